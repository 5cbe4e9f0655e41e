/*
 * Keeps HttpResult<ArrayList<MagicLessonData>> available at runtime so Gson can parse lesson lists
 * despite type erasure.
 */
package com.fenvetia.bedrock.magic.repository

import com.google.gson.reflect.TypeToken
import com.fenvetia.bedrock.base.model.HttpResult
import com.fenvetia.bedrock.magic.model.MagicLessonData
import java.util.ArrayList

class LessonListTypeToken : TypeToken<HttpResult<ArrayList<MagicLessonData>>>()
