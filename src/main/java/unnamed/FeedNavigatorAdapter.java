/*
 * Backs a tab strip with one tab per wallpaper category, titled by the category's title.
 */
package unnamed;

import com.pelvivel.beauty.wallpaper.entity.WallpaperCategory;

import java.util.ArrayList;
import java.util.List;

/**
 * 壁纸分类标签：每个分类一个标签，显示分类名。
 */
public class FeedNavigatorAdapter extends PageTabAdapter {
    private List<WallpaperCategory> categories = new ArrayList<>();

    public void setCategories(List<WallpaperCategory> categories) {
        // The caller's list is kept as is, not copied; passing null makes getCount fail.
        this.categories = categories;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return categories.size();
    }

    @Override
    protected String getTitle(int index) {
        return categories.get(index).getTitle();
    }
}
