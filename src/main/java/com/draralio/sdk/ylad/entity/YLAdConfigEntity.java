/*
 * Models the ad config answer in two stages: Gson fills the encrypted data text, and realData is
 * set later, once data has been decrypted and parsed into Data.
 */
package com.draralio.sdk.ylad.entity;

import java.util.List;

/** The server's answer: data is the encrypted config (Base64); realData is it decrypted. */
public class YLAdConfigEntity {
    private String data;
    /**
     * Stays null until setRealData is called, unless the JSON itself carries a realData key.
     */
    private Data realData;

    public String getData() {
        return data;
    }

    public Data getRealData() {
        return realData;
    }

    public void setRealData(Data realData) {
        this.realData = realData;
    }

    public static class Data {
        /**
         * The field names must match the JSON keys exactly, because Gson maps by field name;
         * renaming feed_play or ad_list would leave them 0 or null. A missing key leaves an int at
         * 0 and an object at null.
         */
        private int feed_play;
        private List<AdPageConfig> ad_list;
        private AdClickConfig adClickConfig;
        private AdShowConfig adShowConfig;
        private String tradeCode;
        private List<AppConfigEntity> appConfigs;
        private OutAdConfig outConfig;

        public int getFeed_play() {
            return feed_play;
        }

        public List<AdPageConfig> getAd_list() {
            return ad_list;
        }

        public AdClickConfig getAdClickConfig() {
            return adClickConfig;
        }

        public AdShowConfig getAdShowConfig() {
            return adShowConfig;
        }

        public String getTradeCode() {
            return tradeCode;
        }

        public List<AppConfigEntity> getAppConfigs() {
            return appConfigs;
        }

        public OutAdConfig getOutConfig() {
            return outConfig;
        }
    }
}
