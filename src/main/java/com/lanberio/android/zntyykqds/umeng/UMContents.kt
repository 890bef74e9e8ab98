/*
 * Two compile-time key constants shared by the analytics setup code.
 */
package com.lanberio.android.zntyykqds.umeng

object UMContents {
    const val APP_KEY: String = "YOUR_UMENG_APP_KEY"
    const val RELI_APP_KEY: String = "YOUR_RELI_APP_KEY"
}
