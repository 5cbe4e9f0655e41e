/*
 * Captures HttpResult<MagicCoursesData> at runtime so Gson can deserialize course responses
 * despite generic type erasure.
 */
package com.fenvetia.bedrock.magic.repository

import com.google.gson.reflect.TypeToken
import com.fenvetia.bedrock.base.model.HttpResult
import com.fenvetia.bedrock.magic.model.MagicCoursesData

class CoursesTypeToken : TypeToken<HttpResult<MagicCoursesData>>()
