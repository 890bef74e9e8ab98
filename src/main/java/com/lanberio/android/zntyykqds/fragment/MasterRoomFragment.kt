/*
 * Shows a two-column grid of saved remote-control devices for one room type, and lets the user
 * add, rename, multi-select and delete them. The list is stored in MMKV as a JSON array under
 * "masterBrands". onResume decodes it with Gson into remoteControlBeanlist and hands it to
 * RemoteControlAdapter, and every change writes the whole list back under the same key. Rename and
 * single-delete arrive from the adapter through the click-listener interface. The filter icon
 * turns on a select mode whose bar offers select-all, a confirmed batch delete, and exit.
 */
package com.lanberio.android.zntyykqds.fragment

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lanberio.android.zntyykqds.R
import com.lanberio.android.zntyykqds.ad.AdManager
import com.lanberio.android.zntyykqds.adapter.RemoteControlAdapter
import com.lanberio.android.zntyykqds.bean.RemoteControlItem
import com.lanberio.android.zntyykqds.remotecontrol.AddRemoteControlActivity
import com.tencent.mmkv.MMKV
import com.weikaiyun.fragmentation.SupportFragment

class MasterRoomFragment: SupportFragment(), RemoteControlAdapter.RemoteControlClickListener {

    /**
     * The fragment has no arguments yet while it is being constructed, because newInstance sets
     * them only afterwards, so this starts at 0 and onViewCreated assigns the real value.
     */
    var type: Int = arguments?.getInt("position") ?: 0
    var recyclerView: RecyclerView? = null

    var remoteControlAdapter: RemoteControlAdapter = RemoteControlAdapter(ArrayList(), this)

    /**
     * Stays null until onResume finds stored JSON, so the delete handlers must allow for no data
     * having been loaded.
     */
    var remoteControlBeanlist: MutableList<RemoteControlItem.DeviceItem>? = null

    /**
     * Refilled from the isSelect flags on each batch-delete press, and read by showDeleteDialog
     * for both the prompt and the removal.
     */
    var selectlist: MutableList<RemoteControlItem.DeviceItem>? = ArrayList()

    var views: View? = null

    /**
     * Flips after each select-all press, so the first press passes true, the second false, and so
     * on.
     */
    var selectAllMode = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // 加载布局
        return inflater.inflate(R.layout.fragment_room_layout, container, false)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let { type = it.getInt("position") }
        view.findViewById<TextView>(R.id.addRemoteBtn).setOnClickListener {
            val intent = Intent(requireContext(), AddRemoteControlActivity::class.java)
            intent.putExtra("type", type)
            startActivity(intent)
        }
        recyclerView = view.findViewById(R.id.recyclerView)
        recyclerView?.adapter = remoteControlAdapter
        recyclerView?.layoutManager = GridLayoutManager(activity, 2)
        // The adapter gets the room type along with the activity, the same type that is sent to
        // the add screen.
        remoteControlAdapter.setContexts(requireActivity(), type)
        this.views = view

        view.findViewById<ImageView>(R.id.my_shaixuan)?.setOnClickListener {
            remoteControlAdapter.setSelectMode(true)
            views?.findViewById<LinearLayout>(R.id.moreLayout)?.visibility = View.VISIBLE
        }

        views?.findViewById<LinearLayout>(R.id.ic_selectall)?.setOnClickListener {
            remoteControlAdapter.setSelectAllMode(selectAllMode)
            selectAllMode = !selectAllMode

        }

        views?.findViewById<LinearLayout>(R.id.ic_delete)?.setOnClickListener {
            // Before any data has been loaded, the delete button does nothing.
            if (remoteControlBeanlist == null) return@setOnClickListener
            selectlist?.clear()
            for (item in remoteControlBeanlist!!) {
                if (item.isSelect) {
                    selectlist?.add(item)
                }
            }
            // With nothing selected, a toast is shown and no dialog opens.
            if (selectlist?.isEmpty() == true) {
                Toast.makeText(requireContext(), "请先选择要删除的遥控器", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            showDeleteDialog()
        }

        views?.findViewById<LinearLayout>(R.id.ic_end)?.setOnClickListener {
            remoteControlAdapter.setSelectMode(false)
            remoteControlAdapter.setSelectAllMode(false)
            views?.findViewById<LinearLayout>(R.id.moreLayout)?.visibility = View.GONE
        }
    }


    fun showDeleteDialog() {
        val dialog = Dialog(requireContext())
        dialog.setContentView(R.layout.dialog_ic_delete)
        dialog.window?.setLayout(
            android.view.WindowManager.LayoutParams.MATCH_PARENT,
            android.view.WindowManager.LayoutParams.MATCH_PARENT
        )

        // The prompt text is chosen by comparing counts: 3 selected out of 3 stored gets the
        // delete-everything wording, and 2 out of 3 gets the general wording.
        if (selectlist?.size==remoteControlBeanlist?.size){
            val resName = dialog.findViewById<TextView>(R.id.tvname)
            resName.text = "确定要删除全部添加设备吗？删除后如需要可重新添加。"
        }else{
            val resName = dialog.findViewById<TextView>(R.id.tvname)
            resName.text = "确定要删除添加设备吗？删除后如需要可重新添加。"
        }
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.show()

        val cancelBtn = dialog.findViewById<TextView>(R.id.btn_cancel)
        val sureBtn = dialog.findViewById<TextView>(R.id.btn_confirm)

        cancelBtn.setOnClickListener {
            dialog.dismiss()
        }
        sureBtn.setOnClickListener {

            try {
                remoteControlBeanlist?.let { list ->
                    list.removeAll(selectlist!!)
                }
                remoteControlBeanlist?.let {   remoteControlAdapter.setData(it) }
                val jsonString = Gson().toJson(remoteControlBeanlist)
                MMKV.defaultMMKV().encode("masterBrands", jsonString)
                // After a successful delete, select mode and select-all are cleared and the action
                // bar is hidden, as the end button does.
                remoteControlAdapter.setSelectMode(false)
                remoteControlAdapter.setSelectAllMode(false)
                views?.findViewById<LinearLayout>(R.id.moreLayout)?.visibility = View.GONE
            } catch (e: Exception) {
            }
            // The dialog closes whether or not the removal and save threw.
            dialog.dismiss()
        }
    }


    /**
     * The stored list is read again on every resume, so devices saved by AddRemoteControlActivity
     * appear when the user comes back.
     */
    override fun onResume() {
        super.onResume()
        val jsonString = MMKV.defaultMMKV().decodeString("masterBrands")
        val itemType = object : TypeToken<List<RemoteControlItem.DeviceItem>>() {}.type
        // If no key is stored at all, only the empty view is shown. The filter icon is left as it
        // was.
        if (jsonString == null) {
            views?.findViewById<RecyclerView>(R.id.recyclerView)?.visibility = View.GONE
            views?.findViewById<View>(R.id.emptyData)?.visibility = View.VISIBLE
            return
        }
        remoteControlBeanlist?.clear()
        remoteControlBeanlist = Gson().fromJson(jsonString, itemType)
        // A stored but empty array also hides the filter icon, so select mode cannot be entered
        // with nothing to select.
        if (remoteControlBeanlist?.isEmpty() == true) {
            views?.findViewById<RecyclerView>(R.id.recyclerView)?.visibility = View.GONE
            views?.findViewById<View>(R.id.emptyData)?.visibility = View.VISIBLE
            views?.findViewById<ImageView>(R.id.my_shaixuan)?.visibility = View.GONE
        } else {
            views?.findViewById<RecyclerView>(R.id.recyclerView)?.visibility = View.VISIBLE
            views?.findViewById<View>(R.id.emptyData)?.visibility = View.GONE
            views?.findViewById<ImageView>(R.id.my_shaixuan)?.visibility = View.VISIBLE
            remoteControlBeanlist?.let {  remoteControlAdapter.setData(it) }
        }
    }

    override fun onUpdateClick(device: RemoteControlItem.DeviceItem, position: Int) {
        // 刷新列表
        try {
            remoteControlAdapter.notifyItemChanged(position)
            // The adapter position is used as an index into the loaded list, and the whole list is
            // then saved so the new name persists.
            remoteControlBeanlist?.get(position)?.name = device.name
            val jsonString = Gson().toJson(remoteControlBeanlist)
            MMKV.defaultMMKV().encode("masterBrands", jsonString)
        } catch (e: Exception) {
        }

    }

    override fun onDeleteClick(device: RemoteControlItem.DeviceItem, position: Int) {
        try {
            // The adapter position is the list index, as setData puts nothing ahead
            // of the items.
            remoteControlBeanlist?.removeAt(position)
            remoteControlBeanlist?.let {
                remoteControlAdapter.setData(it)
            }
            // The list is saved right after the removal, so the next onResume does not bring the
            // deleted device back.
            val jsonString = Gson().toJson(remoteControlBeanlist)
            MMKV.defaultMMKV().encode("masterBrands", jsonString)
        } catch (e: Exception) {
        }
    }


    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Each time the fragment is shown again, an interstitial ad load is requested.
        if (!hidden) {
            AdManager.loadInterstitialFullAd(activity)
        }
    }

    companion object {
        /**
         * Java callers also get a no-argument newInstance(), which uses type 0.
         */
        @JvmOverloads
        fun newInstance(type: Int = 0): MasterRoomFragment {
            val fragment = MasterRoomFragment()

            val args = Bundle()
            // Stored under "position", the key that onViewCreated reads back into type.
            args.putInt("position", type)
            fragment.arguments = args
            return fragment
        }
    }
}
