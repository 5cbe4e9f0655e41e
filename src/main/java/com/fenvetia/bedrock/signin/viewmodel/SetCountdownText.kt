package com.fenvetia.bedrock.signin.viewmodel

internal fun setCountdownText(viewModel: LoginRegisterFragmentViewModel, timer: Int, i: Int) {
    // Counts down: with timer 60, i 0 gives "60s" and i 59 gives "1s".
    viewModel.verifyCodeButtonText.value = (timer - i).toString() + "s"
}
