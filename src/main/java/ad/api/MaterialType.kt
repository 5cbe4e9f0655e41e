/*
 * String constants naming the three material kinds: picture, text, or both.
 */
package ad.api

object MaterialType {
    /**图片物料*/
    const val PIC_MATERIAL = "PIC_MATERIAL"

    /**文本物料*/
    const val TEXT_MATERIAL = "TEXT_MATERIAL"

    /**文本图片物料*/
    const val PIC_TEXT_MATERIAL = "PIC_TEXT_MATERIAL"
}
