/*
 * Lists schools near a coordinate and lets the user pick one. newInstance stores latitude and
 * longitude in the arguments, onCreate reads them back, and loadData sends them with the fixed
 * school types to MineRepository.getNearSchools. toListRespBody flattens the reply into rows for
 * SchoolNearListAdapter: a count header, the schools and a trailing "more" marker, or an XueError
 * on failure. As a side effect it writes a region code from the first school into the stored
 * profile. Tapping a School row hands it to the hosting SchoolListActivity.
 */
package com.fenvetia.bedrock.school.view

import android.graphics.Color
import android.os.Bundle
import android.view.View
import com.fenvetia.bedrock.base.model.HttpResult
import com.fenvetia.bedrock.base.utils.LoginUtils
import com.fenvetia.bedrock.base.widget.adapter.BasePageAdapter
import com.fenvetia.bedrock.base.widget.adapter.BaseRecyclerViewHolder
import com.fenvetia.bedrock.mine.repository.MineRepository
import com.fenvetia.bedrock.request.XueError
import com.fenvetia.bedrock.request.body.ListRespBody
import com.fenvetia.bedrock.request.body.ListResponse
import com.fenvetia.bedrock.school.base.BaseRequestListFragment
import com.fenvetia.bedrock.school.model.CommonEmptyInfo
import com.fenvetia.bedrock.school.model.School
import com.fenvetia.bedrock.school.model.SchoolListResponse
import com.fenvetia.bedrock.school.model.SchoolListTitleInfo
import com.sybelio.library.network.YQResult

class SchoolNearListFragment: BaseRequestListFragment<Any, Any>() {
    /**
     * Stay 0.0 when there are no arguments, and Bundle.getDouble also yields 0.0 for a missing
     * key.
     */
    private var latitude = 0.0
    private var longitude = 0.0

    companion object NearListFactory {
        private val schoolTypes = ArrayList<Int>(3).apply {
            add(1)
            add(2)
            add(4)
        }

        /**
         * Adds a comma after every element but the last, so types 1, 2 and 4 give "[1,2,4]".
         */
        fun typesToString() : String {
            val buffer = StringBuffer()
            buffer.append("[")
            schoolTypes.forEachIndexed { index, it ->
                buffer.append(it)
                if (index < schoolTypes.size - 1) {
                    buffer.append(",")
                }
            }
            return buffer.append("]").toString()
        }

        fun newInstance(lat: Double, lon: Double) : SchoolNearListFragment {
            val nearFragment = SchoolNearListFragment()
            val bundle = Bundle()
            bundle.putDouble("lat", lat)
            bundle.putDouble("lon", lon)
            nearFragment.arguments = bundle
            return nearFragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            latitude = it.getDouble("lat")
            longitude = it.getDouble("lon")
        }
    }

    override suspend fun loadData(pageKey: String?): ListRespBody<Any, Any>? {
        val result = MineRepository.getNearSchools(NearListFactory.typesToString(), latitude, longitude)
        return toListRespBody(result)
    }

    private fun toListRespBody(result: YQResult<HttpResult<SchoolListResponse>>): ListRespBody<Any, Any> {
        if (result is YQResult.Success) {
            val listResult = ListRespBody<Any, Any>()
            val listResponse = ListResponse<Any, Any>()
            // A null schools list leaves mList empty with no header or more row; an empty list
            // still gets a header with count 0 and the more row, but skips the region save.
            result.data?.data?.schools?.let {
                val titleInfo = SchoolListTitleInfo()
                titleInfo.count = it.size
                listResponse.mList.add(titleInfo)
                listResponse.mList.addAll(it)

                val emptyInfo = CommonEmptyInfo()
                emptyInfo.type = CommonEmptyInfo.TYPE_SCHOOL_LIST_MORE
                listResponse.mList.add(emptyInfo)

                // 保存nearest地区code
                if (it.isNotEmpty()) {
                    // A null regionCode counts as 0, so null and non-positive values fall back to
                    // countyCode; e.g. regionCode null with countyCode 5 stores 5, and a null
                    // countyCode stores null.
                    if ((it[0].regionCode ?: 0) > 0) {
                        LoginUtils.getStorageProfile()?.nearSchoolRegionCode = it[0].regionCode?.toLong()
                    } else {
                        LoginUtils.getStorageProfile()?.nearSchoolRegionCode = it[0].countyCode?.toLong()
                    }
                }
            }
            listResult.result = listResponse
            return listResult
        } else {
            val errResult = ListRespBody<Any, Any>()
            val error = XueError()
            // Every non-Success result gives an error body, but only a YQResult.Error fills in the
            // message and code; other results leave the XueError at its defaults.
            if (result is YQResult.Error) {
                error.mErrorMessage = result.errorMsg
                error.mErrorCode = result.errorCode
            }
            errResult.error = error
            return errResult
        }
    }

    override fun initView(view: View) {
        super.initView(view)
        recyclerView.setBackgroundColor(Color.WHITE)
    }

    override fun onItemClick(holder: BaseRecyclerViewHolder<Any>?, item: Any?) {
        // The row's data is read from the holder rather than the item argument; only School rows
        // react, and the cast requires the host activity to be a SchoolListActivity.
        holder?.getData()?.let {
            if (it is School) {
                (activity as SchoolListActivity).confirmSchool(it)
            }
        }
    }

    override fun createAdapter(): BasePageAdapter<Any> {
        return SchoolNearListAdapter()
    }
}
