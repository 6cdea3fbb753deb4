/*
 * Immutable settings built through its Builder: the context, which implementation to use, and the
 * default options that requests are merged over.
 */
package unnamed;

import android.content.Context;

/**
 * ImageLoader 的配置：实现种类与默认参数。
 */
public class ImageLoaderConfig {
    public final Context context;
    public final ImageLoaderType type;
    public final ImageOptions defaultOptions;

    ImageLoaderConfig(Builder builder) {
        this.context = builder.context;
        this.type = builder.type;
        this.defaultOptions = builder.defaultOptions;
    }

    public static Builder builder(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        final Context context;
        /**
         * GLIDE by default, the only type there is.
         */
        ImageLoaderType type = ImageLoaderType.GLIDE;
        ImageOptions defaultOptions;

        Builder(Context context) {
            this.context = context;
            // The default options are hosted by the config's context, though merge keeps each
            // request's own host.
            this.defaultOptions = ImageOptions.with(context);
        }

        public ImageLoaderConfig build() {
            return new ImageLoaderConfig(this);
        }
    }
}
