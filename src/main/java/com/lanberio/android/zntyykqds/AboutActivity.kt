/*
 * Fills the about screen with the app label and the package's version name after a fixed prefix,
 * darkens the status bar icons, and lets the back arrow finish the screen.
 */
package com.lanberio.android.zntyykqds

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.gyf.immersionbar.ImmersionBar
import com.lanberio.android.zntyykqds.databinding.ActivityAboutBinding

/**
 * Shows the app's name and version from the package; back closes it.
 */
class AboutActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityAboutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).init()
        binding.tvName.text = applicationInfo.loadLabel(packageManager)
        // Version text is read from the installed package, not set in the layout.
        binding.tvVersion.text = "版本 " + packageManager.getPackageInfo(packageName, 0).versionName
        binding.ivBack.setOnClickListener { finish() }
    }
}
