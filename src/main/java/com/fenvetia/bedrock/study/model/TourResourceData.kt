/*
 * Holds rows as Gson LinkedTreeMap string-to-string maps; data stays null unless set.
 */
package com.fenvetia.bedrock.study.model

import com.google.gson.internal.LinkedTreeMap
import com.fenvetia.bedrock.base.model.BaseData

import java.util.ArrayList

 class TourResourceData(var data: ArrayList<LinkedTreeMap<String, String>>? = null) : BaseData()
