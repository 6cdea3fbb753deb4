package com.quatatec.keeplive.keeplive.integrate;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * The app's resident notification, provided through ARouter at "/show/notification".
 */
public interface NotifyService extends IProvider {
    void showNotify(Context context, NotifyListener listener);

    void hideNotification();

    void updateNotification(Context context);
}
