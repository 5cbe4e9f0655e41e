package com.fenvetia.bedrock.base.widget

/**
 * 列表底部等处的加载视图，即全局通用的 CommonLoadingView
 */
typealias LoadingView = CommonLoadingView
