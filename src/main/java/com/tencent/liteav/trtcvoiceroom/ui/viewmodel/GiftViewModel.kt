/*
 * Loads gift-panel data for a voice room from VoiceRoomRepository. Each fetch method launches a
 * coroutine through launchOnUI, calls one repository request and hands it to fetchData, whose
 * callback stores the result in that method's own LiveData for observers. No failure callback is
 * passed, so on error none of the LiveData change.
 */
package com.tencent.liteav.trtcvoiceroom.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.elsalix.base_lib.base.mvvm.BaseViewModel
import com.tencent.liteav.trtcvoiceroom.resp.GiftResp
import com.tencent.liteav.trtcvoiceroom.resp.GiftTypeResp
import com.tencent.liteav.trtcvoiceroom.resp.UserMoney
import com.tencent.liteav.trtcvoiceroom.ui.repository.VoiceRoomRepository

class GiftViewModel : BaseViewModel() {

    /**
     * Lazy, so the repository is built on first use and then shared by all three fetch methods.
     */
    val repository by lazy { VoiceRoomRepository() }

    var giftResp: MutableLiveData<GiftResp> = MutableLiveData()

    var giftType: MutableLiveData<MutableList<GiftTypeResp>> = MutableLiveData()

    var userMoney: MutableLiveData<UserMoney> = MutableLiveData()
    var mineResp: MutableLiveData<UserMoney> = MutableLiveData()

    fun fetchGiftType() {
        launchOnUI {
            repository.getGiftType()
                .fetchData(
                    {
                        // Copies the list into a mutable one; a null result posts null.
                        giftType.value = it?.toMutableList()
                    }
                )
        }
    }

    fun getMoney() {
        launchOnUI {
            repository.getUserMoney()
                .fetchData(
                    {
                        userMoney.value = it
                    }
                )
        }
    }

    fun getMine() {
        launchOnUI {
            repository.getMine()
                .fetchData({
                    // mineResp has the same UserMoney type as userMoney but is filled from the
                    // getMine request.
                    mineResp.value = it
                })

        }
    }
}
