package cn.vallanor.smart.remote.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import cn.vallanor.smart.remote.db.bean.BTDevice
import cn.vallanor.smart.remote.entity.ALDevice
import cn.vallanor.smart.remote.utils.ToastUtil

import com.pritevio.smart.remote.R

class BTSearchAdapter(val context: Context) : RecyclerView.Adapter<
        BTSearchAdapter.DeviceTypeViewHolder>() {

    /**
     * Unset until initData() runs, so every other call depends on it running first.
     */
    private lateinit var mData: ArrayList<ALDevice>

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeviceTypeViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_all_brands, parent, false)
        return DeviceTypeViewHolder(view)
    }

    var mOnItemClickListener: OnItemClickListener? = null

    // Java-style setter, as the screens call it; JvmName keeps it apart from the property setter.
    @JvmName("mOnItemClickListenerSet") fun setMOnItemClickListener(listener: OnItemClickListener) {
        mOnItemClickListener = listener
    }

    override fun getItemCount(): Int {
        return mData.size
    }

    fun initData() {
        mData = ArrayList()
    }

    class DeviceTypeViewHolder(private val mItemView: View) :
        RecyclerView.ViewHolder(mItemView) {
        val tvBrand: TextView = itemView.findViewById(R.id.tv_brand_name)
    }

    interface OnItemClickListener {
        fun onItemClick(alDevice: ALDevice)
    }

    override fun onBindViewHolder(holder: DeviceTypeViewHolder, position: Int) {
        val device = mData[position]
        val bt_device: BTDevice? = device.btDevice
        // The toast fires on every bind of such an item, including rebinds while scrolling, and
        // the row is left with no text and no listener.
        if (bt_device == null) {
            ToastUtil.show(R.string.error_device)
            holder.tvBrand.text = null
            holder.itemView.setOnClickListener(null)
            return
        }

        holder.tvBrand.text = bt_device.name
        holder.itemView.setOnClickListener {
            mOnItemClickListener?.onItemClick(device)
        }
    }

    /**
     * 设置设备列表数据
     */
    fun setData(data: ArrayList<ALDevice>) {
        // Entries are copied, so later edits to the caller's list show only after another
        // setData().
        mData.clear()
        mData.addAll(data)
        notifyDataSetChanged()
    }

    fun clearAll() {
        mData.clear()
        notifyDataSetChanged()
    }

    /**
     * 设置加入数据
     */
    fun addDevice(data: ALDevice) {
        // Duplicates are not checked, and a device added twice is listed twice.
        mData.add(data)
        notifyDataSetChanged()
    }
}
