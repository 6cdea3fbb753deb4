/*
 * Sets the settings layout and wires two buttons: back finishes through FinishOnClickListener, and
 * the update row builds a new SettingLogoutAction on each tap and invokes it.
 */
package com.pelvivel.beauty.usercenter.ui

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.pelvivel.beauty.usercenter.R
import unnamed.FinishOnClickListener
import unnamed.SettingLogoutAction

/** Settings: back, and a manual check for a new version. */
class SettingActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.usercenter_activity_setting)
        findViewById<View>(R.id.setting_back).setOnClickListener(FinishOnClickListener(this))
        findViewById<View>(R.id.setting_check_update).setOnClickListener { SettingLogoutAction(this).invoke() }
    }
}
