/*
 * Serializable base with a no-argument constructor that the model classes extend.
 */
package com.fenvetia.bedrock.base.model

import java.io.Serializable

open class BaseData : Serializable {
    constructor() {}
}
