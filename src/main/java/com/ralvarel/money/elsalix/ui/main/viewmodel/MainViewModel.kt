/*
 * Loads main-screen data from MainRepository and publishes each result through its own LiveData
 * for observers. Each load method starts a coroutine with launchOnUI, awaits one repository call,
 * and assigns the payload in fetchData's callback. No method reads another's result, so they can
 * be called in any order.
 */
package com.ralvarel.money.elsalix.ui.main.viewmodel

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.AppUtils
import com.elsalix.base_lib.base.mvvm.BaseViewModel
import com.elsalix.base_lib.common.AnimationResp
import com.ralvarel.money.elsalix.ui.main.dialog.UpdateReq
import com.ralvarel.money.elsalix.ui.main.dialog.UpdateResp
import com.ralvarel.money.elsalix.ui.main.repository.MainRepository
import com.tencent.liteav.trtcvoiceroom.resp.GiftDetail
import com.tencent.liteav.trtcvoiceroom.resp.HotGiftResp

class MainViewModel : BaseViewModel() {

    /**
     * Built on first access and then reused by every call on this view model instance.
     */
    val repository: MainRepository by lazy { MainRepository() }

    var appVersion = MutableLiveData<UpdateResp>()

    //是否认证
    var isAuthon = MutableLiveData<Boolean>()

    //腾讯直播key
    var license = MutableLiveData<String>()

    //腾讯聊天服务
    var userSig = MutableLiveData<String>()


    //动画数据
    var animationData = MutableLiveData<List<AnimationResp>>()

    //热门礼物和推荐礼物
    val hotGiftResp = MutableLiveData<HotGiftResp>()
    //全部礼物和推荐礼物
    val saveHotGiftResp = MutableLiveData<List<GiftDetail>>()

    /*** 检测是否有版本更新 */
    fun loadAppVersion() {
        launchOnUI {
            // Sends the installed version name together with the fixed value 1; the update
            // decision comes back in the response.
            val resp = repository.getAppVersion(UpdateReq(AppUtils.getAppVersionName(), 1))
            resp.fetchData {
                // The LiveData is only assigned when fetchData runs this callback, so observers
                // may see no new value.
                appVersion.value = it
            }
        }
    }

    //是否认证
    fun getAuthon() {
        launchOnUI {
            val resp = repository.orAuthentication()
            resp.fetchData {
                isAuthon.value = it
            }
        }
    }

    //设置认证
    fun setAuthentication() {
        launchOnUI {
            val resp = repository.setAuthentication()
            // The callback is empty, so the result is dropped and no LiveData reports that
            // authentication was set.
            resp.fetchData {
            }
        }
    }


    //腾讯直播key
    fun loadLicense() {
        launchOnUI {
            val resp = repository.getLicense()
            resp.fetchData {
                license.value = it

            }
        }
    }


    //腾讯聊天服务
    fun loadUserSig(){
        launchOnUI {
            val resp = repository.getUserSig()
            resp.fetchData {
                userSig.value = it
            }
        }
    }


    //动画数据
    fun geAnimationData(){
        launchOnUI {
            val resp = repository.giftCacheConfig()
            resp.fetchData {
                animationData.value = it
            }
        }
    }


    //热门礼物
    fun getHotGift() {
        launchOnUI {
            val resp = repository.getHotGift()
            resp.fetchData {
                hotGiftResp.value = it
            }
        }
    }

    //全部礼物
    fun saveHotGift(){
        launchOnUI {
            val resp = repository.saveHotGift()
            resp.fetchData {
                // This list goes to its own LiveData and leaves hotGiftResp unchanged.
                saveHotGiftResp.value = it
            }
        }
    }
}
