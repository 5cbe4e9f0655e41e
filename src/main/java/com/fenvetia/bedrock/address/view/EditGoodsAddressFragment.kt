/*
 * A form screen for adding or editing a delivery address, which opens in edit mode only when an
 * "address" parcelable argument is supplied. onAttach picks the mode, initView wires the views,
 * input filters and the phone-spacing watcher, and onViewCreated fills the fields from the
 * original address and connects the AddressViewModel, which is scoped to the activity. The user's
 * region choice from the area picker is kept in the province, city and county fields, and
 * buildAddress turns those fields plus the text inputs into an Address. Saving runs
 * validateAndSave, then submitAddress, then viewModel.updateAddress; the result LiveData observed
 * in onViewCreated closes the loading indicator and navigates back on success.
 */
package com.fenvetia.bedrock.address.view

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.Switch
import android.widget.TextView
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.ViewModelProvider
import app.task.OnceValue
import app.fragment.LoadingManager
import app.util.navigation.navigateBackOrFinish
import app.shared.core.ui.filter.DetailAddressFilter
import app.ui.filter.MaxLengthFilter
import app.shared.core.ui.filter.NameFilter
import app.util2.AppLogger
import app.core.helper.StatsHelper
import app.util.showToast
import com.fenvetia.bedrock.R
import com.fenvetia.bedrock.address.model.Address
import com.fenvetia.bedrock.address.viewmodel.AddressViewModel
import com.fenvetia.bedrock.base.BaseApp
import com.fenvetia.bedrock.base.utils.LoginUtils
import com.fenvetia.bedrock.base.widget.CommonConfirmDialogFragment
import com.fenvetia.bedrock.gradearea.SelectGradeArea
import com.fenvetia.bedrock.model.AddressModel
import com.fenvetia.bedrock.model.EventObserver
import java.util.regex.Matcher
import java.util.regex.Pattern

class EditGoodsAddressFragment : AddressTitleBarFragment(), View.OnClickListener {
    private var nameEdit: EditText? = null
    private var addressView: TextView? = null
    private var detailAddressEdit: EditText? = null
    private var mobileEditText: EditText? = null
    /**
     * Null means add mode; set once in onAttach and compared against buildAddress output to detect
     * edits.
     */
    private var originalAddress: Address? = null
    private var editMode: Boolean = false
    private var viewModel: AddressViewModel? = null
    private var defaultSwitch: Switch? = null
    override fun getContentLayoutId(): Int = R.layout.mine_receive_goods_address_fragment
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // onAttach runs before initView, so editMode is already known when initView picks the
        // title.
        var address: Address? = arguments?.getParcelable<Address>("address")
        originalAddress = address
        editMode = address != null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState);
        forbidBackToLastPage({ onReturnClick() });
    }

    override fun initView(view: View) {
        super.initView(view)
        nameEdit = view.findViewById(R.id.et_name)
        addressView = view.findViewById(R.id.tv_address)
        addressView?.setOnClickListener(this)
        detailAddressEdit = view.findViewById(R.id.et_detailAddress)
        mobileEditText = view.findViewById(R.id.et_mobile)
        defaultSwitch = view.findViewById(R.id.mine_personal_receive_save_default)
        defaultSwitch?.setOnClickListener { onDefaultClick(it) }
        view.findViewById<View>(R.id.save_address).setOnClickListener(this)
        // Validates the phone field when it loses focus; see onPhoneFocusChanged.
        mobileEditText?.setOnFocusChangeListener { focused, hasFocus -> onPhoneFocusChanged(focused, hasFocus) }
        // Each field gets a character filter followed by a length cap of 20 (name) or 50 (detail
        // address) characters.
        nameEdit?.filters = arrayOf<InputFilter>(NameFilter(), MaxLengthFilter(20))
        detailAddressEdit?.filters = arrayOf<InputFilter>(DetailAddressFilter(), MaxLengthFilter(50))
        mobileEditText?.addTextChangedListener(mobileWatcher)
        // The title depends on editMode, which onAttach has already set.
        setTitle(getResString(if (!editMode) R.string.address_add_title else R.string.address_edit_title))
    }

    /**
     * Acts only in edit mode. Confirming posts OnceValue(1) to editPageRemoveItemLiveData and
     * leaves at once, so the actual removal is up to whoever observes that LiveData.
     */
    override fun onRightClick() {
        if (editMode) {
            var msg = getResString(R.string.receive_goods_tip_del_address);
            var newWithMsg = CommonConfirmDialogFragment.newWithMsg(msg);
            var fragmentManager = requireActivity().getSupportFragmentManager();
            newWithMsg.show(fragmentManager, "confirmAddressInput");
            newWithMsg.setConfirmListener(object : CommonConfirmDialogFragment.ConfirmListener {
                override fun onConfirm() {
                    viewModel?.editPageRemoveItemLiveData?.postValue(OnceValue(1));
                    this@EditGoodsAddressFragment.navigateBackOrFinish();
                }
            });
        }
    }

    // Trims characters up to U+0020 from both ends of the view's text.
    private fun getTrimmedText(textView: TextView?): String {
        if (textView != null) {
            var text = textView.text
            if (text != null) {
                var text2 = text.toString()
                // strLen is the last index still kept; i is the first. Empty text gives strLen -1,
                // so the loop is skipped and subSequence(0, 0) returns "".
                var strLen = text2.length - 1
                var trimStart = false
                var i = 0
                while (i <= strLen) {
                    // Scans forward from i until the first non-blank, then switches to scanning
                    // backward from strLen.
                    var charCode = text2.get(if (trimStart) strLen else i).code
                    val isBlank = charCode <= 32
                    if (!trimStart) {
                        if (!isBlank) {
                            trimStart = true;
                        } else {
                            i += 1;
                        }
                    } else if (!isBlank) {
                        break;
                    } else {
                        strLen -= 1;
                    }
                }
                // Example: "  ab " gives i=2 and strLen=3, returning "ab". All-blank text pushes i
                // past strLen, which yields "".
                return text2.subSequence(i, strLen + 1).toString()
            }
        }
        return ""
    }

    private fun getResString(resId: Int): String {
        return BaseApp.application.getString(resId);
    }

    // Trimmed phone text with all spaces removed; empty on any failure.
    private fun getPhoneText(phone: EditText?): String {
        try {
            // A null EditText makes !! throw here; the catch turns that into "".
            var text = phone!!.text.toString();
            var strLen = text.length - 1;
            var first: Boolean = false;
            var i = 0;
            while (i <= strLen) {
                if (first) {
                    var c = text.get(strLen).code
                    var isBlank = c <= 32
                    if (!isBlank) {
                        break
                    } else {
                        strLen -= 1
                    }
                } else {
                    var d = text.get(i).code;
                    var isBlank: Boolean = d <= 32;
                    if (!isBlank) {
                        first = true;
                    } else {
                        i += 1;
                    }
                }
            }
            var string = text.subSequence(i, strLen + 1).toString();
            // After trimming, the inner spaces added by mobileWatcher or formatPhone are removed,
            // so "138 0013 8000" becomes "13800138000".
            return string.replace(" ".toRegex(), "");
        } catch (e: Exception) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Text length after mobileWatcher's last pass; a new length that is not larger than this
     * counts as a deletion.
     */
    var mobileLength = 0
    var spacingLength = 0

    // Inserts a space after the 3rd and 7th digit while typing, and drops it again when deleting.
    private val mobileWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        // Works only by length, assuming the cursor is at the end. Typing "1380" (length 4 > 3)
        // becomes "138 0", and reaching length 9 inserts a space at index 8, giving "138 0013 8".
        // Deleting from "138 0" down to "138 " (length 4) also drops the trailing space.
        // setMobileText re-enters this method with a length that is not 4 or 9, so the nested pass
        // changes nothing.
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            var builder = StringBuffer(s)
            var isDeleted = s.length <= mobileLength
            if (!isDeleted && (s.length == 4 || s.length == 9)) {
                if (s.length == 4) {
                    builder.insert(3, " ")
                } else {
                    builder.insert(8, " ")
                }
                setMobileText(builder)
            }
            if (isDeleted && (s.length == 4 || s.length == 9)) {
                builder.deleteCharAt(builder.length - 1)
                setMobileText(builder)
            }
            mobileLength = builder.length
        }

        override fun afterTextChanged(s: Editable) {}
    }
    /**
     * Follows the same length rule as mobileWatcher, tracked in spacingLength and written through
     * setSpacingText.
     */
    private val spacingWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            var builder = StringBuffer(s)
            var isDeleted = s.length <= spacingLength
            if (!isDeleted && (s.length == 4 || s.length == 9)) {
                if (s.length == 4) {
                    builder.insert(3, " ")
                } else {
                    builder.insert(8, " ")
                }
                setSpacingText(builder)
            }
            if (isDeleted && (s.length == 4 || s.length == 9)) {
                builder.deleteCharAt(builder.length - 1)
                setSpacingText(builder)
            }
            spacingLength = builder.length
        }

        override fun afterTextChanged(s: Editable) {}
    }

    private fun setSpacingText(builder: StringBuffer) {}
    /**
     * setText fires mobileWatcher again, and moving the cursor to the end keeps the next typed
     * digit after the inserted space.
     */
    private fun setMobileText(builder: StringBuffer) {
        mobileEditText?.setText(builder.toString())
        mobileEditText?.setSelection(builder.length)
    }

    /**
     * In edit mode this relies on Address equality against a freshly built copy. In add mode any
     * non-empty name, phone, area label or detail counts as a change, and the default switch is
     * ignored.
     */
    private fun hasUnsavedChanges(): Boolean {
        if (editMode) {
            return originalAddress != buildAddress()
        }
        if (!TextUtils.isEmpty(getTrimmedText(nameEdit))) {
            return true
        }
        return if (!TextUtils.isEmpty(getPhoneText(mobileEditText))) {
            true
        } else !(TextUtils.isEmpty(
            getTrimmedText(
                addressView
            )
        )
                && TextUtils.isEmpty(
            getTrimmedText(
                detailAddressEdit
            )
        ))
    }

    /**
     * The original id is copied so that an update refers to the same record.
     */
    private fun buildAddress(): Address {
        var address: Address =  Address()
        if (originalAddress != null) {
            address.id = originalAddress!!.id
        }
        address.userName = getTrimmedText(nameEdit)
        address.mobile = getPhoneText(mobileEditText)
        address.detailAddress = getTrimmedText(detailAddressEdit)
        address.provinceCode = province.code
        address.provinceName = province.name
        address.defaultAddress = isDefaultChecked()
        // city and county start as empty Regions and are only ever replaced by non-null values
        // here, so these branches normally run.
        if (city != null) {
            address.cityCode = city!!.code
            address.cityName = city!!.name
        }
        if (county != null) {
            address.countyCode = county!!.code
            address.countyName = county!!.name
        }
        return address
    }

    /**
     * Checks run in a fixed order, and the first failure shows its toast and stops. For the detail
     * address, "a b c" passes the trimmed-length check (5) but fails the second one, because
     * without spaces it is "abc" (3).
     */
    private fun validateAndSave() {
        if (TextUtils.isEmpty(getTrimmedText(nameEdit))) {
            showToast(getResString(R.string.receive_goods_tip_name_error))
        } else if (TextUtils.isEmpty(getPhoneText(mobileEditText))) {
            showToast(getResString(R.string.receive_goods_tip_phone_cannot_null))
        } else if (!isValidPhone(getPhoneText(mobileEditText))) {
            showToast(getResString(R.string.receive_goods_tip_phone_format_error))
        } else if (TextUtils.isEmpty(getTrimmedText(addressView))) {
            showToast(getResString(R.string.receive_goods_tip_area_null))
        } else if (TextUtils.isEmpty(getTrimmedText(detailAddressEdit))) {
            showToast(getResString(R.string.receive_goods_tip_detail_area_null))
        } else if (getTrimmedText(detailAddressEdit).length < 4) {
            showToast(getResString(R.string.receive_goods_tip_detail_area_limit))
        } else if (getTrimmedText(detailAddressEdit).replace(" ".toRegex(), "").length < 4) {
            showToast("详细地址还不够清楚哦")
        } else {
            submitAddress()
        }
    }

    private fun isDefaultChecked(): Boolean {
        // Returns false if the layout has no switch with that id.
        return if (defaultSwitch != null) {
            defaultSwitch!!.isChecked
        } else false
    }

    /**
     * Publishes finish=1 under the "editAddress" result key before leaving; onCreate passes this
     * method to forbidBackToLastPage.
     */
    override fun onReturnClick() {
        var bundle = Bundle()
        bundle.putInt("finish", 1)
        setFragmentResult("editAddress", bundle)
        navigateBackOrFinish();
    }

    private fun onDefaultClick(view: View?) {
        // Logs a stats event only; the switch's checked state is read later, in buildAddress.
        StatsHelper.logEvent("m_5UHp823HDH", "o_6pk4DaL2dD")
    }

    private fun onPhoneFocusChanged(focused: View?, hasFocus: Boolean) {
        // An empty field is not flagged here; validateAndSave reports it on save.
        if (!hasFocus && getPhoneText(mobileEditText).length > 0 && !isValidPhone(
                getPhoneText(
                    mobileEditText
                )
            )
        ) {
            showToast("请输入正确的手机号")
        }
    }

    /**
     * Accepts exactly 11 digits starting with 1. For example, "13800138000" passes, while
     * "23800138000" and any 12-digit string fail the anchored pattern.
     */
    private fun isValidPhone(phone: String?): Boolean {
        return if (phone == null || phone == "") {
            false
        } else if (phone!!.length < 11) {
            false
        } else {
            var matcher: Matcher =
                Pattern.compile("^1[0-9]{10}$").matcher(phone)
            return matcher.matches()
        }
    }

    private fun submitAddress() {
        var address: Address = buildAddress()
        // Saving an unchanged address in edit mode just navigates back without calling the view
        // model.
        if (originalAddress != null && originalAddress == address) {
            navigateBackOrFinish();
            return
        }
        // requireActivity below throws when the fragment is detached, so an unattached fragment
        // stops here.
        if (!isAdded) {
            return;
        }
        // The loading indicator is dismissed by the updateAddressResultData observer once a
        // non-null result arrives.
        LoadingManager.showLoading(requireActivity());
        viewModel?.updateAddress(address);
    }

    private fun refreshAddressList(): Unit? {
        return viewModel?.fetchAddressList()
    }

    /**
     * These hold the selected region. They are filled from the original address in onViewCreated
     * or replaced by onAreaSelected, and read by buildAddress.
     */
    private var province: AddressModel.Region = AddressModel.Region()
    private var city: AddressModel.Region? = AddressModel.Region()
    private var county: AddressModel.Region? = AddressModel.Region()
    private val regions: MutableList<AddressModel.Region> = mutableListOf<AddressModel.Region>()

    /**
     * The default switch has its own listener, so only the save button and the area label arrive
     * here.
     */
    override fun onClick(v: View) {

        when (v.id) {
            R.id.save_address -> {
                validateAndSave()
                return
            }

            R.id.tv_address -> {
                showAreaPicker()
                return
            }

            else -> {
            }
        }


    }

    private fun onAreaSelected(data: SelectGradeArea.Data) {
        // A selection is applied only when its county (the country field) is present and has a
        // nonzero code; otherwise the previous region and label stay.
        if (data.country != null && data.country?.code != 0) {
            // Each level is replaced only when the picker returned it, so a missing level keeps
            // its earlier value.
            data.province?.let {
                province = it
            }
            data.city?.let {
                city = it
            }
            data.country?.let {
                county = it
            }
            var provinceName: String? = data.province?.name
            // Municipalities and special administrative regions omit the province part.
            var address: String = if (provinceName?.contains("市") == true || provinceName?.contains(
                    "特别行政区"
                ) == true
            ) {
                "${data.city?.name}${data.country?.name}"
            } else {
                "${data.province?.name}${data.city?.name}${data.country?.name}"
            }
            // The label written here is what validateAndSave checks for the area-empty case.
            data.country?.let {
                it.code
                addressView!!.setText(address)
                AppLogger.error("showAreaDialog() callback error")
            }
        }
    }

    /**
     * Groups an 11-character string starting with 1 as 3-4-4, so "13800138000" becomes "138 0013
     * 8000". Text that does not match is returned unchanged, and blank text gives "".
     */
    private fun formatPhone(phone: String): String {
        try {
            if (phone.isBlank()) {
                return "";
            }
            return phone.replace(Regex("(1\\w{2})(\\w{4})(\\w{4})"), "$1 $2 $3");
        } catch (e: Exception) {
            return "";
        }
    }

    private fun showAreaPicker() {
        // Returns without opening anything if the fragment has no context.
        var context = getContext() ?: return;
        var builder = SelectGradeArea.Builder();
        builder.withContext(context);
        builder.withType(SelectGradeArea.Type.AREA);
        // Observing with viewLifecycleOwner stops picker callbacks once the view is destroyed.
        // Each tap builds a new picker with its own LiveData.
        builder.build().launchForLiveData()
            .observe(viewLifecycleOwner) { onAreaSelected(data = it) };
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState);
        // The view model is scoped to the activity, so the address list screen shares this
        // instance and sees the posted reload and remove signals.
        viewModel = ViewModelProvider(requireActivity()).get(AddressViewModel::class.java);
        var address: Address? = originalAddress;
        if (address != null) {
            nameEdit?.setText(address.userName);
            detailAddressEdit?.setText(address.detailAddress);
            if (!TextUtils.isEmpty(address.mobile)) {
                mobileEditText?.setText(formatPhone(address.mobile ?: ""));
            } else {
                // Falls back to the stored profile's mobile number when the address has none.
                mobileEditText?.setText(formatPhone(LoginUtils.getStorageProfile()?.mobile ?: ""));
            }
            var sb: StringBuilder = StringBuilder();
            if (!TextUtils.isEmpty(address.provinceName)) {
                sb.append(address.provinceName);
            }
            // A city or county name stored as the literal text "null" is left out of the label.
            if (!TextUtils.isEmpty(address.cityName) && "null" != address.cityName) {
                sb.append(address.cityName);
            }
            if (!TextUtils.isEmpty(address.countyName) && "null" != address.countyName) {
                sb.append(address.countyName);
            }
            addressView?.setText(sb.toString().trim { it <= ' ' });
            // Copying the original codes and names lets buildAddress reproduce an equal Address
            // when nothing is edited.
            province.code = address.provinceCode;
            province.name = address.provinceName;
            city?.code = address.cityCode;
            city?.name = address.cityName;
            county?.code = address.countyCode;
            county?.name = address.countyName;
            defaultSwitch?.setChecked(address.defaultAddress);
        }
        if (originalAddress == null) {
            // In add mode the switch starts on only when pageIndex is 0, or when there is no view
            // model.
            defaultSwitch?.setChecked((viewModel?.pageIndex ?: 0) == 0);
        }
        viewModel?.editErrorPageData?.observe(viewLifecycleOwner, EventObserver({ msg: String? ->
            showToast(msg)
        }));
        // A null result is ignored. false only dismisses the loading indicator and keeps the form
        // open. true also posts a list reload and navigates back.
        viewModel?.updateAddressResultData?.observe(viewLifecycleOwner, EventObserver({ success: Boolean? ->
            if (success != null) {
                LoadingManager.dismissLoading()
                if (success) {
                    showToast("保存成功")
                    viewModel?.reLoadAddressListLiveData?.postValue(
                        OnceValue(1)
                    )
                    navigateBackOrFinish()
                }
            }
        }));
    }

}
