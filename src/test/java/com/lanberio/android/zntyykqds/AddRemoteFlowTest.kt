/*
 * Tests adding a remote: the add button on each room page, then the kind, scene and brand screens,
 * the brand list's headers, letter bar and search, and how leaving a remote screen files it under
 * a room key. Each step takes the intent nextStarted returns and builds the next activity from it,
 * so the extras checked are the ones the flow carries forward.
 */
package com.lanberio.android.zntyykqds

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lanberio.android.zntyykqds.adapter.BrandListAdapter
import com.lanberio.android.zntyykqds.remotecontrol.ACRemoteActivity
import com.lanberio.android.zntyykqds.remotecontrol.AddRemoteControlActivity
import com.lanberio.android.zntyykqds.remotecontrol.BrandActivity
import com.lanberio.android.zntyykqds.remotecontrol.BrandItem
import com.lanberio.android.zntyykqds.remotecontrol.FanRemoteActivity
import com.lanberio.android.zntyykqds.remotecontrol.SelectSceneActivity
import com.lanberio.android.zntyykqds.remotecontrol.TVRemoteActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric

class AddRemoteFlowTest : AppTest() {
    /**
     * Sets up a brand screen for a remote kind and a scene, passed as the remote_type and
     * scene_type extras; scene defaults to 1.
     */
    private fun brandList(remoteType: Int, sceneType: Int = 1) = Robolectric.buildActivity(BrandActivity::class.java,
        Intent(app, BrandActivity::class.java).putExtra("remote_type", remoteType).putExtra("scene_type", sceneType)).setup()

    /**
     * Reads every adapter row, headers included, so checks see the list as it is filtered at that
     * moment.
     */
    private fun rows(brand: BrandActivity) = (brand.findViewById<ListView>(R.id.listBrand).adapter as BrandListAdapter)
        .let { adapter -> (0 until adapter.count).map { adapter.getItem(it) } }

    @Test
    fun addButtonWalksKindSceneAndBrand() {
        var intent = Intent()
        // Pages go from 5 down to 0 and each add button must pass its page index as type; the loop
        // leaves intent holding page 0's, which the flow below starts from.
        for (page in 5 downTo 0) {
            openPage(page).requireView().findViewById<View>(R.id.addRemoteBtn).performClick()
            intent = nextStarted()
            assertEquals(AddRemoteControlActivity::class.java.name, intent.component!!.className)
            assertEquals(page, intent.getIntExtra("type", -1))
        }
        // add_dianshi must set remote_type 2 and add_scene_company scene_type 2, while type 0 from
        // the page is carried through to the brand screen.
        Robolectric.buildActivity(AddRemoteControlActivity::class.java, intent).setup().get().findViewById<View>(R.id.add_dianshi).performClick()
        intent = nextStarted()
        assertEquals(SelectSceneActivity::class.java.name, intent.component!!.className)
        assertEquals(2, intent.getIntExtra("remote_type", 0))
        Robolectric.buildActivity(SelectSceneActivity::class.java, intent).setup().get().findViewById<View>(R.id.add_scene_company).performClick()
        intent = nextStarted()
        assertEquals(BrandActivity::class.java.name, intent.component!!.className)
        assertEquals(listOf(0, 2, 2), listOf("type", "remote_type", "scene_type").map { intent.getIntExtra(it, -1) })
    }

    @Test
    fun brandListGroupsJumpsAndSearches() {
        val brand = brandList(1).get()
        val all = rows(brand)
        assertEquals(BrandItem("4", "4", true), all[0])
        val letters = all.filter { it.isHeader }.map { it.sortLetter }
        // Only letters that have brands get a header; E, F, I, N, O, Q, R and U have none in this
        // list.
        assertEquals(listOf("4") + "ABCDGHJKLMPSTVWXYZ".map { it.toString() }, letters)
        // Each brand sits under the letter after its "(".
        var section = ""
        for (row in all) if (row.isHeader) section = row.sortLetter else assertEquals(section, row.name.substringAfter("(").take(1))

        val list = brand.findViewById<ListView>(R.id.listBrand)
        val bar = brand.findViewById<LinearLayout>(R.id.letterIndexBar)
        // The bar always has 26 children with A at index 0, so a letter's child is the letter
        // minus 'A'; G is child 6.
        assertEquals(26, bar.childCount)
        bar.getChildAt('G' - 'A').performClick()
        assertEquals(all.indexOf(BrandItem("G", "G", true)), list.selectedItemPosition)
        // Q, child 16, has no header, so tapping it must leave the selection on G.
        bar.getChildAt('Q' - 'A').performClick()
        assertEquals(all.indexOf(BrandItem("G", "G", true)), list.selectedItemPosition)

        val search = brand.findViewById<EditText>(R.id.etSearch)
        // Search ignores case, so gree finds 格力 (Gree), and only the headers of sections with a
        // match remain.
        search.setText("gree")
        assertEquals(listOf(BrandItem("G", "G", true), BrandItem("格力 (Gree)", "G")), rows(brand))
        search.setText("海")
        assertEquals(listOf("H", "海信 (Hisense)", "海尔 (Haier)"), rows(brand).map { it.name })
        search.setText("a")
        val found = rows(brand)
        // After filtering by a, each header left must still be reachable from the bar, so jumps
        // use positions in the filtered rows.
        for (letter in found.filter { it.isHeader }.map { it.sortLetter.single() }.filter { it in 'A'..'Z' }) {
            bar.getChildAt(letter - 'A').performClick()
            assertEquals(BrandItem("$letter", "$letter", true), found[list.selectedItemPosition])
        }
        // Blank text counts as no filter: two spaces restore the full list.
        search.setText("  ")
        assertEquals(all, rows(brand))
    }

    @Test
    fun aBrandOpensTheRemoteOfItsKindWithItsName() {
        val ac = brandList(1).get()
        val grid = ac.findViewById<RecyclerView>(R.id.recyclerView).laidOut()
        grid.card(0).performClick()
        var started = nextStarted()
        assertEquals(ACRemoteActivity::class.java.name, started.component!!.className)
        assertEquals("格力空调", started.getStringExtra("remotename"))

        // The click goes to the tvName view inside the row built by getView, and must open the
        // kind's screen with remotename set to the row's name plus the kind word.
        for ((type, screen, kind) in listOf(Triple(2, TVRemoteActivity::class.java, "电视"), Triple(3, FanRemoteActivity::class.java, "风扇"))) {
            val brand = brandList(type).get()
            val list = brand.findViewById<ListView>(R.id.listBrand)
            list.adapter.getView(1, null, list).findViewById<TextView>(R.id.tvName).performClick()
            started = nextStarted()
            assertEquals(screen.name, started.component!!.className)
            assertEquals(rows(brand)[1].name + kind, started.getStringExtra("remotename"))
        }
    }

    @Test
    fun backFromTheRemoteFilesItIntoTheChosenRoom() {
        MyAPP.setMain(false)
        // file sets up the brand screen, then that kind's remote screen; back there shows a dialog
        // where room picks the spinner row and name, when given, is typed before confirming.
        fun file(remoteType: Int, sceneType: Int, room: Int = 0, name: String? = null) {
            val brand = brandList(remoteType, sceneType)
            val screen = listOf(ACRemoteActivity::class.java, TVRemoteActivity::class.java, FanRemoteActivity::class.java)[remoteType - 1]
            Robolectric.buildActivity(screen).setup().get().findViewById<View>(R.id.iv_back).performClick()
            dialog().findViewById<Spinner>(R.id.spinner_scene).setSelection(room)
            if (name != null) dialog().findViewById<EditText>(R.id.remotetv).setText(name)
            dialog().click(R.id.btn_confirm)
            brand.destroy()
        }
        // With scene 1, spinner row 1 files into kitchen and row 2 into the living room; scenes 2
        // and 3 with row 0 go to office and classroom, so master stays empty.
        file(1, 1, room = 1, name = "厨房小空调")
        file(2, 1, room = 2)
        file(3, 2)
        file(1, 3)
        // Stored names are the typed name or, with none typed, the kind word.
        assertEquals(listOf("厨房小空调"), stored("kitchenBrands"))
        assertEquals(listOf("电视"), stored("livingBrands"))
        assertEquals(listOf("风扇"), stored("officeBrands"))
        assertEquals(listOf("空调"), stored("classroomBrands"))
        assertEquals(null, stored("masterBrands"))
        assertEquals(listOf("厨房小空调"), openPage(2).grid().names())
        assertEquals(listOf("电视"), openPage(3).grid().names())
        assertEquals(listOf("风扇"), openPage(4).grid().names())
        assertEquals(listOf("空调"), openPage(5).grid().names())
        assertTrue(openPage(0).grid().names().containsAll(listOf("厨房小空调", "电视", "风扇", "空调")))
    }
}
