/*
 * Shows the user's picked media as thumbnails, plus one trailing add cell while fewer than
 * selectMax items are picked. The add cell sits at position data.size and asks the click listener
 * to open a picker. Every other cell loads its media through Glide and has a delete button that
 * removes the item from data itself, so the caller holding that list sees the removal. data must
 * be assigned before the RecyclerView first asks for a count, and the click listeners must be set
 * before cells bind to be attached.
 */
package cn.vallanor.smart.remote.ui.adapter

import android.content.Context
import android.net.Uri
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.luck.picture.lib.adapter.holder.PreviewGalleryAdapter
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.pritevio.smart.remote.R

class FeedbackRecyclerviewAdapter(val context: Context) :
    RecyclerView.Adapter<FeedbackRecyclerviewAdapter.RecyclerViewHolder>() {

    /**
     * Shared with the caller by reference and edited in place by the delete button; reading it
     * before assignment throws because it is lateinit.
     */
    lateinit var data: ArrayList<LocalMedia>

    /**
     * Cap that decides whether the add cell is shown; setMaxSelect changes it, but existing cells
     * only update after the caller notifies the adapter.
     */
    var selectMax = 3
        private set
    private lateinit var itemView: View
    private val TYPE_CAMERA = 1
    private val TYPE_PICTURE = 2

    private var mItemClickListener: OnItemClickListener? = null
    private var mItemLongClickListener: PreviewGalleryAdapter.OnItemLongClickListener? = null

    private var that: Context? = null
    private var TAG = "FeedbackRecyclerviewAdapter"

    init {
        that = context
    }

    fun setMaxSelect(maxSpan: Int) {
        selectMax = maxSpan
    }

    /**
     * True only for the index one past the last picture, which exists only when getItemCount added
     * the extra cell.
     */
    private fun isShowAddItem(position: Int): Boolean {
        return position == data.size
    }

    interface OnItemClickListener {
        fun openPicture()
        fun onItemClick(v: View, position: Int)
    }

    fun setOnItemClickListener(l: OnItemClickListener) {
        mItemClickListener = l
    }

    fun setOnItemLongClickListener(l: PreviewGalleryAdapter.OnItemLongClickListener) {
        mItemLongClickListener = l
    }

    override fun getItemViewType(position: Int): Int {
        return if (isShowAddItem(position)) {
            TYPE_CAMERA // camera
        } else {
            TYPE_PICTURE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerViewHolder {
        itemView = LayoutInflater.from(parent.context).inflate(R.layout.gv_filter_image, parent, false)
        return RecyclerViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        // With selectMax 3, two pictures give a count of 3 (two pictures and the add cell), while
        // three pictures give 3 with no add cell.
        return if (data.size < selectMax) data.size + 1 else data.size
    }

    override fun onBindViewHolder(holder: RecyclerViewHolder, position: Int) {
        val itemType = getItemViewType(position)
        Log.e(TAG, "位置：$position")
        if (itemType == TYPE_CAMERA) {
            holder.mImg.setImageResource(R.drawable.ic_add_image)
            holder.mImg.setOnClickListener(View.OnClickListener {
                if (mItemClickListener != null) {
                    mItemClickListener!!.openPicture()
                }
            })
            holder.mIvDel.visibility = View.GONE
        } else {
            holder.mIvDel.visibility = View.VISIBLE
            // The index is read when the button is tapped, not taken from position, because
            // earlier removals shift where this holder sits.
            holder.mIvDel.setOnClickListener { view: View? ->
                val index = holder.absoluteAdapterPosition
                // Ignores taps on a holder no longer in the adapter or on an index past the list's
                // end.
                if (index == RecyclerView.NO_POSITION || data.size <= index) return@setOnClickListener
                data.removeAt(index)
                notifyItemRemoved(index)
                // Rebinds the cells from the removed index onward so their click handlers and
                // images follow the shifted list.
                notifyItemRangeChanged(index, data.size)
            }
            val media = data[position]
            val mimeType = media.chooseModel
            val path = media.availablePath
            // Content URIs are parsed into a Uri before loading, while any other path is passed to
            // Glide as a plain string.
            Glide.with(holder.itemView.context)
                .load(if (PictureMimeType.isContent(path)) Uri.parse(path) else path)
                .centerCrop()
                .placeholder(R.color.app_color_f6)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(holder.mImg)
            //itemView 的点击事件
            if (mItemClickListener != null) {
                // The position is read at click time, so a cell that has shifted after deletions
                // reports where it is now.
                holder.itemView.setOnClickListener { v ->
                    mItemClickListener!!.onItemClick(
                        v,
                        holder.absoluteAdapterPosition
                    )
                }
            }
            if (mItemLongClickListener != null) {
                holder.itemView.setOnLongClickListener { v ->
                    mItemLongClickListener!!.onItemLongClick(
                        holder,
                        holder.absoluteAdapterPosition,
                        v
                    )
                    // Returning true consumes the long press, so no ordinary click follows it.
                    true
                }
            }
        }
    }

    /**
     * Looks up the thumbnail and delete views once, when the holder is created, and keeps them for
     * every later bind.
     */
    class RecyclerViewHolder(private val mItemView: View) :
        RecyclerView.ViewHolder(mItemView) {
        var mImg: ImageView
        var mIvDel: ImageView

        init {
            mImg = mItemView.findViewById(R.id.fiv)
            mIvDel = mItemView.findViewById(R.id.iv_del)
        }
    }
}
