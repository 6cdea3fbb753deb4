/*
 * Static resolve drops any query and keeps what follows the last '/'.
 */
package unnamed;

/**
 * 由图片地址得到文件名（统计里用来标明是哪张壁纸）。
 */
public final class ImageUrlResolver {
    public static final ImageUrlResolver instance = new ImageUrlResolver();

    public static String resolve(String url) {
        if (url == null) {
            return "";
        }
        // For example, 'a/b.jpg?x=1' gives 'b.jpg'; with no '/', lastIndexOf is -1 and the whole
        // path is kept.
        int query = url.indexOf('?');
        String path = query < 0 ? url : url.substring(0, query);
        return path.substring(path.lastIndexOf('/') + 1);
    }
}
