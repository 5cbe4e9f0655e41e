package com.fenvetia.bedrock.magic.viewmodel

/**
 * A singleton usable wherever a no-argument click callback is required.
 */
object OnLoginClickAction : () -> Unit {
    // Intentionally does nothing
    override fun invoke() {
    }
}
