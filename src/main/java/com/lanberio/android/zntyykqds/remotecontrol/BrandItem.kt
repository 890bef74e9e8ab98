/*
 * Holds one row of a brand list, either a brand or a letter header.
 */
package com.lanberio.android.zntyykqds.remotecontrol

data class BrandItem(
    val name: String,
    val sortLetter: String,
    val isHeader: Boolean = false // 是否为字母标题
)
