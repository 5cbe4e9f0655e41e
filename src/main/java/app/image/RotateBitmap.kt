package app.image

import android.graphics.Bitmap
import android.graphics.Matrix

class RotateBitmap {
    private var bitmap: Bitmap? = null
    private var rotation: Int = 0

    @JvmOverloads
    constructor(
        bitmap: Bitmap?,
        rotation: Int = 0
    ) {
        this.bitmap = bitmap
        // Kotlin % keeps the sign, so 450 becomes 90 but -90 stays -90.
        this.rotation = rotation % 360
    }

    /**
     * Gets the internal bitmap object. The image orientation may be different
     * from the vertical orientation of this object. To correctly display the
     * image in its vertical orientation, the user needs to manually rotate the
     * image with specified rotation value.
     *
     * @return The bitmap object internally used
     */
    fun getBitmap(): Bitmap? {
        return bitmap
    }

    fun getRotatedWidth(): Int {
        return if (isSwapped()) {
            bitmap!!.height
        } else bitmap!!.width
    }

    /**
     * Moves the bitmap centre to the origin, rotates about it, then moves it to the centre of the
     * rotated bounds. Integer halves drop the odd pixel.
     */
    fun getRotationMatrix(): Matrix {
        val matrix = Matrix()
        // With zero rotation the identity matrix is returned and the bitmap is never read, so null
        // is fine here.
        if (rotation != 0) {
            val cx = bitmap!!.width / 2
            val cy = bitmap!!.height / 2
            matrix.preTranslate(-cx.toFloat(), -cy.toFloat())
            matrix.postRotate(rotation.toFloat())
            matrix.postTranslate((getRotatedWidth() / 2).toFloat(), (getRotatedHeight() / 2).toFloat())
        }
        return matrix
    }

    /**
     * Returns the current rotation.
     *
     */
    fun getRotation(): Int {
        return rotation
    }

    fun getRotatedHeight(): Int {
        return if (isSwapped()) {
            bitmap!!.width
        } else bitmap!!.height
    }

    fun isSwapped(): Boolean {
        // 90 gives 1 and -90 gives -1, both swapped. 180 gives 2, not swapped.
        return rotation / 90 % 2 != 0
    }

    /**
     * After this, every getter using bitmap!! throws until setBitmap is called.
     */
    fun recycle() {
        if (bitmap != null) {
            bitmap!!.recycle()
            bitmap = null
        }
    }

    fun setBitmap(bitmap: Bitmap?) {
        this.bitmap = bitmap
    }

    fun setRotation(rotation: Int) {
        this.rotation = rotation
    }

    companion object {
        const val TAG = "RotateBitmap"
    }
}
