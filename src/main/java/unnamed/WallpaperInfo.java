/*
 * Mutable holder for one wallpaper entry's text, links and image addresses, filled through a
 * ten-argument constructor and plain getters and setters. Several accessors use fields with other
 * names: category is stored in extra, extra in singleImage, the image URL in singleIcon, and
 * enabled in hasFullScreen.
 */
package unnamed;

public class WallpaperInfo {
    public String author;
    public String extra;
    public boolean hasFullScreen;
    public String iconUrl;
    public String link;
    public String singleIcon;
    public String singleImage;
    public String subtitle;
    public String tag;
    public String title;

    /**
     * Each argument is stored in the field of the same name; nothing is checked or copied.
     */
    public WallpaperInfo(String title, String subtitle, String author, String iconUrl, String link, String tag, String singleIcon, String singleImage, boolean hasFullScreen, String extra) {
        this.title = title;
        this.subtitle = subtitle;
        this.author = author;
        this.iconUrl = iconUrl;
        this.link = link;
        this.tag = tag;
        this.singleIcon = singleIcon;
        this.singleImage = singleImage;
        this.hasFullScreen = hasFullScreen;
        this.extra = extra;
    }

    /**
     * The value given to the constructor as extra is read back here, and setCategory overwrites
     * that same field.
     */
    public String getCategory() {
        return this.extra;
    }

    /**
     * getExtra and setExtra both use singleImage, so this returns the constructor's singleImage
     * argument, not its extra argument.
     */
    public String getExtra() {
        return this.singleImage;
    }

    public String getIconUrl() {
        return this.iconUrl;
    }

    /**
     * Reads singleIcon, the field setImageUrl writes; singleImage is a separate field.
     */
    public String getImageUrl() {
        return this.singleIcon;
    }

    public String getSubtitle() {
        return this.subtitle;
    }

    public String getTag() {
        return this.tag;
    }

    public String getTitle() {
        return this.title;
    }

    /**
     * Reports hasFullScreen, which setEnabled writes and the constructor's hasFullScreen argument
     * sets.
     */
    public boolean isEnabled() {
        return this.hasFullScreen;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setCategory(String category) {
        this.extra = category;
    }

    public void setEnabled(boolean enabled) {
        this.hasFullScreen = enabled;
    }

    public void setExtra(String extra) {
        this.singleImage = extra;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.singleIcon = imageUrl;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAuthor() {
        return this.author;
    }

    public String getLink() {
        return this.link;
    }
}
