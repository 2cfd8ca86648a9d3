/*
 * Lays out a brand picker as one flat list: a popular-brands title, the popular brands, an
 * all-brands title, and then the APLOrderEntity entries. Each entry's own type field picks either
 * a brand row or a cap row. setAPIData() swaps all backing lists at once and rebinds.
 * getItemViewType() and onBindViewHolder() share the same position arithmetic to map a row back to
 * its list. Taps on popular rows and brand rows report a BrandInfo through OnAPIItemClickListener.
 */
package cn.vallanor.smart.remote.ui.adapter

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import cn.vallanor.smart.remote.app.RemoteApp
import cn.vallanor.smart.remote.bean.BrandInfo
import cn.vallanor.smart.remote.entity.APLOrderEntity

import com.pritevio.smart.remote.R

class BrandAdapter : RecyclerView.Adapter<BrandAdapter.NormalViewHolder>() {
    /**
     * View-type codes. The two title codes share a layout, and any code outside these gets the
     * plain brand-row layout.
     */
    companion object {
        const val ITEM_TYPE_ALL_TITLE = 0
        const val ITEM_TYPE_POPULAR_TITLE = 1
        const val ITEM_TYPE_ALL_BRAND = 2
        const val ITEM_TYPE_POPULAR_BRAND = 3
        const val ITEM_TYPE_CAP_BRAND = 4
    }

    private var is_api = false
    private val lAllBrandList = ArrayList<BrandInfo>()
    private val lPopularBrandList = ArrayList<BrandInfo>()
    private val vdataBrand = ArrayList<APLOrderEntity>()
    private val TAG = "BrandAdapter"

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NormalViewHolder {
        val layoutId = when (viewType) {
            ITEM_TYPE_ALL_TITLE, ITEM_TYPE_POPULAR_TITLE -> R.layout.item_brand_title

            ITEM_TYPE_POPULAR_BRAND -> R.layout.item_popular_brands

            ITEM_TYPE_CAP_BRAND -> R.layout.item_list_brands_title

            else -> R.layout.item_list_brands
        }

        val view = LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
        return NormalViewHolder(view)
    }

    var lOnItemClickListener: OnAPIItemClickListener? = null

    // Java-style setter, as the screens call it; JvmName keeps it apart from the property setter.
    @JvmName("lOnItemClickListenerSet") fun setLOnItemClickListener(listener: OnAPIItemClickListener) {
        lOnItemClickListener = listener
    }

    override fun getItemCount(): Int {
        // The two extra rows are the titles. With 3 popular brands and 5 entries this gives 10:
        // position 0 is the title, 1–3 are popular brands, 4 is the all title, and 5–9 are entries
        // 0–4.
        return lPopularBrandList.size + vdataBrand.size + 2
    }

    override fun onBindViewHolder(holder: NormalViewHolder, position: Int) {
        // Cleared first because holders are reused across view types, so title rows never keep a
        // brand row's listener.
        holder.itemView.setOnClickListener(null)
        val _type = getItemViewType(position)
        when (_type) {
            ITEM_TYPE_ALL_TITLE -> {
                holder.tvBrandName.text =
                    RemoteApp.context.getString(R.string.all_brands)
            }

            ITEM_TYPE_POPULAR_TITLE -> {
                holder.tvBrandName.text =
                    RemoteApp.context.getString(R.string.popular_brands)
            }

            ITEM_TYPE_CAP_BRAND -> {
                val _index = position - (lPopularBrandList.size + 2)
                val entry = vdataBrand[_index]
                holder.tvBrandName.text = entry.label
                // Cap rows get a listener that does nothing, so taps on them report nothing.
                holder.itemView.setOnClickListener {

                }
            }

            ITEM_TYPE_POPULAR_BRAND -> {
                // Popular rows start at position 1, hence the minus one.
                val data = lPopularBrandList[position - 1]
                holder.tvBrandName.text = data.cname
                holder.itemView.setOnClickListener {
                    lOnItemClickListener?.onItemClick(data)
                }
            }

            ITEM_TYPE_ALL_BRAND -> {
                // Skips the popular rows and both titles; with 3 popular brands, position 5 reads
                // entry 0.
                val _index = position - (lPopularBrandList.size + 2)
                val entry = vdataBrand[_index]
                Log.e(
                    TAG,
                    "渲染：${entry.brand.cname}, $position, $_index, ${lPopularBrandList.size}"
                )
                holder.tvBrandName.text = entry.label
                holder.itemView.setOnClickListener {
                    lOnItemClickListener?.onItemClick(entry.brand)
                }
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == 0) {
            // 0 index is title string::(热门品牌)
            ITEM_TYPE_POPULAR_TITLE
        } else {
            if (position < lPopularBrandList.size + 1) {
                // 1 to POP's size + 1 is POP's data-range
                ITEM_TYPE_POPULAR_BRAND
            } else if (position == lPopularBrandList.size + 1) {
                // the array element right after pop-data is ::TITLE(all)
                ITEM_TYPE_ALL_TITLE
            } else {
                val _index = position - (lPopularBrandList.size + 2)
                // Each entry picks its own view type, so entries of the same list can render as
                // brand rows or as cap rows.
                vdataBrand[_index].type
            }
        }
    }

    /**
     * 设置数据，刷新界面
     */
    fun setAPIData(popularBrand: List<BrandInfo>, allBrand: List<BrandInfo>, dataBrand: ArrayList<APLOrderEntity>) {
        Log.e(TAG, "设置数据，准备刷新")
        // Each list is cleared and refilled from the arguments, so the adapter never holds the
        // caller's list objects.
        lPopularBrandList.clear()
        lPopularBrandList.addAll(popularBrand)
        lAllBrandList.clear()
        lAllBrandList.addAll(allBrand)
        vdataBrand.clear()
        vdataBrand.addAll(dataBrand)
        notifyDataSetChanged()
    }

    // 此 ViewHolder 可作为 title or normalBrand
    class NormalViewHolder(private val mItemView: View) :
        RecyclerView.ViewHolder(mItemView) {
        /**
         * Every layout chosen in onCreateViewHolder must contain tv_brand_name, because this one
         * holder serves both titles and rows.
         */
        val tvBrandName: TextView = mItemView.findViewById(R.id.tv_brand_name)
    }

    interface OnAPIItemClickListener {
        fun onItemClick(brand: BrandInfo)
    }
}
