/*
 * Lists saved Remote entries as rows showing a name, a device-type icon and a corner tip for
 * pinned entries. setData replaces the whole list and redraws every row. The context captured when
 * rows are created is later cast to Activity for loading icons, so the list must be hosted in an
 * Activity. Taps and long presses pass the bound Remote to the listener.
 */
package cn.vallanor.smart.remote.ui.adapter

import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import cn.vallanor.smart.remote.db.bean.Remote
import cn.vallanor.smart.remote.ui.view.CornerTipView
import cn.vallanor.smart.remote.utils.DisplayUtil
import cn.vallanor.smart.remote.utils.RemoteUtils

import com.pritevio.smart.remote.R

class RemoteAdapter : RecyclerView.Adapter<RemoteAdapter.RemoteViewHolder>() {
    private lateinit var itemView: View
    private var TAG = "RemoteAdapter"
    /**
     * Taken from the parent in onCreateViewHolder, which the RecyclerView always runs before any
     * bind that reads it.
     */
    private lateinit var _context: Context
    var mOnItemClickListener: OnItemClickListener? = null

    // Java-style setter, as the screens call it; JvmName keeps it apart from the property setter.
    @JvmName("mOnItemClickListenerSet") fun setMOnItemClickListener(listener: OnItemClickListener) {
        mOnItemClickListener = listener
    }

    class RemoteViewHolder(private val mItemView: View) : RecyclerView.ViewHolder(mItemView) {
        val tvRemoteName: TextView = mItemView.findViewById(R.id.tv_remote_name)
        val ivRemote: ImageView = mItemView.findViewById(R.id.iv_remote)
        var ctv_tip_cornner: CornerTipView = mItemView.findViewById(R.id.ctv_tip_cornner)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RemoteViewHolder {
        itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_remote, parent, false)
        // Replaces the inflated params.
        itemView.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        _context = parent.context
        return RemoteViewHolder(itemView)
    }

    /**
     * Holds a private copy, so changes to the caller's list show only after setData is called
     * again.
     */
    private val mDataList = arrayListOf<Remote>()

    override fun getItemCount(): Int {
        return mDataList.size
    }

    override fun onBindViewHolder(holder: RemoteViewHolder, position: Int) {
        Log.e(TAG, "开始刷新数据")
        val remote = mDataList[position]
        // Reset first because holders are recycled, and a row bound earlier to a pinned entry
        // would otherwise keep its tip; any pinTop above 0 shows it.
        holder.ctv_tip_cornner.visibility = View.GONE

        if (remote.pinTop > 0) {
            holder.ctv_tip_cornner.visibility = View.VISIBLE
        }

        // Rows with deviceType 0 get their name and the pin tip, with no icon and no click handlers.
        if (remote.deviceType == 0) {
            Log.e(TAG, "因为类型的问题跳过")
            holder.tvRemoteName.text = remote.name
            // Clearing the icon and both handlers stops a recycled row from keeping ones set for
            // an earlier entry.
            holder.ivRemote.setImageDrawable(null)
            holder.itemView.setOnClickListener(null)
            holder.itemView.setOnLongClickListener(null)
            return
        }

        Log.e(TAG, "遥控器：" + remote.name + "，置顶状态: " + remote.pinTop)

        // Looks up the type details for this deviceType, and the avatar from that result is drawn
        // as the icon.
        val defaultTypeInfoById = RemoteUtils.getDefaultTypeInfoById(remote.deviceType, _context)
        // The cast throws if the list was created in a context that is not an Activity.
        DisplayUtil.loadSvgToImage(_context as Activity, defaultTypeInfoById.avatar, holder.ivRemote)

        holder.tvRemoteName.text = remote.name

        holder.itemView.setOnClickListener {
            // The listener is read at tap time, so one set after binding still gets the event;
            // with none set, the tap does nothing.
            mOnItemClickListener?.onItemClick(remote)
        }
        holder.itemView.setOnLongClickListener {
            mOnItemClickListener?.onItemLongClick(remote)
            // Returning true consumes the long press, so no ordinary click follows it.
            true
        }
    }

    fun setData(dataList: MutableList<Remote>) {
        mDataList.clear()
        mDataList.addAll(dataList)
        // Every row is rebound because no per-item change is worked out.
        notifyDataSetChanged()
    }

    interface OnItemClickListener {
        fun onItemClick(remote: Remote)
        fun onItemLongClick(remote: Remote)
    }
}
