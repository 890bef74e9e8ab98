/*
 * Backs a ListView of brand entries in which header rows and normal rows share one list, and
 * implements SectionIndexer so a fast-scroll index can jump to each letter's header. Sections and
 * header positions are both recomputed from the current data on every read, so after updateData
 * they follow the new list with no extra step.
 */
package com.lanberio.android.zntyykqds.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.SectionIndexer
import android.widget.TextView
import com.lanberio.android.zntyykqds.R
import com.lanberio.android.zntyykqds.remotecontrol.BrandItem

class BrandListAdapter(
    private var data: List<BrandItem>,
    var onItemClickListener: OnItemClickListener
) : BaseAdapter(), SectionIndexer {

    // SectionIndexer 分组
    private val sections: Array<String> get() = data.filter { it.isHeader }.map { it.sortLetter }.toTypedArray()
    /**
     * Follows the data the adapter holds; entry i is the list position of the i-th header and
     * pairs with sections[i]. Headers at 0 and 4 give [0, 4].
     */
    val sectionPositions: IntArray get() = data.withIndex().filter { it.value.isHeader }.map { it.index }.toIntArray()

    // 添加点击事件
    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }

    override fun getCount(): Int = data.size
    override fun getItem(position: Int): BrandItem = data[position]
    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val item = getItem(position)
        // A fresh view is inflated on every call, choosing the header or normal layout from the
        // item.
        val layout = if (item.isHeader) R.layout.item_brand_header else R.layout.item_brand_normal
        val view = LayoutInflater.from(parent.context).inflate(layout, parent, false)
        view.findViewById<TextView>(R.id.tvName).text = item.name
        // Only the name text reacts to taps, and it passes the list position rather than the item.
        view.findViewById<TextView>(R.id.tvName).setOnClickListener { onItemClickListener.onItemClick(position) }
        return view
    }

    override fun getSections(): Array<out Any> = sections

    override fun getPositionForSection(sectionIndex: Int): Int = sectionPositions[sectionIndex]

    override fun getSectionForPosition(position: Int): Int {
        // Maps a row to the index of its sortLetter among the header letters, giving -1 when no
        // header carries that letter.
        return sections.indexOf(getItem(position).sortLetter)
    }

    // 更新数据
    fun updateData(newData: List<BrandItem>) {
        data = newData
        notifyDataSetChanged()
    }
}
