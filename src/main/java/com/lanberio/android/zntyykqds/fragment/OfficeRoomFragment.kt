/*
 * Shows the saved office remote controls in a two-column grid and keeps them in step with MMKV
 * storage. Each onResume decodes the JSON list stored under "officeBrands" with Gson, then either
 * hands it to RemoteControlAdapter or shows the empty view. The adapter's rename and delete
 * callbacks change remoteControlBeanlist and write the whole list back under the same key, so the
 * next onResume reloads what was saved.
 */
package com.lanberio.android.zntyykqds.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lanberio.android.zntyykqds.R
import com.lanberio.android.zntyykqds.adapter.RemoteControlAdapter
import com.lanberio.android.zntyykqds.bean.RemoteControlItem.DeviceItem
import com.lanberio.android.zntyykqds.remotecontrol.AddRemoteControlActivity
import com.tencent.mmkv.MMKV
import java.lang.reflect.Type

class OfficeRoomFragment : Fragment() , RemoteControlAdapter.RemoteControlClickListener{

    /**
     * Index from the "position" argument, or 0 when it is absent. It is sent as the "type" extra
     * and passed to the adapter.
     */
    var type:Int = 0
    var views: View? = null
    var recyclerView: RecyclerView? = null
    var remoteControlAdapter:RemoteControlAdapter
    /**
     * Decoded copy of the stored list. It stays null until onResume finds data, and while it is
     * null the callbacks change nothing in it.
     */
    var remoteControlBeanlist: MutableList<DeviceItem>? = null

    init {
        // Arguments are still null while the constructor runs, because newInstance sets them
        // afterwards, so this yields 0. onViewCreated reads the real value.
        type = arguments?.getInt("position") ?: 0
        remoteControlAdapter = RemoteControlAdapter(ArrayList(), this)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_room_layout, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Replaces the 0 set in init with the index passed to newInstance, before the button and
        // the adapter use it.
        arguments?.let { type = it.getInt("position") }
        val add:TextView = view.findViewById(R.id.addRemoteBtn)
        add.setOnClickListener {
            //添加遥控器
            val intent = android.content.Intent(
                requireContext(),
                AddRemoteControlActivity::class.java
            )
            intent.putExtra("type", type)
            startActivity(intent)
        }
        recyclerView = view.findViewById(R.id.recyclerView)
        recyclerView?.adapter = remoteControlAdapter
        recyclerView?.layoutManager = GridLayoutManager(activity,2)
        remoteControlAdapter.setContexts(requireActivity(),type)
        views = view
    }

    override fun onResume() {
        super.onResume()
        val data = MMKV.defaultMMKV().decodeString("officeBrands")
        // Local Gson Type for the generic list. Inside this method it hides the Int field type.
        val type: Type = object : TypeToken<MutableList<DeviceItem>?>() {}.type
        // No stored key yet, so the grid is hidden, the empty view is shown and the adapter is
        // left as it is.
        if (data == null) {
            views?.findViewById<RecyclerView>(R.id.recyclerView)?.visibility = View.GONE
            views?.findViewById<View>(R.id.emptyData)?.visibility = View.VISIBLE
            return
        }else{
            remoteControlBeanlist?.clear()
            // Decodes afresh on every resume, so entries saved under the key while away appear on
            // return.
            remoteControlBeanlist = Gson().fromJson(data, type)
            if (remoteControlBeanlist?.isEmpty() == true){
                views?.findViewById<RecyclerView>(R.id.recyclerView)?.visibility = View.GONE
                views?.findViewById<View>(R.id.emptyData)?.visibility = View.VISIBLE
            }else{
                views?.findViewById<RecyclerView>(R.id.recyclerView)?.visibility = View.VISIBLE
                views?.findViewById<View>(R.id.emptyData)?.visibility = View.GONE
                //更新数据
                remoteControlBeanlist?.let {
                    remoteControlAdapter.setData(it)
                }

            }
        }

    }

    companion object {
        /**
         * The index is stored under "position" in the arguments bundle, which onViewCreated reads
         * as type.
         */
        fun newInstance(position: Int = 0): OfficeRoomFragment {
            val fragment = OfficeRoomFragment()
            val bundle = Bundle()
            bundle.putInt("position", position)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onUpdateClick(device: DeviceItem, position: Int) {
        try {
            // Redraws the row before the list entry is renamed. The saved JSON is then the full
            // list with the new name.
            remoteControlAdapter.notifyItemChanged(position)
            // Adapter positions are indices in the stored list.
            remoteControlBeanlist?.get(position)?.name = device.name
            val jsonString = Gson().toJson(remoteControlBeanlist)
            MMKV.defaultMMKV().encode("officeBrands",jsonString)
        }catch (e:Exception){
            return
        }
    }


    override fun onDeleteClick(device: DeviceItem, position: Int) {
        try {
            // The adapter is refilled from the list before the list is saved.
            remoteControlBeanlist?.removeAt(position)
            remoteControlBeanlist?.let {
                remoteControlAdapter.setData(it)
            }
            val jsonString = Gson().toJson(remoteControlBeanlist)
            MMKV.defaultMMKV().encode("officeBrands",jsonString)
        }catch (e:Exception){
            return
        }

    }


}
