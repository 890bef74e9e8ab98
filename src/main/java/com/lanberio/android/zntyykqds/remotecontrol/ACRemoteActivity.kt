/*
 * Drives an on-screen air-conditioner remote whose controls only change labels and progress bars
 * on this screen; nothing in this activity sends an infrared signal. onCreate wires every button
 * and keeps mode, fan speed and temperature in local variables that the click lambdas capture. The
 * isOpen field gates them all: until it is true, each control only shows a toast. The power button
 * goes through an optional rewarded-ad unlock dialog, then an IR-emitter check, and ends in either
 * the match dialog, which sets isOpen, or a dialog that opens HongWaiActivity. Back navigation and
 * an EventBus subscription exchange IntEvent messages with other screens.
 */
package com.lanberio.android.zntyykqds.remotecontrol

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.hardware.ConsumerIrManager
import android.os.Bundle
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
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

class ACRemoteActivity : AppCompatActivity() {
    /**
     * Power state shared by every control listener. Only the match dialog's confirm button sets
     * it, and tapping power again clears it.
     */
    var isOpen: Boolean = false
    /**
     * Set true once the unlock dialog has been shown, so later power taps on this activity
     * instance skip straight to the IR-emitter check.
     */
    var isfaster: Boolean = false
    /**
     * Guards the storage step in showAddSuccessDialog, so the remote is written at most once per
     * activity instance even if the match dialog is confirmed repeatedly.
     */
    var isadd: Boolean = false
    /**
     * A field rather than a local because showMatchDialog swaps its icon to ic_open on confirm.
     */
    lateinit var btn_off: ImageView
    /**
     * Control state lives in locals captured by the listener lambdas. It resets to its defaults
     * each time the activity is created, and savedInstanceState is not read.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_acremote)
        ImmersionBar.with(this)
            .statusBarDarkFont(true, 0.2f) // 这里的0.2f是状态栏的深色程度
            .init()
        // 初始化控件
        val tv_mode = findViewById<TextView>(R.id.tv_mode)
        val tv_prient = findViewById<TextView>(R.id.tv_prient)
        val btnMode = findViewById<LinearLayout>(R.id.btn_mode)
        val btnFanSpeed = findViewById<LinearLayout>(R.id.btn_fan_speed)
        val btnSwing = findViewById<LinearLayout>(R.id.btn_swing)
        val btnTimer = findViewById<LinearLayout>(R.id.btn_timer)
        // 顶部温度调节按钮
        val startIcon = findViewById<ImageView>(R.id.startIcon)
        val endIcon = findViewById<ImageView>(R.id.endIcon)

        btn_off = findViewById(R.id.btn_off)

        val iv_back = findViewById<ImageView>(R.id.iv_back)

        // 圆形温度显示
        val tvTemperature = findViewById<TextView>(R.id.tv_temperature)
        val seekbarTemperature = findViewById<ProgressBar>(R.id.seekbar_temperature)

        val progressBar = findViewById<ProgressBar>(R.id.circularProgressBar) // 获取进度条

        // Fan speed runs from 1 to 4 and bounces. With increasing starting true, taps give 2, 3, 4
        // (direction flips), then 3, 2, 1 (flips back), then 2 again.
        var speed = 1 // 风速初始值

        var increasing = true // 标志是增加还是减少

        // 默认温度和制冷/制热模式
        var temperature = 26

        // 设置标题
        val tvTitle = findViewById<TextView>(R.id.tv_title)
        // Falls back to the default air-conditioner title when the launching intent carries no
        // remotename. showAddSuccessDialog reads the same extra again.
        val remotename = intent.getStringExtra("remotename")
        tvTitle.text = remotename ?: "空调"

        var isCooling = true

        // 处理模式按钮点击
        btnMode.setOnClickListener {
            if (!isOpen) {
                Toast.makeText(this, "请先点击电源匹配并且打开开关", Toast.LENGTH_SHORT).show()
            } else {
                isCooling = !isCooling
                tv_mode.text = if (isCooling) "制冷" else "制热"
            }
        }

        // 处理风速按钮点击
        btnFanSpeed.setOnClickListener {
            if (!isOpen) {
                Toast.makeText(this, "请先点击电源匹配并且打开开关", Toast.LENGTH_SHORT).show()
                return@setOnClickListener // 直接返回，避免执行后续代码
            }
            // 风速增加的逻辑
            if (increasing) {
                // The clamp comes after the step, so 4 is shown on the tap that reaches it and the
                // next tap already moves down.
                speed++

                if (speed >= 4) {
                    // The top step, 4, is shown as 自动 rather than as a fourth fan level.
                    speed = 4 // 达到最大值时，停在4
                    increasing = false // 开始减少
                }
            } else {
                speed--
                if (speed <= 1) {
                    speed = 1 // 达到最小值时，停在1
                    increasing = true // 开始增加
                }
            }

            // 更新UI
            tv_prient.text = if (speed == 1) {
                "低风"
            } else if (speed == 2) {
                "中风"
            } else if (speed == 3) {
                "高风"
            } else {
                "自动"
            }
        }

        // 处理摆风按钮点击
        btnSwing.setOnClickListener {
            if (!isOpen) {
                Toast.makeText(this, "请先点击电源匹配并且打开开关", Toast.LENGTH_SHORT).show()
                return@setOnClickListener // 直接返回，避免执行后续代码
            }
        }

        // 处理定时按钮点击
        btnTimer.setOnClickListener {
            if (!isOpen) {
                Toast.makeText(this, "请先点击电源匹配并且打开开关", Toast.LENGTH_SHORT).show()
                return@setOnClickListener // 直接返回，避免执行后续代码
            }
        }
        startIcon.setOnClickListener {
            if (!isOpen) {
                Toast.makeText(this, "请先点击电源匹配并且打开开关", Toast.LENGTH_SHORT).show()
                return@setOnClickListener // 直接返回，避免执行后续代码

            } else {
                // Down button: it decrements first and then clamps. At 16 a tap yields 15, shows
                // the minimum toast, restores 16 and returns before the display is touched, so the
                // display stays on 16.
                temperature--
                if (temperature > 32) {
                    Toast.makeText(this, "最高温度为32℃", Toast.LENGTH_SHORT).show()
                    temperature = 32
                    return@setOnClickListener
                }else if (temperature < 16) {
                    Toast.makeText(this, "最低温度为16℃", Toast.LENGTH_SHORT).show()
                    temperature = 16
                    return@setOnClickListener
                }else{

                    tvTemperature.text = temperature.toString()

                    // Both bars get the same value from a fixed table that is not linear: 19 to 21
                    // step by 2, 22 to 28 by 10, and 29 to 32 by 2. Temperatures 16 to 18 match no
                    // branch, so the bars keep their previous value; stepping from 19 to 18 leaves
                    // them at 16.
                    if (temperature == 19){
                        seekbarTemperature.progress = 16
                        progressBar.progress = 16

                    }
                    if (temperature == 20){
                        seekbarTemperature.progress = 18
                        progressBar.progress = 18
                    }
                    if (temperature == 21){
                        seekbarTemperature.progress = 20
                        progressBar.progress = 20
                    }
                    if (temperature == 22){
                        seekbarTemperature.progress = 30
                        progressBar.progress = 30
                    }
                    if (temperature == 23){
                        seekbarTemperature.progress = 40
                        progressBar.progress = 40
                    }
                    if (temperature == 24){
                        seekbarTemperature.progress = 50
                        progressBar.progress = 50
                    }
                    if (temperature == 25){
                        seekbarTemperature.progress = 60
                        progressBar.progress = 60
                    }
                    if (temperature == 26){
                        seekbarTemperature.progress = 70
                        progressBar.progress = 70
                    }
                    if (temperature == 27){
                        seekbarTemperature.progress = 80
                        progressBar.progress = 80
                    }
                    if (temperature == 28){
                        seekbarTemperature.progress = 90
                        progressBar.progress = 90

                    }
                    if (temperature == 29){
                        seekbarTemperature.progress = 92
                        progressBar.progress = 92

                    }
                    if (temperature == 30){
                        seekbarTemperature.progress = 94
                        progressBar.progress = 94

                    }
                    if (temperature == 31){
                        seekbarTemperature.progress = 96
                        progressBar.progress = 96

                    }
                    if (temperature == 32){
                        seekbarTemperature.progress = 98
                        progressBar.progress = 98

                    }
                }

            }

        }
        endIcon.setOnClickListener {
            if (!isOpen) {
                Toast.makeText(this, "请先点击电源匹配并且打开开关", Toast.LENGTH_SHORT).show()
                return@setOnClickListener // 直接返回，避免执行后续代码

            } else {
                // Up button, mirroring the down button. From the default 26, one tap shows 27 and
                // sets both bars to 80. A tap at 32 goes to 33, toasts, resets to 32 and returns.
                temperature++
                if (temperature > 32) {
                    Toast.makeText(this, "最高温度为32℃", Toast.LENGTH_SHORT).show()
                    temperature = 32
                    return@setOnClickListener
                }else if (temperature < 16) {
                    Toast.makeText(this, "最低温度为16℃", Toast.LENGTH_SHORT).show()
                    temperature = 16
                    return@setOnClickListener
                }else{

                    tvTemperature.text = temperature.toString()

                    // Same temperature-to-progress table as the down button. A change to one table
                    // has to be copied to the other to keep both directions consistent.
                    if (temperature == 19){
                        seekbarTemperature.progress = 16
                        progressBar.progress = 16

                    }
                    if (temperature == 20){
                        seekbarTemperature.progress = 18
                        progressBar.progress = 18
                    }
                    if (temperature == 21){
                        seekbarTemperature.progress = 20
                        progressBar.progress = 20
                    }
                    if (temperature == 22){
                        seekbarTemperature.progress = 30
                        progressBar.progress = 30
                    }
                    if (temperature == 23){
                        seekbarTemperature.progress = 40
                        progressBar.progress = 40
                    }
                    if (temperature == 24){
                        seekbarTemperature.progress = 50
                        progressBar.progress = 50
                    }
                    if (temperature == 25){
                        seekbarTemperature.progress = 60
                        progressBar.progress = 60
                    }
                    if (temperature == 26){
                        seekbarTemperature.progress = 70
                        progressBar.progress = 70
                    }
                    if (temperature == 27){
                        seekbarTemperature.progress = 80
                        progressBar.progress = 80
                    }
                    if (temperature == 28){
                        seekbarTemperature.progress = 90
                        progressBar.progress = 90

                    }
                    if (temperature == 29){
                        seekbarTemperature.progress = 92
                        progressBar.progress = 92

                    }
                    if (temperature == 30){
                        seekbarTemperature.progress = 94
                        progressBar.progress = 94

                    }
                    if (temperature == 31){
                        seekbarTemperature.progress = 96
                        progressBar.progress = 96

                    }
                    if (temperature == 32){
                        seekbarTemperature.progress = 98
                        progressBar.progress = 98

                    }
                }
            }
        }

        btn_off.setOnClickListener {
            // While off, the first tap with AdManager.adSwitch on shows the unlock dialog instead
            // of matching. Every later tap, or any tap with the switch off, checks for an IR
            // emitter.
            if (!isOpen) {
                // 首次打开时先弹出广告解锁
                if (!isfaster && AdManager.adSwitch) {
                    // Flagged before the dialog appears, so if the reward flow leaves this screen
                    // open, the next power tap goes directly to the IR check.
                    isfaster=true
                    showEditRemoteUnLocKDialog()
                } else {
                    // The safe cast yields null where the service is absent, and that case gets
                    // the no-emitter dialog.
                    val irManager =
                        this.getSystemService(Context.CONSUMER_IR_SERVICE) as? ConsumerIrManager
                    if (irManager != null && irManager.hasIrEmitter()) {
                        showMatchDialog()
                    } else {
                        showHongwaiDialog()
                    }
                }
            } else {
                // Turning off needs no dialog: it only clears isOpen and restores the off icon.
                // The next tap goes through the IR check again, since the ad step is already
                // spent.
                isOpen = false

                btn_off.setImageResource(R.mipmap.remote_off)
            }
        }
        iv_back.setOnClickListener {
            // The event posted depends on MyAPP.isMain(). onBackPressed repeats the same choice,
            // so the toolbar back button and system back notify listeners identically.
            if (MyAPP.isMain()) {

                EventBus.getDefault().post(IntEvent(1))
            } else {

                EventBus.getDefault().post(IntEvent("BrandActivity"))
            }
            finish()
        }
        // Registration happens last in onCreate and is undone in onDestroy, pairing each register
        // with one unregister.
        AdManager.loadInterstitialFullAd(this)
        EventBus.getDefault().register(this)
    }

    /**
     * Runs on the main thread. When another screen posts an IntEvent of type HongWaiActivity, a
     * fresh interstitial is requested with this activity as the context.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: IntEvent){
        if (event.type == "HongWaiActivity") {
            AdManager.loadInterstitialFullAd(this)
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Posts the same navigation event as iv_back before the default back handling finishes the
     * activity.
     */
    override fun onBackPressed() {
        if (MyAPP.isMain()) {
            EventBus.getDefault().post(IntEvent(1))
        } else {
            EventBus.getDefault().post(IntEvent("BrandActivity"))
        }


        super.onBackPressed()

    }


    /**
     * Full-screen unlock prompt built from dialog_unlock. Both buttons dismiss it, and the cancel
     * button also closes this activity.
     */
    private fun showEditRemoteUnLocKDialog() {
        val dialog = Dialog(this)
        dialog.setContentView(R.layout.dialog_unlock)

        // 关键代码：设置 Dialog 为全屏
        dialog.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT)
        // 可选：设置透明背景（可根据需求调整）
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)

        val btn_cancel = dialog.findViewById<TextView>(R.id.btn_cancel)
        val btn_confirm = dialog.findViewById<TextView>(R.id.btn_confirm)
        btn_cancel.setOnClickListener { dialog.dismiss(); finish() }
        btn_confirm.setOnClickListener {
            // The callback decides the outcome. Closing the ad without a valid reward posts a
            // SelectSceneActivity event and finishes. A valid reward leaves the screen open with
            // isOpen still false, so the user taps power again to reach the IR check.
            AdManager.loadRewardVideoAd(this,object : AdManager.RewardAdCallback {
                override fun onAdClosed(isRewardValid: Boolean) {
                    if (!isRewardValid) {
                        EventBus.getDefault().post(IntEvent("SelectSceneActivity"))
                        finish()
                    }
                }

                override fun onVideoComplete() {

                }

            })
            // Dismisses right after the ad request, without waiting for the callback.
            dialog.dismiss()

        }
        dialog.show()
    }

    /**
     * Match prompt, shown only when the device reports an IR emitter. Its confirm button is the
     * one place isOpen becomes true.
     */
    private fun showMatchDialog() {
        val dialog = Dialog(this)
        dialog.setContentView(R.layout.dialog_message)

        // 关键代码：设置 Dialog 为全屏
        dialog.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT)
        // 可选：设置透明背景（可根据需求调整）
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)

        dialog.setTitle("")
        //设置对象
        var btn_cancel = dialog.findViewById<TextView>(R.id.btn_cancel)
        var btn_confirm = dialog.findViewById<TextView>(R.id.btn_confirm)
        btn_cancel.setOnClickListener {
            dialog.dismiss()
            // Declining the match requests another interstitial.
            AdManager.loadInterstitialFullAd(this)
        }
        btn_confirm.setOnClickListener {
            dialog.dismiss()
            isOpen = true
            btn_off.setImageResource(R.mipmap.ic_open)
            // Outside the main flow, a confirmed match also saves this remote and shows the
            // success dialog. In the main flow, only the power state changes.
            if (!MyAPP.isMain()) {

                showAddSuccessDialog()
            }
        }
        dialog.show()
    }

    private fun showAddSuccessDialog(){
        // The save step runs once per activity instance, but the success dialog below is shown on
        // every call.
        if (!isadd) {
            val remotename = intent.getStringExtra("remotename")
            val remoteControlBean = RemoteControlBean(1, remotename ?: "空调", 1)

            // The masterBrands key holds a JSON array of RemoteControlBean. A missing key starts a
            // one-element list; otherwise the stored list is parsed, appended to and written back
            // whole. No name check is made, so matching the same remote in a new activity instance
            // adds another entry.
            val storedData = MMKV.defaultMMKV().decodeString("masterBrands")
            // TypeToken captures the generic List type that Gson needs to rebuild the elements as
            // RemoteControlBean.
            val type = object : TypeToken<List<RemoteControlBean>>() {}.type

            if (storedData == null) {
                val list = listOf(remoteControlBean)
                val json = Gson().toJson(list)

                MMKV.defaultMMKV().encode("masterBrands", json)
            } else {
                val list: MutableList<RemoteControlBean> =
                    Gson().fromJson<List<RemoteControlBean>>(storedData, type).toMutableList()
                list.add(remoteControlBean)
                val json = Gson().toJson(list)
                MMKV.defaultMMKV().encode("masterBrands", json)
            }


            isadd = true
        }
        val dialog = Dialog(this)
        dialog.setContentView(R.layout.dialog_add_success)

        // 关键代码：设置 Dialog 为全屏
        dialog.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT
        )
        // 可选：设置透明背景（可根据需求调整）
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)

        dialog.setTitle("")
        //设置对象
        val btn_confirm = dialog.findViewById<LinearLayout>(R.id.btn_confirm)

        btn_confirm.setOnClickListener {

            dialog.dismiss()

        }


        dialog.show()
    }
    /**
     * Shown when no IR emitter is found. Confirming opens HongWaiActivity on top without finishing
     * this screen, so back returns here.
     */
    private fun showHongwaiDialog() {
        val dialog = Dialog(this)
        dialog.setContentView(R.layout.dialog_hongwai_message)

        // 关键代码：设置 Dialog 为全屏
        dialog.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT)
        // 可选：设置透明背景（可根据需求调整）
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)

        dialog.setTitle("")
        //设置对象
        var btn_cancel = dialog.findViewById<TextView>(R.id.btn_cancel)
        var btn_confirm = dialog.findViewById<TextView>(R.id.btn_confirm)
        btn_cancel.setOnClickListener { dialog.dismiss() }
        btn_confirm.setOnClickListener {
            dialog.dismiss()
            startActivity(
                Intent(this, HongWaiActivity::class.java)
            )

        }
        dialog.show()
    }

}
