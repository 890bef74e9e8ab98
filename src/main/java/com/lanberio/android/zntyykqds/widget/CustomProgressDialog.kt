/*
 * Shows a dialog sized to part of the screen that fakes loading progress. A background coroutine
 * adds a random step of 1 to 10 every 200 ms and posts each value to the main thread. There the
 * value is capped at 100 and shown on the bar. At 100 the listener is called and the dialog
 * dismisses itself, which also cancels the coroutine.
 */
package com.lanberio.android.zntyykqds.widget

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.Window
import android.widget.ProgressBar
import com.lanberio.android.zntyykqds.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CustomProgressDialog(
    context: Context,
    private val listener: ProgressCompleteListener? = null  // 添加可选的回调监听器
) : Dialog(context) {

    private lateinit var progressBar: ProgressBar
    private var currentProgress = 0
    private val mainHandler = Handler(Looper.getMainLooper())
    private var progressJob: Job? = null  // 协程Job

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)

        // 设置背景透明
        window?.setBackgroundDrawableResource(android.R.color.transparent)

        // 移除默认内边距
        window?.decorView?.setPadding(0, 0, 0, 0)

        // 计算对话框尺寸
        val lp = window?.attributes
        // For example, a 1080 by 2400 px screen gives an 864 by 1200 px dialog.
        lp?.width = (context.resources.displayMetrics.widthPixels * 0.8).toInt()
        lp?.height = (context.resources.displayMetrics.heightPixels * 0.5).toInt()
        window?.attributes = lp

        // 加载布局
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_custom_progress, null)
        setContentView(view)

        // 初始化进度条
        progressBar = view.findViewById(R.id.progress_bar)

        // 开始进度模拟
        startProgressSimulation()
    }

    private fun startProgressSimulation() {
        // The job is kept so that dismiss can stop the loop.
        progressJob = CoroutineScope(Dispatchers.IO).launch {
            while (currentProgress < 100) {
                delay(200)

                // Steps of 1 to 10 mean 10 to 100 iterations. The raw sum can pass 100 (97 + 8 =
                // 105), which ends the loop; the cap is applied only inside the posted block.
                currentProgress += (1..10).random()

                mainHandler.post {
                    // 确保不超过100%
                    if (currentProgress > 100) currentProgress = 100

                    // 在主线程更新UI
                    progressBar.progress = currentProgress

                    // 当达到100%时触发回调并关闭对话框
                    if (currentProgress == 100 && isShowing) {
                        listener?.onProgressComplete()
                        dismiss()  // 关闭对话框
                    }
                }
            }
        }
    }

    /**
     * Any dismissal, whether automatic or external, cancels the loop first.
     */
    override fun dismiss() {
        progressJob?.cancel()  // 取消协程
        super.dismiss()
    }
}
