/*
 * Describes one page of an order list and moves it between Android components through Parcel.
 * MyOrderInfo holds the page counters and a list of Order, and each Order holds a list of Product.
 * At every level, writeToParcel writes the fields in a fixed order and the Parcel constructor
 * reads them back in that same order. The nested lists go through writeList and readList, so the
 * Order and Product class loaders are passed in when reading. Order also defines equality over a
 * subset of its fields and builds hashCode from the same subset.
 */
package com.fenvetia.bedrock.model

import android.os.Parcel
import android.os.Parcelable

/**
 * 我的订单
 */
class MyOrderInfo() : Parcelable {
    var orders: List<Order>? = null // 订单列表
    var num: Int = 0
    var size: Int = 0
    var totalPages: Int = 0 // 总页数
    var totalElements: Int = 0
    var timestamp: Long = 0
    var noPayCount: Int = 0

    constructor(parcel: Parcel) : this() {
        // readList only appends into an existing list, so an empty ArrayList is created first; the
        // Order class loader lets it rebuild the Order items.
        orders = ArrayList()
        parcel.readList(orders, Order::class.java.classLoader)
        // These reads must keep the order used in writeToParcel: num, size, totalPages,
        // totalElements, timestamp as a Long, then noPayCount.
        num = parcel.readInt()
        size = parcel.readInt()
        totalPages = parcel.readInt()
        totalElements = parcel.readInt()
        timestamp = parcel.readLong()
        noPayCount = parcel.readInt()
    }

    /**
     * The list goes first because the constructor reads it first; any field added here must be
     * read at the same position there.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeList(orders)
        dest.writeInt(num)
        dest.writeInt(size)
        dest.writeInt(totalPages)
        dest.writeInt(totalElements)
        dest.writeLong(timestamp)
        dest.writeInt(noPayCount)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * One order with its payment, course and shipping details plus its products; the parcel order
     * follows the declaration order of the fields.
     */
    class Order() : Parcelable {
        var payOrderId: String? = null // 支付流水号
        var status: Int = 0
        var statusDesc: String? = null
        var date: Long = 0
        var price: String? = null
        var courseId: String? = null // 课程ID
        var segmentId: Long = 0 // 课时ID
        var outOrderId: String? = null
        var courseName: String? = null // 课程名字
        var expressNumber: String? = null // 快递单单号
        var expressUrl: String? = null
        var onsaleType: Int = 0
        var products: List<Product>? = null // 产品列表
        var payStartTime: String? = null // 支付开始时间
        var payEndTime: String? = null // 支付结束时间
        var buttonStatus: String? = null
        var isSuccess: String? = null
        var callback: String? = null

        constructor(parcel: Parcel) : this() {
            payOrderId = parcel.readString()
            status = parcel.readInt()
            statusDesc = parcel.readString()
            date = parcel.readLong()
            price = parcel.readString()
            courseId = parcel.readString()
            segmentId = parcel.readLong()
            outOrderId = parcel.readString()
            courseName = parcel.readString()
            expressNumber = parcel.readString()
            expressUrl = parcel.readString()
            onsaleType = parcel.readInt()
            // Same pattern as the outer list: the list is created empty before readList fills it,
            // and Product's class loader resolves the items.
            products = ArrayList()
            parcel.readList(products, Product::class.java.classLoader)
            payStartTime = parcel.readString()
            payEndTime = parcel.readString()
            buttonStatus = parcel.readString()
            isSuccess = parcel.readString()
            callback = parcel.readString()
        }

        /**
         * Two orders are equal when they have exactly the same class and match on the ten fields
         * from payOrderId through expressNumber; expressUrl, onsaleType, products, the pay times,
         * buttonStatus, isSuccess and callback are ignored, so orders that differ only there count
         * as equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || Order::class.java != other::class.java) return false
            val order = other as Order
            return payOrderId == order.payOrderId && status == order.status && statusDesc == order.statusDesc && date == order.date && price == order.price && courseId == order.courseId && segmentId == order.segmentId && outOrderId == order.outOrderId && courseName == order.courseName && expressNumber == order.expressNumber
        }

        /**
         * Mixes the same ten fields as equals using 17 and 31, with null strings counting as 0, so
         * equal orders always hash alike.
         */
        override fun hashCode(): Int {
            var result = 17
            result = 31 * result + (payOrderId?.hashCode() ?: 0)
            result = 31 * result + status
            result = 31 * result + (statusDesc?.hashCode() ?: 0)
            // Adding the Long date widens the sum to Long, and toInt keeps its low 32 bits: with
            // result 2 and date 4294967296, the sum 4294967358 truncates to 62.
            result = (31 * result + date).toInt()
            result = 31 * result + (price?.hashCode() ?: 0)
            result = 31 * result + (courseId?.hashCode() ?: 0)
            // Same widening and truncation as for date, here with segmentId.
            result = (31 * result + segmentId).toInt()
            result = 31 * result + (outOrderId?.hashCode() ?: 0)
            result = 31 * result + (courseName?.hashCode() ?: 0)
            result = 31 * result + (expressNumber?.hashCode() ?: 0)
            return result
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(payOrderId)
            dest.writeInt(status)
            dest.writeString(statusDesc)
            dest.writeLong(date)
            dest.writeString(price)
            dest.writeString(courseId)
            dest.writeLong(segmentId)
            dest.writeString(outOrderId)
            dest.writeString(courseName)
            dest.writeString(expressNumber)
            dest.writeString(expressUrl)
            dest.writeInt(onsaleType)
            // Written with writeList, so each Product goes through its own Parcelable code and
            // needs Product's class loader when read back.
            dest.writeList(products)
            dest.writeString(payStartTime)
            dest.writeString(payEndTime)
            dest.writeString(buttonStatus)
            dest.writeString(isSuccess)
            dest.writeString(callback)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * One product within an order, with its lesson, price and teacher; the fields travel
         * through the parcel in declaration order.
         */
        class Product() : Parcelable {
            var productId: Long = 0 // 产品ID
            var productName: String? = null // 产品名字
            var realPrice: Float = 0.toFloat()
            var segmentId: Long = 0 // 课时ID
            var segmentName: String? = null // 课时名字
            var startDate: String? = null // 开始日期
            var teacherId: String? = null // 老师ID
            var teacherName: String? = null // 老师名字
            var teacherImage: String? = null

            constructor(parcel: Parcel) : this() {
                productId = parcel.readLong()
                productName = parcel.readString()
                // Read with readFloat to match writeFloat; a read of a different type here would
                // shift every later field.
                realPrice = parcel.readFloat()
                segmentId = parcel.readLong()
                segmentName = parcel.readString()
                startDate = parcel.readString()
                teacherId = parcel.readString()
                teacherName = parcel.readString()
                teacherImage = parcel.readString()
            }

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeLong(productId)
                dest.writeString(productName)
                dest.writeFloat(realPrice)
                dest.writeLong(segmentId)
                dest.writeString(segmentName)
                dest.writeString(startDate)
                dest.writeString(teacherId)
                dest.writeString(teacherName)
                dest.writeString(teacherImage)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<Product> = object : Parcelable.Creator<Product> {
                    override fun createFromParcel(source: Parcel): Product {
                        return Product(source)
                    }

                    override fun newArray(size: Int): Array<Product?> {
                        return arrayOfNulls(size)
                    }
                }
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Order> = object : Parcelable.Creator<Order> {
                override fun createFromParcel(source: Parcel): Order {
                    return Order(source)
                }

                override fun newArray(size: Int): Array<Order?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MyOrderInfo> = object : Parcelable.Creator<MyOrderInfo> {
            override fun createFromParcel(source: Parcel): MyOrderInfo {
                return MyOrderInfo(source)
            }

            override fun newArray(size: Int): Array<MyOrderInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
