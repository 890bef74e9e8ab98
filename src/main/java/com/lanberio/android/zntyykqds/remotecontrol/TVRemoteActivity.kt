/*
 * Runs a TV remote screen whose keys are gated by an isOpen flag that only the power button and
 * its pairing dialog change. While off, a power press may first show a reward-ad unlock dialog, at
 * most once per activity instance and only when AdManager.adSwitch is on. It then opens either a
 * pairing dialog, when the device reports an IR emitter, or a dialog that leads to
 * HongWaiActivity. Confirming the pairing sets isOpen, and outside the main flow it also appends
 * this remote to the "masterBrands" JSON list in MMKV. Leaving by the back icon or the back key
 * posts an IntEvent naming the screen to return to, and the activity stays subscribed to EventBus
 * from onCreate until onDestroy.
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

class TVRemoteActivity : AppCompatActivity() {
    /**
     * Becomes true only when the pairing dialog is confirmed, and a power press while true sets it
     * back to false; every other key just reads it.
     */
    var isOpen = false
    /**
     * Set the first time the unlock dialog is shown, so the next power press while off skips the
     * ad and goes straight to the IR emitter check.
     */
    var isfaster: Boolean = false
    /**
     * Kept as a field rather than a local because showMatchDialog swaps its image after pairing.
     */
    lateinit var btn_off: ImageView
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tv_remote)

        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).init()

        val btnBack = findViewById<ImageView>(R.id.iv_back)
        val btnHome = findViewById<ImageView>(R.id.btn_home)
        val btnMenu = findViewById<ImageView>(R.id.btn_menu)
        val btnUp = findViewById<ImageView>(R.id.btn_up)
        val btnDown = findViewById<ImageView>(R.id.btn_down)
        val btnLeft = findViewById<ImageView>(R.id.btn_left)
        val btnRight = findViewById<ImageView>(R.id.btn_right)
        val btnOk = findViewById<TextView>(R.id.btn_ok)
        val btnVolUp = findViewById<ImageView>(R.id.btn_vol_up)
        val btnVolDown = findViewById<ImageView>(R.id.btn_vol_down)
        val btnMute = findViewById<ImageView>(R.id.btn_mute)
        val btnBackNav = findViewById<ImageView>(R.id.btn_back_nav)
        val btnChannelUp = findViewById<ImageView>(R.id.btn_channel_up)
        val btnChannelDown = findViewById<ImageView>(R.id.btn_channel_down)
         btn_off = findViewById<ImageView>(R.id.btn_off)


        btnBack.setOnClickListener { finish() }


        val tvTitle = findViewById<TextView>(R.id.tv_title)
        // Falls back to the default name when the "remotename" extra is absent;
        // showAddSuccessDialog uses the same fallback as the saved remote's name.
        tvTitle.text = intent.getStringExtra("remotename")?:"电视"



        // Each key listener from here down to channel-down reacts only while isOpen is false, by
        // showing the same toast that points the user to the power button first.
        btnHome.setOnClickListener {
            if(!isOpen){
                Toast.makeText(this,"请先点击电源匹配并且打开开关",Toast.LENGTH_SHORT).show()
            }
        }
        btnMenu.setOnClickListener {
            if(!isOpen){
                Toast.makeText(this,"请先点击电源匹配并且打开开关",Toast.LENGTH_SHORT).show()
            }
        }
        btnUp.setOnClickListener {
            if(!isOpen){
                Toast.makeText(this,"请先点击电源匹配并且打开开关",Toast.LENGTH_SHORT).show()
            }
        }
        btnDown.setOnClickListener {
            if(!isOpen){
                Toast.makeText(this,"请先点击电源匹配并且打开开关",Toast.LENGTH_SHORT).show()
            }
        }
        btnLeft.setOnClickListener {
            if(!isOpen){
                Toast.makeText(this,"请先点击电源匹配并且打开开关",Toast.LENGTH_SHORT).show()
            }
        }
        btnRight.setOnClickListener {
            if(!isOpen){
                Toast.makeText(this,"请先点击电源匹配并且打开开关",Toast.LENGTH_SHORT).show()
            }
        }
        btnOk.setOnClickListener {
            if(!isOpen){
                Toast.makeText(this,"请先点击电源匹配并且打开开关",Toast.LENGTH_SHORT).show()
            }
        }
        btnVolUp.setOnClickListener {
            if(!isOpen){
                Toast.makeText(this,"请先点击电源匹配并且打开开关",Toast.LENGTH_SHORT).show()
            }
        }
        btnVolDown.setOnClickListener {
            if(!isOpen){
                Toast.makeText(this,"请先点击电源匹配并且打开开关",Toast.LENGTH_SHORT).show()
            }
        }
        btnMute.setOnClickListener {
            if(!isOpen){
                Toast.makeText(this,"请先点击电源匹配并且打开开关",Toast.LENGTH_SHORT).show()
            }
        }
        btnBackNav.setOnClickListener {
            if(!isOpen){
                Toast.makeText(this,"请先点击电源匹配并且打开开关",Toast.LENGTH_SHORT).show()
            }
        }
        btnChannelUp.setOnClickListener {
            if(!isOpen){
                Toast.makeText(this,"请先点击电源匹配并且打开开关",Toast.LENGTH_SHORT).show()
            }
        }
        btnChannelDown.setOnClickListener {
            if(!isOpen){
                Toast.makeText(this,"请先点击电源匹配并且打开开关",Toast.LENGTH_SHORT).show()
            }
        }

        // Example: with ads on and the flag off, the first press shows the unlock dialog; after a
        // valid reward the user stays here, and the second press finds isfaster true and checks
        // for an emitter.
        btn_off.setOnClickListener {
            if(!isOpen){
                // With adSwitch off, isfaster is never set, so every press while off goes directly
                // to the emitter check.
                if(!isfaster&& AdManager.adSwitch){
                    isfaster = true
                    showEditRemoteUnLocKDialog()
                }else{
                    // The safe cast yields null if the service is not a ConsumerIrManager, and
                    // that case is handled the same as having no emitter.
                    val irManager = getSystemService(Context.CONSUMER_IR_SERVICE) as? ConsumerIrManager
                    if(irManager != null && irManager.hasIrEmitter()){
                        showMatchDialog()
                    }else{
                        showHongwaiDialog()
                    }
                }            }else{
                // Switching off only resets the flag and the icon; nothing is removed from the
                // saved list.
                isOpen = false
                btn_off.setImageResource(R.mipmap.remote_off)
            }
        }


        // Replaces the plain finish listener set on iv_back above
        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            // Same choice of event as onBackPressed, so both exits tell the app which screen to
            // return to.
            if(MyAPP.isMain()){
                EventBus.getDefault().post(IntEvent("MainActivityTwoMain"))
            }else{
                EventBus.getDefault().post(IntEvent("BrandActivity"))
            }
            finish()
        }
        // An interstitial ad is loaded once on entry; registration comes last, after all views and
        // listeners exist.
        AdManager.loadInterstitialFullAd(this)
        EventBus.getDefault().register(this)
    }


    /**
     * Delivered on the main thread; only the "HongWaiActivity" type is handled, and any other type
     * is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: IntEvent) {
        when(event.type){
            "HongWaiActivity"->{
                AdManager.loadInterstitialFullAd(this)
            }
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in onCreate so EventBus drops its reference to this
        // activity once it is destroyed.
        EventBus.getDefault().unregister(this)

    }
    /**
     * Mirrors the iv_back listener so the system back key posts the same event before closing.
     */
    override fun onBackPressed() {
        if(MyAPP.isMain()){
            EventBus.getDefault().post(IntEvent("MainActivityTwoMain"))

        }else{
            EventBus.getDefault().post(IntEvent("BrandActivity"))

        }
        super.onBackPressed()
    }
    /**
     * Gate shown before pairing when ads are on. Cancel closes the whole screen. Confirm starts a
     * reward video, and when that ad closes without a valid reward, SelectSceneActivity is
     * notified and the screen finishes. A valid reward leaves the user here to press power again.
     */
    private fun showEditRemoteUnLocKDialog() {
        val dialog = Dialog(this)
        dialog.setContentView(R.layout.dialog_unlock)
        dialog.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT
        )
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)

        val btnCancel = dialog.findViewById<TextView>(R.id.btn_cancel)
        val btnConfirm = dialog.findViewById<TextView>(R.id.btn_confirm)
        val activity =this
        btnCancel.setOnClickListener {
            dialog.dismiss()
            activity.finish()
        }
        btnConfirm.setOnClickListener {
            AdManager.loadRewardVideoAd(activity,object : AdManager.RewardAdCallback{
                override fun onVideoComplete() {

                }

                override fun onAdClosed(isRewardValid: Boolean) {
                    if(!isRewardValid){
                        EventBus.getDefault().post(IntEvent("SelectSceneActivity"))
                        activity.finish()
                    }
                }
            })
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Cancel dismisses the dialog and loads an interstitial ad. Confirm marks the remote as on and
     * swaps the power icon.
     */
    private fun showMatchDialog() {
        val dialog = Dialog(this)
        dialog.setContentView(R.layout.dialog_message)
        dialog.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT
        )
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.setTitle("")

        val btnCancel = dialog.findViewById<TextView>(R.id.btn_cancel)
        val btnConfirm = dialog.findViewById<TextView>(R.id.btn_confirm)
        val activity =this
        btnCancel.setOnClickListener {
            dialog.dismiss()
            AdManager.loadInterstitialFullAd(activity)
        }
        btnConfirm.setOnClickListener {
            dialog.dismiss()
            isOpen=true
            btn_off.setImageResource(R.mipmap.ic_open)
            // Saving and the success dialog happen only when MyAPP.isMain() is false.
            if(!MyAPP.isMain()){
             showAddSuccessDialog()
            }

        }
        dialog.show()
    }
    /**
     * Per-instance guard, so pairing again in the same activity shows the success dialog again
     * without appending a second entry.
     */
    var isadd=false
    private fun showAddSuccessDialog() {
        if(!isadd){
            val remoteControlBean =  RemoteControlBean(2,intent.getStringExtra("remotename")?:"电视",1)
            val jsonString = MMKV.defaultMMKV().decodeString("masterBrands")
            val gson = Gson()
            val listType = object : TypeToken<List<RemoteControlBean>>() {}.type
            // A missing key starts a new one-element list.
            if(jsonString==null){
                val list = listOf(remoteControlBean)
                val jsonString = gson.toJson(list)
                MMKV.defaultMMKV().encode("masterBrands", jsonString)
            }else{
                // The parsed list is copied into a mutable list so the new entry can be appended.
                // For example, a stored list holding A is saved back holding A followed by this
                // remote.
                val list = gson.fromJson<List<RemoteControlBean>>(jsonString, listType).toMutableList()

                list.add(remoteControlBean)
                // 保存更新后的数据到 MMKV
                val jsonString = gson.toJson(list)
                MMKV.defaultMMKV().encode("masterBrands", jsonString)
            }
            isadd=true
        }

        // Built on every call, including when isadd has already skipped the save.
        val dialog = Dialog(this)
        dialog.setContentView(R.layout.dialog_add_success)
        dialog.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT
        )
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.setTitle("")

        val btnConfirm = dialog.findViewById<LinearLayout>(R.id.btn_confirm)
        btnConfirm.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }
    /**
     * Shown when no usable IR emitter is found; confirm closes the dialog and opens
     * HongWaiActivity, while cancel only closes it.
     */
    private fun showHongwaiDialog() {
        val dialog = Dialog(this)
        dialog.setContentView(R.layout.dialog_hongwai_message)
        dialog.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT
        )
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.setTitle("")

        val btnCancel = dialog.findViewById<TextView>(R.id.btn_cancel)
        val btnConfirm = dialog.findViewById<TextView>(R.id.btn_confirm)
        btnCancel.setOnClickListener {
            dialog.dismiss()
        }
        val activity = this
        btnConfirm.setOnClickListener {
            dialog.dismiss()
            activity.startActivity(Intent(activity,HongWaiActivity::class.java))
        }
        dialog.show()
    }
}
