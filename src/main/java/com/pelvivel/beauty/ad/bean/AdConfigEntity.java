/*
 * Holds the list of per-position ad settings. The list itself may be null, and AdPresenter checks
 * for that before it iterates.
 */
package com.pelvivel.beauty.ad.bean;

import java.util.List;

/**
 * 服务器下发的广告位配置。
 */
public class AdConfigEntity {
    private List<AdListBean> adList;

    public List<AdListBean> getAdList() {
        return adList;
    }

    public static class AdListBean {
        /** 广告位，如 cold_kp、quit */
        private String adPosition;
        /** 开关：1 开，0 关 */
        private int isOpen;
        /** 本次运行中最多展示的次数，0 为不限 */
        private int frequency;

        public String getAdPosition() {
            return adPosition;
        }

        public boolean isOpen() {
            // Only the exact value 1 means open, so 0, 2 or any other number reads as closed.
            return isOpen == 1;
        }

        public int getFrequency() {
            return frequency;
        }
    }
}
