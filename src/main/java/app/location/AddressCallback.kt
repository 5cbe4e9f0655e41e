/*
 * Receives the encoded location string from LocationHelper's summary path.
 */
package app.location

interface AddressCallback {
    fun onResult(encodedLocation: String?)
}
