/*
 * Configures and opens a grade and region picker screen, and carries its preset input and its
 * result. A Builder collects the type, grade, region levels, context and request code, and build()
 * packs them into one Data object held by the SelectGradeArea instance. launch() opens the picker
 * with that Data and the request code. launchForLiveData() also registers a new SelectLiveData in
 * a companion-level map under a string ID and passes that ID to the screen, so code holding the ID
 * can fetch the same LiveData through getLiveData. The map is shared by all instances, and an
 * entry stays until removeLiveData is called with its LiveData.
 */
package com.fenvetia.bedrock.gradearea

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import androidx.lifecycle.MutableLiveData
import com.fenvetia.bedrock.gradearea.view.SelectGradeAreaActivity
import com.fenvetia.bedrock.model.AddressModel.Region

class SelectGradeArea private constructor(
    private val selectData: Data,
    private val context: Context?,
    private val requestCode: Int
) {

    companion object {
        /**
         * 默认的请求码
         */
        const val DEFAULT_REQUEST_CODE = 10010

        /**
         * 选择的数据
         */
        const val DATA_KEY = "SELECT_GRADE_AREA_DATA"

        /**
         * LiveData的Key
         */
        const val LIVE_DATA_KEY = "SELECT_GRADE_AREA_LIVE_DATA_KEY"

        /**
         * 存储本次的任务请求ID与LiveData
         */
        private val liveDataMap = mutableMapOf<String, MutableLiveData<Data>>()

        /**
         * 根据任务ID获取 LiveData
         *
         * @param key 任务ID，即 [SelectGradeArea.launchForLiveData]创建的LiveData的唯一ID，非[requestCode]
         *
         */
        fun getLiveData(key: String?): MutableLiveData<Data>? {
            // A null ID returns null without touching the map, and an ID that is not registered
            // also gets null from the lookup below.
            if (key == null) return null
            return liveDataMap[key]
        }

        /**
         * 移除 LiveData,在数据选择回来后，选择流程结束，请移除
         *
         * @param data 选择数据返回LiveData
         *
         */
        fun removeLiveData(data: MutableLiveData<Data>?) {
            // Entries are matched by value, not key, because the caller holds only the LiveData;
            // any exception is printed and swallowed, so this call never throws to the caller.
            runCatching {
                // The loop runs over a copied key list, so entries can be removed during the loop
                // without changing the collection being iterated. Every key mapped to this
                // LiveData is removed, and null matches nothing because the map holds no null
                // values.
                liveDataMap.keys.toList().forEach {
                    if (liveDataMap[it] == data) {
                        liveDataMap.remove(it)
                    }
                }
            }.onFailure {
                it.printStackTrace()
            }
        }
    }

    /**
     * 开始打开选择页面
     */
    fun launch() {
        // Only the Data and request code are passed; no LiveData is registered, so getLiveData has
        // nothing for this launch.
        SelectGradeAreaActivity.launch(context, selectData, requestCode = requestCode)
    }

    /**
     * 使用 LiveData 接收选择回调
     */
    fun launchForLiveData(): MutableLiveData<Data> {
        // Each call creates its own SelectLiveData, so concurrent launches do not share a result
        // channel.
        val liveData = SelectLiveData()
        // The ID is the object's hash code as decimal text; for example, a hash of 123456 gives
        // the key "123456". This string is the key getLiveData expects, not the request code.
        val instanceId = liveData.hashCode().toString()
        // The entry is registered before the screen is started, so the ID already resolves when it
        // is handed over.
        liveDataMap[instanceId] = liveData
        SelectGradeAreaActivity.launchForLiveData(context, selectData, instanceId, requestCode = requestCode)
        // This is the same object stored in the map. The caller observes it and passes it to
        // removeLiveData when done; otherwise the map keeps holding it.
        return liveData
    }

    /**
     * 选择所属区域与年级的类型
     */
    enum class Type {
        /**
         * 未指定，默认类型
         */
        NONE,

        /**
         * 全部
         */
        ALL,

        /**
         * 仅年级
         */
        GRADE,

        /**
         * 仅区域
         */
        AREA,

        /**
         * 仅区域（不包含区）
         */
        AREA_CITY,
    }

    /**
     * 选择年级的返回数据
     */
    class Grade() : Parcelable {
        /**
         * Both fields are nullable, and the no-arg constructor leaves them null.
         */
        var name: String? = null
        var desc: String? = null

        constructor(name: String?, desc: String?) : this() {
            this.name = name
            this.desc = desc
        }

        constructor(parcel: Parcel) : this() {
            name = parcel.readString()
            desc = parcel.readString()
        }

        /**
         * Writes name and then desc, matching the read order in the parcel constructor. Changing
         * one side without the other swaps the two fields.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(name)
            parcel.writeString(desc)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Grade> {
            override fun createFromParcel(parcel: Parcel): Grade {
                return Grade(parcel)
            }

            override fun newArray(size: Int): Array<Grade?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * 返回的数据
     */
    class Data() : Parcelable {
        /**
         * Stays NONE when Data is created through the no-arg constructor.
         */
        var type: Type = Type.NONE

        /**
         * 选择的年级
         */
        var grade: Grade? = null

        /**
         * 选择的区域-省份
         */
        var province: Region? = null

        /**
         * 选择的区域-市
         */
        var city: Region? = null

        /**
         * 选择的区域-区县
         */
        var country: Region? = null

        /**
         * Reads in exactly the order writeToParcel writes: grade, province, city, country, then
         * the type. The type string goes through Type.valueOf, so it must be the name of an
         * existing constant.
         */
        constructor(parcel: Parcel) : this() {
            grade = parcel.readParcelable(Grade::class.java.classLoader)
            province = parcel.readParcelable(Region::class.java.classLoader)
            city = parcel.readParcelable(Region::class.java.classLoader)
            country = parcel.readParcelable(Region::class.java.classLoader)
            type = Type.valueOf(parcel.readString() ?: "")
        }

        /**
         * Sets every field from the arguments; build() creates Data through this constructor.
         */
        constructor(
            type: Type,
            grade: Grade?,
            province: Region?,
            city: Region?,
            country: Region?
        ) : this() {
            this.type = Type.NONE
            this.type = type
            this.grade = grade
            this.province = province
            this.city = city
            this.country = country
        }

        /**
         * The type is written by its constant name, not its ordinal, so reordering the enum keeps
         * parcels readable but renaming a constant does not.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeParcelable(grade, flags)
            parcel.writeParcelable(province, flags)
            parcel.writeParcelable(city, flags)
            parcel.writeParcelable(country, flags)
            parcel.writeString(type.name)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Data> {
            override fun createFromParcel(parcel: Parcel): Data {
                return Data(parcel)
            }

            override fun newArray(size: Int): Array<Data?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * 用于传递的LiveData
     */
    class SelectLiveData : MutableLiveData<Data>, Parcelable {

        /**
         * Reads nothing from the parcel, matching writeToParcel, which writes nothing. The result
         * is a new LiveData with no value set.
         */
        constructor(parcel: Parcel) : this()
        /**
         * Starts with the given value already set, through the MutableLiveData(value) constructor.
         */
        constructor(value: Data?) : super(value)
        constructor() : super()

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
        }

        companion object CREATOR : Parcelable.Creator<SelectLiveData> {
            override fun createFromParcel(parcel: Parcel): SelectLiveData {
                return SelectLiveData(parcel)
            }

            override fun newArray(size: Int): Array<SelectLiveData?> {
                return arrayOfNulls(size)
            }
        }

    }

    /**
     * Every setter returns this for chaining, and nothing is required before build(). An untouched
     * builder yields type NONE, a Grade with null name and desc, null regions, a null context and
     * DEFAULT_REQUEST_CODE.
     */
    class Builder {
        /**
         * 来源
         */
        private var source: String? = null

        /**
         * 选择的类型
         */
        private var type: Type = Type.NONE

        /**
         * 请求码
         */
        var requestCode = DEFAULT_REQUEST_CODE

        /**
         * 选择的年级
         */
        private var name: String? = null
        /**
         * Only withGrade sets this field; withName leaves it unchanged.
         */
        private var desc: String? = null

        /**
         * 选择的区域-省份
         */
        private var province: Region? = null

        /**
         * 选择的区域-市
         */
        private var city: Region? = null

        /**
         * 选择的区域-区县
         */
        private var country: Region? = null

        /**
         * 当前上下文
         */
        private var context: Context? = null

        /**
         * 构建，此时会返回一个 [SelectGradeArea]
         */
        fun build(): SelectGradeArea {
            // A Grade is always created here, even if neither withGrade nor withName was called,
            // so grade in the built Data is never null.
            return SelectGradeArea(
                Data(type,
                    Grade(name, desc),
                    province,
                    city,
                    country),
                context,
                requestCode = requestCode
            )
        }

        /**
         * 配置 [Type]
         *
         * @param type [Type]
         */
        fun withType(type: Type): Builder {
            this.type = type
            return this
        }

        /**
         * 配置 年级
         *
         * @param name 年级
         * @param desc 描述
         */
        fun withGrade(name: String, desc: String): Builder {
            // Overwrites both name and desc. If withName is also called, whichever call comes
            // later decides the name.
            this.name = name
            this.desc = desc
            return this
        }

        /**
         * 配置 年级-名称
         *
         * @param name 年级
         */
        fun withName(name: String): Builder {
            // Changes only the name; a desc set earlier by withGrade stays.
            this.name = name
            return this
        }

        /**
         * 配置 上下文
         *
         * @param context 上下文
         */
        fun withContext(context: Context): Builder {
            // This context is stored in the built instance and handed to both launch paths.
            this.context = context
            return this
        }

        /**
         * 配置 省/直辖市
         *
         * @param name 名称
         * @param id 区域ID
         */
        fun withProvince(name: String, id: Int): Builder {
            // Each region setter replaces the previous Region at its level. The levels are not
            // checked against each other or against the Type; for example, withCountry without
            // withCity leaves city null.
            this.province = Region(name, id)
            return this
        }

        /**
         * 配置 市
         *
         * @param name 名称
         * @param id 区域ID
         */
        fun withCity(name: String, id: Int): Builder {
            this.city = Region(name, id)
            return this
        }

        /**
         * 配置 区/县
         *
         * @param name 名称
         * @param id 区域ID
         */
        fun withCountry(name: String, id: Int): Builder {
            this.country = Region(name, id)
            return this
        }

        /**
         * 配置选择本次任务的请求码，默认 [DEFAULT_REQUEST_CODE]
         *
         * @param requestCode 请求码
         */
        fun withRequestCode(requestCode: Int): Builder {
            // Replaces DEFAULT_REQUEST_CODE (10010); this value goes to both launch and
            // launchForLiveData.
            this.requestCode = requestCode
            return this
        }

        /**
         * 配置 来源
         *
         * @param source 来源
         */
        fun withSource(source: String): Builder {
            this.source = source
            return this
        }
    }
}
