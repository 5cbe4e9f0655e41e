/*
 * Each call builds a new mutable list of five float values.
 */
package com.fenvetia.bedrock.magic.viewmodel

val PlaySpeedParamsInitializer:() -> ArrayList<Float> = {
    arrayListOf(
        1f,
        1.5f,
        1.75f,
        2f,
        0.75f
    )
}
