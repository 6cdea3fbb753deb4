/*
 * Glide implementation of ImageLoaderStrategy. request() turns merged ImageOptions into one Glide
 * request, which display() puts into the request's ImageView and load() hands as a Drawable to the
 * options' callback. pause and resume act on every request of a context.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * 用 Glide 加载图片。
 */
public class GlideLoaderStrategy implements ImageLoaderStrategy {

    @Override
    public void init(ImageLoaderConfig config) {
    }

    @Override
    public void display(ImageRequest target) {
        request(target.getOptions()).into(target.getView());
    }

    @Override
    public void load(ImageRequest target) {
        // Read once; if it is null the image is still fetched but the result is dropped.
        final ImageCallback callback = target.getOptions().getCallback();
        request(target.getOptions()).into(new CustomTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                if (callback != null) callback.onResult(resource);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                // Failure arrives as a null drawable.
                if (callback != null) callback.onResult(null);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }

    @Override
    public void pause(Context context) {
        Glide.with(context).pauseRequests();
    }

    @Override
    public void resume(Context context) {
        Glide.with(context).resumeRequests();
    }

    private RequestBuilder<Drawable> request(ImageOptions options) {
        RequestManager manager = manager(options.getHost());
        RequestOptions requestOptions = new RequestOptions();
        // -1 means not set, so only real resource ids are applied.
        if (options.getPlaceholder() != -1) requestOptions = requestOptions.placeholder(options.getPlaceholder());
        if (options.getError() != -1) requestOptions = requestOptions.error(options.getError());
        // skipCache wins: with it set, both caches are off and SOURCE is ignored.
        if (options.isSkipCache()) {
            requestOptions = requestOptions.skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE);
        } else if (options.getCacheMode() == ImageOptions.CacheMode.SOURCE) {
            // SOURCE caches only the original fetched data on disk.
            requestOptions = requestOptions.diskCacheStrategy(DiskCacheStrategy.DATA);
        }
        RequestBuilder<Drawable> builder = manager.load(options.getUrl()).apply(requestOptions);
        // The thumbnail resource shows until the full image is ready.
        if (options.getThumbnail() != -1) builder = builder.thumbnail(manager.load(options.getThumbnail()));
        return builder;
    }

    /**
     * Checks the most specific type first, so Fragment and FragmentActivity hosts get their own
     * lifecycle; any other non-Context host fails the final cast with ClassCastException.
     */
    private static RequestManager manager(Object host) {
        if (host instanceof Fragment) return Glide.with((Fragment) host);
        if (host instanceof FragmentActivity) return Glide.with((FragmentActivity) host);
        if (host instanceof Activity) return Glide.with((Activity) host);
        return Glide.with((Context) host);
    }
}
