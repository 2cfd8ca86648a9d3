package cn.vallanor.smart.remote.utils

import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

inline fun View.doOnEachNextLayout(crossinline action: (view: View) -> Unit) {
    // Runs after every later layout, since this listener is never removed here.
    addOnLayoutChangeListener { view, _, _, _, _, _, _, _, _ ->
        action(view!!)
    }
}

/**
 * Draws the header row of the section at the top of a vertical list over the rows, so it stays
 * visible while the section scrolls; the next section's header pushes it up. isHeader tells which
 * adapter positions are header rows.
 */
class HeaderItemDecoration(
    parent: RecyclerView,
    private val isHeader: (itemPosition: Int) -> Boolean
) : RecyclerView.ItemDecoration() {

    // The adapter position of the header being drawn and its own view holder.
    private var currentHeader: Pair<Int, RecyclerView.ViewHolder>? = null

    init {
        // A new layout may change the rows, so the header is bound again on the next draw.
        parent.doOnEachNextLayout {
            currentHeader = null
        }
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)
        val topChild = parent.getChildAt(0) ?: return
        val topChildPosition = parent.getChildAdapterPosition(topChild)
        if (topChildPosition == RecyclerView.NO_POSITION) {
            return
        }
        var headerPosition = topChildPosition
        while (headerPosition >= 0 && !isHeader(headerPosition)) {
            headerPosition--
        }
        // Rows before the first header belong to no section.
        if (headerPosition < 0) {
            return
        }
        val headerView = getHeaderView(parent, headerPosition)

        // The first header row below the drawn one pushes it up once they touch.
        var top = parent.paddingTop
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position > headerPosition && isHeader(position)) {
                top = minOf(top, child.top - headerView.height)
                break
            }
        }
        c.save()
        c.translate(parent.paddingLeft.toFloat(), top.toFloat())
        headerView.draw(c)
        c.restore()
    }

    @Suppress("UNCHECKED_CAST")
    private fun getHeaderView(parent: RecyclerView, headerPosition: Int): View {
        val header = currentHeader
        if (header != null && header.first == headerPosition) {
            return header.second.itemView
        }
        val adapter = parent.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        val holder = adapter.createViewHolder(parent, adapter.getItemViewType(headerPosition))
        adapter.onBindViewHolder(holder, headerPosition)
        val view = holder.itemView
        // Measured to the list's width, as the row itself would be.
        val widthSpec = View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY)
        val heightSpec = View.MeasureSpec.makeMeasureSpec(parent.height, View.MeasureSpec.UNSPECIFIED)
        view.measure(
            ViewGroup.getChildMeasureSpec(widthSpec, parent.paddingLeft + parent.paddingRight, view.layoutParams.width),
            ViewGroup.getChildMeasureSpec(heightSpec, parent.paddingTop + parent.paddingBottom, view.layoutParams.height)
        )
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        currentHeader = Pair(headerPosition, holder)
        return view
    }
}
