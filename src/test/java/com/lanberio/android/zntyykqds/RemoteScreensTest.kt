/*
 * Tests the three remote screens and AirConRemote: pairing through the power button and its
 * dialogs, what is stored afterwards, the infrared page when no emitter exists, the ad unlock
 * prompt, the toasts while off, and the air conditioner's mode, speed and temperature steps. Tests
 * needing an emitter run with the IrEmitter shadow, and adsOff clears AdManager.adSwitch after
 * each test so one test's setting cannot reach the next.
 */
package com.lanberio.android.zntyykqds

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import android.widget.SeekBar
import android.widget.TextView
import com.lanberio.android.zntyykqds.ad.AdManager
import com.lanberio.android.zntyykqds.remotecontrol.ACRemoteActivity
import com.lanberio.android.zntyykqds.remotecontrol.AirConRemote
import com.lanberio.android.zntyykqds.remotecontrol.FanRemoteActivity
import com.lanberio.android.zntyykqds.remotecontrol.HongWaiActivity
import com.lanberio.android.zntyykqds.remotecontrol.SelectSceneActivity
import com.lanberio.android.zntyykqds.remotecontrol.TVRemoteActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.annotation.Config

class RemoteScreensTest : AppTest() {
    /**
     * Toast each control must show while the remote is off.
     */
    private val locked = "请先点击电源匹配并且打开开关"
    private val screens = listOf(ACRemoteActivity::class.java, TVRemoteActivity::class.java, FanRemoteActivity::class.java)

    /**
     * remotename defaults to a null extra, which tests use to see a screen's default title.
     */
    private fun <T : Activity> start(type: Class<T>, name: String? = null): T =
        Robolectric.buildActivity(type, Intent(app, type).putExtra("remotename", name)).setup().get()

    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * A screen counts as on when the power icon's drawable shares its constant state with ic_open,
     * that is, was loaded from that resource.
     */
    private fun Activity.isOn() = findViewById<android.widget.ImageView>(R.id.btn_off).drawable.constantState ==
        app.getDrawable(R.mipmap.ic_open)!!.constantState

    @After
    fun adsOff() {
        AdManager.adSwitch = false
    }

    @Test
    @Config(shadows = [IrEmitter::class])
    fun pairingFromTheBrandListTurnsOnAndSavesOnce() {
        MyAPP.setMain(false)
        for ((i, type) in screens.withIndex()) {
            val screen = start(type, "品牌$i")
            screen.click(R.id.btn_off)
            dialog().click(R.id.btn_cancel)
            assertFalse(screen.isOn())
            screen.click(R.id.btn_off)
            dialog().click(R.id.btn_confirm)
            assertTrue(screen.isOn())
            // The success dialog, whose confirm is a row rather than a text.
            assertTrue(dialog().isShowing && dialog().findViewById<View>(R.id.btn_confirm) is android.widget.LinearLayout)
            screen.click(R.id.btn_off)
            assertFalse(screen.isOn())
            screen.click(R.id.btn_off)
            dialog().click(R.id.btn_confirm)
            // Each screen was confirmed twice, once to pair and once after being turned off, yet
            // masterBrands holds exactly one name per screen so far, e.g. two names after the TV
            // screen.
            assertEquals((0..i).map { "品牌$it" }, stored("masterBrands"))
        }
    }

    @Test
    @Config(shadows = [IrEmitter::class])
    fun aSavedRemoteOpensByTypeAndPairingSavesNothing() {
        // A saved kind-2 remote under masterBrands opens from page 1 as TVRemoteActivity titled by
        // its name, and pairing it must leave the stored list as it was.
        seed("masterBrands", remote("卧室电视", 2, 1, 1))
        openPage(1).grid().card(0).performClick()
        val started = nextStarted()
        assertEquals(TVRemoteActivity::class.java.name, started.component!!.className)
        val screen = Robolectric.buildActivity(TVRemoteActivity::class.java, started).setup().get()
        assertEquals("卧室电视", screen.text(R.id.tv_title))
        screen.click(R.id.btn_off)
        dialog().click(R.id.btn_confirm)
        assertTrue(screen.isOn())
        assertEquals(listOf("卧室电视"), stored("masterBrands"))
    }

    @Test
    fun withNoEmitterPowerLeadsToTheInfraredPage() {
        // Without the IrEmitter shadow, confirming power must start HongWaiActivity.
        for (type in screens) {
            start(type).tap(R.id.btn_off)
            dialog().click(R.id.btn_confirm)
            assertEquals(HongWaiActivity::class.java.name, nextStarted().component!!.className)
        }
    }

    @Test
    fun withAdsOnTheFirstPowerTapAsksToUnlock() {
        // With ads on, cancelling the prompt finishes the screen, and confirming requests one ad
        // and, with no reward, finishes it too; the SelectSceneActivity set up first must stay
        // open.
        AdManager.adSwitch = true
        val scene = Robolectric.buildActivity(SelectSceneActivity::class.java).setup().get()
        for (type in screens) {
            val cancelled = start(type)
            cancelled.click(R.id.btn_off)
            dialog().click(R.id.btn_cancel)
            assertTrue(cancelled.isFinishing)

            val unrewarded = start(type)
            unrewarded.click(R.id.btn_off)
            val before = adRequests()
            dialog().click(R.id.btn_confirm)
            assertTrue(unrewarded.isFinishing)
            assertEquals(before + 1, adRequests())
        }
        assertFalse(scene.isFinishing)
    }

    /** Turns a remote screen on as a saved remote, so that nothing is stored. */
    private fun <T : Activity> on(type: Class<T>): T = start(type).also {
        MyAPP.setMain(true)
        it.click(R.id.btn_off)
        dialog().click(R.id.btn_confirm)
    }

    @Test
    @Config(shadows = [IrEmitter::class], qualifiers = "w360dp-h640dp")
    fun airConditionerControls() {
        val off = start(ACRemoteActivity::class.java)
        assertEquals("空调", off.text(R.id.tv_title))
        // The toast log is reset before each tap, so a toast left from an earlier control cannot
        // pass the check.
        for (id in listOf(R.id.btn_mode, R.id.btn_fan_speed, R.id.btn_swing, R.id.btn_timer, R.id.startIcon, R.id.endIcon)) {
            org.robolectric.shadows.ShadowToast.reset()
            off.tap(id)
            assertEquals(locked, toast())
        }
        // While off, the screen still shows the defaults 制冷 and 26.
        assertEquals("制冷", off.text(R.id.tv_mode))
        assertEquals("26", off.text(R.id.tv_temperature))

        val ac = on(ACRemoteActivity::class.java)
        // Mode toggles between two values, so a second tap returns to 制冷.
        ac.click(R.id.btn_mode)
        assertEquals("制热", ac.text(R.id.tv_mode))
        ac.click(R.id.btn_mode)
        assertEquals("制冷", ac.text(R.id.tv_mode))
        // Seven taps give 中风, 高风, 自动, 高风, 中风, 低风, 中风: speed climbs to 自动, walks back down and
        // turns again at 低风 instead of wrapping.
        val speeds = (1..7).map { ac.click(R.id.btn_fan_speed); ac.text(R.id.tv_prient) }
        assertEquals(listOf("中风", "高风", "自动", "高风", "中风", "低风", "中风"), speeds)

        val bar = ac.findViewById<ProgressBar>(R.id.seekbar_temperature)
        val circle = ac.findViewById<ProgressBar>(R.id.circularProgressBar)
        // Six raises take 26 to 32 with the bar at 98; a seventh only toasts the limit.
        repeat(6) { ac.click(R.id.endIcon) }
        assertEquals("32", ac.text(R.id.tv_temperature))
        assertEquals(98, bar.progress)
        ac.click(R.id.endIcon)
        assertEquals("最高温度为32℃", toast())
        assertEquals("32", ac.text(R.id.tv_temperature))
        // Going down from 31 to 16, the bar drops 2 per degree down to 28, 10 per degree from 28
        // to 21, 2 per degree to 19, then stays at 16, so 26 maps to 70 and the mapping is not
        // linear.
        val progress = (31 downTo 16).map { ac.click(R.id.startIcon); assertEquals("$it", ac.text(R.id.tv_temperature)); bar.progress }
        assertEquals(listOf(96, 94, 92, 90, 80, 70, 60, 50, 40, 30, 20, 18, 16, 16, 16, 16), progress)
        assertEquals(16, circle.progress)
        // Below 16 a tap only toasts the limit and the value stays 16.
        ac.click(R.id.startIcon)
        assertEquals("最低温度为16℃", toast())
        assertEquals("16", ac.text(R.id.tv_temperature))
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    fun tvAndFanButtonsAreLockedWhileOff() {
        val keys = listOf(R.id.btn_home, R.id.btn_menu, R.id.btn_up, R.id.btn_down, R.id.btn_left, R.id.btn_right, R.id.btn_ok,
            R.id.btn_vol_up, R.id.btn_vol_down, R.id.btn_mute, R.id.btn_back_nav, R.id.btn_channel_up, R.id.btn_channel_down)
        // FanRemoteActivity must default its title to 投影仪 when no remotename is given.
        for ((type, default) in listOf(TVRemoteActivity::class.java to "电视", FanRemoteActivity::class.java to "投影仪")) {
            assertEquals(default, start(type).text(R.id.tv_title))
            val screen = start(type, "客厅$default")
            assertEquals("客厅$default", screen.text(R.id.tv_title))
            for (id in keys) {
                org.robolectric.shadows.ShadowToast.reset()
                screen.tap(id)
                assertEquals(locked, toast())
            }
            screen.tap(R.id.iv_back)
            assertTrue(screen.isFinishing)
        }
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    fun airConRemoteScreen() {
        val ac = Robolectric.buildActivity(AirConRemote::class.java).setup().get()
        val status = { ac.text(R.id.status_text) }
        val color = { id: Int -> ac.findViewById<Button>(id).currentTextColor }
        val active = app.getColor(R.color.mode_active)
        assertEquals("已关机", status())
        assertEquals("25°C", ac.text(R.id.temp_display))
        // Turning power on starts in 自动, with that button in the active color.
        ac.tap(R.id.power_button)
        assertEquals("模式: 自动", status())
        assertEquals(active, color(R.id.auto_mode_button))
        ac.click(R.id.cool_mode_button)
        assertEquals("模式: 制冷", status())
        assertEquals(active, color(R.id.cool_mode_button))
        assertEquals(app.getColor(R.color.mode_inactive), color(R.id.auto_mode_button))
        ac.click(R.id.heat_mode_button)
        assertEquals("模式: 制热", status())

        // Six raises from 25 stop at 30 and twenty lowerings stop at 16, so taps past either end
        // change nothing.
        repeat(6) { ac.tap(R.id.temp_up_button) }
        assertEquals("30°C", ac.text(R.id.temp_display))
        repeat(20) { ac.tap(R.id.temp_down_button) }
        assertEquals("16°C", ac.text(R.id.temp_display))
        // Setting progress directly must reach the display through the bar's listener, with 21
        // shown as 21°C.
        ac.findViewById<SeekBar>(R.id.temp_seekbar).progress = 21
        assertEquals("21°C", ac.text(R.id.temp_display))

        // Fan speed cycles and wraps: three taps give 中速, 高速, then 低速.
        val fan = (1..3).map { ac.click(R.id.fan_speed_button); ac.text(R.id.fan_speed_button) }
        assertEquals(listOf("风速: 中速", "风速: 高速", "风速: 低速"), fan)
        ac.click(R.id.swing_button)
        assertEquals("摆风: 开", ac.text(R.id.swing_button))
        ac.tap(R.id.mute_button)
        assertEquals("静音功能已点击", toast())
        ac.tap(R.id.timer_button)
        assertEquals("定时功能已点击", toast())
        // Powering off resets the status and returns the last active mode button to the inactive
        // color.
        ac.tap(R.id.power_button)
        assertEquals("已关机", status())
        assertEquals(app.getColor(R.color.mode_inactive), color(R.id.heat_mode_button))
    }
}
