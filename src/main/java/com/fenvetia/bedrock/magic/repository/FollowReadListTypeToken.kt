/*
 * Keeps HttpResult<ArrayList<MagicFollowReadData>> available at runtime so Gson can parse
 * follow-read lists despite type erasure.
 */
package com.fenvetia.bedrock.magic.repository

import com.google.gson.reflect.TypeToken
import com.fenvetia.bedrock.base.model.HttpResult
import com.fenvetia.bedrock.magic.model.MagicFollowReadData
import java.util.ArrayList

class FollowReadListTypeToken : TypeToken<HttpResult<ArrayList<MagicFollowReadData>>>()
