/*
 * Runs a single AMap location fix and reports it in one of two forms. requestLocation builds a
 * fresh client with one-shot, high-accuracy, address-enabled options and starts it. The listener
 * passes the result to handleLocation, which stops and destroys that client after the first
 * result. In detail mode the result becomes a LocationDetailData or an error code for a
 * LocationCallback. Otherwise a small JSON summary, including whether the GPS provider is on, is
 * encoded with SystemHelper.encodeBase64Xor and passed to an AddressCallback. locate, the public
 * entry point, always requests detail mode.
 */
package app.location

import android.content.Context
import android.location.LocationManager
import app.util2.SystemHelper
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClientOption
import com.fenvetia.bedrock.school.location.AddressInfo
import com.fenvetia.bedrock.school.location.LocationDetailData
import com.fenvetia.bedrock.school.location.LocationInfo
import com.amap.api.location.AMapLocationClient
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class LocationHelper {

    companion object {
        /***
         * 发起定位
         * @param context
         */
        fun locate(context: Context, callback: LocationCallback?) {
            requestLocation(context, true, null, callback)
        }

        /**
         * Each call creates its own client, so separate requests share no client state. The
         * application context is used for both the client and the LocationManager.
         */
        private fun requestLocation(context: Context, locateDetailLocation: Boolean, addressCallback: AddressCallback?, locationCallback: LocationCallback?) {
            val locationManager = context.applicationContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager

            val locationClient = AMapLocationClient(context.applicationContext)
            locationClient.setLocationListener { location ->
                handleLocation(locateDetailLocation, locationCallback, locationClient, locationManager, addressCallback, location)
            }

            /**
             * 封装了 定位服务配置的类
             */
            val locationClientOption = AMapLocationClientOption()
            // 设置定位模式
            locationClientOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy)
            locationClientOption.setNeedAddress(true)
            locationClientOption.setOnceLocation(true)
            // Together with one-shot mode, this asks for the latest fix rather than continuous
            // updates. Mock locations are refused, and network requests time out after 20000 ms.
            locationClientOption.setOnceLocationLatest(true)
            locationClientOption.setMockEnable(false)
            locationClientOption.setHttpTimeOut(20000L)
            locationClient.setLocationOption(locationClientOption)
            locationClient.startLocation()
        }

        /**
         * 定位结果回调
         */
        private fun handleLocation(bDetail: Boolean, callback: LocationCallback?, locationClient: AMapLocationClient, locationManager: LocationManager, addressCallback: AddressCallback?, location: AMapLocation?) {
            var latitude = 0.0
            var longitude = 0.0
            var status = 0
            // A null location calls neither LocationCallback method, so a detail-mode caller gets
            // no answer.
            if (location != null) {
                val errorCode = location.errorCode
                if (errorCode == 0) {
                    //定位成功回调信息，设置相关消息
                    // 获取当前时间
                    val date = Date(location.time)
                    val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                    val time = sdf.format(date)
                    val locationType = location.locationType // 获取当前定位结果来源
                    latitude = location.latitude // 获取纬度
                    longitude = location.longitude // 获取经度
                    // Outside detail mode, a successful fix only sets latitude and longitude for
                    // the summary below.
                    if (bDetail) {
                        val locationDetailData = LocationDetailData()
                        locationDetailData.errorCode = 0

                        val locationInfo = LocationInfo()
                        locationInfo.latitude = latitude
                        locationInfo.longitude = longitude
                        locationInfo.timeStamp = time
                        locationDetailData.location = locationInfo

                        val addressInfo = AddressInfo()
                        addressInfo.province = location.province
                        addressInfo.city = location.city
                        addressInfo.cityCode = location.cityCode
                        addressInfo.district = location.district
                        addressInfo.thoroughfare = location.street
                        addressInfo.streetNumber = location.streetNum
                        addressInfo.name = location.poiName
                        locationDetailData.geoCoder = addressInfo
                        callback?.onLocationSuccess(locationDetailData)
                    }
                } else {
                    // A status of 1 marks failure in the summary, and latitude and longitude then
                    // stay 0.0.
                    status = 1
                    val errMsg = location.errorCode
                    if (bDetail) {
                        //定位失败
                        callback?.onLocationError(errMsg)
                    }
                }
            }
            // The client is released on every path, including null and failed results.
            locationClient.stopLocation()
            locationClient.onDestroy()
            val isEnable = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
            val locateFlag = if (isEnable) 1 else 0
            if (!bDetail) {
                // For example, a failed fix with GPS on gives
                // {"lat":0.0,"lon":0.0,"status":1,"locateflag":1} before encoding.
                val location = "{\"lat\":$latitude,\"lon\":$longitude,\"status\":$status,\"locateflag\":$locateFlag}"
                var encodedLoc = ""
                try {
                    // If encoding throws, the stack trace is printed and the callback still
                    // receives the initial value of encodedLoc.
                    encodedLoc = SystemHelper.encodeBase64Xor(location)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                addressCallback?.onResult(encodedLoc)
            }
        }
    }
}
