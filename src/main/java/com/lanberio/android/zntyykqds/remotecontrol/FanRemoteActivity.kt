/*
 * Drives a remote-control screen whose keys stay inert until a power "match" succeeds. The power
 * button is the entry point. While ads are switched on, its first tap offers an unlock dialog
 * backed by a reward video. Later taps check for an infrared emitter and open either a match
 * dialog or a prompt leading to HongWaiActivity. Confirming the match sets isOpen, swaps the power
 * icon and, outside the main flow, appends this remote to the JSON list stored under
 * "masterBrands" in MMKV. Leaving posts an IntEvent chosen by MyAPP.isMain(), and a
 * "HongWaiActivity" event received while registered reloads an interstitial ad.
 */
package com.lanberio.android.zntyykqds.remotecontrol

import android.content.Context
import android.content.Intent
import android.hardware.ConsumerIrManager
import android.os.Bundle
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lanberio.android.zntyykqds.MyAPP
import com.lanberio.android.zntyykqds.R
import com.lanberio.android.zntyykqds.ad.AdManager
import com.lanberio.android.zntyykqds.bean.IntEvent
import com.lanberio.android.zntyykqds.bean.RemoteControlBean
import com.gyf.immersionbar.ImmersionBar
import com.tencent.mmkv.MMKV
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class FanRemoteActivity : AppCompatActivity() {

    /**
     * Power state that the other keys read: it becomes true only when the match dialog is
     * confirmed, and false when the power button is tapped while on.
     */
    var isOpen = false
    /**
     * Keeps showAddSuccessDialog from saving the same remote twice within one instance of this
     * activity; a new instance starts at false again.
     */
    var isadd = false

    //是否已弹出过解锁弹窗
    var isfaster = false
    /**
     * Kept as a field because both the match dialog and the power toggle swap its image after
     * onCreate.
     */
    lateinit var btn_off: ImageView
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fan_remote)

        ImmersionBar.with(this)
            .statusBarDarkFont(true, 0.2f)
            .init()
        val iv_back: ImageView = findViewById(R.id.iv_back)
        val btn_home: ImageView = findViewById(R.id.btn_home)
        val btn_menu: ImageView = findViewById(R.id.btn_menu)
        val btn_up: ImageView = findViewById(R.id.btn_up)
        val btn_down: ImageView = findViewById(R.id.btn_down)
        val btn_left: ImageView = findViewById(R.id.btn_left)
        val btn_right: ImageView = findViewById(R.id.btn_right)
        val btn_ok: TextView = findViewById(R.id.btn_ok)
        val btn_vol_up: ImageView = findViewById(R.id.btn_vol_up)
        val btn_vol_down: ImageView = findViewById(R.id.btn_vol_down)
        val btn_mute: ImageView = findViewById(R.id.btn_mute)
        val btn_back_nav: ImageView = findViewById(R.id.btn_back_nav)
        val btn_channel_up: ImageView = findViewById(R.id.btn_channel_up)
        val btn_channel_down: ImageView = findViewById(R.id.btn_channel_down)
        btn_off = findViewById(R.id.btn_off)
        // A later setOnClickListener on iv_back replaces this one, so a tap on the arrow posts an
        // event before finishing.
        iv_back.setOnClickListener { finish() }


        // 拿到UI组件
        val tvTitle = findViewById<TextView>(R.id.tv_title)

        // 获取跳转传过来的遥控器名字
        val remotename = intent.getStringExtra("remotename")

        // 直接显示
        tvTitle.text = remotename ?: "投影仪"


// 按键点击事件（弹提示）
        btn_home.setOnClickListener {
            // While isOpen is true, this and the other key handlers do nothing; only the off state
            // shows the prompt.
            if (!isOpen) {
                Toast.makeText(this, "请先点击电源匹配并且打开开关", Toast.LENGTH_SHORT).show()
            }
        }

        btn_menu.setOnClickListener {
            if (!isOpen) {
                Toast.makeText(this, "请先点击电源匹配并且打开开关", Toast.LENGTH_SHORT).show()
            }
        }

        btn_up.setOnClickListener {
            if (!isOpen) {
                Toast.makeText(this, "请先点击电源匹配并且打开开关", Toast.LENGTH_SHORT).show()
            }
        }

        btn_down.setOnClickListener {
            if (!isOpen) {
                Toast.makeText(this, "请先点击电源匹配并且打开开关", Toast.LENGTH_SHORT).show()
            }
        }

        btn_left.setOnClickListener {
            if (!isOpen) {
                Toast.makeText(this, "请先点击电源匹配并且打开开关", Toast.LENGTH_SHORT).show()
            }
        }

        btn_right.setOnClickListener {
            if (!isOpen) {
                Toast.makeText(this, "请先点击电源匹配并且打开开关", Toast.LENGTH_SHORT).show()
            }
        }

        btn_ok.setOnClickListener {
            if (!isOpen) {
                Toast.makeText(this, "请先点击电源匹配并且打开开关", Toast.LENGTH_SHORT).show()
            }
        }

        btn_vol_up.setOnClickListener {
            if (!isOpen) {
                Toast.makeText(this, "请先点击电源匹配并且打开开关", Toast.LENGTH_SHORT).show()
            }
        }

        btn_vol_down.setOnClickListener {
            if (!isOpen) {
                Toast.makeText(this, "请先点击电源匹配并且打开开关", Toast.LENGTH_SHORT).show()
            }
        }

        btn_mute.setOnClickListener {
            if (!isOpen) {
                Toast.makeText(this, "请先点击电源匹配并且打开开关", Toast.LENGTH_SHORT).show()
            }
        }

        btn_back_nav.setOnClickListener {
            if (!isOpen) {
                Toast.makeText(this, "请先点击电源匹配并且打开开关", Toast.LENGTH_SHORT).show()
            }
        }

        btn_channel_up.setOnClickListener {
            if (!isOpen) {
                Toast.makeText(this, "请先点击电源匹配并且打开开关", Toast.LENGTH_SHORT).show()
            }
        }

        btn_channel_down.setOnClickListener {
            if (!isOpen) {
                Toast.makeText(this, "请先点击电源匹配并且打开开关", Toast.LENGTH_SHORT).show()
            }
        }

            // The unlock dialog appears at most once per instance, and only while
            // AdManager.adSwitch is exactly true; every later off-state tap goes to the infrared
            // check. Example: adSwitch true, first tap gives the unlock dialog, and a second tap
            // on a phone with an emitter gives the match dialog.
            btn_off.setOnClickListener {
                if (!isOpen) {
                    if (!isfaster && AdManager.adSwitch == true) {
                        isfaster = true
                        showEditRemoteUnLocKDialog()
                    } else {
                        // 红外直接判断
                        val irManager = getSystemService(Context.CONSUMER_IR_SERVICE) as? ConsumerIrManager
                        // If the service is missing or is not a ConsumerIrManager, the as? cast
                        // yields null and hasIr is false, so the infrared prompt is shown.
                        val hasIr = irManager?.hasIrEmitter() == true

                        if (hasIr) {
                            showMatchDialog()
                        } else {
                            // 无红外 → 弹出红外提示
                            showHongwaiDialog()
                        }
                    }
                } else {
                    // Turning off needs no dialog; the next tap goes through the infrared check
                    // again, since isfaster stays set.
                    isOpen = false
                    btn_off.setImageResource(R.mipmap.remote_off)
                }
            }


        // Posts the same event onBackPressed does, so the arrow and system back leave the screen
        // the same way.
        iv_back.setOnClickListener {
                        // 判断逻辑
                        if (MyAPP.isMain()) {
                            EventBus.getDefault().post(IntEvent("MainActivityTwoMain"))
                        } else {
                            EventBus.getDefault().post(IntEvent("BrandActivity"))
                        }

            finish()
        }

        // Preloads an interstitial as the screen opens; onMessageEvent and the match dialog's
        // cancel button load it again later.
        AdManager.loadInterstitialFullAd(this@FanRemoteActivity)

        // Registered last in onCreate and paired with unregister in onDestroy, so onMessageEvent
        // fires only while this activity exists.
        EventBus.getDefault().register(this)
    }

    /**
     * Runs on the main thread and reacts only to the "HongWaiActivity" type, which HongWaiActivity
     * posts when it closes; every other type is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: IntEvent) {
        if (event.type == "HongWaiActivity") {
            //加载插屏广告
            AdManager.loadInterstitialFullAd(this@FanRemoteActivity)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Without this the bus would keep a reference to the destroyed activity and keep
        // delivering events to it.
        EventBus.getDefault().unregister(this)
    }

    override fun onBackPressed() {

            // 判断逻辑
            if (MyAPP.isMain()) {
                // MainActivityTwoMain goes out when MyAPP.isMain() is true, BrandActivity
                // otherwise; the event is posted before the default back handling closes the
                // screen.
                EventBus.getDefault().post(IntEvent("MainActivityTwoMain"))
            } else {
                EventBus.getDefault().post(IntEvent("BrandActivity"))
            }


        super.onBackPressed()
    }

    // 未解锁弹窗
    private fun showEditRemoteUnLocKDialog() {
        // Full-screen dialog with a transparent window background; cancel closes both the dialog
        // and this screen.
        val dialog = android.app.Dialog(this)
        dialog.setContentView(R.layout.dialog_unlock)
        dialog.window?.setLayout(
            android.view.WindowManager.LayoutParams.MATCH_PARENT,
            android.view.WindowManager.LayoutParams.MATCH_PARENT
        )
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)

        val btnCancel = dialog.findViewById<TextView>(R.id.btn_cancel)
        val btnConfirm = dialog.findViewById<TextView>(R.id.btn_confirm)

        btnCancel.setOnClickListener {
           dialog.dismiss()
           finish()
        }

        btnConfirm.setOnClickListener {

            // The dialog is dismissed right after the request, without waiting for the ad. If the
            // ad closes without a valid reward, a "SelectSceneActivity" event is posted and the
            // screen finishes. With a valid reward nothing else happens, and because isfaster is
            // already true the next power tap goes straight to the infrared check.
            AdManager.loadRewardVideoAd(this, object : AdManager.RewardAdCallback {
                override fun onAdClosed(isRewardValid: Boolean) {
                    if (! isRewardValid) {

                        EventBus.getDefault().post(IntEvent("SelectSceneActivity"))
                        finish()
                    }
                }

                // Left empty: completion alone changes nothing; only the isRewardValid flag in
                // onAdClosed decides.
                override fun onVideoComplete() {
                }
            })
            dialog.dismiss()
        }

        dialog.show()
    }

    /**
     * Reached only when an infrared emitter was found.
     */
    private fun showMatchDialog() {
        val dialog = android.app.Dialog(this)
        dialog.setContentView(R.layout.dialog_message)
        dialog.window?.setLayout(
            android.view.WindowManager.LayoutParams.MATCH_PARENT,
            android.view.WindowManager.LayoutParams.MATCH_PARENT
        )
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.setTitle("")

        val btnCancel = dialog.findViewById<TextView>(R.id.btn_cancel)
        val btnConfirm = dialog.findViewById<TextView>(R.id.btn_confirm)

        btnCancel.setOnClickListener {
            dialog.dismiss()
            // Declining the match leaves isOpen false and just preloads another interstitial.
            AdManager.loadInterstitialFullAd(this@FanRemoteActivity)
        }

        btnConfirm.setOnClickListener {
            dialog.dismiss()
            isOpen = true
            btn_off.setImageResource(R.mipmap.ic_open)
            // The remote is saved only outside the main flow; from the main flow the switch turns
            // on with no save and no success dialog.
            if (!MyAPP.isMain()) {
                showAddSuccessDialog()
            }

        }

        dialog.show()
    }

    private fun showAddSuccessDialog() {
        // Read-modify-write of the stored JSON list: a null result (key absent) starts a
        // one-element list, otherwise the new entry is appended. Example: a stored list of two
        // remotes becomes three. Entries from separate visits are not compared, so only isadd
        // stops repeats within this instance.
        if (isadd == false) {
            val remotename = intent.getStringExtra("remotename")

            // Uses the same title fallback as onCreate when the extra is missing.
            val remoteControlBean = RemoteControlBean(3, remotename ?: "投影仪", 1)

            val json = MMKV.defaultMMKV().decodeString("masterBrands")
            // The TypeToken keeps the generic element type, so Gson rebuilds RemoteControlBean
            // objects rather than maps.
            val type = object : TypeToken<List<RemoteControlBean>>() {}.type

            if (json == null) {
                val list = listOf(remoteControlBean)
                val newJson = Gson().toJson(list)
                MMKV.defaultMMKV().encode("masterBrands", newJson)
            } else {
                val list: MutableList<RemoteControlBean> =
                    Gson().fromJson<List<RemoteControlBean>>(json, type).toMutableList()


                list.add(remoteControlBean)
                val newJson = Gson().toJson(list)
                MMKV.defaultMMKV().encode("masterBrands", newJson)
            }
            isadd = true
        }
        // The success dialog is shown on every call, even when isadd skipped the save.
        val dialog = android.app.Dialog(this)
        dialog.setContentView(R.layout.dialog_add_success)
        dialog.window?.setLayout(
            android.view.WindowManager.LayoutParams.MATCH_PARENT,
            android.view.WindowManager.LayoutParams.MATCH_PARENT
        )
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.setTitle("")

        val btnConfirm = dialog.findViewById<LinearLayout>(R.id.btn_confirm)


        btnConfirm.setOnClickListener { dialog.dismiss() }

        dialog.show()
    }


    // 红外弹窗：确定跳红外，取消仅关闭，无其他操作
    private fun showHongwaiDialog() {
        // Shown when no infrared emitter is detected.
        val dialog = android.app.Dialog(this)
        dialog.setContentView(R.layout.dialog_hongwai_message)
        dialog.window?.setLayout(
            android.view.WindowManager.LayoutParams.MATCH_PARENT,
            android.view.WindowManager.LayoutParams.MATCH_PARENT
        )
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.setTitle("")

        val btnCancel = dialog.findViewById<TextView>(R.id.btn_cancel)
        val btnConfirm = dialog.findViewById<TextView>(R.id.btn_confirm)

        // 取消：仅关闭弹窗，不做任何操作
        btnCancel.setOnClickListener {
            dialog.dismiss()
        }

        // 确定：关闭弹窗 + 跳转红外
        btnConfirm.setOnClickListener {
            dialog.dismiss()
            // HongWaiActivity posts "HongWaiActivity" on the way back, which makes onMessageEvent
            // here reload the interstitial.
            val intent = Intent(this, HongWaiActivity::class.java)
            startActivity(intent)
        }

        dialog.show()
    }


}
