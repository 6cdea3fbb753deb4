/*
 * A Parcelable carrier of a route path plus an optional url and title, rebuilt from a Parcel
 * through CREATOR.
 */
package com.pelvivel.beauty.biz.bean;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.ARouterParamsBeanCreator;

/**
 * Router parameters handed to Home under "key_ar_params": the target path and, for the web page, its url and title.
 */
public class ARouterParamsBean implements Parcelable {
    public static final Parcelable.Creator<ARouterParamsBean> CREATOR = new ARouterParamsBeanCreator();

    public String path;
    public String url;
    public String title;

    public ARouterParamsBean() {
    }

    /**
     * Reads path, url and title in the same order that writeToParcel writes them. Changing one
     * order without the other swaps the fields.
     */
    public ARouterParamsBean(Parcel in) {
        path = in.readString();
        url = in.readString();
        title = in.readString();
    }

    public String getPath() {
        return path;
    }

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public int describeContents() {
        // Returning 0 means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(path);
        dest.writeString(url);
        dest.writeString(title);
    }
}
