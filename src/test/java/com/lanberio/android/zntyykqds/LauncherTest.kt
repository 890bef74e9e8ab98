/*
 * Starts the activity named by the package's launch intent, checks the six room tabs in order and
 * the add button's text, then draws the whole window into a bitmap and saves it as a PNG. The
 * fixed qualifiers and native graphics mode give the picture a set size and real pixels.
 */
package com.lanberio.android.zntyykqds

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** J1: the manifest's launcher opens on the six room tabs; the README's start command runs this. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class LauncherTest {
    @Test
    fun launcherOpensOnTheSixRoomTabs() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is MyAPP)
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        val activity = Robolectric.buildActivity(type, intent).setup().get()

        val tabs = activity.findViewById<TabLayout>(R.id.topTabLayout)
        assertEquals(listOf("全部", "主卧", "厨房", "客厅", "办公室", "教室"),
            (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        assertEquals("添加遥控器", activity.findViewById<TextView>(R.id.addRemoteBtn).text)

        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val png = File("target/screens/launcher.png").absoluteFile
        // mkdirs creates target/screens when it is absent, so the write does not fail on a clean
        // tree.
        png.parentFile.mkdirs()
        // PNG is lossless, so the quality of 100 has no effect.
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Launcher screen written to $png")
    }
}
