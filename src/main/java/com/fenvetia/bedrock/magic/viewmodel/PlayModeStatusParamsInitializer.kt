/*
 * Each call builds a new mutable list holding 0, 1 and 2.
 */
package com.fenvetia.bedrock.magic.viewmodel

val PlayModeStatusParamsInitializer:() -> ArrayList<Int> = {
    arrayListOf(
        0,
        1,
        2,
    )
}
