package com.fenvetia.bedrock.signin.viewmodel

internal fun setCountdownText(viewModel: LoginRegisterFragmentViewModel, timer: Int, elapsed: Int) {
    // Counts down: with timer 60, elapsed 0 gives "60s" and elapsed 59 gives "1s".
    viewModel.verifyCodeButtonText.value = (timer - elapsed).toString() + "s"
}
