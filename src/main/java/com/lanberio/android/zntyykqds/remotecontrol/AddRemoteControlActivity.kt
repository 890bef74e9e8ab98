/*
 * Shows a picker of three appliance kinds, and each tap opens SelectSceneActivity with the "type"
 * extra this screen was started with plus a remote_type code of 1, 2 or 3. Leaving by the back
 * icon or by system back first posts IntEvent("MainActivityTwo") to EventBus, then closes. The
 * activity registers with EventBus at the end of onCreate and unregisters in onDestroy. While
 * registered, an IntEvent typed "AddRemoteControlActivity" starts another interstitial ad load.
 */
package com.lanberio.android.zntyykqds.remotecontrol

import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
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

class AddRemoteControlActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContentView(R.layout.activity_add_remote_control)
        ImmersionBar.with(this)
            .statusBarDarkFont(true, 0.2f) // 状态栏字体变深
            .init()
        // Edge-to-edge drawing lets content run under the system bars, so the root is padded by
        // their insets. Returning the insets unconsumed lets child views still see them.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }

        val bannerContainer = findViewById<FrameLayout>(R.id.banner_container)

        // 空调
        val addKongtiao = findViewById<ImageView>(R.id.add_kongtiao)
        addKongtiao.setOnClickListener {
            val intent = Intent(this, SelectSceneActivity::class.java)
            // getIntent() reads the extra this activity was launched with, falling back to 0 when
            // absent. Here remote_type 1 tags the air-conditioner choice, 2 the TV and 3 the fan.
            intent.putExtra("type", getIntent().getIntExtra("type", 0))
            intent.putExtra("remote_type", 1)
            startActivity(intent)
        }
        // 电视
        val addDianshi = findViewById<ImageView>(R.id.add_dianshi)
        addDianshi.setOnClickListener {
            val intent = Intent(this, SelectSceneActivity::class.java)
            intent.putExtra("type", getIntent().getIntExtra("type", 0))
            intent.putExtra("remote_type", 2)
            startActivity(intent)
        }
        // 风扇
        val addFengshan = findViewById<ImageView>(R.id.add_fengshan)
        addFengshan.setOnClickListener {
            val intent = Intent(this, SelectSceneActivity::class.java)
            intent.putExtra("type", getIntent().getIntExtra("type", 0))
            intent.putExtra("remote_type", 3)
            startActivity(intent)
        }
        // 返回
        val back = findViewById<ImageView>(R.id.iv_back)
        back.setOnClickListener {
            // Subscribers listening for "MainActivityTwo" are told before the screen closes.
            // onBackPressed posts the same event, so both exits notify alike.
            EventBus.getDefault().post(IntEvent("MainActivityTwo"))
            finish()
        }
        // Loads one interstitial when the screen opens; any later load comes only through
        // onMessageEvent.
        AdManager.loadInterstitialFullAd(this)
        EventBus.getDefault().register(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: IntEvent) {
        // Events are matched only by their type string; every other IntEvent is ignored here.
        if (event.type == "AddRemoteControlActivity") {
            AdManager.loadInterstitialFullAd(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering stops the bus from keeping a reference to, and delivering events to, this
        // destroyed activity.
        EventBus.getDefault().unregister(this)
    }

    override fun onBackPressed() {
        EventBus.getDefault().post(IntEvent("MainActivityTwo"))
        super.onBackPressed() // 调用基类方法确保正常返回行为
    }

}
