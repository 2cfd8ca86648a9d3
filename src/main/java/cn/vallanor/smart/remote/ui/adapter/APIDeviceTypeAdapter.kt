/*
 * Binds a list of APIDeviceInfo items into device-type cells, each showing an icon and a name and
 * passing taps to mOnItemClickListener. For each icon it prefers a bundled SVG: the path without
 * its leading slash must exist as a non-empty asset and map to a resource id above 0. Otherwise
 * Glide loads the SVG from the static host as a PictureDrawable. setData replaces the whole list
 * and redraws every cell.
 */
package cn.vallanor.smart.remote.ui.adapter

import android.content.Context
import android.graphics.drawable.PictureDrawable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import cn.vallanor.smart.remote.bean.APIDeviceInfo
import cn.vallanor.smart.remote.svg.GlideApp
import cn.vallanor.smart.remote.svg.SvgSoftwareLayerSetter
import cn.vallanor.smart.remote.utils.Constants
import cn.vallanor.smart.remote.utils.RemoteUtils

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions

import com.pritevio.smart.remote.R

class APIDeviceTypeAdapter(
    val context: Context,
    private val mData: ArrayList<APIDeviceInfo> = arrayListOf(),
) :
    RecyclerView.Adapter<APIDeviceTypeAdapter.DeviceTypeViewHolder>() {
    var mOnItemClickListener: OnItemClickListener? = null

    private val TAG = "APIDeviceTypeAdapter";
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): DeviceTypeViewHolder {
        return DeviceTypeViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_device_type, parent, false))
    }

    override fun getItemCount(): Int {
        return mData.size
    }

    /**
     * Opens the asset and reports whether it has any bytes; a missing path or any other exception
     * is logged and counts as absent.
     */
    private fun isSvgExists(path: String): Boolean {
        return try {
            context.assets.open(path).use { it.available() > 0 }
        } catch (e: Exception) {
            Log.e(TAG, e.toString());
            false
        }
    }

    override fun onBindViewHolder(
        holder: DeviceTypeViewHolder,
        position: Int,
    ) {
        val deviceInfo = mData[position]
        // Positions 2, 5, 8 and so on, where position % 3 is 2, hide the right divider.
        if (position % 3 == 2) {
            holder.lineViewRight.visibility = View.GONE; //最后一列
        } else {
            holder.lineViewRight.visibility = View.VISIBLE;
        }
        var img_url = deviceInfo.imageRes;
        // Asset paths are relative, so the leading slash is dropped for the local checks, while
        // the network URL below still uses the unmodified imageRes.
        if (img_url[0] == '/') {
            img_url = img_url.substring(1);
        }
        Log.e(TAG, "检查路径：${img_url}, ${deviceInfo.imageRes}")

        val resId = RemoteUtils.getRemoteSvgResourceId(img_url);
        if (isSvgExists(img_url) && resId > 0) {
            // Clearing first cancels any Glide request left on this recycled view, so a late
            // network load cannot replace the local icon.
            GlideApp.with(context).clear(holder.ivBrand)
            holder.ivBrand.setImageResource(resId);
        } else {
            Log.e(TAG, "从网络文件读取");
            val requestBuilder =
                GlideApp.with(context)
                    .`as`(PictureDrawable::class.java)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .listener(SvgSoftwareLayerSetter())
            try {
                requestBuilder.load(Constants.getStaticHost() + deviceInfo.imageRes).into(holder.ivBrand)
            } catch (e: Exception) {
                // No res_prefix yet (the config has not come in): the icon stays empty.
                holder.ivBrand.setImageDrawable(null)
            }
        }

        holder.tvBrand.text = deviceInfo.nameRes

        // The listener captures the item at this position at bind time.
        holder.itemView.setOnClickListener {
            mOnItemClickListener?.onItemClick(deviceInfo)
        }
    }

    fun setData(data: ArrayList<APIDeviceInfo>) {
        // mData is the list given to the constructor, so it is emptied and refilled in place, and
        // notifyDataSetChanged rebinds every visible cell.
        mData.clear()
        mData.addAll(data)
        notifyDataSetChanged()
    }

    class DeviceTypeViewHolder(private val mItemView: View) : RecyclerView.ViewHolder(mItemView) {
        val ivBrand =
            itemView.findViewById<ImageView>(R.id.iv_device)
        val tvBrand =
            itemView.findViewById<TextView>(R.id.tv_device_name)
        val lineViewRight = itemView.findViewById<View>(R.id.line_right)
    }

    interface OnItemClickListener {
        fun onItemClick(deviceType: APIDeviceInfo)
    }
}
