/*
 * Describes one home tab: its type, title, open flag, image URLs, a display window and count, and
 * local icon resources for the normal and checked states. createDefault fills only the type,
 * title, icons and open flag; the rest are left to setters or direct field access. The getters for
 * showTimes, startTime and endTime turn a missing value into 0.
 */
package com.pelvivel.beauty.home.entity;

public class TabInfoBean {

    /**
     * These three values match the field names of TabConfigBean, and createDefault stores one of
     * them in tabType.
     */
    public static final String POS_SHIPIN = "index";
    public static final String POS_XIAOSHIPIN = "xiaoshipin";
    public static final String POS_BIZHI = "bizhi";


    public String tabPositionCode;
    public String title;
    public String subtitle;
    /**
     * An int flag rather than a boolean: isOpen() treats only 1 as open, so 0, 2 or a negative
     * value all mean closed.
     */
    public int isOpen;
    public String iconUrl;
    public String markUrl;
    public String backgroundUrl;
    public Integer showTimes;  //有效显示次数
    public Long startTime;   //有效起始时间
    public Long endTime;     //有效结束时间
    public String tabType;     // index / xiaoshipin / bizhi

    /**
     * Android resource ids set by createDefault, unlike the URL fields, which are strings.
     */
    public int normalRes; //正常情况下icon
    public int checkedRes;     //展开后icon

    public static TabInfoBean createDefault(String tabType, String title, int normalRes,int checkedRes, boolean isOpen){
        TabInfoBean tabInfoBean = new TabInfoBean();
        tabInfoBean.setTabType(tabType);
        tabInfoBean.setTitle(title);
        tabInfoBean.setNormalRes(normalRes);
        tabInfoBean.setCheckedRes(checkedRes);
        // Maps the boolean to the 1 or 0 form that isOpen() checks.
        tabInfoBean.setIsOpen(isOpen ? 1 : 0);
        return tabInfoBean;
    }


    public String getBackgroundUrl() {
        return backgroundUrl;
    }

    public int getCheckedRes() {
        return checkedRes;
    }

    public Long getEndTime() {
        // The null check runs before unboxing, so an unset end time returns 0 rather than
        // throwing. Callers cannot tell an unset time from 0.
        return endTime == null ? 0 : endTime;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public int getIsOpen() {
        return isOpen;
    }

    public String getMarkUrl() {
        return markUrl;
    }

    public int getNormalRes() {
        return normalRes;
    }

    public Integer getShowTimes() {
        // The display count follows the same rule: null becomes 0.
        return showTimes == null ? 0 : showTimes;
    }

    public Long getStartTime() {
        // An unset start time likewise reads as 0.
        return startTime == null ? 0 : startTime;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getTabPositionCode() {
        return tabPositionCode;
    }

    public String getTabType() {
        return tabType;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Compares against exactly 1, so any other stored value leaves the tab closed.
     */
    public boolean isOpen(){
        return isOpen == 1;
    }
    public void setBackgroundUrl(String backgroundUrl) {
        this.backgroundUrl = backgroundUrl;
    }

    public void setCheckedRes(int checkedRes) {
        this.checkedRes = checkedRes;
    }

    public void setEndTime(Long endTime) {
        this.endTime = endTime;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setIsOpen(int isOpen) {
        this.isOpen = isOpen;
    }

    public void setMarkUrl(String markUrl) {
        this.markUrl = markUrl;
    }

    public void setNormalRes(int normalRes) {
        this.normalRes = normalRes;
    }

    public void setShowTimes(Integer showTimes) {
        this.showTimes = showTimes;
    }

    public void setStartTime(Long startTime) {
        this.startTime = startTime;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setTabPositionCode(String tabPositionCode) {
        this.tabPositionCode = tabPositionCode;
    }

    public void setTabType(String tabType) {
        this.tabType = tabType;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String toString() {
        // Prints the raw fields, so an unset showTimes, startTime or endTime appears as null here
        // even though its getter returns 0.
        return "TabInfoBean{" +
                "tabPositionCode='" + tabPositionCode + '\'' +
                ", title='" + title + '\'' +
                ", subtitle='" + subtitle + '\'' +
                ", isOpen=" + isOpen +
                ", iconUrl='" + iconUrl + '\'' +
                ", markUrl='" + markUrl + '\'' +
                ", backgroundUrl='" + backgroundUrl + '\'' +
                ", showTimes=" + showTimes +
                ", startTime=" + startTime +
                ", endTime=" + endTime +
                ", tabType=" + tabType +
                ", normalRes=" + normalRes +
                ", checkedRes=" + checkedRes +
                '}';
    }
}
