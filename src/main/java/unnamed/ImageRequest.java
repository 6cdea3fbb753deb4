/*
 * Mutable pair of target view and options handed to a strategy; display needs the view set, while
 * load ignores it.
 */
package unnamed;

import android.widget.ImageView;

/**
 * 一次图片请求：显示到哪个控件（可为空）与合并后的参数。
 */
public class ImageRequest {
    private ImageView view;
    private ImageOptions options;

    public ImageView getView() {
        return view;
    }

    public void setView(ImageView view) {
        this.view = view;
    }

    public ImageOptions getOptions() {
        return options;
    }

    public void setOptions(ImageOptions options) {
        this.options = options;
    }
}
