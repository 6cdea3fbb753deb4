/*
 * Holds the home screen's three tab slots, one TabInfoBean each, and can build a default set with
 * built-in titles and icon resources. The field named index is the slot that getShipin and
 * setShipin read and write, and toString prints it under the label shipin.
 */
package com.pelvivel.beauty.home.entity;

import com.pelvivel.beauty.home.R;

public class TabConfigBean {
    public TabInfoBean index;
    public TabInfoBean xiaoshipin;
    public TabInfoBean bizhi;

    public static TabConfigBean createDefault(){
        // Each default tab is marked open and carries its TabInfoBean type constant; no URLs,
        // times or position codes are set.
        TabConfigBean tabConfig = new TabConfigBean();
        //首页
        tabConfig.setShipin(TabInfoBean.createDefault(TabInfoBean.POS_SHIPIN, "首页",
                R.mipmap.home_tab_home_black,
                R.mipmap.home_tab_home_select, true));
        //小视频
        tabConfig.setXiaoshipin(TabInfoBean.createDefault(TabInfoBean.POS_XIAOSHIPIN, "小姐姐",
                R.mipmap.home_tab_little_video,
                R.mipmap.home_tab_little_video_select, true));
        //壁纸
        tabConfig.setBizhi(TabInfoBean.createDefault(TabInfoBean.POS_BIZHI, "壁纸秀",
                R.mipmap.home_tab_mine_black,
                R.mipmap.home_tab_mine_select, true));
        return tabConfig;
    }


    public TabInfoBean getBizhi() {
        return bizhi;
    }

    public TabInfoBean getShipin() {
        return index;
    }

    public TabInfoBean getXiaoshipin() {
        return xiaoshipin;
    }

    public boolean isEmpty(){
        // True only when all three slots are null; a single set slot makes the config non-empty.
        if(index == null && xiaoshipin == null && bizhi == null ){
            return true;
        }
        return false;
    }

    public void setBizhi(TabInfoBean bizhi) {
        this.bizhi = bizhi;
    }

    public void setShipin(TabInfoBean index) {
        this.index = index;
    }

    public void setXiaoshipin(TabInfoBean xiaoshipin) {
        this.xiaoshipin = xiaoshipin;
    }

    @Override
    public String toString() {
        return "TabConfigBean{" +
                "shipin=" + index +
                ", xiaoshipin=" + xiaoshipin +
                ", bizhi=" + bizhi +
                '}';
    }
}
