/*
 * Builds a non-cancelable consent dialog from a custom layout. The embedded agreement and policy
 * titles are clickable spans, and the two buttons call the agree and exit callbacks, then dismiss.
 * Every user choice is delegated to the constructor lambdas; the dialog only wires them up.
 */
package com.lanberio.android.zntyykqds.utils

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.lanberio.android.zntyykqds.R

class PrivacyPolicyDialog(
    private val context: Context,
    private val onAgree: () -> Unit,
    private val onExit: () -> Unit,
    private val onClickUserAgreement: () -> Unit,
    private val onClickPrivacyPolicy: () -> Unit
) {

    fun show() {
        // 加载自定义布局
        val dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_privacy_policy, null)

        // These are the layout's own buttons, not AlertDialog buttons, so the dialog does not
        // dismiss itself when they are pressed.
        val tvContent = dialogView.findViewById<TextView>(R.id.tvContent)
        val btnAgree = dialogView.findViewById<Button>(R.id.btnAgree)
        val btnExit = dialogView.findViewById<Button>(R.id.btnExit)

        // 设置带点击效果的协议文本
        val fullText = "在您使用本应用之前，请您务必审慎阅读、充分理解“用户协议”和“隐私政策”各条款内容。详细资料请阅读：《用户协议》和《隐私政策》。"
        val userAgreementKey = "《用户协议》"
        val privacyPolicyKey = "《隐私政策》"

        val ssb = SpannableString(fullText)

        // 设置“用户协议”的点击效果
        val start1 = fullText.indexOf(userAgreementKey)
        // indexOf finds the bracketed title, not the earlier quoted mention, because the key
        // includes the 《》 marks. If the key were ever removed from fullText, start would be -1 and
        // setSpan would throw.
        val end1 = start1 + userAgreementKey.length
        ssb.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) { onClickUserAgreement() }
        }, start1, end1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        // 设置“隐私政策”的点击效果
        val start2 = fullText.indexOf(privacyPolicyKey)
        // The span covers the whole 6-character key, brackets included.
        val end2 = start2 + privacyPolicyKey.length
        ssb.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) { onClickPrivacyPolicy() }
        }, start2, end2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)



        tvContent.text = ssb
        // Without LinkMovementMethod, ClickableSpan never receives taps.
        tvContent.movementMethod = LinkMovementMethod.getInstance()
        // This removes the coloured background otherwise drawn behind a span while it is pressed.
        tvContent.highlightColor = Color.TRANSPARENT


        // 创建对话框
        val dialog = AlertDialog.Builder(context)
            .setView(dialogView)
            .setCancelable(false)
            .create()



        // 设置自定义按钮点击事件
        btnAgree.setOnClickListener {
            // The callback runs before dismiss, so it still runs while the dialog is showing.
            onAgree()
            dialog.dismiss()
        }
        btnExit.setOnClickListener {
            onExit()
            dialog.dismiss()
        }

        // A transparent window background lets the layout's own background and corners show
        // instead of the default dialog frame.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT));

        dialog.show()

    }
}
