package unnamed;

/**
 * 页面滑动监听器
 */
public interface PageChangeListener {

    /**
     * onPageRelease and onPageSelected take the same two values in opposite order; keep them
     * straight when implementing.
     */
    void onInitComplete();

    /**
     * @param isBottom             是否用向下的手势滑动
     * @param position             页面位置
     */
    void onPageRelease(boolean isBottom, int position);

    /**
     * 选中某个页面时调用
     *
     * @param position      页面位置
     * @param isBottom      是用户向下的手势滑动
     */
    void onPageSelected(int position, boolean isBottom);

}
