package com.fenvetia.bedrock.gradearea.view

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.arch.core.executor.ArchTaskExecutor
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import app.support.core.ui.toast.ToastUtils
import app.fragment.LoadingManager
import app.util.navigation.navigateBackOrFinish
import app.util.navigation.navigateBackOrFinishWith
import com.fenvetia.bedrock.R
import com.fenvetia.bedrock.base.extend.EventObserver
import com.fenvetia.bedrock.base.view.BaseFragment
import com.fenvetia.bedrock.gradearea.model.AddressData
import com.fenvetia.bedrock.gradearea.viewmodel.SelectAreaViewModel
import com.fenvetia.bedrock.gradearea.viewmodel.SelectGradeAreaViewModel
import com.fenvetia.bedrock.model.AddressModel

open class SelectAreaFragment : BaseFragment() {
    /**
     * Scoped to the activity, so regionData posted here outlives this fragment and is visible to
     * the activity's other fragments.
     */
    private val gradeViewModel: SelectGradeAreaViewModel by activityViewModels()
    private var areaView: SelectAreaView? = null
    /**
     * These start as empty regions, but updateArea can set them to null.
     */
    private var province: AddressModel.Region? = AddressModel.Region()
    private var city: AddressModel.Region? = AddressModel.Region()
    private var county: AddressModel.Region? = AddressModel.Region()

    /**
     * Scoped to this fragment, so each fragment instance gets its own.
     */
    val areaViewModel by lazy {
        ViewModelProvider(this)[SelectAreaViewModel::class.java]
    }

    private var areaString = ""

    @SuppressLint("RestrictedApi")
    fun updateArea(
        province: AddressModel.Region?,
        city: AddressModel.Region?,
        county: AddressModel.Region?
    ) {
        val areaStringBuilder = StringBuilder()
        this.province = province
        this.city = city
        this.county = county
        // A null province or province name appends the literal text "null".
        areaStringBuilder.append(province?.name)
        // City and county names are only appended when they carry real text
        city?.name?.let { name ->
            if (!TextUtils.isEmpty(name) && name != "null") {
                areaStringBuilder.append(name)
            }
        }
        county?.name?.let { name ->
            if (!TextUtils.isEmpty(name) && name != "null") {
                areaStringBuilder.append(name)
            }
        }
        areaString = areaStringBuilder.toString()
        // A missing region or code is sent as code 0.
        gradeViewModel.regionData.postValue(
            AddressData(
                AddressModel.Region(province?.name, province?.code ?: 0),
                AddressModel.Region(city?.name, city?.code ?: 0),
                AddressModel.Region(county?.name, county?.code ?: 0)
            )
        )
        // Queued after the postValue above, so regionData observers get the new value before this
        // screen closes.
        ArchTaskExecutor.getInstance().postToMainThread { onAreaChecked(this@SelectAreaFragment) }
    }

    private fun onAreaChecked(fragment: SelectAreaFragment) {
        // The as? cast gives null for any other host, so no close call is made there.
        fragment.navigateBackOrFinishWith {
            (fragment.activity as? SelectGradeAreaActivity)?.closeSelectArea()
        }
    }

    open fun getLayoutId(): Int {
        return 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_select_area, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<ImageView>(R.id.select_area_closeBtn)?.setOnClickListener {
            onCloseClicked(this)
        }
        areaView = view.findViewById(R.id.checkInfoAreaView)
        areaView?.fragment = this
        areaViewModel.regionData.observe(viewLifecycleOwner, EventObserver { result ->
            areaView?.applyModel(result)
        })
        areaViewModel.editErrorPageData.observe(viewLifecycleOwner, EventObserver { message: String ->
            ToastUtils.showToast(message)
        })
        areaViewModel.saveResultLiveData.observe(viewLifecycleOwner, EventObserver { finish ->
            if (finish) {
                // areaString is whatever the last updateArea built, or empty if it has not run.
                onAreaChanged(areaString)
            }
        })
        areaViewModel.mLoadStatus.observe(viewLifecycleOwner) { onLoadingChanged(this, it) }
        // Runs on every view creation, including a return from the back stack, so regions load
        // again each time.
        requestAddress(0, 1)
    }

    private fun onCloseClicked(fragment: SelectAreaFragment) {
        fragment.navigateBackOrFinishWith {
            (fragment.activity as? SelectGradeAreaActivity)?.closeSelectArea()
        }
    }

    /**
     * A null status is ignored.
     */
    private fun onLoadingChanged(fragment: SelectAreaFragment, b: Boolean?) {
        b?.let {
            if (it) {
                LoadingManager.showLoading(fragment.requireActivity())
            } else {
                LoadingManager.dismissLoading()
            }
        }
    }

    /**
     * Subclasses may override this; the default only navigates back.
     */
    open fun onAreaChanged(areaString: String) {
        navigateBackOrFinish()
    }

    fun requestAddress(id: Int?, level: Int) {
        areaViewModel.fetchRegions(id, level)
    }
}
