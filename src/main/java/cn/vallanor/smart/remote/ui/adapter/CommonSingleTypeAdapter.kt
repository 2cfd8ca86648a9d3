package cn.vallanor.smart.remote.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

/**
 * Adapter for a list whose rows all use one layout. It attaches itself to the given RecyclerView;
 * subclasses fill each row in convert.
 */
abstract class CommonSingleTypeAdapter<T>(
    private val context: Context,
    private val layoutId: Int,
    recyclerView: RecyclerView
) : RecyclerView.Adapter<RecyclerViewHolder>() {

    private val mDatas = arrayListOf<T>()

    init {
        recyclerView.adapter = this
    }

    abstract fun convert(helper: RecyclerViewHolder, item: T, pos: Int)

    /**
     * Copies the items into the adapter and redraws the list.
     */
    fun setData(data: List<T>) {
        mDatas.clear()
        mDatas.addAll(data)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerViewHolder {
        return RecyclerViewHolder(LayoutInflater.from(context).inflate(layoutId, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerViewHolder, position: Int) {
        convert(holder, mDatas[position], position)
    }

    override fun getItemCount(): Int {
        return mDatas.size
    }
}
