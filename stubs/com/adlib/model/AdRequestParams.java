// Stand-in for AdLib's ad request (com.adlib.model.AdRequestParams): position, activity, container, cache flag;
// the ad union that served it is set on load.
package com.adlib.model;

import android.app.Activity;
import android.view.ViewGroup;

public class AdRequestParams {
    private final Activity activity;
    private final ViewGroup viewContainer;
    private final String adPosition;
    private final boolean cache;
    private String adUnion;

    public AdRequestParams(Builder builder) {
        activity = builder.activity;
        viewContainer = builder.viewContainer;
        adPosition = builder.adPosition;
        cache = builder.cache;
    }

    public Activity getActivity() {
        return activity;
    }

    public ViewGroup getViewContainer() {
        return viewContainer;
    }

    public String getAdPosition() {
        return adPosition;
    }

    public boolean isCache() {
        return cache;
    }

    public String getAdUnion() {
        return adUnion;
    }

    public void setAdUnion(String adUnion) {
        this.adUnion = adUnion;
    }

    public static class Builder {
        private Activity activity;
        private ViewGroup viewContainer;
        private String adPosition;
        private boolean cache;

        public Builder setActivity(Activity activity) {
            this.activity = activity;
            return this;
        }

        public Builder setViewContainer(ViewGroup viewContainer) {
            this.viewContainer = viewContainer;
            return this;
        }

        public Builder setAdPosition(String adPosition) {
            this.adPosition = adPosition;
            return this;
        }

        public Builder setCache(boolean cache) {
            this.cache = cache;
            return this;
        }

        public AdRequestParams build() {
            return new AdRequestParams(this);
        }
    }
}
