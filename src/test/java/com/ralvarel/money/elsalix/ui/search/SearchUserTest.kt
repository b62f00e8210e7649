package com.ralvarel.money.elsalix.ui.search

import android.view.View
import android.widget.EditText
import com.bralenia.elsalix.R
import com.bralenia.elsalix.visibleTexts
import com.bralenia.elsalix.waitUntil
import com.elsalix.base_lib.storage.MMKVUtils
import com.ralvarel.money.elsalix.ui.main.api
import com.ralvarel.money.elsalix.ui.main.login
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SearchUserTest {
    /** J16: typing a nickname lists the match; its action button follows it on the server and keeps the word in history. */
    @Test
    fun j16SearchFollowAndHistory() {
        val other = login("tm-search-b", store = false)
        api("api/user/edit", other.currentToken, "nickName", "Zorbatmq")
        val me = login("tm-search-a")
        val a = Robolectric.buildActivity(SearchUserActivity::class.java).setup().get()
        val box = a.findViewById<EditText>(R.id.edit_search)
        box.setText("zorbatmq")
        waitUntil { visibleTexts(a.window.decorView).contains("Zorbatmq") }
        a.findViewById<View>(R.id.tv_action).performClick()
        waitUntil { api("api/fans/getMyFollowAndFansNum", me.currentToken).asJsonObject["followNum"].asInt == 1 }
        box.setText("")
        waitUntil { visibleTexts(a.window.decorView).contains("zorbatmq") }
        assertEquals(View.VISIBLE, a.findViewById<View>(R.id.fl_other).visibility)
    }
}
