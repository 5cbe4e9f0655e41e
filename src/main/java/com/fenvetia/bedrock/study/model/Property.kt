/*
 * Serializable holder for one property's id, name and count.
 */
package com.fenvetia.bedrock.study.model

import java.io.Serializable

class Property: Serializable{
    var propertyId:String? = null
    var propertyName:String? = null
    var propertyCount:Int? = null
}
