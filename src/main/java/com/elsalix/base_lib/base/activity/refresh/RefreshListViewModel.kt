/*
 * Drives a paged list: loadData publishes a loading state, asks the subclass's loadByPage for one
 * page, then publishes either the list with SUCCESS or a terminal state. A refresh or page 1
 * counts as the first page, so an empty result or a failure there gives EMPTY or ERROR, while on
 * later pages it gives LOAD_NO_MORE or LOAD_MORE_ERROR.
 */
package com.elsalix.base_lib.base.activity.refresh

import androidx.lifecycle.MutableLiveData
import com.elsalix.base_lib.base.mvvm.BaseViewModel
import com.elsalix.base_lib.util.L

/**
 *  列表页面的ViewModel
 */
abstract class RefreshListViewModel<T> : BaseViewModel() {

    //列表liveData
    val dataList = MutableLiveData<List<T>>()

    //列表加载状态存储
    val loadStatus = MutableLiveData<LoadState>()


    /**
     * isRefresh takes precedence over page, so loadData(1, true) reports REFRESHING, not
     * FIRST_LOADING.
     */
    fun loadData(page: Int, isRefresh: Boolean = false) {
        launchOnUI {
            //修改属性值时，如果是主线程用setValue,如果是子线程使用 postValue
            if (isRefresh) {//如果是下啦刷新，设置刷新中状态
                loadStatus.value = LoadState.REFRESHING
            } else if (page == 1) {//如果是第一页，设置初始化加载状态
                loadStatus.value = LoadState.FIRST_LOADING
            } else {
                loadStatus.value = LoadState.LOADING_MORE
            }
            try {
                //获取数据时，抽象交给子类实现
                val list = loadByPage(page)
                if (!list.isNullOrEmpty()) {
                    //请求成功,成功状态
                    loadStatus.value = LoadState.SUCCESS
                    // dataList changes only on a non-empty page, so an empty or failed load leaves
                    // the previous list in place.
                    dataList.value = list!!
                    return@launchOnUI
                }
                if (isRefresh || page == 1) {
                    //空数据
                    loadStatus.value = LoadState.EMPTY
                    return@launchOnUI
                }
                loadStatus.value = LoadState.LOAD_NO_MORE
            } catch (throwable: Exception) {
                //错误日志信息
                throwable.printStackTrace()
                L.e("列表页数据网络请求错误：${throwable.localizedMessage}")
                if (isRefresh || page == 1) {
                    //下啦刷新时的异常
                    loadStatus.value = LoadState.ERROR
                    return@launchOnUI
                }
                loadStatus.value = LoadState.LOAD_MORE_ERROR
            }

        }
    }

    abstract suspend fun loadByPage(page: Int): List<T>?

}
