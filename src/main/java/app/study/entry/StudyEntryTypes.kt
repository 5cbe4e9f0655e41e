/*
 * Seven string constants: one platform name and six entry type names, each holding its literal
 * string.
 */
package app.study.entry

object StudyEntryTypes {
    const val PLATFORM_H5 = "H5"
    const val TYPE_CORRECT = "CORRECT"
    const val TYPE_REWARD = "REWARD"
    const val TYPE_LIVE = "LIVE"
    const val TYPE_QUALITY_VIDEO = "QUALITY_VIDEO"
    const val TYPE_ORAL_LISTEN = "ORAL_LISTEN"
    const val TYPE_ACADEMIC_REPORT = "ACADEMIC_REPORT"
}
