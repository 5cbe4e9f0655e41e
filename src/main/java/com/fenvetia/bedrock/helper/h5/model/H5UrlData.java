/*
 * Holds five nullable strings and makes them Parcelable. writeToParcel and the Parcel constructor
 * write and read the fields in the same fixed order, and CREATOR exposes that constructor for
 * unparcelling. describeContents runs through an AspectJ around advice, whose join-point static
 * part is prepared by the class initializer. toString prints every field, showing null as the text
 * null.
 */
package com.fenvetia.bedrock.helper.h5.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenvetia.bedrock.base.model.BaseData;

import aop.aspect.advice.AdviceRunner;
import app.h5.H5UrlDescribeInvoker;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class H5UrlData extends BaseData implements Parcelable {
    public String confirm;
    public String result;
    public String pay;
    public String detail;
    public String courseDetail;

    @Override
    public int describeContents() {
        try {
            JoinPoint joinPoint = Factory.makeJP(describeContentsJoinPoint, this, this);
            // The advice result comes back boxed and is unboxed to an int; a Throwable from the
            // advice is rethrown unchanged.
            return Conversions.intValue(AdviceRunner.aspectOf().around(new H5UrlDescribeInvoker(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public static final int describeContents_aroundBody0(H5UrlData self, JoinPoint joinPoint) {
        // Zero declares that no file descriptors are written into the parcel.
        return 0;
    }

    /**
     * This field is not final; preClinit assigns it from the static block before any
     * describeContents call can use it.
     */
    private static JoinPoint.StaticPart describeContentsJoinPoint;

    static {
        preClinit();
    }

    private static void preClinit() {
        Factory factory = new Factory("H5UrlData.java", H5UrlData.class);
        describeContentsJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "describeContents", "com.fenvetia.bedrock.helper.h5.model.H5UrlData", "", "", "", "int"), 37);
    }

    @Override
    public String toString() {
        return "H5UrlData{" +
                "confirm='" + confirm + '\'' +
                ", result='" + result + '\'' +
                ", pay='" + pay + '\'' +
                ", detail='" + detail + '\'' +
                ", courseDetail='" + courseDetail + '\'' +
                '}';
    }

    public H5UrlData() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order must match the reads in the Parcel constructor. writeString accepts null,
        // which reads back as null.
        dest.writeString(this.confirm);
        dest.writeString(this.result);
        dest.writeString(this.pay);
        dest.writeString(this.detail);
        dest.writeString(this.courseDetail);
    }

    public H5UrlData(Parcel in) {
        // Reads in write order. A new field has to go at the same position in both methods, or
        // every later field is shifted.
        this.confirm = in.readString();
        this.result = in.readString();
        this.pay = in.readString();
        this.detail = in.readString();
        this.courseDetail = in.readString();
    }

    public static final Parcelable.Creator<H5UrlData> CREATOR = new Parcelable.Creator<H5UrlData>() {
        @Override
        public H5UrlData createFromParcel(Parcel source) {
            return new H5UrlData(source);
        }

        @Override
        public H5UrlData[] newArray(int size) {
            // Only allocates the array; its entries stay null.
            return new H5UrlData[size];
        }
    };

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes this cast unchecked, so the original throwable propagates as it is.
        throw (T) thrown;
    }

}
