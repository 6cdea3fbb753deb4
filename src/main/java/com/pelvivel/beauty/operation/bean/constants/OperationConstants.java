/*
 * Constants shared by the operation (placement) code: page ids, place ids kept as numeric strings,
 * activity-type codes, operation ids for the sp1 and sp2 slots, and two negative show-times
 * markers. None of the values is computed, so callers compare against these fields rather than
 * against literals.
 */
package com.pelvivel.beauty.operation.bean.constants;

public class OperationConstants {
    public final static String PAGE_ID_DESKTOP = "outScreenPage";
    public final static String PAGE_ID_HOME = "home_page";
    public final static String SP1_LEFT_PLACEID = "3254";
    public final static String SP1_TOP_PLACEID = "3255";
    public final static String SP2_LEFT_PLACEID = "3256";
    public final static String SP2_RIGHT_PLACEID = "3257";
    public final static String LOCK_SCREEN_PAGE_ID = "lockscreen";
    public final static String LOCK_SCREEN_2 = "lockscreen_1";


    //活动类型
    public final static  int ACTIVE_AD = 1;
    public final static  int ACTIVE_REWARD = 2;
    public final static  int ACTIVE_ALI_BC = 3;
    public final static  int ACTIVE_BXM = 4;
    public final static  int ACTIVE_XM = 5;

    public final static String LOCK_LEFT_BOTTON_OP_ID = "sp1_zuoxia";
    public final static String LOCK_RIGHT_TOP_OP_ID = "sp1_youshang";
    public final static String LOCK_CONTENT_OP_ID = "sp1_middle";
    public final static String AD_SP_2_LEFT= "sp2_zuo";
    public final static String AD_SP_2_RIGHT= "sp2_you";
    public final static int MARK_SHOW_TIMES_CLOSE = -1001;
    public final static int MARK_SHOW_TIMES_INFINITE = -1000;
}
