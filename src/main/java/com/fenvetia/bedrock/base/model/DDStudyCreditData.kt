/*
 * Pairs a credit type string with its count, compared by value.
 */
package com.fenvetia.bedrock.base.model

data class DDStudyCreditData(
    var type: String,
    var count: Int
): BaseData()
