/*
 * Shared Robolectric helpers for the app's tests. AppTest resets EventBus before each test, and
 * IrEmitter makes the platform report an infrared emitter. The short functions seed and read
 * remotes stored as JSON lists in MMKV, and read back the latest toast, dialog, popup, started
 * activity and count of logged interstitial requests. The page helpers work in sequence: openPage
 * resumes MainActivityTwo on a tab, then grid lays out that page's RecyclerView, and card, names,
 * menu and rename read holders that exist only after that layout.
 */
package com.lanberio.android.zntyykqds

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.hardware.ConsumerIrManager
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lanberio.android.zntyykqds.bean.RemoteControlItem.DeviceItem
import com.lanberio.android.zntyykqds.remotecontrol.MainActivityTwo
import com.tencent.mmkv.MMKV
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast

/** Each test starts with a new default EventBus, free of the screens of earlier tests. */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    /**
     * Clearing the private static defaultInstance field makes the next EventBus.getDefault() build
     * a new bus, so subscribers registered by an earlier test's activities get no events.
     */
    @Before
    fun newEventBus() = EventBus::class.java.getDeclaredField("defaultInstance").run {
        // The field is private, so access must be opened first; set takes a null receiver because
        // the field is static.
        isAccessible = true
        set(null, null)
    }
}

/** The phone's infrared emitter, which Robolectric lacks: add with @Config(shadows = [IrEmitter::class]). */
@Implements(ConsumerIrManager::class)
class IrEmitter {
    /**
     * Replaces the real constructor, so creating the manager does no platform setup with the
     * context.
     */
    @Implementation
    fun __constructor__(context: Context) {
    }

    /**
     * Always true, so code that checks for an emitter before sending carries on.
     */
    @Implementation
    fun hasIrEmitter() = true
}

val app get() = RuntimeEnvironment.getApplication()

/**
 * Runs the tasks already due on the paused main looper, so posted UI work finishes before the next
 * assertion.
 */
fun idle() = shadowOf(Looper.getMainLooper()).idle()

fun remote(name: String, type: Int, id: Int, liveType: Int) = DeviceItem(name, type, id, liveType)

/**
 * MMKV.initialize must already have run, or defaultMMKV throws IllegalStateException.
 */
fun seed(key: String, vararg remotes: DeviceItem) = MMKV.defaultMMKV().encode(key, Gson().toJson(remotes))

/**
 * Returns only the names, in stored order; null when nothing is stored under the key, because Gson
 * returns null for null input.
 */
fun stored(key: String): List<String>? = Gson().fromJson<List<DeviceItem>>(
    MMKV.defaultMMKV().decodeString(key), object : TypeToken<List<DeviceItem>>() {}.type)?.map { it.name }

/**
 * Null when no toast has been shown.
 */
fun toast(): String? = ShadowToast.getTextOfLatestToast()?.toString()

fun dialog(): Dialog = ShadowDialog.getLatestDialog()

fun Dialog.click(id: Int) = findViewById<View>(id).performClick()

fun Activity.click(id: Int) = findViewById<View>(id).performClick()

/**
 * loadInterstitialFullAd logs one line that begins with "interstitial" for each request, so this
 * is the number of requests made.
 */
fun adRequests() = ShadowLog.getLogsForTag("AdManager").count { it.msg.startsWith("interstitial") }

fun nextStarted() = shadowOf(app).nextStartedActivity

/** The launcher's page for a tab, resumed, as the user sees it after choosing that tab. */
fun openPage(page: Int): Fragment {
    // setup() takes the activity through create, start, resume and visible.
    val activity = Robolectric.buildActivity(MainActivityTwo::class.java).setup().get()
    // Passing false turns off the scroll animation; idle then lets the page's fragment be created
    // and resumed.
    activity.findViewById<ViewPager2>(R.id.viewPager2).setCurrentItem(page, false)
    idle()
    // FragmentStateAdapter tags each page "f" plus its item id, which equals the position under
    // the default ids; the !! fails the test if the page was never created.
    return activity.supportFragmentManager.findFragmentByTag("f$page")!!
}

/** The page's grid, laid out so that each card has its holder. */
fun Fragment.grid(): RecyclerView = requireView().findViewById<RecyclerView>(R.id.recyclerView).laidOut()

fun RecyclerView.laidOut() = also {
    // The fixed 720 by 4000 size binds every card that fits, because a RecyclerView creates no
    // holders before layout.
    measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
    layout(0, 0, 720, 4000)
}

/**
 * The !! fails when the position has no holder, for example when it lies past the laid-out 4000
 * pixels.
 */
fun RecyclerView.card(position: Int): View = findViewHolderForAdapterPosition(position)!!.itemView

fun RecyclerView.names() = (0 until adapter!!.itemCount).map { card(it).findViewById<TextView>(R.id.tv_name).text.toString() }

/** The card's ⋯ menu, then one of its items. */
fun RecyclerView.menu(position: Int, item: Int) {
    card(position).findViewById<View>(R.id.ivmore).performClick()
    // The item is looked up in the most recently shown PopupWindow, which the ⋯ click is expected
    // to open.
    shadowOf(app).latestPopupWindow.contentView.findViewById<View>(item).performClick()
}

fun RecyclerView.rename(position: Int, name: String) {
    menu(position, R.id.tvRename)
    // Works on the latest dialog, which the rename item is expected to open.
    dialog().findViewById<TextView>(R.id.tvname).text = name
    dialog().click(R.id.btn_confirm)
}

/** A finger's tap through the window on the word laid over an image button, or on the middle of any other view. */
fun Activity.tap(id: Int) {
    val button = findViewById<View>(id)
    val words = ArrayList<View>()
    // A view without a content description makes the search use an empty string.
    window.decorView.findViewsWithText(words, button.contentDescription ?: "", View.FIND_VIEWS_WITH_TEXT)
    // single throws unless exactly one matching view shares the button's parent.
    val word = if (button is TextView || button.contentDescription == null) button else words.single { it.parent == button.parent }
    // A hidden view, or one with zero width, would give the touch nowhere to land.
    assertTrue(word.isShown && word.width > 0)
    // The events are dispatched through the decor view, so window coordinates are needed.
    val at = IntArray(2).also { word.getLocationInWindow(it) }
    for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
        // A down and then an up at the view's centre; the window's hit testing, not the id,
        // decides which view gets the click.
        window.decorView.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at[0] + word.width / 2f, at[1] + word.height / 2f, 0))
    idle()
}
