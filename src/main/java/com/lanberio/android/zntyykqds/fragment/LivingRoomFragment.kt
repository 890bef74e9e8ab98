/*
 * Shows the living-room remote controls as a two-column grid and keeps them in MMKV under
 * "livingBrands" as a Gson JSON list. newInstance puts the position into the arguments, and
 * onViewCreated copies it into type and connects the add button and the adapter. onResume reloads
 * the list from storage each time the fragment comes back to the foreground, then shows either the
 * grid or the empty view. The adapter's rename and delete callbacks change remoteControlBeanlist
 * in place and write the whole list back, so they work on whatever list the last onResume loaded.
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
import com.lanberio.android.zntyykqds.remotecontrol.AddRemoteControlActivity
import com.tencent.mmkv.MMKV

class LivingRoomFragment : Fragment(), RemoteControlAdapter.RemoteControlClickListener {
    /**
     * Arguments are still null while the constructor runs, so this gives 0; onViewCreated later
     * replaces it with the real position.
     */
    var type = arguments?.getInt("position") ?: 0
    var recyclerView: RecyclerView? = null
    var remoteControlAdapter = RemoteControlAdapter(ArrayList(), this)

    var remoteControlBeanlist: MutableList<RemoteControlItem.DeviceItem>? = null

    companion object {
        /**
         * The position goes into the arguments bundle rather than a constructor parameter, so
         * onViewCreated reads it from there.
         */
        fun newInstance(position: Int=0): LivingRoomFragment {
            val fragment = LivingRoomFragment()
            val args = Bundle()
            args.putInt("position", position)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_room_layout, container, false)
    }

    /**
     * Keeps the root view so onResume can find the grid and empty views; it stays null until
     * onViewCreated runs.
     */
    var views:View?=null
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let { type = it.getInt("position") }

        view.findViewById<TextView>(R.id.addRemoteBtn).setOnClickListener {

            val intent = Intent(requireContext(), AddRemoteControlActivity::class.java)
            // The add screen receives the same position that this fragment was created with.
            intent.putExtra("type", type)
            startActivity(intent)
        }
        recyclerView = view.findViewById(R.id.recyclerView)
        recyclerView?.adapter = remoteControlAdapter
        recyclerView?.layoutManager = GridLayoutManager(activity, 2)//2是Span！
        remoteControlAdapter.setContexts(requireActivity(), type)
        views = view
    }

    override fun onResume() {
        super.onResume()

        val mmkv = MMKV.defaultMMKV()
        val remoteControlBrands = mmkv.decodeString("livingBrands")
        // This local type hides the field; it is the generic list type Gson needs to decode a JSON
        // array into DeviceItem objects.
        val type = object : TypeToken<List<RemoteControlItem.DeviceItem>>() {}.type
        // A missing key means nothing has been saved yet, so the empty view is shown and the
        // adapter keeps its current data.
        if (remoteControlBrands == null) {
            views?.findViewById<RecyclerView>(R.id.recyclerView)?.visibility = View.GONE
            views?.findViewById<View>(R.id.emptyData)?.visibility = View.VISIBLE
            return
        }
        remoteControlBeanlist?.clear()
        remoteControlBeanlist = Gson().fromJson(remoteControlBrands, type)
        if (remoteControlBeanlist?.isEmpty() == true) {
            views?.findViewById<RecyclerView>(R.id.recyclerView)?.visibility = View.GONE
            views?.findViewById<View>(R.id.emptyData)?.visibility = View.VISIBLE
        } else {
            views?.findViewById<RecyclerView>(R.id.recyclerView)?.visibility = View.VISIBLE
            views?.findViewById<View>(R.id.emptyData)?.visibility = View.GONE
            remoteControlBeanlist?.let { remoteControlAdapter.setData(it) }
        }
    }


    override fun onUpdateClick(device: RemoteControlItem.DeviceItem, position: Int) {

        try {
            remoteControlAdapter.notifyItemChanged(position)
            // Adapter positions are list indices. An out-of-range index throws, and the catch
            // leaves storage unchanged.
            remoteControlBeanlist?.get(position)?.name = device.name
            // The whole list is serialized again, so the stored JSON always matches the in-memory
            // list after a rename.
            val jsonString = Gson().toJson(remoteControlBeanlist)
            MMKV.defaultMMKV().encode("livingBrands", jsonString)
        }catch (e:Exception){

        }
    }

    override fun onDeleteClick(device: RemoteControlItem.DeviceItem, position: Int) {

        try {
            // removeAt throws for an index outside the list, and the catch skips saving; with
            // three items, deleting position 1 keeps two, refreshes the adapter and stores them.
            remoteControlBeanlist?.removeAt(position)
            remoteControlBeanlist?.let { remoteControlAdapter.setData(it) }
            val jsonString = Gson().toJson(remoteControlBeanlist)
            MMKV.defaultMMKV().encode("livingBrands", jsonString)
        }catch (e:Exception){

        }
    }

}
