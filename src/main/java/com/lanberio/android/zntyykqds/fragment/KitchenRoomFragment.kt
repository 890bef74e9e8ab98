/*
 * Shows the kitchen's saved devices in a two-column grid, parsing them on each resume from the
 * JSON array kept in MMKV under KITCHEN_KEY. The adapter calls back here when a device is renamed
 * or deleted. The handler changes the held list at that position and re-serialises the full list
 * under the same key, so stored JSON and the next reload agree. Tapping add just opens the add
 * screen with this fragment's type as the "type" extra.
 */
package com.lanberio.android.zntyykqds.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lanberio.android.zntyykqds.R
import com.lanberio.android.zntyykqds.adapter.RemoteControlAdapter
import com.lanberio.android.zntyykqds.bean.RemoteControlItem
import com.lanberio.android.zntyykqds.remotecontrol.AddRemoteControlActivity
import com.tencent.mmkv.MMKV

class KitchenRoomFragment : Fragment(), RemoteControlAdapter.RemoteControlClickListener {
    /**
     * Set at the end of onViewCreated; onResume finds the grid and the empty view through it.
     */
    var views: View? = null


    var recyclerView: RecyclerView? = null
    /**
     * Built with no items and this fragment as listener; items arrive from onResume through
     * setData.
     */
    var remoteControlAdapter = RemoteControlAdapter(ArrayList(), this)
    /**
     * Stays null until stored JSON is found on resume; both edit callbacks change this list before
     * saving it.
     */
    var remoteControlBeanlist: MutableList<RemoteControlItem.DeviceItem>? = null
    /**
     * The constructor runs before arguments are set, so this is 0 at first and onViewCreated
     * replaces it.
     */
    var type = arguments?.getInt("position") ?: 0
    companion object {
        const val KITCHEN_KEY = "kitchenBrands"
        fun newInstance(type: Int = 0): KitchenRoomFragment {
            val fragment = KitchenRoomFragment()
            val bundle = Bundle()
            bundle.putInt("position", type)
            fragment.arguments = bundle
            return fragment
        }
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
        arguments?.let { type = it.getInt("position") }

        view.findViewById<TextView>(R.id.addRemoteBtn).setOnClickListener {
            val intent = Intent(requireContext(),AddRemoteControlActivity::class.java)
            intent.putExtra("type", type)
            startActivity(intent)
        }

        recyclerView = view.findViewById(R.id.recyclerView)

        recyclerView?.adapter = remoteControlAdapter

        recyclerView?.layoutManager = GridLayoutManager(activity, 2)

        // Called after type has been read from the arguments, so the adapter gets that value and
        // not the initial 0.
        remoteControlAdapter.setContexts(requireActivity(),type)

        views = view

    }

    //设备列表
    override fun onResume() {
        super.onResume()
        val sDevices = MMKV.defaultMMKV().decodeString(KITCHEN_KEY)
        val token = object : TypeToken<List<RemoteControlItem.DeviceItem>>() {}.type
        // With no key stored yet, only the empty view is shown; the held list and the adapter are
        // not touched.
        sDevices.let {
            if (it == null) {
                views?.findViewById<RecyclerView>(R.id.recyclerView)?.isVisible = false
                views?.findViewById<View>(R.id.emptyData)?.isVisible = true
            } else {
                remoteControlBeanlist?.clear()
                remoteControlBeanlist = Gson().fromJson(sDevices, token)
                // The nullable list is checked against true; a saved "[]" becomes an empty list
                // and brings up the empty view.
                if (remoteControlBeanlist?.isEmpty() == true) {
                    views?.findViewById<RecyclerView>(R.id.recyclerView)?.isVisible = false
                    views?.findViewById<View>(R.id.emptyData)?.isVisible = true
                } else {
                    views?.findViewById<RecyclerView>(R.id.recyclerView)?.isVisible = true
                    views?.findViewById<View>(R.id.emptyData)?.isVisible = false
                    remoteControlBeanlist?.let { devices ->
                        remoteControlAdapter.setData(devices)
                    }
                }
            }
        }
    }

    /**
     * Just the name is written into the list entry at position, so other fields of device are not
     * persisted.
     */
    override fun onUpdateClick(device: RemoteControlItem.DeviceItem,position: Int) {
        try {
            remoteControlAdapter.notifyItemChanged(position)
            // The adapter position is the list index. An out-of-range position throws and is
            // swallowed, so nothing is saved.
            remoteControlBeanlist?.get(position)?.name = device.name
            val jsonString  = Gson().toJson(remoteControlBeanlist)
            MMKV.defaultMMKV().encode(KITCHEN_KEY,jsonString)
        }catch (e: Exception){

        }

    }

    /**
     * The entry is removed by index, not looked up from device, so position has to be a valid
     * index into remoteControlBeanlist.
     */
    override fun onDeleteClick(device: RemoteControlItem.DeviceItem,position: Int) {
        try {
            // Deleting the last device saves "[]", which shows the empty view on the next
            // resume.
            remoteControlBeanlist?.removeAt(position)
            remoteControlBeanlist?.let {
                remoteControlAdapter.setData(it)
            }
            val jsonString  = Gson().toJson(remoteControlBeanlist)
            MMKV.defaultMMKV().encode(KITCHEN_KEY,jsonString)

        }catch (e: Exception){

        }

    }
}
