/*
 * Holds identifier strings for tracking: opaque object ids starting with o_, module ids starting
 * with m_, and readable event and module names. Values are matched as exact strings, so each must
 * be copied unchanged. The property names carry no meaning of their own.
 */
package app.config

object TrackingKeys {
    const val objectIdA = "o_6pk4DaL2dD"
    const val objectIdB = "o_WSlei8xJZ6"
    const val objectIdC = "o_EBBuMVYTAB"
    const val objectIdD = "o_m4Py93rw7y"
    const val objectIdE = "o_WzXdyYgjnh"
    const val objectIdF = "o_wqaJCojUs5"
    const val objectIdG = "o_VRgAqhtxHm"

    /**
     * Readable event names sit beside the opaque ids in the same object. Both kinds are plain
     * strings, and nothing in the code tells them apart.
     */
    const val eventCorrectCameraInfo = "EVENT_CORRECT_CAMERA_INFO"
    const val eventCorrectCameraInit = "EVENT_CORRECT_CAMERA_INIT"
    const val eventCorrectOssUpload = "EVENT_CORRECT_OSS_UPLOAD"
    const val eventCorrectSaveImage = "EVENT_CORRECT_SAVE_IMAGE"
    const val eventCorrectEnter = "EVENT_CORRECT_ENTER"
    const val eventCorrectRefreshWeb = "EVENT_CORRECT_REFRESH_WEB"

    const val eventCorrectOcrRatio = "EVENT_CORRECT_OCR_RATIO"
    const val objectIdO = "o_PbwGSn8EpB"
    const val objectIdP = "o_QTh2nA750b"
    const val objectIdQ = "o_OIaX9BOlKB"
    const val objectIdR = "o_Q284fKO9qz"
    const val objectIdS = "o_jbMs90Qdds"
    const val objectIdT = "o_H1DdQ1ZtiD"

    /**
     * MODULE_START and MODULE_PUBLISH_CORRECT are the only readable module names; the rest follow
     * the m_ form.
     */
    const val moduleStart = "MODULE_START"
    const val moduleIdC = "m_YiaA7nLgyI"
    const val moduleIdD = "m_OTX0XUn89R"
    const val moduleIdE = "m_CHRExW7BSz"
    const val moduleIdF = "m_QBVAlo0sug"
    const val moduleIdG = "m_OvgcauAIVy"
    const val moduleIdH = "m_5UHp823HDH"
    const val moduleIdI = "m_nQIMOYjGuU"
    const val moduleIdJ = "m_yHSr4rvBff"

    const val modulePublishCorrect = "MODULE_PUBLISH_CORRECT"
    const val moduleIdL = "m_OUiNcriph0"
    const val moduleIdM = "m_mvHnxMB1tN"

    /**
     * From here the ids are grouped with a frontend app name, and the appObjectId values share the
     * o_ form used above.
     */
    const val frontendAppName = "17br-student-frontend"
    const val appObjectIdO = "o_PQeAh8wEEe"
    const val appObjectIdP = "o_Pmc5zjlsuN"
    const val appObjectIdQ = "o_atEHk8vL6z"
    const val appObjectIdR = "o_crzXd2eKZv"
    const val appObjectIdS = "o_t92g3yBAgR"
    const val appObjectIdT = "o_LNjPOdC5ZI"
    const val appObjectIdU = "o_F0NKw3pJXC"
    const val appObjectIdV = "o_r0shq1U8Yv"
    const val appObjectIdW = "o_3Xdmc8Wl2L"
    const val appObjectIdX = "o_OZMV6tTXPL"
    const val appObjectIdY = "o_Pzrfk7A3gl"
    const val appObjectIdZ = "o_anaqRXN5AV"
}
