/*
 * Shows a list of brand strings in a RecyclerView, one item_brand row per entry, and reports the
 * tapped brand's text back through onClick.
 */
package com.lanberio.android.zntyykqds.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lanberio.android.zntyykqds.R

class BrandAdapter(
    private val brands: List<String>,
    private val onClick: (String) -> Unit
) : RecyclerView.Adapter<BrandAdapter.BrandViewHolder>() {

    inner class BrandViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvBrand: TextView = itemView.findViewById(R.id.tvBrand)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BrandViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_brand, parent, false)
        return BrandViewHolder(view)
    }

    override fun onBindViewHolder(holder: BrandViewHolder, position: Int) {
        val brand = brands[position]
        holder.tvBrand.text = brand
        // The listener captures this row's string, so a recycled holder always reports the brand
        // it was bound to last, not an earlier one.
        holder.itemView.setOnClickListener { onClick(brand) }
    }

    override fun getItemCount(): Int = brands.size
}
