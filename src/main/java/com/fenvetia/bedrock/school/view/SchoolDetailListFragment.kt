/*
 * Shows a searchable, letter-indexed list of schools for one region code and passes the tapped
 * school to the hosting SchoolListActivity. The region code comes in through the fragment
 * arguments set by newInstance. onViewCreated calls initView, which wires the views and starts the
 * first load. loadData fetches through MineRepository and wraps the result in a RespBody;
 * applyResponse then copies, sorts and shows it on the main thread, or shows the empty state.
 * Typing filters the sorted list and rebinds the adapter. The side bar jumps to the first row
 * whose sort letter matches the touched letter.
 */
package com.fenvetia.bedrock.school.view

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.BaseAdapter
import android.widget.EditText
import android.widget.ListView
import android.widget.SectionIndexer
import android.widget.TextView
import app.util2.LetterIndexer
import com.fenvetia.bedrock.R
import com.fenvetia.bedrock.base.extend.launchInLifecycle
import com.fenvetia.bedrock.base.model.HttpResult
import com.fenvetia.bedrock.base.view.BaseFragment
import com.fenvetia.bedrock.base.widget.CommonEmptyView
import com.fenvetia.bedrock.base.widget.LoadingView
import com.fenvetia.bedrock.mine.repository.MineRepository
import com.fenvetia.bedrock.request.XueError
import com.fenvetia.bedrock.request.body.RespBody
import com.fenvetia.bedrock.school.model.School
import com.fenvetia.bedrock.school.model.SchoolListResponse
import com.sybelio.library.network.YQResult
import com.sybelio.utils.Utils
import java.util.Collections
import java.util.Comparator
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SchoolDetailListFragment : BaseFragment() {
    private var regionCode: Long = 0
    private var searchLayout: View? = null
    private var listView: ListView? = null
    private var loadingView: LoadingView? = null
    private var emptyView: CommonEmptyView? = null
    private var adapter: SchoolListAdapter? = null
    /**
     * Master list of fetched schools after sorting; the adapter is built around this same list
     * object, and filtering reads from it.
     */
    private val schools = ArrayList<School>()
    /**
     * Set in onCreate and used by both sortSchools and filterSchools, so it exists before any
     * sorting happens.
     */
    private var sortComparator: Comparator<School>? = null
    private var sideBar: SchoolSideBar? = null
    private var searchEdit: EditText? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle = requireArguments()
        // getLong returns 0 when the key is absent.
        regionCode = bundle.getLong("regionCode")
        sortComparator = SchoolSortComparator()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.school_detail_list_layout, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view)
    }

    /**
     * Written from the coroutine in loadData and read by applyResponse on the main thread.
     */
    var response: RespBody<XueError, SchoolListResponse>? = null

    private fun loadData() {
        // If the fetch or conversion throws, response keeps its previous value, so applyResponse
        // shows the earlier result, or the empty view when there was none.
        launchInLifecycle({
            try {
                response = convertResponse(MineRepository.getSchools(regionCode))
            } catch (e: Throwable) {
            }
            // View changes in applyResponse must happen on the main thread, hence the switch after
            // the fetch.
            withContext(Dispatchers.Main) {
                try {
                    applyResponse()
                } catch (e: Throwable) {
                }
            }
        })
    }

    /**
     * On Success the inner payload data becomes the result, and it may be null, which later shows
     * as empty. Any other result gets a XueError, but the message and code are copied only for
     * YQResult.Error.
     */
    private fun convertResponse(result: YQResult<HttpResult<SchoolListResponse>>): RespBody<XueError, SchoolListResponse> {
        val rs = RespBody<XueError, SchoolListResponse>()
        if (result is YQResult.Success) {
            rs.result = result.data?.data
        } else {
            val error = XueError()
            if (result is YQResult.Error) {
                error.mErrorMessage = result.errorMsg
                error.mErrorCode = result.errorCode
            }
            rs.error = error
        }
        return rs
    }

    private fun applyResponse() {
        // A null response, a null result and a null or empty list all lead to showEmpty.
        val newSchools = response?.result?.schools
        if (newSchools.isNullOrEmpty()) {
            showEmpty()
        } else {
            showContentViews()
            schools.clear()
            schools.addAll(newSchools)
            // sortSchools can drop schools that have no short name, so emptiness is checked again
            // afterwards; if all three fetched schools have blank names, for example, the list
            // ends empty and the empty view shows.
            sortSchools()

            if (schools.isEmpty()) {
                showEmpty()
            } else {
                showContentViews()
                // Hands the adapter the master list again, replacing any filtered list left over
                // from an earlier search.
                adapter?.schools = schools
                adapter?.notifyDataSetChanged()
            }
        }
    }


    private fun showContentViews() {
        listView?.visibility = View.VISIBLE
        sideBar?.visibility = View.VISIBLE
        searchLayout?.visibility = View.VISIBLE
        emptyView?.visibility = View.GONE
        loadingView?.visibility = View.GONE
    }

    /**
     * The search layout stays visible so the user can change the query after zero matches.
     */
    private fun showEmpty() {
        emptyView?.visibility = View.VISIBLE
        emptyView?.setIconRes(R.drawable.empty_no_data)
        emptyView?.setText("没找到您所在的学校？\n请拨打客服电话：400-000-0000")
        emptyView?.setBackgroundResource(R.color.common_background_color)
        searchLayout?.visibility = View.VISIBLE
        loadingView?.visibility = View.GONE
        listView?.visibility = View.GONE
        sideBar?.visibility = View.GONE
    }


    /**
     * Leaves searchLayout as it is.
     */
    private fun showLoading() {
        loadingView?.visibility = View.VISIBLE
        emptyView?.visibility = View.GONE
        listView?.visibility = View.GONE
        sideBar?.visibility = View.GONE
    }

    /**
     * Runs on each text change. An empty query restores the master list. Otherwise it keeps
     * schools whose short name contains the query, plus every name containing "其他". For query "一"
     * with "一中", "二中" and "其他学校", the first and third are kept and then sorted, so "其他学校" ends up
     * last.
     */
    private fun filterSchools(inputStr: String) {
        var tempList: MutableList<School> = ArrayList()
        launchInLifecycle({
            try {
                if (Utils.isStringEmpty(inputStr)) {
                    // Here tempList becomes the master list object itself, not a copy.
                    tempList = schools
                } else {
                    tempList.clear()
                    for (school in (schools)) {
                        val name = school.shortName
                        // Case-sensitive substring match on shortName; a school with a null name
                        // never matches.
                        if (name?.contains(inputStr) == true || name?.contains("其他") == true) {
                            tempList.add(school)
                        }
                    }
                }
            } catch (e: Throwable) {
            }

            withContext(Dispatchers.Main) {
                try {
                    if (tempList.isEmpty()) {
                        showEmpty()
                    } else {
                        showContentViews()
                        // Re-sorting the filtered result keeps the "其他" and "#" entries at the
                        // end.
                        Collections.sort(tempList, sortComparator)
                        adapter!!.schools = tempList
                        adapter!!.notifyDataSetChanged()
                    }
                } catch (e: Throwable) {
                }
            }
        })
    }

    /**
     * Gives each school with a non-empty short name its index letter from LetterIndexer and
     * removes schools whose name is null or empty. Those schools get no letter here, and the
     * comparator dereferences sortLetter with !!. The rest are then sorted in place.
     */
    private fun sortSchools() {
        if (!schools.isEmpty()) {
            val sortList: MutableList<School> = ArrayList()
            val size = schools.size
            for (i in 0 until size) {
                var name = schools[i].shortName
                if (name == null) {
                    name = ""
                }
                if (Utils.isStringEmpty(name)) {
                    sortList.add(schools[i])
                } else {
                    schools[i].sortLetter = LetterIndexer.getIndexLetter(name)
                }
            }
            if (!sortList.isEmpty()) {
                // removeAll matches the same School objects that were collected above.
                schools.removeAll(sortList)
            }
            Collections.sort(schools, sortComparator)
        }
    }


    /**
     * Shows the spinner and then fetches; a caller can use it to reload after updateRegionCode.
     */
    fun loadInitialData() {
        showLoading()
        loadData()
    }

    /**
     * Only stores the code; nothing reloads until loadInitialData is called.
     */
    fun updateRegionCode(code: Long) {
        regionCode = code
    }

    /**
     * Sets up the adapter and views that applyResponse and filterSchools depend on, then starts
     * the first load as its final step.
     */
    fun initView(parent: View) {
        searchLayout = parent.findViewById(R.id.search_layout)
        searchEdit = parent.findViewById<View>(R.id.search_edit) as EditText
        (searchEdit as EditText).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(sequence: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(sequence: CharSequence, start: Int, before: Int, count: Int) {
                val inputStr = sequence.toString()
                filterSchools(inputStr)
            }

            override fun afterTextChanged(editable: Editable) {}
        })
        listView = parent.findViewById<View>(R.id.listView) as ListView
        // The host activity is cast to SchoolListActivity, so any other host throws
        // ClassCastException on tap.
        listView!!.onItemClickListener = AdapterView.OnItemClickListener { _, _, pos, _ ->
            if (adapter!!.getItem(pos) is School) {
                val school = adapter!!.getItem(pos) as School
                val listActivity = activity as SchoolListActivity
                listActivity.confirmSchool(school)
            }
        }
        loadingView = parent.findViewById<LoadingView>(R.id.loading_view)
        emptyView = parent.findViewById<CommonEmptyView>(R.id.empty_view)
        // The adapter starts out sharing the master list, so it sees the in-place sort done by
        // sortSchools.
        adapter = SchoolListAdapter(parent.context, schools)
        listView!!.adapter = adapter
        sideBar = parent.findViewById<View>(R.id.side_bar) as SchoolSideBar
        sideBar!!.setOnTouchingLetterChangedListener(object : SchoolSideBar.OnTouchingLetterChangedListener {
            override fun onTouchingLetterChanged(letter: String) {
                // The section index is the character code of the touched letter, e.g. "B" gives
                // 66. A result of -1 means no row has that letter, and the list stays where it is.
                val pos = adapter!!.getPositionForSection(letter[0].code)
                if (pos != -1) {
                    listView!!.setSelection(pos)
                }
            }
        })
        loadInitialData()
    }


    /**
     * Returns 1 when only school1 is a trailing entry (name containing "其他" or letter "#") and -1
     * when only school2 is. When both or neither are, it compares the sortLetter strings, so "A"
     * sorts before "B" and two "#" entries compare equal. In that fall-through case both
     * sortLetter values must be non-null.
     */
    inner class SchoolSortComparator : Comparator<School> {
        override fun compare(school1: School, school2: School): Int {
            // 简称含“其他”或索引字母为“#”的学校排到列表最后
            return if ((school1.shortName?.contains("其他") == true || school1.sortLetter == "#") && !(school2.shortName?.contains("其他") == true || school2.sortLetter == "#")) {
                1
            } else if ((school2.shortName?.contains("其他") == true || school2.sortLetter == "#") && !(school1.shortName?.contains("其他") == true || school1.sortLetter == "#")) {
                -1
            } else school1.sortLetter!!.compareTo(school2.sortLetter!!)
        }
    }

    /**
     * Holds a row's child views, stored as the view tag, so recycled rows skip findViewById.
     */
    inner class ViewHolder {
        var nameView: TextView? = null
        var letterView: TextView? = null
        var dividerLine: View? = null
    }

    /**
     * Count and items come from schools, which must be non-null whenever the list queries the
     * adapter.
     */
    inner class SchoolListAdapter(context: Context, var schools: List<School>?) : BaseAdapter(), SectionIndexer {
        private val inflater: LayoutInflater
        override fun getCount(): Int {
            return schools!!.size
        }

        override fun getItem(position: Int): Any {
            return schools!![position]
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        /**
         * No section objects are returned; sections are identified only by character codes.
         */
        override fun getSections(): Array<Any>? {
            return null
        }

        /**
         * Scans linearly and returns the first row whose uppercased first sort letter has the code
         * sectionIndex. The scan stops with -1 at the first row with an empty sort letter, and a
         * null letter just skips the row. Because the list is sorted by letter, the first match is
         * the top row of that section.
         */
        override fun getPositionForSection(sectionIndex: Int): Int {
            var i = 0
            val listCount = getCount()
            while (i < listCount) {
                val sortStr = schools!![i].sortLetter
                if (sortStr?.length == 0) {
                    return -1
                }
                val firstChar = sortStr?.uppercase(Locale.getDefault())?.get(0)
                if (firstChar?.code == sectionIndex) {
                    return i
                }
                i++
            }
            return -1
        }

        /**
         * Returns the code of the row's uppercased first sort letter, e.g. "c" becomes 'C', which
         * is 67. It returns -1 when Utils.isStringEmpty reports the letter empty.
         */
        override fun getSectionForPosition(position: Int): Int {
            val firstChar = if (Utils.isStringEmpty(schools!![position].sortLetter)) {
                return -1
            } else {
                schools!![position].sortLetter?.uppercase(Locale.getDefault())?.get(0)
            }
            return firstChar?.code!!
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            var convertView = convertView
            var holder: ViewHolder?
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.school_detail_list_item, null)
                holder = ViewHolder()
                holder.letterView = convertView!!.findViewById<View>(R.id.letter) as TextView
                holder.nameView = convertView.findViewById<View>(R.id.name) as TextView
                holder.dividerLine = convertView.findViewById(R.id.divider_line)
                convertView.tag = holder
            } else {
                holder = convertView.tag as ViewHolder
            }
            // A letter header is shown only on the first row of each section.
            val section = getSectionForPosition(position)

            //如果当前位置 == 该分类表示字母的首次出现的位置
            if (position == getPositionForSection(section)) {
                holder.letterView!!.visibility = View.VISIBLE
                // The header shows the uppercased first character of the sort letter.
                holder.letterView!!.text = schools!![position].sortLetter?.uppercase(Locale.getDefault())?.get(0).toString() + ""
                holder.dividerLine!!.visibility = View.GONE
            } else {
                holder.letterView!!.visibility = View.GONE
                // Rows after the first in a section show the divider line instead of a header.
                holder.dividerLine!!.visibility = View.VISIBLE
            }
            holder.nameView!!.text = schools!![position].shortName
            return convertView
        }

        init {
            inflater = LayoutInflater.from(context)
        }
    }

    companion object {
        /**
         * Stores the region code under the key that onCreate reads back.
         */
        fun newInstance(regionCode: Long): SchoolDetailListFragment {
            val args = Bundle()
            args.putLong("regionCode", regionCode)
            val fragment = SchoolDetailListFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
