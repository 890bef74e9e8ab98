package com.lanberio.android.zntyykqds.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.appcompat.app.AlertDialog

object AppJumpUtils {

    // 核心跳转方法
    fun jumpApps(context: Context, packageName: String, appName: String) {
        val packageManager = context.packageManager
        // This returns null when the package is not installed or has no launchable activity, and
        // both cases fall through to the install prompt.
        val launchIntent = packageManager.getLaunchIntentForPackage(packageName)

        if (launchIntent != null) {
            // 应用已安装 → 启动
            launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // NEW_TASK is added so that the launch also works when the context is not an Activity.
            context.startActivity(launchIntent)
        } else {
            // 应用未安装 → 提示用户下载
            showInstallPrompt(context, packageName, appName)
        }
    }

    // 应用未安装时弹窗
    private fun showInstallPrompt(context: Context, packageName: String, appName: String) {
        // The appcompat AlertDialog needs an Activity context with an AppCompat theme to show.
        AlertDialog.Builder(context)
            .setTitle("提示")
            .setMessage("未检测到$appName，是否前往应用商店下载？")
            .setPositiveButton("去下载") { _, _ ->
                try {
                    // 打开应用商店
                    val intent = Intent(Intent.ACTION_VIEW)
                    // The market scheme is handled by any installed store app. If none resolves
                    // it, startActivity throws, and the catch below shows a toast instead.
                    intent.data = Uri.parse("market://details?id=$packageName")
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    context.startActivity(intent)
                } catch (e: Exception) {
                    Toast.makeText(context, "应用商店跳转失败，请手动下载", Toast.LENGTH_SHORT).show()
                }
            }
            .setNegativeButton("取消", null)
            .show()
    }
}
