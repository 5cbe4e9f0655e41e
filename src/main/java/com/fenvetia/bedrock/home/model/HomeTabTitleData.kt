/*
 * Describes one home tab title with its H5 address and advert slots, and carries it across a
 * Parcel. writeToParcel and ParcelCreator must handle the same fields in the same order, so adding
 * a field means changing both.
 */
package com.fenvetia.bedrock.home.model

import android.os.Parcel
import android.os.Parcelable

import com.fenvetia.bedrock.base.model.BaseData
import com.fenvetia.bedrock.base.model.ConfigsData

class HomeTabTitleData() : BaseData(), Parcelable {

    companion object {

        const val H5_TYPE: String = "H5" //跳转h5

        const val QUALITY_TYPE: String = "QUALITY_TYPE" //优质课
        const val BOOK_RECOMMEND: String = "BOOK_RECOMMEND" //绘本推荐
        const val CUSTOMIZE_TUTORIAL: String = "CUSTOMIZE_TUTORIAL" //输入文本定制绘本教程
        /**
         * JvmField makes CREATOR a static field, which is where Android looks for it when
         * rebuilding a parcelled object.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<HomeTabTitleData> = ParcelCreator()
    }



    var position = 0 // 在集合中的位置
    var id: String = ""         // Id
    var name: String = ""       // 名称
    var h5Url: String = ""      // H5地址
    var adverts: List<ConfigsData.TopTab.OperationalBitConfig>? = null  //运营位
    var selected = false        // 当前是否标记选中

    /**
     * Leaves position at 0, so it must be set separately.
     */
    constructor(id: String, name: String, h5Url: String, adverts: List<ConfigsData.TopTab.OperationalBitConfig>?, selected: Boolean) : this() {
        this.id = id
        this.name = name
        this.h5Url = h5Url
        this.adverts = adverts
        this.selected = selected
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {

        // A leading 1 that createFromParcel reads and discards, so both sides must keep it.
        dest.writeInt(1)
        dest.writeInt(position)
        dest.writeString(id)
        dest.writeString(name)
        dest.writeString(h5Url)
        // Written as 1 or 0, and the reader treats any nonzero value as true.
        dest.writeInt(if (selected) 1 else 0)
        // Copied into an ArrayList so it can be written as Serializable. A null list writes null,
        // and each advert must itself be serializable.
        dest.writeSerializable(adverts?.let { ArrayList(it) })
    }

    class ParcelCreator : Parcelable.Creator<HomeTabTitleData> {
        override fun createFromParcel(source: Parcel): HomeTabTitleData {
            source.readInt()
            val data = HomeTabTitleData()
            data.position = source.readInt()
            // A null string becomes empty, so the fields stay non-null.
            data.id = source.readString() ?: ""
            data.name = source.readString() ?: ""
            data.h5Url = source.readString() ?: ""
            data.selected = source.readInt() != 0
            @Suppress("UNCHECKED_CAST")
            data.adverts = source.readSerializable() as? List<ConfigsData.TopTab.OperationalBitConfig>
            return data
        }

        override fun newArray(size: Int): Array<HomeTabTitleData?> {
            return arrayOfNulls(size)
        }
    }

}
