/*
 * A view model holding an observable, nullable list of live items that observers read and callers
 * set.
 */
package com.ralvarel.money.elsalix.ui.live.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.ralvarel.money.elsalix.ui.live.resp.LiveItemResp

class WheatListViewModel : ViewModel() {
    val wheatListData = MutableLiveData<List<LiveItemResp>?>()
}
