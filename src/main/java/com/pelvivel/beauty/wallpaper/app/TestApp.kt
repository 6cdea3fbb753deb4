/*
 * Application subclass whose onCreate runs base setup first, then initFirst, shared-preference
 * setup and the out-of-screen launcher, in that order.
 */
package com.pelvivel.beauty.wallpaper.app

import android.os.Build
import androidx.annotation.RequiresApi
import com.pelvivel.base.app.BaseMainApp
import com.pelvivel.outapp.OutScreenLauncher
import unnamed.AppHolder
import unnamed.SharedPrefUtils

class TestApp : BaseMainApp() {

    /**
     * onCreate is marked for API 28 and up.
     */
    @RequiresApi(Build.VERSION_CODES.P)
    override fun onCreate() {
        super.onCreate()
        initFirst(this)
        SharedPrefUtils.init(AppHolder.instance.getContext(), 0)
        OutScreenLauncher.init(this)
    }

}
