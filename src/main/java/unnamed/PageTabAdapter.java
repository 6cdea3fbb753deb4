/*
 * Base adapter for a CommonNavigator: subclasses supply each index's title, and each built title
 * view is gray, black when selected, and forwards clicks to the switcher.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * 顶部文字标签：点击某个标签时通知 OnPageSelectedListener 切到那一页。
 */
public abstract class PageTabAdapter extends CommonNavigatorAdapter {
    /**
     * Read at click time, so setting it after the views are built still works; a null switcher
     * makes clicks do nothing.
     */
    private OnPageSelectedListener switcher;

    public interface OnPageSelectedListener {
        void onPageSelected(int position);
    }

    public void setSwitcher(OnPageSelectedListener switcher) {
        this.switcher = switcher;
    }

    protected abstract String getTitle(int index);

    @Override
    public IPagerTitleView getTitleView(Context context, int index) {
        SimplePagerTitleView title = new SimplePagerTitleView(context);
        title.setText(getTitle(index));
        title.setNormalColor(Color.GRAY);
        title.setSelectedColor(Color.BLACK);
        // The lambda captures index, so each title reports its own position.
        title.setOnClickListener(v -> {
            if (switcher != null) {
                switcher.onPageSelected(index);
            }
        });
        return title;
    }
}
