/*
 * Exposes union operations to the UI: each public method starts a coroutine through launchOnUI,
 * calls one UnionRepository request and hands the response to fetchDataForResp, whose callback
 * copies the payload's data into a MutableLiveData field. Results reach callers only through these
 * fields, never as return values, so a screen reads each outcome by observing the matching field.
 * The methods share no state beyond the repository and these fields; receive and receiveShare
 * publish to the same field, and bindMember publishes nothing.
 */
package com.ralvarel.money.elsalix.ui.union.viewmodel

import androidx.lifecycle.MutableLiveData
import com.elsalix.base_lib.base.mvvm.BaseViewModel
import com.ralvarel.money.elsalix.ui.union.BindAnchorReq
import com.ralvarel.money.elsalix.ui.union.ConfigResp
import com.ralvarel.money.elsalix.ui.union.CreateUnionReq
import com.ralvarel.money.elsalix.ui.union.OperateConfigResp
import com.ralvarel.money.elsalix.ui.union.UnionCreateResp
import com.ralvarel.money.elsalix.ui.union.UnionDetailResp
import com.ralvarel.money.elsalix.ui.union.UnionRepository
import com.ralvarel.money.elsalix.ui.union.UnionResp
import com.ralvarel.money.elsalix.ui.union.UpdateUnionReq

class UnionViewModel : BaseViewModel() {

    /**
     * Created on first access, then reused by every request in this view model.
     */
    val repository by lazy { UnionRepository() }
    var operateCountResp = MutableLiveData<UnionResp>()

    var operateConfigResp = MutableLiveData<OperateConfigResp>()

    var operateDetailResp = MutableLiveData<UnionResp>()

    /**
     * Written by both receive and receiveShare, so an observer sees whichever finished last and
     * cannot tell the two apart from this field alone.
     */
    var receiveResp = MutableLiveData<String?>()

    var createUnionResp = MutableLiveData<UnionCreateResp>()

    var updateUnionResp = MutableLiveData<String?>()

    var getUnionDetailResp = MutableLiveData<UnionDetailResp?>()

    var getAddAnchorCountResp = MutableLiveData<OperateConfigResp>()

    /**
     * Holds the same ConfigResp type as inviteUrl but is filled only by getConfig.
     */
    var congfigResp = MutableLiveData<ConfigResp?>()

    var onLineResp = MutableLiveData<OperateConfigResp>()

    var inviteUrl = MutableLiveData<ConfigResp?>()

    var deleteAnchorResp = MutableLiveData<String?>()


    fun getOperateCount() {
        launchOnUI {
            repository.getOperateCount().fetchDataForResp {
                // When the callback's argument is null the safe call still assigns, so observers
                // get null instead of no update; assigning LiveData.value requires the main
                // thread.
                operateCountResp.value = it?.data
            }
        }
    }

    fun getOperateConfig() {
        launchOnUI {
            repository.getOperateConfig().fetchDataForResp {
                operateConfigResp.value = it?.data
            }
        }
    }

    fun getOperateDetail() {
        launchOnUI {
            repository.getOperateDetail().fetchDataForResp {
                operateDetailResp.value = it?.data
            }
        }
    }

    fun receive() {
        launchOnUI {
            repository.receive().fetchDataForResp {
                receiveResp.value = it?.data
            }
        }
    }

    fun createUnion(createUnionReq: CreateUnionReq) {
        launchOnUI {
            repository.createUnion(createUnionReq).fetchDataForResp {
                createUnionResp.value = it?.data
            }
        }
    }

    fun bindMember(createUnionReq: CreateUnionReq) {
        launchOnUI {
            // The callback body is empty, so the response is dropped and no LiveData field reports
            // the outcome.
            repository.bindMember(createUnionReq).fetchDataForResp {
            }
        }
    }

    fun getUnionDetail() {
        launchOnUI {
            repository.getUnionDetail().fetchDataForResp {
                getUnionDetailResp.value = it?.data
            }
        }
    }


    fun getAddAnchorCount() {
        launchOnUI {
            repository.getAddAnchorCount().fetchDataForResp {
                getAddAnchorCountResp.value = it?.data
            }
        }
    }

    fun receiveShare(guildID: Int) {
        launchOnUI {
            repository.receiveShare(guildID).fetchDataForResp {
                // Reuses receiveResp rather than a field of its own.
                receiveResp.value = it?.data
            }
        }
    }

    fun updateUnion(updateUnionReq: UpdateUnionReq) {
        launchOnUI {
            repository.updateUnion(updateUnionReq).fetchDataForResp {
                updateUnionResp.value = it?.data
            }
        }
    }

    fun getConfig() {
        launchOnUI {
            repository.getConfig().fetchDataForResp {
                congfigResp.value = it?.data
            }
        }
    }

    fun getAnchorOnline(req: Int) {
        launchOnUI {
            repository.getAnchorOnline(req).fetchDataForResp {
                onLineResp.value = it?.data
            }
        }
    }

    fun inviteAnchor() {
        launchOnUI {
            repository.inviteAnchor().fetchDataForResp {
                // inviteUrl receives the whole ConfigResp payload, not a bare URL string.
                inviteUrl.value = it?.data
            }
        }
    }

    fun deleteAnchor(req: BindAnchorReq) {
        launchOnUI {
            repository.deleteAnchor(req).fetchDataForResp {
                // Setting value notifies active observers even when data equals the previous
                // value, so a repeated delete still triggers them.
                deleteAnchorResp.value = it?.data
            }
        }
    }


}
