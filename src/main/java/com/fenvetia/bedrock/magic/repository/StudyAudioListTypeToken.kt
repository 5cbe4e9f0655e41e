/*
 * Captures HttpResult<ArrayList<MagicStudyAudioData>>, matching getAudioData's return type, so
 * Gson keeps the list element type at runtime.
 */
package com.fenvetia.bedrock.magic.repository

import com.google.gson.reflect.TypeToken
import com.fenvetia.bedrock.base.model.HttpResult
import com.fenvetia.bedrock.magic.model.MagicStudyAudioData
import java.util.ArrayList

class StudyAudioListTypeToken : TypeToken<HttpResult<ArrayList<MagicStudyAudioData>>>()
