/*
 * Lists saved remote controls in a RecyclerView and routes row taps either to a selection toggle
 * or to the matching remote screen. Callers set the activity through setContexts, since it
 * launches every screen and hosts the popup and dialog; while it is null the more button shows no
 * menu. The more button opens a popup whose rename and delete choices go out through
 * clickListener, renaming through a dialog that writes the new name into the item before calling
 * onUpdateClick. Select mode and select-all mode only change each item's isSelect flag and the
 * check icon, while the list contents change through setData.
 */
package com.lanberio.android.zntyykqds.adapter

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.lanberio.android.zntyykqds.MyAPP
import com.lanberio.android.zntyykqds.R
import com.lanberio.android.zntyykqds.bean.RemoteControlItem
import com.lanberio.android.zntyykqds.remotecontrol.ACRemoteActivity
import com.lanberio.android.zntyykqds.remotecontrol.AddRemoteControlActivity
import com.lanberio.android.zntyykqds.remotecontrol.FanRemoteActivity
import com.lanberio.android.zntyykqds.remotecontrol.TVRemoteActivity
import com.lanberio.android.zntyykqds.utils.CustomPopupMenu

class RemoteControlAdapter(
    private val dataList: MutableList<RemoteControlItem>,
    private val clickListener: RemoteControlClickListener? = null,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Forwarded as the "type" extra when the add row opens AddRemoteControlActivity.
     */
    var type:Int=0
    private var VIEW_TYPE_ADD = 0
    private val VIEW_TYPE_DEVICE = 1
    private var isSelectMode = false
    private var isSelectAllMode = false
    var context: Activity? = null
    /**
     * Holds the last remote-screen intent built by a row tap; each tap overwrites it.
     */
    var intent: Intent? = null
    fun setSelectMode(selectMode: Boolean) {
        isSelectMode = selectMode
        notifyDataSetChanged()
    }

    /**
     * Every item in dataList must be a DeviceItem, as each one is cast here; the rebind then shows
     * the new flag on every row.
     */
    fun setSelectAllMode(selectMode: Boolean) {
        isSelectAllMode = selectMode
        if(selectMode){
            for ( index in 0..dataList.size-1){
                (dataList.get(index) as RemoteControlItem.DeviceItem).isSelect =true
            }
        }else{
            for ( index in 0..dataList.size-1){
                (dataList.get(index) as RemoteControlItem.DeviceItem).isSelect =false
            }
        }
        notifyDataSetChanged()
    }


    override fun getItemViewType(position: Int): Int {
        // 所有条目都是 DeviceItem
        return VIEW_TYPE_DEVICE
    }
    fun setContexts(activity: Activity, types:Int) {
        this.context=activity
        this.type=types
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Both view types inflate the same item_remote_control layout; only the holder class
        // differs, and DeviceViewHolder also looks up imgselect.
        return if (viewType == VIEW_TYPE_ADD) {
            val view = inflater.inflate(R.layout.item_remote_control, parent, false)
            AddViewHolder(view)
        } else if (viewType == VIEW_TYPE_DEVICE) {
            val view = inflater.inflate(R.layout.item_remote_control, parent, false)
            DeviceViewHolder(view)
        } else {
            throw IllegalArgumentException("Invalid view type")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is AddViewHolder) {
            // The add row hides the more button and opens AddRemoteControlActivity carrying the
            // adapter's type.
            holder.tvName.text = "添加遥控器"
            holder.tvName.setTextColor(Color.parseColor("#666666"))
            holder.ivIcon.setImageResource(R.mipmap.add_btn)
            holder.ivmore.visibility=View.GONE
            holder.layout.setOnClickListener {
                val intent = Intent(context, AddRemoteControlActivity::class.java)
                intent.putExtra("type",type)
                context?.startActivity(intent)
            }
        } else if (holder is DeviceViewHolder) {
            val item = dataList[position] as RemoteControlItem.DeviceItem
            holder.tvName.text = item.name
            // Types 1, 2 and 3 match ACRemoteActivity, TVRemoteActivity and FanRemoteActivity
            // below; any other type leaves the icon as the layout or an earlier bind set it.
            if (item.type == 1){
                holder.ivIcon.setImageResource(R.mipmap.ic_add_kongtiao)
            }
            if (item.type == 2){
                holder.ivIcon.setImageResource(R.mipmap.ic_ad_tv)
            }
            if (item.type == 3){
                holder.ivIcon.setImageResource(R.mipmap.ic_add_fengshan)
            }
            holder.ivmore.visibility=View.VISIBLE
            holder.ivmore.setOnClickListener {
                // The menu and the listener get the position captured at bind time.
                context?.let { activity -> showCustomPopup(holder.ivmore, activity, item, position) }
            }
            if (isSelectMode){
                holder.imgselect.visibility=View.VISIBLE
            }else{
                holder.imgselect.visibility=View.GONE
            }
            // The icon is set on every bind even while imgselect is hidden, so it already matches
            // isSelect when select mode turns on.
            if (item.isSelect){
                holder.imgselect.setImageResource(R.mipmap.item_select)
            }else{
                holder.imgselect.setImageResource(R.mipmap.item_unselect)
            }
            holder.layout.setOnClickListener {

                if (isSelectMode){
                    // In select mode a tap flips isSelect and updates this row's icon directly,
                    // without notifying the adapter.
                    item.isSelect=!item.isSelect
                    if (item.isSelect){
                        holder.imgselect.setImageResource(R.mipmap.item_select)
                    }else{
                        holder.imgselect.setImageResource(R.mipmap.item_unselect)
                    }
                }else{
                    if (item.type == 1){
                        // Each type calls MyAPP.setMain(true) before opening its screen with the
                        // item's name as the "remotename" extra; a type 2 item named Hall opens
                        // TVRemoteActivity with remotename Hall.
                        MyAPP.setMain(true)
                        intent = Intent(context, ACRemoteActivity::class.java).putExtra("remotename",item.name)
                        context?.startActivity(intent)
                    }
                    if (item.type == 2){
                        MyAPP.setMain(true)
                        intent = Intent(context, TVRemoteActivity::class.java).putExtra("remotename",item.name)
                        context?.startActivity(intent)
                    }
                    if (item.type == 3){
                        MyAPP.setMain(true)
                        intent = Intent(context, FanRemoteActivity::class.java).putExtra("remotename",item.name)
                        context?.startActivity(intent)
                    }
                }

            }

        }
    }

    override fun getItemCount(): Int = dataList.size

    fun setData(newDeviceItems: List<RemoteControlItem.DeviceItem>) {
        // Clears and refills the same list object passed to the constructor, so the caller's
        // MutableList changes too.
        dataList.clear()
        dataList.addAll(newDeviceItems)
        notifyDataSetChanged()
    }

    class AddViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val ivIcon: ImageView = view.findViewById(R.id.iv_icon)
        val tvName: TextView = view.findViewById(R.id.tv_name)
        val ivmore: ImageView = view.findViewById(R.id.ivmore)
        val layout: RelativeLayout = view.findViewById(R.id.layout)
    }

    class DeviceViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val ivIcon: ImageView = view.findViewById(R.id.iv_icon)
        val tvName: TextView = view.findViewById(R.id.tv_name)
        val ivmore: ImageView = view.findViewById(R.id.ivmore)
        val layout: RelativeLayout = view.findViewById(R.id.layout)
        var imgselect:ImageView=view.findViewById(R.id.imgselect)
    }


    interface RemoteControlClickListener {
        /**
         * Both callbacks receive the position captured when the row was bound.
         */
        fun onDeleteClick(device: RemoteControlItem.DeviceItem, position: Int)
        fun onUpdateClick(device: RemoteControlItem.DeviceItem, position: Int)
    }


    /**
     * 显示自定义的修改名称对话框
     */
    private fun showEditRemoteDialog(context: Context, device: RemoteControlItem.DeviceItem, position: Int) {
        val dialog = Dialog(context)
        dialog.setContentView(R.layout.dialog_update)
        // The dialog fills the screen and its window background is transparent, so only the views
        // of dialog_update show.
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)

        val btnCancel = dialog.findViewById<TextView>(R.id.btn_cancel)
        val btnConfirm = dialog.findViewById<TextView>(R.id.btn_confirm)
        val text=dialog.findViewById<EditText>(R.id.tvname)
        btnCancel.setOnClickListener {
            dialog.dismiss()
        }

        btnConfirm.setOnClickListener {
            // An empty field shows a toast and keeps the dialog open.
            if (text.text.isNullOrEmpty()) {
                Toast.makeText(context,"请输入内容",Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            // 回调处理

            clickListener?.let {
                device.name=text.text.toString()
                it.onUpdateClick(device, position)
            }

            dialog.dismiss()
        }

        dialog.show()
    }

    private fun showCustomPopup(anchorView: View, context: Context, device: RemoteControlItem.DeviceItem, position: Int) {
        val menu = CustomPopupMenu(context).apply {
            setOnPopupItemClickListener(object : CustomPopupMenu.OnPopupItemClickListener {
                override fun onRenameClick() {
                    // Rename opens the dialog only when clickListener is set, since the dialog's
                    // result is delivered through it.
                    clickListener?.let {

                        showEditRemoteDialog(context, device, position)
                    }
                }

                override fun onDeleteClick() {
                    // Delete goes straight to the listener, with no confirmation step here.
                    clickListener?.let { it.onDeleteClick(device, position) }
                }
            })
        }
        menu.show(anchorView)
    }
}
