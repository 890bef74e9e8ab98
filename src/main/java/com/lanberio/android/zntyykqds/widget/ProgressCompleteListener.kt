/*
 * Callback that CustomProgressDialog calls when its progress reaches 100, before dismissing.
 */
package com.lanberio.android.zntyykqds.widget

interface ProgressCompleteListener {
    fun onProgressComplete()
}
