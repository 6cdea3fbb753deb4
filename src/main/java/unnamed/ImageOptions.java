/*
 * Fluent builder of one image request's settings; every setter mutates this instance and returns
 * it. GlideLoaderStrategy reads only the getters, and merge layers a request over the defaults
 * field by field.
 */
package unnamed;

/**
 * 一次图片请求的参数；未设置的取 -1 或 null，merge 时由默认参数补上。
 */
public class ImageOptions {
    public enum CacheMode {
        /** 只缓存原图 */
        SOURCE
    }

    /**
     * Final, because the host is fixed in with() and decides which Glide lifecycle the request
     * follows.
     */
    private final Object host;
    private String url;
    /**
     * -1 is the unset marker, so a resource id of -1 cannot be requested.
     */
    private int placeholder = -1;
    private int error = -1;
    private int thumbnail = -1;
    private int mode = -1;
    /**
     * Boxed so that null (unset) differs from an explicit false when merging.
     */
    private Boolean skipCache;
    private CacheMode cacheMode;
    private ImageCallback callback;

    private ImageOptions(Object host) {
        this.host = host;
    }

    /** host 为发起请求的 Context/Activity/Fragment，失效时请求被丢弃 */
    public static ImageOptions with(Object host) {
        return new ImageOptions(host);
    }

    public ImageOptions url(String url) {
        this.url = url;
        return this;
    }

    public ImageOptions placeholder(int resId) {
        this.placeholder = resId;
        return this;
    }

    public ImageOptions error(int resId) {
        this.error = resId;
        return this;
    }

    public ImageOptions thumbnail(int resId) {
        this.thumbnail = resId;
        return this;
    }

    public ImageOptions mode(int mode) {
        this.mode = mode;
        return this;
    }

    public ImageOptions skipCache(Boolean skipCache) {
        this.skipCache = skipCache;
        return this;
    }

    public ImageOptions cacheMode(CacheMode cacheMode) {
        this.cacheMode = cacheMode;
        return this;
    }

    public ImageOptions callback(ImageCallback callback) {
        this.callback = callback;
        return this;
    }

    public Object getHost() {
        return host;
    }

    public String getUrl() {
        return url;
    }

    public int getPlaceholder() {
        return placeholder;
    }

    public int getError() {
        return error;
    }

    public int getThumbnail() {
        return thumbnail;
    }

    /**
     * Unset counts as false.
     */
    public boolean isSkipCache() {
        return skipCache != null && skipCache;
    }

    public CacheMode getCacheMode() {
        return cacheMode;
    }

    public ImageCallback getCallback() {
        return callback;
    }

    /** 以这些为默认值，返回 options 的副本，options 未设置的项取默认值 */
    public ImageOptions merge(ImageOptions options) {
        // The host always comes from options, never from the defaults.
        ImageOptions merged = new ImageOptions(options.host);
        // Example: defaults with placeholder 5 merged with options whose placeholder is -1 and
        // error is 7 give placeholder 5 and error 7. An explicit skipCache false in options
        // overrides a default of true.
        merged.url = options.url != null ? options.url : url;
        merged.placeholder = options.placeholder != -1 ? options.placeholder : placeholder;
        merged.error = options.error != -1 ? options.error : error;
        merged.thumbnail = options.thumbnail != -1 ? options.thumbnail : thumbnail;
        merged.mode = options.mode != -1 ? options.mode : mode;
        merged.skipCache = options.skipCache != null ? options.skipCache : skipCache;
        merged.cacheMode = options.cacheMode != null ? options.cacheMode : cacheMode;
        // Neither input is changed; the result is a new object, though the callback reference
        // itself is shared.
        merged.callback = options.callback != null ? options.callback : callback;
        return merged;
    }
}
