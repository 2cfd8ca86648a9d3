/*
 * Shows a list of BrandInfo entries by their cname and reports the tapped entry to a listener.
 * setAPIData replaces the whole list with a copy and redraws every row. The listener is looked up
 * when a row is tapped, so it can be set or changed after the rows are bound, and with none set a
 * tap does nothing.
 */
package cn.vallanor.smart.remote.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import cn.vallanor.smart.remote.bean.BrandInfo

import com.pritevio.smart.remote.R

class SearchBrandAdapter :
    RecyclerView.Adapter<SearchBrandAdapter.NormalViewHolder>() {
    /**
     * Private copy filled only by setAPIData, so later changes to the list the caller passed in
     * never show here.
     */
    private val lAllBrandList = mutableListOf<BrandInfo>()
    var lOnItemClickListener: OnAPIItemClickListener? = null

    // Java-style setter, as the screens call it; JvmName keeps it apart from the property setter.
    @JvmName("lOnItemClickListenerSet") fun setLOnItemClickListener(listener: OnAPIItemClickListener) {
        lOnItemClickListener = listener
    }

    class NormalViewHolder(private val mItemView: View) : RecyclerView.ViewHolder(mItemView) {
        val tvBrandName: TextView = mItemView.findViewById<TextView>(R.id.tv_brand_name)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NormalViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_list_brands, parent, false)
        return NormalViewHolder(view)
    }

    override fun getItemCount() = lAllBrandList.size

    override fun onBindViewHolder(holder: NormalViewHolder, position: Int) {
        val info = lAllBrandList[position]
        holder.tvBrandName.text = info.cname
        holder.itemView.setOnClickListener {
            // Hands over the BrandInfo captured at bind time, which stays correct because any data
            // change rebinds every row.
            lOnItemClickListener?.onItemClick(info)
        }
    }

    fun setAPIData(allBrand: List<BrandInfo>) {
        lAllBrandList.clear()
        lAllBrandList.addAll(allBrand)
        // Every row is rebound because no per-item change is worked out.
        notifyDataSetChanged()
    }

    interface OnAPIItemClickListener {
        fun onItemClick(brand: BrandInfo)
    }
}
