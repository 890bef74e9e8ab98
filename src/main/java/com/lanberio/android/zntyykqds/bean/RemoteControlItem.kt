/*
 * List entries are either one shared add placeholder or a device row whose name and selection can
 * change.
 */
package com.lanberio.android.zntyykqds.bean

sealed class RemoteControlItem {
    object AddItem : RemoteControlItem()
    data class DeviceItem(
        var name: String,
        val type: Int,
        val id: Int,
        var liveType: Int,
        var isSelect: Boolean = false
    ) : RemoteControlItem()
}
