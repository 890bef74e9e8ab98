/*
 * Shows six titled tabs paged through a ViewPager2 and MyPagerAdapter, and asks AdManager for
 * interstitial ads at creation, on each newly selected tab and on certain IntEvent messages. It
 * subscribes to the default EventBus at the end of onCreate and unsubscribes in onDestroy, so
 * events reach it only while it exists.
 */
package com.lanberio.android.zntyykqds.remotecontrol

import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.lanberio.android.zntyykqds.MyAPP
import com.lanberio.android.zntyykqds.R
import com.lanberio.android.zntyykqds.ad.AdManager
import com.lanberio.android.zntyykqds.adapter.MyPagerAdapter
import com.lanberio.android.zntyykqds.bean.IntEvent
import com.gyf.immersionbar.ImmersionBar
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MainActivityTwo : AppCompatActivity() {

    /**
     * Order here sets page order: the adapter gets this list, and each tab's text is read back
     * from the adapter by position.
     */
    private val tabTitles = listOf("全部", "主卧", "厨房", "客厅", "办公室", "教室")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main_two)
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).init()
        val tabLayout: TabLayout = findViewById(R.id.topTabLayout)
        val viewPager: ViewPager2 = findViewById(R.id.viewPager2)
        val ivMySelf: ImageView = findViewById(R.id.ic_my_self)
        val bannerContainer: FrameLayout = findViewById(R.id.banner_container)
        // 设置adapter和viewpager联动
        val adapter = MyPagerAdapter(this, tabTitles)
        // The adapter must be set before the TabLayoutMediator attaches, because attaching
        // requires a ViewPager2 that already has one.
        viewPager.adapter = adapter
        // tab和viewpager绑定
        TabLayoutMediator(tabLayout, viewPager) { tab, position ->
            tab.text = adapter.getTabTitle(position)
        }.attach()


        ivMySelf.setOnClickListener {
            val intent = Intent(this, MineActivity::class.java)
            startActivity(intent)
        }

        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Swiping pages also selects tabs through the mediator, so swipes request ads too.
                // Tapping the current tab only reaches onTabReselected, which does nothing.
                AdManager.loadInterstitialFullAd(this@MainActivityTwo)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })

        AdManager.loadInterstitialFullAd(this)
        EventBus.getDefault().register(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: IntEvent) {
        // MineActivity posts this type on both of its exit paths, so each return from it requests
        // an ad.
        if (event.type == "MainActivityTwo") {
            AdManager.loadInterstitialFullAd(this)
        }
        if (event.type == "MainActivityTwoMain") {
            // MyAPP.isMain is cleared before loading, so repeated "MainActivityTwoMain" events
            // give one ad until other code sets the flag again.
            if (MyAPP.isMain) {
                MyAPP.isMain = false
                AdManager.loadInterstitialFullAd(this)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
