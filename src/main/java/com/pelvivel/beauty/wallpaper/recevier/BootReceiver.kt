/*
 * Listens for broadcasts and, on the boot-completed action only, logs it and starts LocalService
 * with the receiving context; every other action is ignored.
 */
package com.pelvivel.beauty.wallpaper.recevier

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log
import com.quatatec.keeplive.keeplive.service.LocalService

class BootReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        when (intent.action) {
            Intent.ACTION_BOOT_COMPLETED -> {
                //这里写开机要进行的操作
                Log.e("BootReceiver", "onReceive: 收到开机广播")
                LocalService.start(context)
            }
        }
    }
}
