/*
 * Click handler for one wallpaper item; it keeps the adapter and the item's view holder so it can
 * look up the listener and position at click time.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelvivel.beauty.wallpaper.R;
import com.pelvivel.beauty.wallpaper.adapter.MultiPaperAdapter;

/**
 * 点击壁纸项：把位置和封面图交给列表的内部监听（PaperClickListener）。
 */
public final class PaperItemClickListener implements View.OnClickListener {
    public final MultiPaperAdapter adapter;
    public final BaseViewHolder holder;

    public PaperItemClickListener(MultiPaperAdapter adapter, BaseViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        MultiPaperAdapter.OnImageClickListener listener = adapter.getMListener();
        if (listener != null) {
            // Header rows are subtracted to get the data index: with one header, layout position 3
            // gives 2.
            listener.onCoverLoaded(holder.getLayoutPosition() - adapter.getHeaderLayoutCount(),
                    (AppCompatImageView) holder.itemView.findViewById(R.id.imageIv));
        }
    }
}
