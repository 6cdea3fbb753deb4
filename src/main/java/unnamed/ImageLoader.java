/*
 * A static facade over image-loading strategies, kept in a map keyed by ImageLoaderType; only
 * Glide is registered at class load. init picks the active provider from the config, stores the
 * default options and the application context, and initialises the strategies. The convenience
 * overloads funnel into loadImage, which builds ImageOptions for display. display and load drop
 * requests whose host fails isInvalidContext, initialise lazily with a default config if init was
 * never called, merge the options over the defaults and hand an ImageRequest to the provider.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.HashMap;

public class ImageLoader implements CacheManager, TfCache, DataCache, CacheService {
    //设置默认配置是Glide
    public static HashMap<ImageLoaderType, ImageLoaderStrategy> providers = new HashMap<>();
    public static ImageOptions defaultOptions;
    public static ImageLoaderStrategy provider;
    public static Context appContext;

    static {
        // Filled in the static block so providers is ready before init looks up config.type; a
        // type with no entry leaves provider null.
        providers.put(ImageLoaderType.GLIDE, new GlideLoaderStrategy());
    }

    public static void init(ImageLoaderConfig config){
        defaultOptions = config.defaultOptions;
        provider = providers.get(config.type);
        appContext = config.context.getApplicationContext();
        // Every registered strategy is initialised, not only the chosen one.
        for (ImageLoaderStrategy prov : providers.values()) {
            if (prov != null) prov.init(config);
        }
    }

    public static void loadImageCached(String url, ImageView view) {
        // Cached form: skipCache is false, and -1 fills the placeholder, error and mode slots.
        loadImage(url, view, -1, -1, false, -1);
    }

    public static void loadImageWithPlaceholder(String url, ImageView view, int placeholderResId) {
        loadImage(url, view, placeholderResId, -1, false, -1);
    }

    public static void loadImageWithError(String url, ImageView view, int errorResId) {
        loadImage(url, view, -1, errorResId, false, -1);
    }

    public static void loadImageWithError(String url, ImageView view, int errorResId, int placeholderResId) {
        loadImage(url, view, placeholderResId, errorResId, false, -1);
    }

    public static void loadImageNoCache(String url, ImageView view, int placeholderResId) {
        loadImage(url, view, placeholderResId, -1, true, -1);
    }

    public static void pauseRequests() {
        if (provider != null) provider.pause(appContext);
    }

    /** Shows url (an image address, its text form is used) in view, the request tied to context. */
    public static void load(Context context, Object url, ImageView view) {
        display(view, ImageOptions.with(context).url(String.valueOf(url)));
    }

    public static void loadImage(String url, ImageView view) {
        // Unlike loadImageCached, this two-argument form passes skipCache true.
        loadImage(url, view, -1, -1, true, -1);
    }

    public static void loadImageWithMode(String url, ImageView view, int mode) {
        loadImage(url, view, -1, -1, false, mode);
    }

    public static void loadImageWithMode(String url, ImageView view, int mode, int placeholderResId) {
        loadImage(url, view, placeholderResId, -1, false, mode);
    }

    public static void loadImage(String url, ImageView view, int thumbnailResId, int errorResId, boolean skipCache, int mode) {
        // thumbnailResId serves as both placeholder and thumbnail, and the view's own context goes
        // to ImageOptions.with.
        ImageOptions options = ImageOptions.with(view.getContext()).url(url).error(errorResId).skipCache(Boolean.valueOf(skipCache)).mode(mode).placeholder(thumbnailResId).thumbnail(thumbnailResId);
        display(view, options);
    }

    /**
     * 加载图片
     */
    public static void display(ImageView view, ImageOptions options) {
        // Returns silently on null options or view, or when the host fails isInvalidContext, so
        // nothing loads into a closing screen.
        if (options == null || view == null || isInvalidContext(options.getHost())) return;
        // If init was never called, a config built from AppContext.get() is used, which also sets
        // defaultOptions before the merge below.
        if (provider == null)
            init(ImageLoaderConfig.builder(AppContext.get()).build());
        ImageRequest request = new ImageRequest();
        request.setView(view);
        request.setOptions(defaultOptions.merge(options));
        provider.display(request);
    }

    public static void load(ImageOptions options) {
        if (options == null || isInvalidContext(options.getHost())) return;
        if (provider == null)
            init(ImageLoaderConfig.builder(AppContext.get()).build());
        // Changes the caller's options to CacheMode.SOURCE before merging. The request has no
        // view, so results reach the caller only through the options, such as the callback set by
        // loadImage(String, ImageCallback).
        options.cacheMode(ImageOptions.CacheMode.SOURCE);
        ImageRequest request = new ImageRequest();
        request.setOptions(defaultOptions.merge(options));
        provider.load(request);
    }

    public static void loadImage(String url, ImageCallback callback) {
        // The host is appContext, which init sets, or before init the context load's default init
        // takes. Requests made through here are not tied to any Activity.
        ImageOptions loadOptions = ImageOptions.with(appContext != null ? appContext : AppContext.get()).url(url).callback(callback);
        load(loadOptions);
    }

    public static void resumeRequests(){
        if (provider != null) provider.resume(appContext);
    }

    /**
     * Null is invalid. An Activity is invalid when destroyed or finishing, and a FragmentActivity
     * also when its support fragment manager is null or destroyed. A Fragment is invalid when it
     * has no Activity, and any other object, such as an application Context, counts as valid.
     */
    public static boolean isInvalidContext(Object object) {
        if (object == null) {
            return true;
        }
        if (object instanceof Activity) {
            Activity activity = (Activity) object;
            if (activity.isDestroyed() || activity.isFinishing()) {
                return true;
            }
            if (object instanceof FragmentActivity) {
                FragmentActivity fragmentActivity = (FragmentActivity)object;
                if (fragmentActivity.getSupportFragmentManager() == null || fragmentActivity.getSupportFragmentManager().isDestroyed()) {
                    return true;
                }
            }
            return false;
        } else if (object instanceof Fragment) {
            Fragment fragment = (Fragment) object;
            Activity activity = fragment.getActivity();
            if (activity == null) {
                return true;
            }
        }
        return false;
    }
}
