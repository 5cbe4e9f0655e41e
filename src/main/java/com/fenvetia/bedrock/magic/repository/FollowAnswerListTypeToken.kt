/*
 * Keeps HttpResult<ArrayList<MagicFollowAnswerData>> available at runtime so Gson can parse
 * follow-answer lists despite type erasure.
 */
package com.fenvetia.bedrock.magic.repository

import com.google.gson.reflect.TypeToken
import com.fenvetia.bedrock.base.model.HttpResult
import com.fenvetia.bedrock.magic.model.MagicFollowAnswerData
import java.util.ArrayList

class FollowAnswerListTypeToken : TypeToken<HttpResult<ArrayList<MagicFollowAnswerData>>>()
