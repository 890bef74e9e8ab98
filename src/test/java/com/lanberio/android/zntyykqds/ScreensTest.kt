/*
 * Tests the mine screen's four rows and back arrow, the infrared page's get button with and
 * without the target package installed, and BaseActivity's padding by system bar insets. After
 * each click the test reads the intent nextStarted returns and, where it matters, builds that
 * screen to check what it shows.
 */
package com.lanberio.android.zntyykqds

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageInfo
import android.net.Uri
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.lanberio.android.zntyykqds.base.BaseActivity
import com.lanberio.android.zntyykqds.remotecontrol.HongWaiActivity
import com.lanberio.android.zntyykqds.remotecontrol.MainActivityTwo
import com.lanberio.android.zntyykqds.remotecontrol.MineActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class ScreensTest : AppTest() {
    @Test
    fun mineScreenOpensAgreementPolicyAboutAndSettings() {
        // The mine screen is built from the intent that MainActivityTwo's ic_my_self starts.
        Robolectric.buildActivity(MainActivityTwo::class.java).setup().get().tap(R.id.ic_my_self)
        val mine = Robolectric.buildActivity(MineActivity::class.java, nextStarted()).setup().get()
        mine.click(R.id.tv_xieyi_user)
        val agreement = nextStarted()
        assertEquals(WebViewActivity::class.java.name, agreement.component!!.className)
        val web = Robolectric.buildActivity(WebViewActivity::class.java, agreement).setup().get()
        // WebViewActivity's content view is the WebView itself, so it is the content frame's first
        // child.
        val page = web.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as WebView
        assertEquals("file:///android_asset/p_user.html", shadowOf(page).lastLoadedUrl)
        // The agreement is a local asset, checked both as the loaded address and for its own
        // heading text.
        assertTrue(app.assets.open("p_user.html").reader().readText().contains("用户协议"))

        mine.click(R.id.tv_xieyi_yinsi)
        // The policy row passes its page only as the url extra; nothing is loaded here.
        assertEquals("https://policy.example/privacy-policy-zntyykqds.html", nextStarted().getStringExtra("url"))

        mine.click(R.id.tv_about)
        val about = Robolectric.buildActivity(AboutActivity::class.java, nextStarted()).setup().get()
        assertEquals("智能遥控器", about.findViewById<TextView>(R.id.tv_name).text.toString())
        // Label and version come from the test package, so these strings follow its manifest.
        assertEquals("版本 1.0", about.findViewById<TextView>(R.id.tv_version).text.toString())
        about.tap(R.id.iv_back)
        assertTrue(about.isFinishing)

        mine.click(R.id.tv_setting)
        val settings = nextStarted()
        // Settings opens this app's details page through a package: uri.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.action)
        assertEquals(Uri.parse("package:" + app.packageName), settings.data)
        mine.tap(R.id.iv_back)
        assertTrue(mine.isFinishing)
    }

    @Test
    fun infraredPageOpensTaobaoOrOffersTheMarket() {
        val page = Robolectric.buildActivity(HongWaiActivity::class.java).setup().get()
        // Without the package installed, confirming the dialog leads to a market view intent for
        // it.
        page.click(R.id.ll_get)
        (dialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
        val market = nextStarted()
        assertEquals(Intent.ACTION_VIEW, market.action)
        assertEquals("market://details?id=com.taobao.taobao", market.dataString)

        val taobao = ComponentName("com.taobao.taobao", "com.taobao.Launcher")
        val packages = shadowOf(app.packageManager)
        // Once a package with a launcher activity is registered, the same button starts that
        // activity directly.
        packages.installPackage(PackageInfo().apply { packageName = taobao.packageName })
        packages.addActivityIfNotPresent(taobao)
        packages.addIntentFilterForActivity(taobao, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        page.click(R.id.ll_get)
        assertEquals(taobao, nextStarted().component)

        page.click(R.id.iv_back)
        assertTrue(page.isFinishing)
    }

    @Test
    fun baseScreenPadsItsContentByTheSystemBars() {
        val root = Robolectric.buildActivity(BaseActivity::class.java).setup().get().findViewById<View>(R.id.main)
        // Insets of 1, 2, 3 and 4 on left, top, right and bottom must come back as the same
        // padding on R.id.main.
        ViewCompat.dispatchApplyWindowInsets(root, WindowInsetsCompat.Builder()
            .setInsets(WindowInsetsCompat.Type.systemBars(), Insets.of(1, 2, 3, 4)).build())
        assertEquals(listOf(1, 2, 3, 4), listOf(root.paddingLeft, root.paddingTop, root.paddingRight, root.paddingBottom))
    }
}
