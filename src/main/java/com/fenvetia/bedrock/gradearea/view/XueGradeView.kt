/*
 * Shows grades as a grid grouped by segment, with a segment title on each group's first cell and
 * each group's last cell stretched to fill its row. A response is flattened into GradeItem rows
 * that the inner adapter binds to holders; a holder draws a cell as selected when its item is
 * checkedItem and records that text view in currentView. A tap clears the old view, marks the new
 * one, stores the item and posts the listener callback. selectGradeByName only searches items
 * already bound, so it must follow bindGradeList.
 */
package com.fenvetia.bedrock.gradearea.view

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.util2.ScreenUtils
import app.ui.callback.RecyclerItemListener
import com.fenvetia.bedrock.R
import com.fenvetia.bedrock.base.widget.adapter.BaseRecyclerViewAdapter
import com.fenvetia.bedrock.base.widget.adapter.BaseRecyclerViewHolder
import com.fenvetia.bedrock.gradearea.model.GradeItem
import com.fenvetia.bedrock.gradearea.model.GradeListResponse

class XueGradeView : FrameLayout {
    /**
     * Matched by identity when cells are drawn, so it must be an instance taken from the adapter's
     * own list.
     */
    var checkedItem: GradeItem? = null
    private var listener: GradeSelectListener? = null
    private var adapter: GradeAdapter? = null
    /**
     * Text view last marked selected, kept so a tap can clear it without redrawing the grid.
     */
    private var currentView: View? = null

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView()
    }

    private fun initView() {
        inflate(context, R.layout.xue_grade_view_layout, this)
        val recyclerView =
            findViewById<RecyclerView>(R.id.recycler_view)
        recyclerView.addItemDecoration(XueGradeItemDecoration())
        adapter = GradeAdapter()
        recyclerView.adapter = adapter
        // The same notch test picks the column count here, in the span lookup and in the cell
        // width, so all three stay consistent.
        val spanCount = if (ScreenUtils.hasNotchForApp()) {
            6
        } else {
            3
        }
        val gridLayoutManager =
            GridLayoutManager(context, spanCount)
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            // The last item of a group spans the rest of its row
            override fun getSpanSize(position: Int): Int {
                // Assumes every position has an item; a null item throws here.
                val item = adapter?.getItem(position)!!
                val index = item.groupIndex
                if (ScreenUtils.hasNotchForApp()) {
                    // groupIndex mod 6 is the column, because each group's last cell fills its row
                    // and so the next group starts at column 0. Example: a last item at index 3
                    // spans 6 - 3 = 3, filling columns 3 to 5; at index 5 the row is already full,
                    // so it spans 1.
                    return if (item.lastPosition && (index + 1) % 6 != 0) {
                        if (index % 6 == 0) 6 else 6 - index % 6
                    } else {
                        1
                    }
                } else {
                    // Example with 3 columns: a last item at index 0 spans 3, at index 4 (column
                    // 1) it spans 2, and at index 2 or 5 it spans 1.
                    return if (item.lastPosition && (index + 1) % 3 != 0) {
                        if (index % 3 == 0) 3 else 2
                    } else {
                        1
                    }
                }
            }
        }
        recyclerView.layoutManager = gridLayoutManager
    }

    /**
     * A null response gives an empty list; a null segment returns from the whole function with
     * only the items built so far.
     */
    private fun toGradeItems(data: GradeListResponse?): List<GradeItem> {
        if (data == null) {
            return mutableListOf()
        }
        val list = mutableListOf<GradeItem>()
        data.segments?.takeIf { it.isNotEmpty() }?.forEach { segment ->
            if (segment == null) {
                return list
            }
            val grades = segment.grades ?: emptyList()
            // The index restarts at 0 for each segment, so firstPosition, lastPosition, groupIndex
            // and position are counted within the segment. For a segment of two grades, the first
            // is first and the second is last.
            grades.forEachIndexed { index, grade ->
                val gradeItem = GradeItem().apply {
                    firstPosition = index == 0
                    lastPosition = index == grades.size - 1
                    groupIndex = index
                    desc = segment.desc
                    position = index
                    gradeName = grade.name
                    gradeDesc = grade.desc
                }
                list.add(gradeItem)
            }
        }
        return list
    }

    fun bindGradeList(response: GradeListResponse?): XueGradeView {
        // A null response keeps the current items instead of clearing the grid.
        if (response == null) {
            return this
        }
        adapter?.setItems(toGradeItems(response), true)
        return this
    }

    /**
     * A null or empty list also keeps the current items.
     */
    fun setGradeItems(items: List<GradeItem>?): XueGradeView {
        if (items?.isNotEmpty() == true) {
            adapter?.setItems(items, true)
        }
        return this
    }

    /**
     * Only the first item with a matching name is checked; if none matches, checkedItem keeps its
     * old value. The full redraw makes every holder test its item against checkedItem again.
     */
    fun selectGradeByName(name: String?) {
        if (name == null) {
            return
        }
        val items = adapter?.items ?: return
        for (item in items) {
            if (item.gradeName != name) {
                continue
            }
            checkedItem = item
            adapter?.notifyDataSetChanged()
            break
        }
    }

    fun setListener(listener: GradeSelectListener): XueGradeView {
        this.listener = listener
        return this
    }

    interface GradeSelectListener {
        fun onItemSelected(item: GradeItem?)
    }

    inner class XueGradeItemDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            super.getItemOffsets(outRect, view, parent, state)
            // Adds 8dp above every cell.
            outRect.top = ScreenUtils.dp2px(8f)
        }
    }

    inner class GradeAdapter : BaseRecyclerViewAdapter<GradeItem, BaseRecyclerViewHolder<GradeItem>>() {
        override fun onBindViewHolder(holder: BaseRecyclerViewHolder<GradeItem>, position: Int) {
            holder.setData(getItem(position))
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseRecyclerViewHolder<GradeItem> {
            return XueGradeGridViewHolder(parent)
        }

        override fun getItemDelegate(position: Int): BaseRecyclerViewAdapter.ItemDelegate? {
            return null
        }
    }

    inner class XueGradeGridViewHolder(parent: ViewGroup) :
        BaseRecyclerViewHolder<GradeItem>(parent, R.layout.xue_grade_grid_view) {
        private val gradeText: TextView
        private val titleText: TextView
        private val gradeLayout: FrameLayout

        init {
            gradeText = itemView.findViewById(R.id.grade)
            titleText = itemView.findViewById(R.id.title)
            gradeLayout = itemView.findViewById(R.id.gradeLayout)
            applyGridWidth(gradeLayout.context)
            // Each holder gets its own tap listener bound to this holder's text view.
            setListener(GradeTapListener(this@XueGradeView, this))
        }

        private fun applyGridWidth(context: Context) {
            // Cell width is the screen width minus fixed side space, divided by the column count.
            // Example: a 1080px screen at density 3 with 3 columns gives (1080 - 240) / 3 = 280px.
            val lp = gradeLayout.layoutParams as GridLayoutManager.LayoutParams
            if (ScreenUtils.hasNotchForApp()) {
                lp.width = (ScreenUtils.getRealScreenWidth() - ScreenUtils.dp2px(112f)) / 6
            } else {
                lp.width = (ScreenUtils.getRealScreenWidth() - ScreenUtils.dp2px(80f)) / 3
            }
            gradeLayout.layoutParams = lp
        }

        override fun setData(itemData: GradeItem?) {
            super.setData(itemData)
            if (itemData == null) return
            // Only a segment's first cell shows the segment description as a title.
            if (itemData.firstPosition) {
                titleText.visibility = View.VISIBLE
                titleText.text = itemData.desc
            } else {
                titleText.visibility = View.GONE
            }
            // Identity, not equality, so a copy with equal fields is not drawn as selected.
            gradeText.isSelected = itemData === checkedItem
            if (itemData === checkedItem) {
                currentView = gradeText
            }
            gradeText.text = itemData.gradeDesc
        }

        inner class GradeTapListener(
            private val xueGradeView: XueGradeView,
            private val gradeHolder: XueGradeGridViewHolder
        ) : RecyclerItemListener<GradeItem> {
            override fun onItemClick(holder: BaseRecyclerViewHolder<GradeItem>?, position: Int?) {
                val old = xueGradeView.currentView
                // The previous view is cleared only if it differs, so tapping the same cell again
                // leaves it selected.
                if (old != null && old != gradeHolder.gradeText) {
                    old.isSelected = false
                }
                gradeHolder.gradeText.isSelected = true
                xueGradeView.currentView = gradeHolder.gradeText
                xueGradeView.checkedItem = holder?.getData()
                // View.getHandler is null while the view is detached, and then the callback is
                // skipped; posting lets the selection state update before the listener runs.
                xueGradeView.handler?.post {
                    xueGradeView.listener?.onItemSelected(xueGradeView.checkedItem)
                }
            }

            override fun onItemChildClick(
                holder: BaseRecyclerViewHolder<GradeItem>?,
                position: Int?,
                data: Any?,
                childPosition: Int?
            ) {

            }
        }
    }
}
