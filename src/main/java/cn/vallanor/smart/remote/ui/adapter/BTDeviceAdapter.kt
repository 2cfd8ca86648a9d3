/*
 * Shows ALDevice entries as rows with a name, a badge and a connection label, and reports row taps
 * through OnItemClickListener. initData() must run before setData() or any layout pass, because
 * the list is created there. setData() replaces the contents and rebinds every row. For an IR
 * device, the bind step scans DeviceHelper.getAllDevices() for non-IR devices and derives the
 * badge and label from them instead of from the row's own connection state.
 */
package cn.vallanor.smart.remote.ui.adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import cn.vallanor.smart.remote.entity.ALDevice
import cn.vallanor.smart.remote.utils.DeviceHelper

import com.pritevio.smart.remote.R

class BTDeviceAdapter(val context: Context) :
    RecyclerView.Adapter<BTDeviceAdapter.DeviceTypeViewHolder>() {

    /**
     * Stays unset until initData() runs, so getItemCount() and setData() throw if called before
     * it.
     */
    private lateinit var mData: ArrayList<ALDevice>
    private val TAG = "BTDeviceAdapter"

    private lateinit var _itemView: View
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeviceTypeViewHolder {
        // Keeps only the most recently inflated row view, and each call overwrites it.
        _itemView =
            LayoutInflater.from(context).inflate(R.layout.item_devicemanager, parent, false)
        val params = RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        _itemView.layoutParams = params

        return DeviceTypeViewHolder(_itemView)
    }

    var mOnItemClickListener: OnItemClickListener? = null

    // Java-style setter, as the screens call it; JvmName keeps it apart from the property setter.
    @JvmName("mOnItemClickListenerSet") fun setMOnItemClickListener(listener: OnItemClickListener) {
        mOnItemClickListener = listener
    }

    override fun getItemCount(): Int {
        return mData.size
    }

    override fun onBindViewHolder(holder: DeviceTypeViewHolder, position: Int) {
        val device = mData[position]
        val device_bt = device.btDevice
        Log.e(TAG, "ItemViewCount: ${mData.size}")

        Log.e(
            TAG, "BTDeviceAdapter " +
                    "Current : device-index:$position" +
                    ", isDefaultDevice:${device_bt?.defaultDevice}"
        )

        // _addIR is true when any row in the current list is an IR device; it only decides the
        // text of the status label below.
        val _irDataList = mData.filter {
            it.isIrDevice
        }.toList()
        val _addIR = _irDataList.size > 0

        // 当前为 IR 设备时, 查找 APP 设备中的默认设备与连接状态
        val _result = if (device_bt == null || device_bt.ir_device != 1) {
            Triple(false, false, false)
        } else {
            var isFind = false
            var _isConnect = false
            var _isDefault = false
            // The scan stops once it has seen a default and a connected non-IR device, which may
            // be different devices. The Triple holds whether the scan ran, whether any non-IR
            // device exists, and whether any non-IR device is connected.
            for (i in DeviceHelper.getAllDevices()) {
                if (!i.isIrDevice) {
                    isFind = true

                    // 找 默认设备
                    if (i.btDevice?.defaultDevice == 1) _isDefault = true
                    // 找 连接状态
                    if (i.connectStatus) _isConnect = true

                    if (_isConnect && _isDefault) {
                        break
                    }
                }
            }
            Triple(true, isFind, _isConnect)
        }

        // Hidden first because holders are recycled; otherwise a row that no longer qualifies
        // would keep a previous row's badge or label.
        holder.tvBadge.visibility = View.GONE
        holder.tvConnected.visibility = View.GONE

        // Non-IR rows keep these two values as they are derived here from the row itself.
        var _isCheckDevice = device_bt != null && device_bt.defaultDevice == 1

        var isConnectedDevice = device.connectStatus

        if (device_bt == null || device_bt.ir_device != 1) {
            // 静默处理
        } else {
            if (_result.first) {
                if (_result.second) {
                    // 存在有效 APP 设备
                    _isCheckDevice =
                        if (device_bt != null && device_bt.defaultDevice == 1) true else _isCheckDevice
                    // An IR row counts as connected only while no non-IR device is connected: with
                    // one connected non-IR device this is false, and with none it is true.
                    isConnectedDevice = !_result.third
                } else {
                    // Set the IR Default.
                    _isCheckDevice = true
                    isConnectedDevice = true
                }
            }
        }

        Log.e(
            TAG,
            "展示标记设备？${_isCheckDevice}， 已连接:${isConnectedDevice}, 设备：${device_bt?.name}"
        )
        // The label shows for checked or connected rows. Its text is the disconnected string when
        // the list holds no IR device, or empty otherwise, and the step below may still replace
        // it. For example, a default row that is not connected, in a list without IR devices, ends
        // with the badge and the disconnected label.
        if ((_isCheckDevice || isConnectedDevice)) {
            holder.tvConnected.visibility = View.VISIBLE

            if (!_addIR) holder.tvConnected.setText(R.string.device_disconnected_label)
            else holder.tvConnected.text = ""
        }

        if (_isCheckDevice) {
            holder.tvBadge.visibility = View.VISIBLE
        }

        holder.tvBrand.text = device_bt?.name
        // Set again on each bind so that a recycled row reports the device it now shows.
        holder.itemView.setOnClickListener {
            mOnItemClickListener?.onItemClick(device)
        }

        // Runs last, so the connected string wins over any text set above.
        if (isConnectedDevice) {
            holder.tvConnected.setText(R.string.device_connected)
        }

    }

    class DeviceTypeViewHolder(private val mItemView: View) :
        RecyclerView.ViewHolder(mItemView) {
        val tvBrand: TextView = itemView.findViewById(R.id.tv_brand_name)
        var tvBadge: TextView = itemView.findViewById(R.id.tv_badge)
        val tvConnected: TextView = itemView.findViewById(R.id.connect_status)
        var deviceNameFrame: FrameLayout = itemView.findViewById(R.id.device_name_frame)
    }

    interface OnItemClickListener {
        fun onItemClick(alDevice: ALDevice)
    }

    fun initData() {
        mData = ArrayList()
    }

    /**
     * 设置设备列表数据
     */
    fun setData(data: ArrayList<ALDevice>) {
        // Copies into the adapter's own list, so later changes to the caller's list are not seen
        // until setData() runs again.
        mData.clear()
        mData.addAll(data)
        notifyDataSetChanged()
    }
}
