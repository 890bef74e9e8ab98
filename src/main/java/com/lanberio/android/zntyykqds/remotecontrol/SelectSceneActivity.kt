/*
 * Lets the user pick a home, company or school scene, then opens BrandActivity with the launching
 * intent's "type" and "remote_type" extras plus a "scene_type" of 1, 2 or 3 respectively. The
 * layout is drawn edge to edge, with its root padded by the system-bar insets. An interstitial ad
 * is requested on creation and whenever IntEvent "SelectSceneActivity" arrives. Back navigation
 * posts IntEvent "AddRemoteControlActivity".
 */
package com.lanberio.android.zntyykqds.remotecontrol

import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.lanberio.android.zntyykqds.R
import com.lanberio.android.zntyykqds.ad.AdManager
import com.lanberio.android.zntyykqds.bean.IntEvent
import com.gyf.immersionbar.ImmersionBar
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SelectSceneActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContentView(R.layout.activity_select_scene)
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).init()
        // Without this padding the content would sit under the status and navigation bars once
        // enableEdgeToEdge is on. The insets are returned unconsumed so children still receive
        // them.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
        val activity = this
        val addHome = findViewById<ImageView>(R.id.add_scene_home)
        addHome.setOnClickListener {
            val intent = Intent(activity, BrandActivity::class.java)
            // Missing extras default to 0. If this screen was started with type 3 and no
            // remote_type, tapping home sends type 3, remote_type 0, scene_type 1.
            intent.putExtra("type", activity.intent.getIntExtra("type", 0))
            intent.putExtra("remote_type", activity.intent.getIntExtra("remote_type", 0))
            intent.putExtra("scene_type", 1)
            activity.startActivity(intent)
        }
        val addCompany = findViewById<ImageView>(R.id.add_scene_company)
        addCompany.setOnClickListener {
            val intent = Intent(activity, BrandActivity::class.java)
            intent.putExtra("type", activity.intent.getIntExtra("type", 0))
            intent.putExtra("remote_type", activity.intent.getIntExtra("remote_type", 0))
            intent.putExtra("scene_type", 2)
            activity.startActivity(intent)
        }
        val addSchool = findViewById<ImageView>(R.id.add_scene_school)
        addSchool.setOnClickListener {
            val intent = Intent(activity, BrandActivity::class.java)
            intent.putExtra("type", activity.intent.getIntExtra("type", 0))
            intent.putExtra("remote_type", activity.intent.getIntExtra("remote_type", 0))
            intent.putExtra("scene_type", 3)
            activity.startActivity(intent)
        }
        AdManager.loadInterstitialFullAd(this)
        // The subscription stays until onDestroy, so a "SelectSceneActivity" event posted while
        // BrandActivity is on top still loads an ad from here.
        EventBus.getDefault().register(this)


        val ivBack = findViewById<ImageView>(R.id.iv_back)
        ivBack.setOnClickListener {
            // Both the back icon and system back post this same event before the screen closes.
            EventBus.getDefault().post(IntEvent("AddRemoteControlActivity"))
            activity.finish()
        }

    }

    override fun onBackPressed() {
        EventBus.getDefault().post(IntEvent("AddRemoteControlActivity"))
        super.onBackPressed()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: IntEvent) {
        if (event.type == "SelectSceneActivity") {
            AdManager.loadInterstitialFullAd(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

}
