/*
 * Robolectric tests for separate widgets and helpers, each built inside a newly set-up
 * MineActivity. They cover the seek bar's clamping and rounding, the progress dialog's run to
 * completion, the privacy dialog's links and buttons, the reporter's event maps as MobclickAgent
 * logs them, and whether each listed view binding inflates and binds. Dialogs, logs and results
 * are read back through the TestSupport helpers.
 */
package com.lanberio.android.zntyykqds

import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import com.lanberio.android.zntyykqds.remotecontrol.CustomSeekBar
import com.lanberio.android.zntyykqds.remotecontrol.MineActivity
import com.lanberio.android.zntyykqds.umeng.UMReporter
import com.lanberio.android.zntyykqds.utils.PrivacyPolicyDialog
import com.lanberio.android.zntyykqds.widget.CustomProgressDialog
import com.lanberio.android.zntyykqds.widget.ProgressCompleteListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLog

class WidgetsTest : AppTest() {
    /**
     * This is a getter, so each use builds and resumes a new activity.
     */
    private val activity get() = Robolectric.buildActivity(MineActivity::class.java).setup().get()

    @Test
    fun seekBarClampsToOneToFiveAndReportsWholeNumbers() {
        val bar = CustomSeekBar(activity)
        val heard = mutableListOf<Float>()
        bar.setOnProgressChangeListener { heard += it }
        // The calls with 7, 0 and 2.6 report 5, 1 and 3, so set values are clamped to 1..5 and
        // rounded.
        bar.setProgress(7f)
        bar.setProgress(0f)
        bar.setProgress(2.6f)
        // Layout gives the bar its width before touch positions are turned into values.
        bar.layout(0, 0, 600, 100)
        // The bar runs from x 40 to 560, so 350 is 3.38 and anything past the ends clamps.
        for (x in listOf(350f, 2000f, -50f)) bar.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, x, 50f, 0))
        // The first three values come from setProgress and the last three from the moves to 350,
        // 2000 and -50.
        assertEquals(listOf(5f, 1f, 3f, 3f, 5f, 1f), heard)
    }

    @Test
    fun progressDialogTicksToAHundredThenCallsBackOnceAndCloses() {
        var completed = 0
        val dialog = CustomProgressDialog(activity, object : ProgressCompleteListener {
            override fun onProgressComplete() {
                completed++
            }
        })
        dialog.show()
        val bar = dialog.findViewById<ProgressBar>(R.id.progress_bar)
        val deadline = System.currentTimeMillis() + 60_000
        // Sleeps in real time and drains the main looper between sleeps, so work that waits on
        // wall-clock time reaches the UI. The one-minute deadline makes a stalled dialog fail the
        // test instead of hanging it.
        while (dialog.isShowing && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            idle()
        }
        // A further pause and drain give a late second callback time to arrive; the count of
        // exactly one would then fail.
        Thread.sleep(300)
        idle()
        assertFalse(dialog.isShowing)
        assertEquals(100, bar.progress)
        assertEquals(1, completed)
    }

    @Test
    fun privacyDialogLinksAndButtons() {
        val calls = mutableListOf<String>()
        // The lambdas record which action ran, in call order.
        val dialog = PrivacyPolicyDialog(activity, { calls += "agree" }, { calls += "exit" }, { calls += "user" }, { calls += "privacy" })
        dialog.show()
        val content = dialog().findViewById<TextView>(R.id.tvContent)
        val text = content.text as Spanned
        // Sorting by start offset checks the links in reading order.
        val links = text.getSpans(0, text.length, ClickableSpan::class.java).sortedBy { text.getSpanStart(it) }
        assertEquals(listOf("《用户协议》", "《隐私政策》"), links.map { text.substring(text.getSpanStart(it), text.getSpanEnd(it)) })
        // The links are clicked with the dialog still open, recording user and then privacy.
        links.forEach { it.onClick(content) }
        val shown = dialog()
        shown.findViewById<Button>(R.id.btnAgree).performClick()
        assertFalse(shown.isShowing)
        // Agree closed the dialog, so it is shown again to try the exit button.
        dialog.show()
        dialog().findViewById<Button>(R.id.btnExit).performClick()
        assertFalse(dialog().isShowing)
        assertEquals(listOf("user", "privacy", "agree", "exit"), calls)
    }

    @Test
    fun reporterHandsEachEventAndItsMapToTheAnalyticsAgent() {
        // These feed the checked fields. ASCRIBE_FAIL's oAid is channel plus oaid ("ch42"), while
        // RLY_UP_FAIL's oAid joins "ch" with its own argument 7, and its channel is the argument
        // "store".
        MyAPP.CHANNEL = "ch"
        MyAPP.oaid = "42"
        UMReporter.reportInitAdSDK(app)
        UMReporter.reportAdShow(app, "banner", "1.5")
        UMReporter.reportAdDuration(app, "video", 30L)
        UMReporter.reportAscribe_fail(app, "timeout")
        UMReporter.reportRlyUpFail(app, "7", "store", 500)
        // Each log line is the event id, a space, then the map's toString, so the id is the text
        // before the first space.
        val events = ShadowLog.getLogsForTag("MobclickAgent").map { it.msg }
        assertEquals(listOf("INIT_AD_SDK", "AD_SHOW", "AD_DURATION", "ASCRIBE_FAIL", "RLY_UP_FAIL"), events.map { it.substringBefore(" ") })
        // INIT_AD_SDK is sent with an empty map.
        assertEquals("{}", events[0].substringAfter(" "))
        assertEquals(setOf("ad_type=banner", "eCPM=1.5"), fields(events[1]))
        assertEquals(setOf("ad_type=video", "duration=30"), fields(events[2]))
        assertEquals(setOf("channel=ch", "oAid=ch42", "error=timeout"), fields(events[3]))
        assertEquals(setOf("channel=store", "oAid=ch7", "errorCode=500"), fields(events[4]))
    }

    /**
     * Turns map text such as {a=1, b=2} into a set, so the test does not depend on the map's key
     * order.
     */
    private fun fields(event: String) = event.substringAfter("{").removeSuffix("}").split(", ").toSet()

    @Test
    fun everyViewBindingInflatesAndBindsItsLayout() {
        val inflater = LayoutInflater.from(activity)
        // The generated classes are loaded by name, so a missing or renamed layout fails with
        // ClassNotFoundException.
        val bindings = listOf("ActivityAboutBinding", "ActivityAcremoteBinding", "ActivityAddRemoteControlBinding",
            "ActivityAirConRemoteBinding", "ActivityBaseBinding", "ActivityBrandBinding", "ActivityCreateCodeBinding",
            "ActivityFanRemoteBinding", "ActivityHongWaiBinding", "ActivityImageAndTextBinding", "ActivityMineBinding",
            "FragmentMineBinding", "FragmentRoomLayoutBinding", "FragmentScanBinding", "ItemBrandBinding",
            "ItemBrandHeaderBinding", "ItemBrandNormalBinding", "ItemRemoteControlBinding", "MenubarBinding",
            "PopupMenuBinding", "TabbarMainsBinding")
        for (name in bindings) {
            val type = Class.forName("com.lanberio.android.zntyykqds.databinding.$name")
            // The static inflate(LayoutInflater) builds the layout's view tree.
            val binding = type.getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater) as androidx.viewbinding.ViewBinding
            // bind looks up the views again on that root and throws when a required id is missing;
            // the name serves as the failure message.
            assertTrue(name, type.getMethod("bind", android.view.View::class.java).invoke(null, binding.root) != null)
        }
    }
}
