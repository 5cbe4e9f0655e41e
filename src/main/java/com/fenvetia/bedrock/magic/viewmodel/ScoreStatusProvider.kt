package com.fenvetia.bedrock.magic.viewmodel

import androidx.lifecycle.MutableLiveData

// mScoreStatus 的懒加载初始化，每次调用都创建新的 LiveData
internal val mScoreStatusInitializer: () -> MutableLiveData<String> =
    {
        MutableLiveData(MagicStudyFollowReadFragmentViewModel.scoreStatusNone)
    }
