/*
 * Three-step province, city and county picker that inflates its own header and list layout and
 * loads regions through its host fragment. Tapping a list item stores the choice for the current
 * level, asks the SelectAreaFragment held in fragment for the next level through requestAddress,
 * and recolours the header steps. The fragment answers by calling applyModel, which uses
 * pickerStage to decide whether the data is the province list, a city list or a county list.
 * Clicks do nothing until showRegions or resetToProvinces has set currentLevel, and updateArea
 * receives the regions picked so far once a county is chosen or a level comes back empty.
 */
package com.fenvetia.bedrock.gradearea.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenvetia.bedrock.R
import com.fenvetia.bedrock.base.view.BaseFragment
import com.fenvetia.bedrock.gradearea.adapter.SelectAddressAdapter
import com.fenvetia.bedrock.model.AddressModel
import app.ui.callback.ItemClickListener

/**
 * 选择三级区域列表
 */
class SelectAreaView : FrameLayout, View.OnClickListener {

    /**
     * The three standard View constructors, for creation from code and from XML; each one reaches
     * the init block, so the layout is always inflated.
     */
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)


    private var provinceTv: TextView? = null

    private var cityTv: TextView? = null

    private var countyTv: TextView? = null

    private var provinceDotTip: TextView? = null
    private var provinceLineTip: TextView? = null


    private var cityDotTip: TextView? = null
    private var cityLine1Tip: TextView? = null
    private var cityLine2Tip: TextView? = null

    private var countyDotTip: TextView? = null
    private var countyLineTip: TextView? = null

    private var tipTv: TextView? = null

    /**
     * Host that loads data and takes results; it is used only when it is a SelectAreaFragment, and
     * while it is null, requests and results are silently skipped.
     */
    var fragment: BaseFragment? = null

    private var adapter: SelectAddressAdapter? = null

    /**
     * Level of the list the adapter is showing now, which decides what an item tap means; its
     * starting value 0 matches no branch, so taps are ignored until the province list arrives.
     */
    private var currentLevel: Int = 0

    private var selectedProvince: AddressModel.Region? = null
    private var selectedCity: AddressModel.Region? = null
    private var selectedCounty: AddressModel.Region? = null

    private var defaultText: String? = null

    /**
     * Level most recently requested from the fragment, read by applyModel to route the next
     * response; 0 means no request yet, so the first response is treated as the province list.
     */
    private var pickerStage: Int = 0

    private val provinceLevel: Int = 0x01
    private val cityLevel: Int = 0x02
    private val countyLevel: Int = 0x03

    /**
     * Cached province list, so that tapping the province header can show it again without a new
     * request.
     */
    private var provinceList: List<AddressModel.Region>? = ArrayList()

    // Runs after the property initializers so the views set up here are not reset
    init {
        initViews()
    }

    private fun initViews() {
        View.inflate(context, R.layout.dialog_select_address, this)

        provinceTv = findViewById(R.id.select_address_pro_tv)
        provinceDotTip = findViewById(R.id.select_address_pro_tv_dot_tip)
        provinceLineTip = findViewById(R.id.select_address_pro_tv_line_tip)

        cityDotTip = findViewById(R.id.select_address_city_tv_dot_tip)
        cityLine1Tip = findViewById(R.id.select_address_city_tv_line1_tip)
        cityLine2Tip = findViewById(R.id.select_address_city_tv_line2_tip)

        cityTv = findViewById(R.id.select_address_city_tv)

        countyTv = findViewById(R.id.select_address_county_tv)
        countyDotTip = findViewById(R.id.select_address_county_tv_dot_tip)
        countyLineTip = findViewById(R.id.select_address_county_tv_line_tip)


        var recyclerView = findViewById<RecyclerView>(R.id.select_address_recyclerview)
        recyclerView.let {
            it.layoutManager = LinearLayoutManager(getContext())
        }

        provinceTv?.setOnClickListener(this)
        cityTv?.setOnClickListener(this)
        countyTv?.setOnClickListener(this)

        adapter = SelectAddressAdapter()
        recyclerView.adapter = adapter

        // The header is updated after the next level is requested, so any header change that
        // loadCities or loadCounties makes is overwritten by the texts set here.
        adapter?.listener = (ItemClickListener { view, position ->
            if (position > adapter?.getItems()?.size ?: -1) {
                return@ItemClickListener
            }
            // Province and city taps highlight the steps up to the next level and show prompts for
            // the unchosen ones; a county tap only completes the selection.
            when (currentLevel) {
                provinceLevel -> run {
                    selectedProvince = adapter?.getItems()?.get(position)
                    // selectedCity is cleared after the request; if the fragment answers
                    // synchronously with an empty list, updateArea gets the province with a null
                    // city.
                    loadCities(selectedProvince?.code)
                    selectedCity = null

                    provinceTv?.text = selectedProvince?.name ?: null
                    cityTv?.text = "请选择市"
                    countyTv?.text = "请选择区/县"

                    provinceTv?.setTextColor(Color.parseColor("#ff2f80ff"))
                    cityTv?.setTextColor(Color.parseColor("#ff2f80ff"))

                    provinceDotTip?.setBackgroundResource(R.drawable.address_dot_red_bg)
                    provinceLineTip?.setBackgroundColor(Color.parseColor("#ff2f80ff"))
                    cityLine1Tip?.setBackgroundColor(Color.parseColor("#ff2f80ff"))
                    cityDotTip?.setBackgroundResource(R.drawable.address_dot_red_bg)

                    countyTv?.setTextColor(Color.parseColor("#ff333333"))

                    cityLine2Tip?.setBackgroundColor(Color.parseColor("#ffcccccc"))
                    countyLineTip?.setBackgroundColor(Color.parseColor("#ffcccccc"))
                    countyDotTip?.setBackgroundResource(R.drawable.address_dot_black_bg)
                }

                cityLevel -> run {
                    selectedCity = adapter?.getItems()?.get(position)
                    loadCounties(selectedCity?.code)
                    selectedCounty = null

                    cityTv?.text = selectedCity?.name ?: null
                    countyTv?.text = "请选择区/县"

                    provinceTv?.setTextColor(Color.parseColor("#ff2f80ff"))
                    provinceDotTip?.setBackgroundResource(R.drawable.address_dot_red_bg)
                    provinceLineTip?.setBackgroundColor(Color.parseColor("#ff2f80ff"))
                    cityLine1Tip?.setBackgroundColor(Color.parseColor("#ff2f80ff"))
                    cityDotTip?.setBackgroundResource(R.drawable.address_dot_red_bg)

                    cityTv?.setTextColor(Color.parseColor("#ff2f80ff"))
                    countyTv?.setTextColor(Color.parseColor("#ff2f80ff"))
                    cityLine2Tip?.setBackgroundColor(Color.parseColor("#ff2f80ff"))
                    countyLineTip?.setBackgroundColor(Color.parseColor("#ff2f80ff"))
                    countyDotTip?.setBackgroundResource(R.drawable.address_dot_red_bg)
                }

                countyLevel -> run {
                    selectedCounty = adapter?.getItems()?.get(position)
                    countyTv?.text = selectedCounty?.name ?: null
                    // Reports only a full triple; for example, a county tapped after arriving
                    // through the province header with no city chosen is not reported.
                    if (selectedProvince != null && selectedCity != null && selectedCounty != null) {
                        notifyFragment(selectedProvince, selectedCity, selectedCounty)
                        onRegionsChanged()
                    }
                }
            }
        })
    }

    fun onRegionsChanged() {

    }


    /**
     * Marks the next response as a city list before asking the fragment, so applyModel can route
     * it.
     */
    @SuppressLint("CheckResult")
    private fun loadCities(code: Int?) {
        pickerStage = cityLevel
        ((fragment) as? SelectAreaFragment)?.requestAddress(code, cityLevel)
    }

    @SuppressLint("CheckResult")
    private fun loadCounties(code: Int?) {
        // Clears the county label for a request made from the header; after a city tap the click
        // handler sets a prompt again.
        countyTv?.text = ""
        pickerStage = countyLevel
        ((fragment) as? SelectAreaFragment)?.requestAddress(code, countyLevel)
    }

    /**
     * Swaps the list and the level together, so that a tap always reads the items with the level
     * they belong to.
     */
    @Synchronized
    private fun showRegions(list: List<AddressModel.Region>, level: Int) {
        adapter?.replaceItems(list)
        currentLevel = level
    }

    private fun notifyFragment(
        province: AddressModel.Region?,
        city: AddressModel.Region?,
        county: AddressModel.Region?
    ) {
        ((fragment) as? SelectAreaFragment)?.updateArea(province, city, county)
    }


    /**
     * Each branch treats null and empty lists alike through nullIfEmpty. An empty city list for a
     * province reports (province, null, null) and an empty county list reports (province, city,
     * null), so the selection ends at the last level that has data. An empty first response leaves
     * the view as it was.
     */
    fun applyModel(regionGet: AddressModel?) {
        when (pickerStage) {
            0x00 -> {
                var values = nullIfEmpty(regionGet?.regions)
                if (values != null) {
                    resetToProvinces(values)
                }
            }
            cityLevel -> {
                var values = nullIfEmpty(regionGet?.regions)
                if (values != null) {
                    showRegions(values, cityLevel)
                } else {
                    notifyFragment(selectedProvince, null, null)
                }
            }
            countyLevel -> {
                var values = nullIfEmpty(regionGet?.regions)
                if (values != null) {
                    showRegions(values, countyLevel)
                } else {
                    notifyFragment(selectedProvince, selectedCity, null)
                }
            }
        }
    }

    /**
     * Shows provinces again and puts every header step back to its first-level look. The selected
     * regions are kept, so the city and county headers still reload data for the earlier choice.
     */
    private fun resetToProvinces(regions: List<AddressModel.Region>?) {
        provinceList = regions
        adapter?.replaceItems(regions)
        tipTv?.text = defaultText
        currentLevel = provinceLevel

        provinceTv?.text = "请选择省"
        cityTv?.text = "请选择市"
        countyTv?.text = "请选择区/县"
        provinceTv?.setTextColor(Color.parseColor("#ff2f80ff"))
        provinceDotTip?.setBackgroundResource(R.drawable.address_dot_red_bg)
        provinceLineTip?.setBackgroundColor(Color.parseColor("#ffcccccc"))
        cityLine1Tip?.setBackgroundColor(Color.parseColor("#ffcccccc"))
        cityDotTip?.setBackgroundResource(R.drawable.address_dot_black_bg)

        cityTv?.setTextColor(Color.parseColor("#ff333333"))
        countyTv?.setTextColor(Color.parseColor("#ff333333"))
        cityLine2Tip?.setBackgroundColor(Color.parseColor("#ffcccccc"))
        countyLineTip?.setBackgroundColor(Color.parseColor("#ffcccccc"))
        countyDotTip?.setBackgroundResource(R.drawable.address_dot_black_bg)
    }

    /**
     * Header taps move back a level: the province header uses the cache, while the city and county
     * headers send a new request and need a region already chosen at the level above.
     */
    override fun onClick(v: View?) {

        when (v?.id) {
            R.id.select_address_pro_tv -> {
                resetToProvinces(provinceList)
            }

            R.id.select_address_city_tv -> {
                var pro = selectedProvince ?: return
                loadCities(pro.code)
            }

            R.id.select_address_county_tv -> {
                var city = selectedCity ?: return
                loadCounties(city.code)
            }
        }
    }

    /**
     * Returns null for both a null list and an empty one, for example emptyList() gives null and
     * listOf(a) gives the same list, so callers test only once.
     */
    fun <T> nullIfEmpty(list: List<T>?): List<T>? {
        return if (list?.isEmpty() ?: true) null else list
    }
}
