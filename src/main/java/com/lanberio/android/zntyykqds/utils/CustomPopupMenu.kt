/*
 * Shows a two-item popup menu with rename and delete actions, centred horizontally under an anchor
 * view. The window is inflated once at construction, and its item clicks forward to a listener set
 * later, then close the popup.
 */
package com.lanberio.android.zntyykqds.utils

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.PopupWindow
import android.widget.TextView
import com.lanberio.android.zntyykqds.R

class CustomPopupMenu(private val context: Context) {

    /**
     * The click lambdas read listener only when tapped, so it is fine that listener is declared
     * and initialised after this property.
     */
    private var popupWindow: PopupWindow = run {
        val contentView = LayoutInflater.from(context)
            .inflate(R.layout.popup_menu, null)

        val tvRename = contentView.findViewById<TextView>(R.id.tvRename)
        val tvDelete = contentView.findViewById<TextView>(R.id.tvDelete)

        // The final true makes the popup focusable, so the back key and touches outside it dismiss
        // it.
        PopupWindow(
            contentView,
            WRAP_CONTENT,
            WRAP_CONTENT,
            true
        ).apply {
            // A background drawable is set on the window; on some API levels, outside-touch
            // dismissal only works when one is set.
            setBackgroundDrawable(context.getDrawable(R.drawable.shape_popup_bg))
            tvRename.setOnClickListener {
                // Listener callbacks are optional; with no listener set, a tap just dismisses the
                // menu.
                listener?.onRenameClick()
                dismiss()
            }
            tvDelete.setOnClickListener {
                listener?.onDeleteClick()
                dismiss()
            }
        }
    }

    private var listener: OnPopupItemClickListener? = null

    interface OnPopupItemClickListener {
        fun onRenameClick()
        fun onDeleteClick()
    }

    fun setOnPopupItemClickListener(listener: OnPopupItemClickListener) {
        this.listener = listener
    }

    /**
     * 在锚点视图下方水平居中显示菜单
     */
    fun show(anchorView: View) {
        // 计算水平居中偏移
        popupWindow.contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        // The content view has not been laid out before it is shown, so it is measured
        // unconstrained first to get a real width. Example: anchor 300px, menu 200px gives offset
        // 50. A menu wider than the anchor gives a negative offset, which shifts it left.
        val offsetX = (anchorView.width - popupWindow.contentView.measuredWidth) / 2
        // This is a gap of 8 raw pixels below the anchor, not density-scaled.
        val offsetY = 8

        popupWindow.showAsDropDown(anchorView, offsetX, offsetY)
    }
}
