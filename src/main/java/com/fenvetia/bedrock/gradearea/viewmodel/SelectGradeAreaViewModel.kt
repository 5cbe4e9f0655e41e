package com.fenvetia.bedrock.gradearea.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData

import com.fenvetia.bedrock.base.viewmodel.BaseViewModel
import com.fenvetia.bedrock.gradearea.SelectGradeArea
import com.fenvetia.bedrock.gradearea.model.AddressData
import com.fenvetia.bedrock.gradearea.model.GradeListResponse
import com.fenvetia.bedrock.splash.viewmodel.PreLoadManager

import kotlinx.coroutines.ExperimentalCoroutinesApi

@ExperimentalCoroutinesApi
class SelectGradeAreaViewModel : BaseViewModel() {
    //省市区县
    val regionData by lazy { MutableLiveData<AddressData>() }

    //年级数据
    val gradeData by lazy { MutableLiveData<SelectGradeArea.Grade>() }

    //回传的数据
    var selectedData: MutableLiveData<SelectGradeArea.Data>? = null//要选择的数据
    fun gradelist(type: String? = null): LiveData<GradeListResponse> = liveData {
        val data = PreLoadManager.instance.loadConfigs()
        val list = ArrayList<GradeListResponse.GradeSegment>()
        // Null configs or segments leave the list empty, and an empty response is still emitted.
        data?.configs?.segments?.forEach {
            val segment = GradeListResponse.GradeSegment()
            segment.desc = it.desc
            val l = ArrayList<GradeListResponse.GradeBody>()
            it.grades?.forEach { body ->
                val b = GradeListResponse.GradeBody()
                b.desc = body.desc
                b.name = body.name
                l.add(b)
            }
            // A segment whose grades are null gets an empty list rather than null.
            segment.grades = l
            list.add(segment)
        }
        emit(GradeListResponse().also { it.segments = list })
    }

    override fun onCleared() {
        // Detach selectedData from SelectGradeArea.instance before clearing, since it may still be
        // null here.
        SelectGradeArea.instance.removeLiveData(selectedData)
        super.onCleared()
    }
}
