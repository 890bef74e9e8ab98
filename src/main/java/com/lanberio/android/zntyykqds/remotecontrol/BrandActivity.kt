/*
 * Lets the user pick a device brand from an alphabetical list with a letter index bar and live
 * search, or from a four-column grid of popular brands, then opens the air-conditioner, TV or fan
 * remote screen chosen by the "remote_type" extra. The list rows come from buildGroupedList, which
 * both onCreate and the search watcher feed into the shared BrandListAdapter. The activity
 * registers on the default EventBus at the end of onCreate and unregisters in onDestroy. While
 * registered, an IntEvent of type "BrandActivity" opens a dialog that appends the remote to a
 * room's JSON list in MMKV. Both exit paths post IntEvent(1) before leaving.
 */
package com.lanberio.android.zntyykqds.remotecontrol

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lanberio.android.zntyykqds.MyAPP
import com.lanberio.android.zntyykqds.R
import com.lanberio.android.zntyykqds.ad.AdManager
import com.lanberio.android.zntyykqds.adapter.BrandAdapter
import com.lanberio.android.zntyykqds.adapter.BrandListAdapter
import com.lanberio.android.zntyykqds.bean.IntEvent
import com.lanberio.android.zntyykqds.bean.RemoteControlBean
import com.gyf.immersionbar.ImmersionBar
import com.tencent.mmkv.MMKV

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Acts as the list adapter's click listener, so a tapped row comes back through onItemClick with
 * its adapter position.
 */
class BrandActivity : AppCompatActivity(), BrandListAdapter.OnItemClickListener {
    private lateinit var listView: ListView
    private lateinit var indexBar: LinearLayout
    private lateinit var adapter: BrandListAdapter
    /**
     * 1, 2 and 3 select the air-conditioner, TV and fan screens and the matching name suffix; any
     * other value, including the default 0, makes brand taps do nothing.
     */
    var remote_type:Int=0
    /**
     * 1 lets the dialog choose a room from the spinner, 2 files the remote under the office list
     * and 3 under the school list.
     */
    var scene_type:Int=0
    var type:Int=0

    // 全部品牌
    private val allBrands = listOf(
        "艾美特 (Airmate)",
        "奥克斯 (AUX)",
        "Amoi (Amoi)",
        "AUFIT (AUFIT)",
        "彬彩王牌 (Bincai Ace)",
        "大水牛 (Bubalus)",
        "长虹 (Changhong)",
        "超彩王牌 (Chaocai Ace)",
        "创维 (Skyworth)",
        "酷冷至尊 (Cooler Master)",
        "钻石牌 (Diamond)",
        "东芝 (Toshiba)",
        "丛林豹 (Jungle Leopard)",
        "飞利浦 (Philips)",
        "格力 (Gree)",
        "金立 (Gionee)",
        "华为 (Huawei)",
        "华菱 (Hualing)",
        "华凌 (Hualing)",
        "海尔 (Haier)",
        "海信 (Hisense)",
        "九州风神 (DeepCool)",
        "乔思伯 (Jonsbo)",
        "科龙 (Kelon)",
        "KMTV (KMTV)",
        "康佳 (Konka)",
        "利民 (Thermalright)",
        "Leader (Leader)",
        "LG (LG)",
        "美的 (Midea)",
        "美菱 (Meiling)",
        "小米 (Xiaomi)",
        "小米有品 (Xiaomi Youpin)",
        "新飞 (Xinfly)",
        "一米 (Yimi)",
        "申花 (Shenhua)",
        "三星 (Samsung)",
        "先科 (SAST)",
        "Sharp (Sharp)",
        "松下 (Panasonic)",
        "索尼 (Sony)",
        "TCOMAS (TCOMAS)",
        "TCL (TCL)",
        "统帅 (Leader)",
        "瓦尔基里 (Valkyrie)",
        "王派佳电 (Wangpai Jiadian)",
        "WANKE (WANKE)",
        "Xiaxin (Xiaxin)",
        "4k王牌 (4k Ace)",
        "4kk王牌 (4kk Ace)",
        "ZHIZHAHUA (ZHIZHAHUA)"
    )

    /**
     * Popular brands for the grid, in Chinese only, so a grid tap on "格力" with remote_type 1 sends
     * "格力空调".
     */
    var brands = mutableListOf(
        "格力",
        "美的",
        "海尔",
        "海信",
        "格兰仕",
        "奥克斯",
        "小米",
        "康佳"
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_brand)
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).init()

        listView = findViewById(R.id.listBrand)
        indexBar = findViewById(R.id.letterIndexBar)

        // 初始化数据
        val groupedData = buildGroupedList(allBrands)
        // The adapter is created before the extras are read and before setupIndexBar and
        // setupSearch run, because both of those use it.
        adapter = BrandListAdapter(groupedData, this)
        listView.adapter = adapter

        // Each extra defaults to 0 when the caller leaves it out.
        type = intent.getIntExtra("type",0)
        remote_type= intent.getIntExtra("remote_type",0)
        scene_type= intent.getIntExtra("scene_type",0)
        setupIndexBar()
        setupSearch()
        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        // Four columns, so the eight popular brands fill two rows.
        recyclerView.layoutManager = GridLayoutManager(this, 4)

        // Duplicates onItemClick's routing but uses the plain grid string rather than a list
        // item's name; unlike there, the checks do not return early.
        recyclerView.adapter = BrandAdapter(brands) { brand ->
            if(remote_type==1){
                val intent = Intent(this, ACRemoteActivity::class.java)
                MyAPP.setMain(false)
                intent.putExtra("remotename",brand+"空调")
                startActivity(intent)
            }
            if(remote_type==2){
                val intent = Intent(this, TVRemoteActivity::class.java)
                MyAPP.setMain(false)
                intent.putExtra("remotename",brand+"电视")
                startActivity(intent)
            }
            if(remote_type==3){
                val intent = Intent(this, FanRemoteActivity::class.java)
                MyAPP.setMain(false)
                intent.putExtra("remotename",brand+"风扇")
                startActivity(intent)
            }
        }
        // Posts the same IntEvent(1) as onBackPressed, so the toolbar arrow and the system back
        // key notify subscribers alike.
        findViewById<ImageView>(R.id.iv_back).setOnClickListener{
            EventBus.getDefault().post(IntEvent(1))
            finish()
        }
        // Subscribes only after the views and adapters exist, so a delivered event can safely
        // build the dialog.
        EventBus.getDefault().register(this)
        AdManager.loadInterstitialFullAd(this)
    }
    /**
     * Builds a full-screen dialog with a transparent background whose labels follow scene_type and
     * remote_type, and files the remote on confirm.
     */
    private fun showEditRemoteDialog() {
        val dialog = Dialog(this)
        dialog.setContentView(R.layout.dialog_edit_remote)
        dialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.setTitle("")
        val spinner = dialog.findViewById<Spinner>(R.id.spinner_scene)
        val tv_scene = dialog.findViewById<TextView>(R.id.tv_scene)
        val remotetv = dialog.findViewById<TextView>(R.id.remotetv)
        val iv_spinner = dialog.findViewById<ImageView>(R.id.iv_spinner)
        // For scene 1 the spinner picks the room; otherwise a fixed label replaces it, and the
        // confirm handler later reads that label's text.
        if(scene_type==1){
            tv_scene.visibility=View.GONE
            iv_spinner.visibility= View.VISIBLE
            spinner.visibility= View.VISIBLE
        }else{
            if(scene_type==2){
                tv_scene.text="公司"}
            if(scene_type==3){
                tv_scene.text="学校"
            }
            tv_scene.visibility= View.VISIBLE
            iv_spinner.visibility= View.GONE
            spinner.visibility= View.INVISIBLE
        }
        // The name shown and later stored is the device word itself, e.g. "电视" for remote_type 2.
        if(remote_type==1){
            remotetv.text="空调"
        }
        if(remote_type==2){
            remotetv.text="电视"
        }
        if(remote_type==3){
            remotetv.text="风扇"
        }
        val btnCancel = dialog.findViewById<TextView>(R.id.btn_cancel)
        val btnConfirm = dialog.findViewById<TextView>(R.id.btn_confirm)
        // Cancelling also loads an interstitial, just as showing the dialog does.
        btnCancel.setOnClickListener {
            dialog.dismiss()
            AdManager.loadInterstitialFullAd(this)
        }
        // Every branch below uses the same read, append and write pattern on its own MMKV key, and
        // the dialog is dismissed afterwards whichever branch ran.
        btnConfirm.setOnClickListener {
            if(remotetv.text==null){
                Toast.makeText(this,"请输入遥控器名称！",Toast.LENGTH_SHORT).show()
            }
            // The spinner is read even when it is hidden, but its value counts only together with
            // scene_type 1.
            val selectedRoom=spinner.selectedItem.toString()
            //如果是家居场景
            if(scene_type==1&&selectedRoom=="主卧"){
                // Room code 1 pairs with the key "masterBrands"; the later branches use 2 with
                // "kitchenBrands", 3 with "livingBrands", 4 with "officeBrands" and 5 with
                // "classroomBrands".
                val data=RemoteControlBean(remote_type,remotetv.text.toString(),1)
                val json=MMKV.defaultMMKV().decodeString("masterBrands")
                // 使用正确的类型信息进行反序列化
                val type = object : TypeToken<List<RemoteControlBean>>() {}.type
                // With no stored string yet, a new one-element list is written; otherwise the old
                // list is read back and extended.
                if(json==null){
                    val json = Gson().toJson(listOf(data))
                    MMKV.defaultMMKV().encode("masterBrands", json)
                }else{
                    // The TypeToken keeps the element type that erasure would drop, so Gson builds
                    // RemoteControlBean objects rather than maps.
                    val storedList = Gson().fromJson<List<RemoteControlBean>>(json, type)
                    val ls = storedList.toMutableList()
                    // Entries are only appended, so confirming the same remote twice stores it
                    // twice.
                    ls.add(data)
                    val json = Gson().toJson(ls)
                    MMKV.defaultMMKV().encode("masterBrands", json)
                }
            }
            if(scene_type==1&&selectedRoom=="厨房"){
                val data=RemoteControlBean(remote_type,remotetv.text.toString(),2)
                val json=MMKV.defaultMMKV().decodeString("kitchenBrands")
                val type = object : TypeToken<List<RemoteControlBean>>() {}.type
                if(json==null){
                    val json = Gson().toJson(listOf(data))
                    MMKV.defaultMMKV().encode("kitchenBrands", json)
                }else{
                    val storedList = Gson().fromJson<List<RemoteControlBean>>(json, type)
                    val ls = storedList.toMutableList()
                    ls.add(data)
                    val json = Gson().toJson(ls)
                    MMKV.defaultMMKV().encode("kitchenBrands", json)
                }
            }
            if(scene_type==1&&selectedRoom=="餐厅"){
                val data=RemoteControlBean(remote_type,remotetv.text.toString(),3)
                val json=MMKV.defaultMMKV().decodeString("livingBrands")
                val type = object : TypeToken<List<RemoteControlBean>>() {}.type
                if(json==null){
                    val json = Gson().toJson(listOf(data))
                    MMKV.defaultMMKV().encode("livingBrands", json)
                }else{
                    val storedList = Gson().fromJson<List<RemoteControlBean>>(json, type)
                    val ls = storedList.toMutableList()
                    ls.add(data)
                    val json = Gson().toJson(ls)
                    MMKV.defaultMMKV().encode("livingBrands", json)
                }
            }
            // Office and school are matched on the label text set for scene_type 2 and 3, not on
            // scene_type itself.
            if(tv_scene.text.toString()=="公司"){
                val data=RemoteControlBean(remote_type,remotetv.text.toString(),4)
                val json=MMKV.defaultMMKV().decodeString("officeBrands")
                val type = object : TypeToken<List<RemoteControlBean>>() {}.type
                if(json==null){
                    val json = Gson().toJson(listOf(data))
                    MMKV.defaultMMKV().encode("officeBrands", json)
                }else{
                    val storedList = Gson().fromJson<List<RemoteControlBean>>(json, type)
                    val ls = storedList.toMutableList()
                    ls.add(data)
                    val json = Gson().toJson(ls)
                    MMKV.defaultMMKV().encode("officeBrands", json)
                }
            }
            if(tv_scene.text.toString()=="学校"){
                val data=RemoteControlBean(remote_type,remotetv.text.toString(),5)
                val json=MMKV.defaultMMKV().decodeString("classroomBrands")
                val type = object : TypeToken<List<RemoteControlBean>>() {}.type
                if(json==null){
                    val json = Gson().toJson(listOf(data))
                    MMKV.defaultMMKV().encode("classroomBrands", json)
                }else{
                    val storedList = Gson().fromJson<List<RemoteControlBean>>(json, type)
                    val ls = storedList.toMutableList()
                    ls.add(data)
                    val json = Gson().toJson(ls)
                    MMKV.defaultMMKV().encode("classroomBrands", json)
                }
            }
            // Closing the dialog is the only step that runs no matter which room branch matched.
            dialog.dismiss()

        }
        // Shows the dialog first, then starts loading an interstitial.
        dialog.show()
        AdManager.loadInterstitialFullAd(this)
    }
    /**
     * Turns brand strings into header-plus-entry rows, one group per index letter.
     */
    private fun buildGroupedList(brands: List<String>): List<BrandItem> {
        val groupedMap = mutableMapOf<String, MutableList<String>>()
        // Sorting first fixes the order inside each group by code point, so in group A "AUFIT
        // (AUFIT)" comes before "Amoi (Amoi)" ('U' < 'm'), and both come before "艾美特 (Airmate)"
        // because ASCII sorts ahead of CJK.
        brands.sorted().forEach {
            // The index letter is the character right after the first "(": "格力 (Gree)" gives "G"
            // and "4k王牌 (4k Ace)" gives "4". Without a "(", indexOf gives -1 and the first
            // character is used.
            val letter =  it.substring(it.indexOf("(")+1, it.indexOf("(")+2)
            groupedMap.getOrPut(letter) { mutableListOf() }.add(it)
        }

        val result = mutableListOf<BrandItem>()
        // Groups appear in the order of their letters ("4" before "A"). Each group is a header
        // row built as BrandItem(letter, letter, true), followed by its entries.
        groupedMap.toSortedMap().forEach { (letter, list) ->
            result += BrandItem(letter, letter, true)
            // Each entry row keeps the full "Chinese (English)" string and its group letter.
            result += list.map { BrandItem(it, letter) }
        }
        return result
    }

    // 构建字母条
    private fun setupIndexBar() {
        ('A'..'Z').forEach { letter ->
            val tv = TextView(this).apply {
                // Only A to Z are built, so a group such as "4" has a header in the list but no
                // button on the bar.
                text = letter.toString()
                textSize = 11f
                setTextColor(Color.parseColor("#53A5FF"))
                gravity = Gravity.CENTER
                try {
                    setOnClickListener {
                        // A tapped letter with no section of its own does nothing.
                        val section = adapter.sections.indexOf(letter.toString())
                        if (section < 0) return@setOnClickListener
                        val pos = adapter.getPositionForSection(section)
                        listView.setSelection(pos)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // A height of 0 with weight 1 shares the bar's height evenly among the 26 letters.
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f
                )
            }
            // Letters are added in order, A at the top.
            indexBar.addView(tv)
        }
    }

    private fun setupSearch() {
        val etSearch = findViewById<EditText>(R.id.etSearch)
        etSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                
                // Whitespace-only input trims to empty and restores the full list.
                val keyword = s.toString().trim()
                val filtered = if (keyword.isEmpty()) {
                    allBrands
                } else {
                    // The match runs on the whole string, so "gree" and "格力" both find "格力
                    // (Gree)", and case is ignored.
                    allBrands.filter { it.contains(keyword, ignoreCase = true) }
                }
                // Regrouping the filtered list means headers appear only for letters that still
                // have matches.
                adapter.updateData(buildGroupedList(filtered))
            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }

    /**
     * Routes on remote_type as the grid does, but builds the name from the tapped list item and
     * returns after starting one screen; other types do nothing.
     */
    override fun onItemClick(position: Int) {
        if(remote_type==1){
            val intent = Intent(this, ACRemoteActivity::class.java)
            MyAPP.setMain(false)
            intent.putExtra("remotename",adapter.getItem(position).name+"空调")
            startActivity(intent)
            return
        }
        if(remote_type==2){
            val intent = Intent(this, TVRemoteActivity::class.java)
            MyAPP.setMain(false)
            intent.putExtra("remotename",adapter.getItem(position).name+"电视")
            startActivity(intent)
            return
        }
        if(remote_type==3){
            val intent = Intent(this, FanRemoteActivity::class.java)
            MyAPP.setMain(false)
            intent.putExtra("remotename",adapter.getItem(position).name+"风扇")
            startActivity(intent)
            return
        }

    }
    /**
     * Posts IntEvent(1) before the default back handling finishes the activity.
     */
    override fun onBackPressed() {
        EventBus.getDefault().post(IntEvent(1))
        super.onBackPressed()
    }
    /**
     * ThreadMode.MAIN delivers the event on the main thread, as building and showing the dialog
     * require.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: IntEvent) {
        // A remote screen opened from this list posts "BrandActivity" on leaving: the room
        // dialog files the new remote, and showing it loads an interstitial.
        if(event.type == "BrandActivity" ){
            showEditRemoteDialog()
        }
    }
    /**
     * Balances the register call in onCreate, so the event bus no longer delivers events to this
     * finished activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
