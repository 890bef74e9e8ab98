/*
 * Shows the profile screen's links: two agreement pages opened in WebViewActivity, an about screen
 * and the system settings page for this app. It also requests an interstitial ad once its views
 * are wired. Both the back icon and system back post IntEvent "MainActivityTwo" before leaving,
 * and MainActivityTwo answers that by requesting its own ad.
 */
package com.lanberio.android.zntyykqds.remotecontrol

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import androidx.appcompat.app.AppCompatActivity
import com.lanberio.android.zntyykqds.AboutActivity
import com.lanberio.android.zntyykqds.WebViewActivity
import com.lanberio.android.zntyykqds.ad.AdManager
import com.lanberio.android.zntyykqds.bean.IntEvent
import com.lanberio.android.zntyykqds.databinding.ActivityMineBinding
import com.gyf.immersionbar.ImmersionBar
import org.greenrobot.eventbus.EventBus

class MineActivity : AppCompatActivity() {

    private lateinit var binding: ActivityMineBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMineBinding.inflate(layoutInflater)
        setContentView(binding.root)

        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).init()

        initView()
    }

    private fun initView() {
        val activity = this
        binding.tvXieyiUser.setOnClickListener {
            val intent = Intent(activity, WebViewActivity::class.java)
            // The user agreement comes from the app's bundled assets, while the privacy policy
            // below is a remote page; both go under the same "url" extra.
            intent.putExtra("url", "file:///android_asset/p_user.html")
            activity.startActivity(intent)
        }
        binding.tvXieyiYinsi.setOnClickListener {
            val intent = Intent(activity, WebViewActivity::class.java)
            intent.putExtra("url", "https://policy.example/privacy-policy-zntyykqds.html")
            activity.startActivity(intent)
        }
        binding.tvAbout.setOnClickListener {
            val intent = Intent(activity, AboutActivity::class.java)
            activity.startActivity(intent)
        }
        binding.tvSetting.setOnClickListener {
            // If no activity can handle the settings intent, the exception is only printed and the
            // tap has no visible effect.
            try {
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                val uri = Uri.parse("package:com.lanberio.android.zntyykqds")
                intent.setData(uri)
                activity.startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        binding.ivBack.setOnClickListener {
            // Any exit other than these two handlers leaves without posting the event.
            EventBus.getDefault().post(IntEvent("MainActivityTwo"))
            activity.finish()
        }
        AdManager.loadInterstitialFullAd(this)
    }

    override fun onBackPressed() {
        EventBus.getDefault().post(IntEvent("MainActivityTwo"))
        super.onBackPressed()
    }
}
