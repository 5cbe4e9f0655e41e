/*
 * Receives LocationHelper's detailed result or the provider's numeric error code.
 */
package app.location

import com.fenvetia.bedrock.school.location.LocationDetailData

interface LocationCallback {
    fun onLocationSuccess(data: LocationDetailData?)

    fun onLocationError(errorCode: Int)
}
