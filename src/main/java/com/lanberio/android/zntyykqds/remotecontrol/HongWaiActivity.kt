/*
 * Shows an infrared-hardware info screen, opened from FanRemoteActivity when no emitter is found.
 * The back arrow and system back both post IntEvent("HongWaiActivity") before closing, and the
 * still-registered FanRemoteActivity answers by reloading an interstitial. The get row hands a
 * package name and label to AppJumpUtils.jumpApps.
 */
package com.lanberio.android.zntyykqds.remotecontrol

import android.os.Bundle
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import com.lanberio.android.zntyykqds.R
import com.lanberio.android.zntyykqds.ad.AdManager
import com.lanberio.android.zntyykqds.bean.IntEvent
import com.lanberio.android.zntyykqds.utils.AppJumpUtils
import com.gyf.immersionbar.ImmersionBar
import org.greenrobot.eventbus.EventBus

class HongWaiActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_hong_wai)

        ImmersionBar.with(this)
            .statusBarDarkFont(true, 0.2f)
            .init()
        val iv_back: ImageView = findViewById(R.id.iv_back)
        val ll_get: LinearLayout = findViewById(R.id.ll_get)
        // Posting before finish matches onBackPressed, so either exit notifies the calling screen.
        iv_back.setOnClickListener {

            EventBus.getDefault().post(IntEvent("HongWaiActivity"))
            finish()

        }
        ll_get.setOnClickListener {

            AppJumpUtils.jumpApps(this , "com.taobao.taobao", "淘宝")
        }
        AdManager.loadInterstitialFullAd(this@HongWaiActivity)
    }
    override fun onBackPressed() {

        EventBus.getDefault().post(IntEvent("HongWaiActivity"))

        super.onBackPressed()
    }
}
