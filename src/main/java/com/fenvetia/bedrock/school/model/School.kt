/*
 * A school record that Gson fills from JSON through the SerializedName keys and that Android can
 * pass between components as a Parcelable. Numeric codes are nullable Ints, while the coordinates
 * and genDistance stay as strings. The parcel constructor and writeToParcel walk the same
 * twenty-four fields in the same order. CREATOR rebuilds an instance from a parcel through that
 * constructor.
 */
package com.fenvetia.bedrock.school.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class School() : Parcelable {

    /**
     * sortLetter is neither written to nor read from the parcel, so a School rebuilt by CREATOR
     * starts with the empty string here.
     */
    var sortLetter: String = ""

    @SerializedName("id")
    var id: String? = null
    @SerializedName("cname")
    var cname: String? = null
    @SerializedName("cmainName")
    var cmainName: String? = null
    @SerializedName("schoolDistrict")
    var schoolDistrict: String? = null
    @SerializedName("shortName")
    var shortName: String? = null
    @SerializedName("countyCode")
    var countyCode: Int? = null
    @SerializedName("countyName")
    var countyName: String? = null
    @SerializedName("cityCode")
    var cityCode: Int? = null
    @SerializedName("cityName")
    var cityName: String? = null
    @SerializedName("provinceCode")
    var provinceCode: Int? = null
    @SerializedName("provinceName")
    var provinceName: String? = null
    @SerializedName("regionCode")
    var regionCode: Int? = null

    @SerializedName("teachingCountyCode")
    var teachingCountyCode: Int? = null
    @SerializedName("teachingCountyName")
    var teachingCountyName: String? = null
    @SerializedName("teachingCityCode")
    var teachingCityCode: Int? = null
    @SerializedName("teachingCityName")
    var teachingCityName: String? = null

    @SerializedName("type")
    var type: Int? = null
    @SerializedName("level")
    var level: Int? = null
    @SerializedName("authenticationState")
    var authenticationState: Int? = null
    @SerializedName("authenticationSource")
    var authenticationSource: String? = null

    /**
     * Coordinates are held as strings here, unlike the Double fields of LocationInfo.
     */
    @SerializedName("latitude")
    var latitude: String? = null
    @SerializedName("longitude")
    var longitude: String? = null


    @SerializedName("address")
    var address: String? = null

    @SerializedName("genDistance")
    var genDistance: String? = null


    /**
     * Reads the fields back in exactly the order writeToParcel wrote them. A parcel carries no
     * field names, so moving or adding a line on one side without the other shifts every later
     * value into the wrong field.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readString()
        cname = parcel.readString()
        cmainName = parcel.readString()
        schoolDistrict = parcel.readString()
        shortName = parcel.readString()
        // readValue returns the boxed Integer or null that writeValue stored, and as? Int keeps a
        // null instead of turning it into 0, so a missing code survives the round trip.
        countyCode = parcel.readValue(Int::class.java.classLoader) as? Int
        countyName = parcel.readString()
        cityCode = parcel.readValue(Int::class.java.classLoader) as? Int
        cityName = parcel.readString()
        provinceCode = parcel.readValue(Int::class.java.classLoader) as? Int
        provinceName = parcel.readString()
        regionCode = parcel.readValue(Int::class.java.classLoader) as? Int
        teachingCountyCode = parcel.readValue(Int::class.java.classLoader) as? Int
        teachingCountyName = parcel.readString()
        teachingCityCode = parcel.readValue(Int::class.java.classLoader) as? Int
        teachingCityName = parcel.readString()
        type = parcel.readValue(Int::class.java.classLoader) as? Int
        level = parcel.readValue(Int::class.java.classLoader) as? Int
        authenticationState = parcel.readValue(Int::class.java.classLoader) as? Int
        authenticationSource = parcel.readString()
        latitude = parcel.readString()
        longitude = parcel.readString()
        address = parcel.readString()
        genDistance = parcel.readString()

    }

    /**
     * Nullable Ints go through writeValue, which writes a type tag before the value and can
     * therefore encode null; Strings go through writeString, which also accepts null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(cname)
        parcel.writeString(cmainName)
        parcel.writeString(schoolDistrict)
        parcel.writeString(shortName)
        parcel.writeValue(countyCode)
        parcel.writeString(countyName)
        parcel.writeValue(cityCode)
        parcel.writeString(cityName)
        parcel.writeValue(provinceCode)
        parcel.writeString(provinceName)
        parcel.writeValue(regionCode)
        parcel.writeValue(teachingCountyCode)
        parcel.writeString(teachingCountyName)
        parcel.writeValue(teachingCityCode)
        parcel.writeString(teachingCityName)
        parcel.writeValue(type)
        parcel.writeValue(level)
        parcel.writeValue(authenticationState)
        parcel.writeString(authenticationSource)
        parcel.writeString(latitude)
        parcel.writeString(longitude)
        parcel.writeString(address)
        parcel.writeString(genDistance)
    }

    /**
     * 0 means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this CREATOR field by name when it unparcels a School, so the companion
     * must keep that name.
     */
    companion object CREATOR : Parcelable.Creator<School> {
        override fun createFromParcel(parcel: Parcel): School {
            return School(parcel)
        }

        /**
         * Returns an array of the given size filled with null, for code that unparcels arrays of
         * School.
         */
        override fun newArray(size: Int): Array<School?> {
            return arrayOfNulls(size)
        }
    }

}
