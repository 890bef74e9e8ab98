/*
 * Feeds a ViewPager2 with one fragment per tab title, choosing a room-specific fragment class by
 * page index and passing that index to its newInstance.
 */
package com.lanberio.android.zntyykqds.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.lanberio.android.zntyykqds.fragment.ClassRoomFragment
import com.lanberio.android.zntyykqds.fragment.KitchenRoomFragment
import com.lanberio.android.zntyykqds.fragment.LivingRoomFragment
import com.lanberio.android.zntyykqds.fragment.MasterRoomFragment
import com.lanberio.android.zntyykqds.fragment.OfficeRoomFragment
import com.lanberio.android.zntyykqds.fragment.RoomFragment

class MyPagerAdapter(fragmentActivity: FragmentActivity, private val tabTitles: List<String>) :
    FragmentStateAdapter(fragmentActivity) {

    override fun getItemCount(): Int = tabTitles.size

    override fun createFragment(position: Int): Fragment {
        // Positions 1 to 5 map to dedicated fragments, while 0 and any position past 5 fall back
        // to RoomFragment; eight titles, for example, give RoomFragment on pages 0, 6 and 7.
        return when(position) {
            1 -> MasterRoomFragment.newInstance(position)
            2 -> KitchenRoomFragment.newInstance(position)
            3 -> LivingRoomFragment.newInstance(position)
            4 -> OfficeRoomFragment.newInstance(position)
            5 -> ClassRoomFragment.newInstance(position)
            else -> RoomFragment.newInstance(position)
        }
    }

    fun getTabTitle(position: Int): String {
        return tabTitles[position]
    }
}
