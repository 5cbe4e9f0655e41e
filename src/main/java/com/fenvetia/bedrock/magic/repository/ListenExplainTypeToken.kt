/*
 * Captures HttpResult<MagicListenExplainData>, the type explainSelectedContent returns, so Gson
 * can deserialize it at runtime.
 */
package com.fenvetia.bedrock.magic.repository

import com.google.gson.reflect.TypeToken
import com.fenvetia.bedrock.base.model.HttpResult
import com.fenvetia.bedrock.magic.model.MagicListenExplainData

class ListenExplainTypeToken : TypeToken<HttpResult<MagicListenExplainData>>()
