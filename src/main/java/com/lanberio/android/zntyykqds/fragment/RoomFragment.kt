/*
 * Shows a two-column grid of saved remote-control devices gathered from five room lists that are
 * stored in MMKV as Gson JSON, and lets the user rename or delete them. newInstance stores a
 * position in the arguments. onViewCreated reads it into type, wires the add button to
 * AddRemoteControlActivity and attaches the adapter. onResume rebuilds the combined list from
 * storage each time the fragment resumes and switches between the grid and the empty view. Adapter
 * callbacks edit the combined list and the room list picked by liveType 1 to 5, then write that
 * room list back under its key.
 */
package com.lanberio.android.zntyykqds.fragment

import android.content.Intent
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
import com.lanberio.android.zntyykqds.bean.RemoteControlItem
import com.lanberio.android.zntyykqds.bean.RemoteControlItem.DeviceItem
import com.lanberio.android.zntyykqds.remotecontrol.AddRemoteControlActivity
import com.tencent.mmkv.MMKV

class RoomFragment : Fragment, RemoteControlAdapter.RemoteControlClickListener {

    var recyclerView: RecyclerView? = null

    /**
     * Created once in the constructor with an empty list, so the same adapter instance is
     * reattached whenever the view is recreated.
     */
    var remoteControlAdapter: RemoteControlAdapter

    /**
     * Combined list rebuilt on every onResume; the positions passed to onUpdateClick and
     * onDeleteClick index into it.
     */
    var remoteControlBeanlist: MutableList<DeviceItem>? = null

    /**
     * Each room list stays null until its MMKV key holds a string. If the key later goes missing,
     * the field keeps the list loaded on an earlier resume, and that list is still merged.
     */
    var kitchenBrandsBeanlist: MutableList<DeviceItem>? = null

    var masterBrandsBeanlist: MutableList<DeviceItem>? = null

    var livingBrandsBeanlist: MutableList<DeviceItem>? = null

    var officeBrandsBeanlist: MutableList<DeviceItem>? = null

    var classroomBrandsBeanlist: MutableList<DeviceItem>? = null

    /**
     * Root view, set at the end of onViewCreated; onResume reaches the grid and the empty view
     * through it, and the safe calls skip those lookups while it is null.
     */
    var views: View? = null

    var type = 0

    constructor() {
        val bundle = arguments
        // With newInstance the bundle is attached after this constructor returns, so here the
        // fallback 0 applies.
        type = bundle?.getInt("position") ?: 0
        remoteControlAdapter = RemoteControlAdapter(mutableListOf(), this)
        remoteControlBeanlist = mutableListOf()
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_room_layout, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Arguments are attached only after construction, so read them here.
        arguments?.let { type = it.getInt("position") }

        view.findViewById<TextView>(R.id.addRemoteBtn).setOnClickListener {
            val intent = Intent(requireContext(), AddRemoteControlActivity::class.java)
            // The add screen receives the same number that newInstance stored under "position",
            // now under the key "type".
            intent.putExtra("type", type)
            startActivity(intent)
        }
        recyclerView = view.findViewById(R.id.recyclerView)
        recyclerView?.adapter = remoteControlAdapter
        recyclerView?.layoutManager = GridLayoutManager(activity, 2)
        // The adapter gets the host activity and the room type after the view exists, since
        // requireActivity needs an attached fragment.
        remoteControlAdapter.setContexts(requireActivity(), type)
        views = view
    }

    override fun onResume() {
        super.onResume()
        // Cleared first so that repeated resumes do not append the same devices again.
        remoteControlBeanlist?.clear()

        var kitchenBrands = MMKV.defaultMMKV().decodeString("kitchenBrands")
        val listTypeKitchen = object : TypeToken<List<DeviceItem>>() {}.type
        // A missing key shows the empty view only for now; the check after the merge below decides
        // the final visibility. For example, kitchen missing but master holding 2 items ends with
        // the grid visible.
        if (kitchenBrands != null) {
            kitchenBrandsBeanlist?.clear()
            // The old list is cleared and then replaced by a fresh list parsed from JSON, so later
            // edits act on the new object.
            kitchenBrandsBeanlist = Gson().fromJson(kitchenBrands, listTypeKitchen)
        } else {
            views?.findViewById<RecyclerView>(R.id.recyclerView)?.visibility = View.GONE
            views?.findViewById<View>(R.id.emptyData)?.visibility = View.VISIBLE
        }

        var masterBrands = MMKV.defaultMMKV().decodeString("masterBrands")
        val listTypeMaster = object : TypeToken<List<DeviceItem>>() {}.type
        if (masterBrands != null) {
            masterBrandsBeanlist?.clear()
            masterBrandsBeanlist = Gson().fromJson(masterBrands, listTypeMaster)
        } else {
            views?.findViewById<RecyclerView>(R.id.recyclerView)?.visibility = View.GONE
            views?.findViewById<View>(R.id.emptyData)?.visibility = View.VISIBLE
        }

        var livingBrands = MMKV.defaultMMKV().decodeString("livingBrands")
        val listTypeLiving = object : TypeToken<List<DeviceItem>>() {}.type
        if (livingBrands != null) {
            livingBrandsBeanlist?.clear()
            livingBrandsBeanlist = Gson().fromJson(livingBrands, listTypeLiving)
        } else {
            views?.findViewById<RecyclerView>(R.id.recyclerView)?.visibility = View.GONE
            views?.findViewById<View>(R.id.emptyData)?.visibility = View.VISIBLE
        }

        var officeBrands = MMKV.defaultMMKV().decodeString("officeBrands")
        val listTypeOffice = object : TypeToken<List<DeviceItem>>() {}.type
        if (officeBrands != null) {
            officeBrandsBeanlist?.clear()
            officeBrandsBeanlist = Gson().fromJson(officeBrands, listTypeOffice)
        } else {
            views?.findViewById<RecyclerView>(R.id.recyclerView)?.visibility = View.GONE
            views?.findViewById<View>(R.id.emptyData)?.visibility = View.VISIBLE
        }

        var classroomBrands = MMKV.defaultMMKV().decodeString("classroomBrands")
        val listTypeClassroom = object : TypeToken<List<DeviceItem>>() {}.type
        if (classroomBrands != null) {
            classroomBrandsBeanlist?.clear()
            classroomBrandsBeanlist = Gson().fromJson(classroomBrands, listTypeClassroom)
        } else {
            views?.findViewById<RecyclerView>(R.id.recyclerView)?.visibility = View.GONE
            views?.findViewById<View>(R.id.emptyData)?.visibility = View.VISIBLE
        }

        // listOfNotNull drops rooms never loaded, and flatten concatenates the rest in this order.
        // For example, kitchen with 2 items, master unloaded and living with 1 item give positions
        // 0 and 1 for kitchen and 2 for living.
        val list = listOfNotNull(
            kitchenBrandsBeanlist,
            masterBrandsBeanlist,
            livingBrandsBeanlist,
            officeBrandsBeanlist,
            classroomBrandsBeanlist
        )
        remoteControlBeanlist?.addAll(list.flatten())
        if (remoteControlBeanlist?.isEmpty() == true) {
            views?.findViewById<RecyclerView>(R.id.recyclerView)?.visibility = View.GONE
            views?.findViewById<View>(R.id.emptyData)?.visibility = View.VISIBLE
        } else {
            views?.findViewById<RecyclerView>(R.id.recyclerView)?.visibility = View.VISIBLE
            views?.findViewById<View>(R.id.emptyData)?.visibility = View.GONE
            // The adapter receives the combined list object itself, not a copy made here.
            remoteControlBeanlist?.let { remoteControlAdapter.setData(it) }
        }
    }


    /**
     * Requests a rebind of the row at position and copies only the new name into the combined
     * entry; the full device then replaces the matching entry in its room list.
     */
    override fun onUpdateClick(device: DeviceItem, position: Int) {
        try {
            remoteControlAdapter.notifyItemChanged(position)
            // Adapter positions are indices in remoteControlBeanlist.
            remoteControlBeanlist?.get(position)?.name = device.name
            // liveType chooses the room list: 1 master, 2 kitchen, 3 living, 4 office, 5
            // classroom. Any other value changes only the combined entry and writes nothing to
            // MMKV.
            if (device.liveType == 1) {
                masterBrandsBeanlist?.let { replaceById(device.id, device, it) }

                // The whole room list is serialized and overwrites the previous value under its
                // key.
                val masterBrands = Gson().toJson(masterBrandsBeanlist)
                MMKV.defaultMMKV().encode("masterBrands", masterBrands)
            }
            if (device.liveType == 2) {
                kitchenBrandsBeanlist?.let { replaceById(device.id, device, it) }
                val kitchenBrands = Gson().toJson(kitchenBrandsBeanlist)
                MMKV.defaultMMKV().encode("kitchenBrands", kitchenBrands)
            }
            if (device.liveType == 3) {
                livingBrandsBeanlist?.let { replaceById(device.id, device, it) }

                val livingBrands = Gson().toJson(livingBrandsBeanlist)
                MMKV.defaultMMKV().encode("livingBrands", livingBrands)
            }
            if (device.liveType == 4) {
                officeBrandsBeanlist?.let { replaceById(device.id, device, it) }
                val officeBrands = Gson().toJson(officeBrandsBeanlist)
                MMKV.defaultMMKV().encode("officeBrands", officeBrands)
            }
            if (device.liveType == 5) {
                classroomBrandsBeanlist?.let { replaceById(device.id, device, it) }

                val classroomBrands = Gson().toJson(classroomBrandsBeanlist)
                MMKV.defaultMMKV().encode("classroomBrands", classroomBrands)
            }
        } catch (exception: Exception) {
        }

    }

    /**
     * Replaces the first entry whose id matches, otherwise appends. For example, with ids [3, 7],
     * id 7 replaces index 1, while id 9 adds a third entry.
     */
    fun replaceById(id: Int, newItem: DeviceItem, mutableList: MutableList<DeviceItem>) {
        val index = mutableList.indexOfFirst { it.id == id }
        if (index >= 0) {
            mutableList[index] = newItem
        } else {
            mutableList.add(newItem)
        }
    }

    /**
     * Same position and liveType mapping as onUpdateClick, and exceptions are swallowed in
     * the same way.
     */
    override fun onDeleteClick(device: DeviceItem, position: Int) {
        try {
            // An out-of-range position throws here, and the catch below ends the method, so
            // neither the adapter nor MMKV is updated.
            remoteControlBeanlist?.removeAt(position)
            remoteControlBeanlist?.let { remoteControlAdapter.setData(it) }
            if (device.liveType == 1) {
                // remove drops the first element equal to device; if none matches, the list is
                // unchanged but is still written back.
                masterBrandsBeanlist?.remove(device)
                val masterBrands = Gson().toJson(masterBrandsBeanlist)
                MMKV.defaultMMKV().encode("masterBrands", masterBrands)
            }
            if (device.liveType == 2) {
                kitchenBrandsBeanlist?.remove(device)
                val kitchenBrands = Gson().toJson(kitchenBrandsBeanlist)
                MMKV.defaultMMKV().encode("kitchenBrands", kitchenBrands)
            }
            if (device.liveType == 3) {
                livingBrandsBeanlist?.remove(device)
                val livingBrands = Gson().toJson(livingBrandsBeanlist)
                MMKV.defaultMMKV().encode("livingBrands", livingBrands)
            }
            if (device.liveType == 4) {
                officeBrandsBeanlist?.remove(device)
                val officeBrands = Gson().toJson(officeBrandsBeanlist)
                MMKV.defaultMMKV().encode("officeBrands", officeBrands)
            }
            if (device.liveType == 5) {
                classroomBrandsBeanlist?.remove(device)
                val classroomBrands = Gson().toJson(classroomBrandsBeanlist)
                MMKV.defaultMMKV().encode("classroomBrands", classroomBrands)
            }
        } catch (exception: Exception) {
        }

    }

    companion object {
        /**
         * Arguments are set after construction, so the constructor cannot see position;
         * onViewCreated reads it instead.
         */
        fun newInstance(position: Int = 0): RoomFragment {
            val fragment = RoomFragment()
            val bundle = Bundle()
            bundle.putInt("position", position)
            fragment.arguments = bundle
            return fragment
        }
    }
}
