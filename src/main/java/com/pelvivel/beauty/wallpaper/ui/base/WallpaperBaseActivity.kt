/*
 * Base activity for wallpaper screens that creates one PermissionsRequester bound to itself on the
 * first checkPermission call and reuses it on later calls.
 */
package com.pelvivel.beauty.wallpaper.ui.base

import com.pelvivel.base.activity.AppBaseActivity
import unnamed.ActivityPresenter
import unnamed.PermissionsRequester

abstract class WallpaperBaseActivity<T : ActivityPresenter> : AppBaseActivity<T>() {
    private var permissionsRequester: PermissionsRequester? = null
    fun checkPermission() {
        if (permissionsRequester == null) {
            permissionsRequester = PermissionsRequester(this)
        }
    }
}
