/*
 * Shows the account safety layout and hands the close button to a CloseClickListener built on this
 * activity; it holds no other state.
 */
package com.pelvivel.beauty.usercenter.ui

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.pelvivel.beauty.usercenter.R
import unnamed.CloseClickListener

/** Account safety screen; its close button leaves it. */
class AccountSafeActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.usercenter_activity_account_safe)
        findViewById<View>(R.id.account_safe_close).setOnClickListener(CloseClickListener(this))
    }
}
