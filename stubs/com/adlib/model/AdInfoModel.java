// Stand-in for AdLib's loaded ad (com.adlib.model.AdInfoModel): the request it answers and the ad view.
package com.adlib.model;

import com.adlib.widget.AdCustomerTemplateView;

public class AdInfoModel {
    private final AdRequestParams adRequestParams;
    private final AdCustomerTemplateView view;

    public AdInfoModel(AdRequestParams adRequestParams, AdCustomerTemplateView view) {
        this.adRequestParams = adRequestParams;
        this.view = view;
    }

    public AdRequestParams getAdRequestParams() {
        return adRequestParams;
    }

    public AdCustomerTemplateView getView() {
        return view;
    }
}
