/*
 * Shows DeviceInfo entries as rows with an icon and a name, and passes taps to an optional
 * listener. The list given to the constructor is kept as is, so setData clears and refills that
 * same list. onBindViewHolder reads it by position.
 */
package cn.vallanor.smart.remote.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import cn.vallanor.smart.remote.app.RemoteApp
import cn.vallanor.smart.remote.bean.DeviceInfo

import com.pritevio.smart.remote.R

class DeviceTypeAdapter(val context: Context, private val mData: ArrayList<DeviceInfo> = ArrayList()) : RecyclerView.Adapter<DeviceTypeAdapter.DeviceTypeViewHolder>() {

    var mOnItemClickListener: OnItemClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeviceTypeViewHolder {
        return DeviceTypeViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_device_type,
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return mData.size
    }

    override fun onBindViewHolder(holder: DeviceTypeViewHolder, position: Int) {
        val info = mData[position]
        // Every third item has no right divider
        if (position % 3 == 2) {
            // Positions 2, 5 and 8 get no right divider, as if each row held three items.
            holder.lineViewRight.visibility = View.GONE
        } else {
            // Holders are reused, so the divider must be shown again here or it stays hidden from
            // an earlier bind.
            holder.lineViewRight.visibility = View.VISIBLE
        }

        holder.ivBrand.setImageResource(info.imageRes)
        // The name comes from RemoteApp.context, not from this adapter's context.
        holder.tvBrand.text = RemoteApp.context.getString(info.nameRes)

        holder.itemView.setOnClickListener {
            // The listener is read at tap time, so one set after binding still works. While it is
            // null, taps do nothing.
            mOnItemClickListener?.onItemClick(info)
        }
    }

    fun setData(data: ArrayList<DeviceInfo>) {
        mData.clear()
        mData.addAll(data)
        // Every row is bound again, since no range of changes is reported.
        notifyDataSetChanged()
    }

    class DeviceTypeViewHolder(private val mItemView: View) : RecyclerView.ViewHolder(mItemView) {
        val ivBrand: ImageView = itemView.findViewById(R.id.iv_device)
        val tvBrand: TextView = itemView.findViewById(R.id.tv_device_name)
        val lineViewRight: View = itemView.findViewById(R.id.line_right)
    }

    interface OnItemClickListener {
        fun onItemClick(deviceType: DeviceInfo)
    }
}
