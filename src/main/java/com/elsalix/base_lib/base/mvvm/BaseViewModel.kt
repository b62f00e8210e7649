/*
 * Base ViewModel that lets screens drive a loading dialog and a refresh indicator through two
 * LiveData codes, and run coroutines whose failures are caught. launchOnUI runs a block in
 * viewModelScope. On any exception other than cancellation, it calls the optional failure
 * callback, hides loading and finishes refresh. It then hands the exception to ExceptionHandler
 * and logs the resulting code and message.
 */
package com.elsalix.base_lib.base.mvvm

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elsalix.base_lib.exception.ExceptionHandler
import com.elsalix.base_lib.storage.MMKVUtils
import com.elsalix.base_lib.util.L
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * 主要功能：继承ViewModel，支持协程异常捕获
 */
open class BaseViewModel : ViewModel() {

    /**
     * Carries LOADING_* codes; assigning value directly means showLoading and hideLoading must be
     * called on the main thread.
     */
    val loadingDialog = MutableLiveData<Int>()
    /**
     * Only ever set to REFRESH_FINISH here, so observers react to each emission rather than to a
     * change of value.
     */
    val refreshStatus = MutableLiveData<Int>()

    fun finishRefresh() {
        refreshStatus.value = REFRESH_FINISH
    }

    @JvmOverloads
    fun showLoading(isCanCancel: Boolean = true) {
        loadingDialog.value = if (isCanCancel) LOADING_SHOW else LOADING_SHOW_PLUS
    }

    fun hideLoading() {
        loadingDialog.value = LOADING_HIDE
    }

    /** A token-expired code ("100003" none, "100004" out) drops the stored token, so the app asks for a new login. */
    fun checkToken(code: String?) {
        if (code == "100003" || code == "100004") MMKVUtils.getInstance().clear("TOKEN")
    }

    @JvmOverloads
    fun launchOnUI(failedException: (() -> Unit)? = null, block: suspend CoroutineScope.() -> Unit): Job {
        // viewModelScope runs on the main dispatcher, so the catch block can set LiveData values
        // directly, and the job is cancelled when the ViewModel is cleared.
        return viewModelScope.launch {
            try {
                block.invoke(this)
            } catch (e: Exception) {
                e?.let {
                    Log.w(TAG, "launchOnUI: ", e)
                    // Cancellation, such as from clearing the ViewModel or cancelling the returned
                    // Job, is logged but skips the failure callback and the UI reset.
                    if (it is CancellationException) return@let
                    failedException?.invoke()
                    // The reset runs after the caller's callback, so any loading or refresh state
                    // the callback sets is overwritten.
                    hideLoading()
                    finishRefresh()
                    // ExceptionHandler turns the exception into a code and message, used here only
                    // for the debug log.
                    val responseException = ExceptionHandler.handleException(it)
                    L.d("BaseViewModel Exception：${responseException.code}==${responseException.msg}")
                }
            }
        }
    }

    companion object {
        private const val TAG = "BaseViewModel"
        const val REFRESH_FINISH = 1 // 完成刷新
        const val LOADING_SHOW = 1 // 可取消
        const val LOADING_SHOW_PLUS = 2 // 不可取消
        /**
         * REFRESH_FINISH and LOADING_SHOW share the value 1 but travel on different LiveData, so
         * they are never confused.
         */
        const val LOADING_HIDE = 3
    }
}
