package com.elsalix.base_lib.base.activity.refresh

//列表页面的请求状态
enum class LoadState {

    /**
     * The first three are set before a request, the rest after it ends.
     */
    FIRST_LOADING, // 初始化加载
    REFRESHING, // 下拉刷新
    SUCCESS, // 网络请求成功状态
    EMPTY, // 列表空视图
    ERROR, // 错误视图
    LOADING_MORE, // 加载更多
    LOAD_NO_MORE, // 加载更多没有数据
    LOAD_MORE_ERROR, //加载更多异常

}
