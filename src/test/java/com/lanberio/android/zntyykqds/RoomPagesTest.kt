/*
 * Tests the room pages: which stored key each tab lists, how the all tab merges the keys, and how
 * rename, delete and bulk select change both the grid and the stored list. Remotes are seeded per
 * key and results are checked through stored and the cards' names, so each edit must reach storage
 * and the shown list together. The last tests cover RoomFragment.replaceById directly and which
 * screens ask for an ad when left.
 */
package com.lanberio.android.zntyykqds

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.app.Activity
import com.lanberio.android.zntyykqds.fragment.RoomFragment
import com.lanberio.android.zntyykqds.remotecontrol.ACRemoteActivity
import com.lanberio.android.zntyykqds.remotecontrol.AddRemoteControlActivity
import com.lanberio.android.zntyykqds.remotecontrol.FanRemoteActivity
import com.lanberio.android.zntyykqds.remotecontrol.HongWaiActivity
import com.lanberio.android.zntyykqds.remotecontrol.MainActivityTwo
import com.lanberio.android.zntyykqds.remotecontrol.MineActivity
import com.lanberio.android.zntyykqds.remotecontrol.SelectSceneActivity
import com.lanberio.android.zntyykqds.remotecontrol.TVRemoteActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric

class RoomPagesTest : AppTest() {
    /**
     * Keys in tab order: page n from 1 to 5 uses keys[n - 1], and page 0 is the all tab.
     */
    private val keys = listOf("masterBrands", "kitchenBrands", "livingBrands", "officeBrands", "classroomBrands")

    /** Three remotes under each room's key, of liveType 1 to 5 in the order of the tabs. */
    private fun seedRooms() = keys.forEachIndexed { i, key ->
        seed(key, remote("${key}0", 1, 10 * i, i + 1), remote("${key}1", 2, 10 * i + 1, i + 1), remote("${key}2", 3, 10 * i + 2, i + 1))
    }

    /**
     * Drawables are compared by constant state, so the check is on which resource was set, not on
     * object identity.
     */
    private fun icon(grid: androidx.recyclerview.widget.RecyclerView, position: Int) =
        grid.card(position).findViewById<ImageView>(R.id.iv_icon).drawable.constantState

    @Test
    fun eachTabListsItsKeyAndAllMergesThem() {
        // Only master and kitchen get remotes, so classroom shows its empty view.
        seed("masterBrands", remote("卧室空调", 1, 1, 1))
        seed("kitchenBrands", remote("厨房电视", 2, 2, 2), remote("厨房风扇", 3, 3, 2))
        val kitchen = openPage(2).grid()
        assertEquals(listOf("厨房电视", "厨房风扇"), kitchen.names())
        assertEquals(app.getDrawable(R.mipmap.ic_ad_tv)!!.constantState, icon(kitchen, 0))
        assertEquals(app.getDrawable(R.mipmap.ic_add_fengshan)!!.constantState, icon(kitchen, 1))
        assertEquals(2, (kitchen.layoutManager as androidx.recyclerview.widget.GridLayoutManager).spanCount)
        // 全部 merges kitchen, master, living, office and classroom, in that order.
        val all = openPage(0).grid()
        // The air conditioner from masterBrands is therefore card 2, with the ic_add_kongtiao
        // icon.
        assertEquals(listOf("厨房电视", "厨房风扇", "卧室空调"), all.names())
        assertEquals(app.getDrawable(R.mipmap.ic_add_kongtiao)!!.constantState, icon(all, 2))
        val classroom = openPage(5).requireView()
        assertEquals(View.VISIBLE, classroom.findViewById<View>(R.id.emptyData).visibility)
        assertEquals(View.GONE, classroom.findViewById<View>(R.id.recyclerView).visibility)
    }

    @Test
    fun renameSavesTheNewNameUnderTheTabsKey() {
        seed("kitchenBrands", remote("k", 1, 1, 2))
        seed("masterBrands", remote("m", 2, 2, 1))
        seed("livingBrands", remote("l", 3, 3, 3))
        val all = openPage(0).grid()
        // An empty name only toasts and saves nothing; the dialog is dismissed by hand before the
        // next rename.
        all.rename(0, "")
        assertEquals("请输入内容", toast())
        dialog().dismiss()
        // On the all tab card 0 is kitchen's remote and card 2 is the living room's, so each
        // rename must reach the key the remote came from, leaving masterBrands as it was.
        all.rename(0, "甲")
        all.laidOut().rename(2, "丙")
        assertEquals(listOf("甲"), stored("kitchenBrands"))
        assertEquals(listOf("m"), stored("masterBrands"))
        assertEquals(listOf("丙"), stored("livingBrands"))

        seedRooms()
        // Each room renames its first and third remote; the middle one and the order must stay the
        // same in storage and in the grid.
        for (page in 1..5) {
            val key = keys[page - 1]
            val grid = openPage(page).grid()
            grid.rename(0, "第一$page")
            grid.laidOut().rename(2, "第三$page")
            assertEquals(listOf("第一$page", "${key}1", "第三$page"), stored(key))
            assertEquals(listOf("第一$page", "${key}1", "第三$page"), grid.laidOut().names())
        }
    }

    @Test
    fun deleteRemovesThatRemoteFromTheGridAndTheKey() {
        seedRooms()
        for (page in 1..5) {
            val key = keys[page - 1]
            val grid = openPage(page).grid()
            // Deleting card 1 from the row menu removes the middle of three remotes.
            grid.menu(1, R.id.tvDelete)
            assertEquals(listOf("${key}0", "${key}2"), stored(key))
            assertEquals(listOf("${key}0", "${key}2"), grid.laidOut().names())
        }
        // After the loop each of the five keys holds two remotes, ten in all, so one delete leaves
        // 9 and touches only kitchenBrands.
        val all = openPage(0).grid()
        // Kitchen's two remotes come first, so the second card of 全部 is kitchen's last.
        all.menu(1, R.id.tvDelete)
        assertEquals(listOf("kitchenBrands0"), stored("kitchenBrands"))
        assertEquals(listOf("masterBrands0", "masterBrands2"), stored("masterBrands"))
        assertEquals(9, all.laidOut().adapter!!.itemCount)
    }

    @Test
    fun bulkDeleteOnTheMasterBedroom() {
        seed("masterBrands", remote("a", 1, 1, 1), remote("b", 2, 2, 1), remote("c", 3, 3, 1))
        val page = openPage(1)
        val view = page.requireView()
        // Tapping my_shaixuan enters select mode: moreLayout appears and every card shows its
        // imgselect mark.
        page.requireActivity().tap(R.id.my_shaixuan)
        val grid = page.grid()
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.moreLayout).visibility)
        val selected = app.getDrawable(R.mipmap.item_select)!!.constantState
        fun marks() = (0 until grid.adapter!!.itemCount).map { grid.laidOut().card(it).findViewById<ImageView>(R.id.imgselect) }
        assertTrue(marks().all { it.visibility == View.VISIBLE })

        // ic_selectall toggles: the first tap marks every card and the second clears them all.
        view.findViewById<View>(R.id.ic_selectall).performClick()
        assertTrue(marks().all { it.drawable.constantState == selected })
        view.findViewById<View>(R.id.ic_selectall).performClick()
        assertTrue(marks().none { it.drawable.constantState == selected })
        // Delete with nothing selected only toasts.
        view.findViewById<View>(R.id.ic_delete).performClick()
        assertEquals("请先选择要删除的遥控器", toast())

        view.findViewById<View>(R.id.ic_selectall).performClick()
        // With everything selected the dialog asks about deleting all; with one card selected it
        // asks about one, so the text depends on whether the whole list is chosen.
        view.findViewById<View>(R.id.ic_delete).performClick()
        assertEquals("确定要删除全部添加设备吗？删除后如需要可重新添加。", dialog().findViewById<TextView>(R.id.tvname).text)
        dialog().click(R.id.btn_cancel)
        view.findViewById<View>(R.id.ic_selectall).performClick()
        // After clearing, tapping card 1 selects only b.
        grid.laidOut().card(1).performClick()
        view.findViewById<View>(R.id.ic_delete).performClick()
        assertEquals("确定要删除添加设备吗？删除后如需要可重新添加。", dialog().findViewById<TextView>(R.id.tvname).text)
        // Confirming removes b from storage and grid and leaves select mode, hiding moreLayout.
        dialog().click(R.id.btn_confirm)
        assertEquals(listOf("a", "c"), stored("masterBrands"))
        assertEquals(listOf("a", "c"), grid.laidOut().names())
        assertEquals(View.GONE, view.findViewById<View>(R.id.moreLayout).visibility)

        view.findViewById<View>(R.id.my_shaixuan).performClick()
        // ic_end leaves select mode without deleting, hiding moreLayout and every mark.
        view.findViewById<View>(R.id.ic_end).performClick()
        assertTrue(marks().all { it.visibility == View.GONE })
        assertEquals(View.GONE, view.findViewById<View>(R.id.moreLayout).visibility)
    }

    @Test
    fun replaceByIdReplacesTheFirstMatchOrAppends() {
        // Two remotes share id 7: only the first is replaced, and an id not in the list is
        // appended, so the list goes from 2 to 3.
        val list = mutableListOf(remote("a", 1, 7, 1), remote("b", 1, 7, 1))
        RoomFragment().replaceById(7, remote("c", 1, 7, 1), list)
        assertEquals(listOf("c", "b"), list.map { it.name })
        RoomFragment().replaceById(8, remote("d", 1, 8, 1), list)
        assertEquals(listOf("c", "b", "d"), list.map { it.name })
    }

    @Test
    fun leavingAScreenMakesTheOneBelowAskForAnInterstitial() {
        Robolectric.buildActivity(MainActivityTwo::class.java).setup()
        Robolectric.buildActivity(AddRemoteControlActivity::class.java).setup()
        Robolectric.buildActivity(ACRemoteActivity::class.java).setup()
        // Counts the ad requests made from tapping back on a fresh screen through its destruction.
        fun requestsOnLeaving(type: Class<out Activity>): Int {
            val screen = Robolectric.buildActivity(type).setup()
            val before = adRequests()
            screen.get().findViewById<View>(R.id.iv_back).performClick()
            screen.destroy()
            return adRequests() - before
        }
        assertEquals(1, requestsOnLeaving(MineActivity::class.java))
        assertEquals(1, requestsOnLeaving(AddRemoteControlActivity::class.java))
        assertEquals(1, requestsOnLeaving(SelectSceneActivity::class.java))
        assertEquals(1, requestsOnLeaving(HongWaiActivity::class.java))
        // With isMain true, leaving TVRemoteActivity still requests one ad and must clear isMain,
        // so leaving FanRemoteActivity afterwards requests none.
        MyAPP.setMain(true)
        assertEquals(1, requestsOnLeaving(TVRemoteActivity::class.java))
        assertFalse(MyAPP.isMain)
        assertEquals(0, requestsOnLeaving(FanRemoteActivity::class.java))
    }
}
