/*
 * Covers the union screens reached from Mine. roles builds an operator, an owner linked to it and
 * an anchor linked to the owner, using two api/guild/create calls, then pays the anchor a 100-coin
 * gift so the share and income figures are non-zero. Each test then logs in again as one role by
 * its login name, opens Mine, waits for that role's row to appear and follows the started screens
 * with startNext, checking counts and lists.
 */
package com.ralvarel.money.elsalix.ui.union

import android.view.View
import android.widget.TextView
import com.bralenia.elsalix.Backend
import com.bralenia.elsalix.R
import com.bralenia.elsalix.startNext
import com.bralenia.elsalix.tap
import com.bralenia.elsalix.visibleTexts
import com.bralenia.elsalix.waitUntil
import com.ralvarel.money.elsalix.ui.login.resp.UserInfoResp
import com.ralvarel.money.elsalix.ui.main.api
import com.ralvarel.money.elsalix.ui.main.dialog
import com.ralvarel.money.elsalix.ui.main.find
import com.ralvarel.money.elsalix.ui.main.login
import com.ralvarel.money.elsalix.ui.main.openMine
import com.ralvarel.money.elsalix.ui.union.activity.AnchorListActivity
import com.ralvarel.money.elsalix.ui.union.activity.OperateActivity
import com.ralvarel.money.elsalix.ui.union.activity.UnionDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UnionTest {
    /** An operator, a union owner it invited and an anchor in that union, made through the invite endpoint; the anchor gets a 100-coin gift. */
    private fun roles(k: String): Triple<UserInfoResp, UserInfoResp, UserInfoResp> {
        // All three accounts are made with store = false. Each test then logs in by the same name
        // as the role it needs.
        val (op, owner, anchor) = listOf("op", "own", "anc").map { login("tm-union-$k-$it", store = false) }
        // The two create calls use types "2" and "1": the owner is linked to op, then the anchor
        // to the owner, in that order.
        api("api/guild/create", owner.currentToken, "tarUserId", op.id, "type", "2")
        api("api/guild/create", anchor.currentToken, "tarUserId", owner.id, "type", "1")
        // op pays for the gift below, so the coins are granted to op.
        Backend.server.grantCoins(op.id!!, 100)
        // One unit of gift 3 to the anchor is the income that the union share is taken from.
        api("api/giftDetail/giveGifts", op.currentToken, "giftId", 3, "number", 1, "tarUserId", anchor.id)
        return Triple(op, owner, anchor)
    }

    private fun texts(a: android.app.Activity) = visibleTexts(a.window.decorView)

    /** Mine's union row opens the owner's union with its anchor count; the count opens its anchor list.
     *  The week share (10% of the anchor's 100) is received once, from its row. */
    @Test
    fun unionDetailAndItsAnchors() {
        val (_, owner, anchor) = roles("1")
        // Logging in again by the owner's name makes the owner the app's user.
        login("tm-union-1-own")
        val (_, f) = openMine()
        // The union row is shown only once the user's role has loaded, so the test waits before
        // tapping it.
        waitUntil { f.mBinding.clUnion.isShown }
        tap(f.mBinding.clUnion)
        val u = startNext() as UnionDetailActivity
        waitUntil { u.mBinding.tvAnchorCount.text == "1" }
        assertTrue(texts(u).contains("${owner.nickName}'s guild"))
        u.mBinding.tvAnchorCount.performClick()
        val list = startNext() as AnchorListActivity
        // The list is opened in the union-anchor mode.
        assertEquals(AnchorListActivity.TYPE_UNION_ANCHOR, list.viewType)
        waitUntil { texts(list).contains(anchor.nickName) }
        // 10 is 10% of the anchor's 100.
        assertEquals("10", u.mBinding.tvOperatingShareMonth.text)
        tap(u.mBinding.tvReceive)
        // Waits for the receive dialog, whose text must name the 10 that was received.
        waitUntil { u.dialog(DialogReceive::class.java)?.view?.let { v -> visibleTexts(v).any { "公会分成10钻石" in it } } == true }
        // After receiving, the row's button is GONE, so the share cannot be received twice.
        assertEquals(View.GONE, u.mBinding.tvReceive.visibility)
    }

    /** The operations dashboard shows the operator's counts; its cards list its anchors and its unions. */
    @Test
    fun operateDashboardLists() {
        val (_, owner, anchor) = roles("2")
        login("tm-union-2-op")
        val (_, f) = openMine()
        waitUntil { f.mBinding.clOperations.isShown }
        tap(f.mBinding.clOperations)
        val o = startNext() as OperateActivity
        // Both counts read 1 with a unit suffix: one anchor and one union under this operator.
        waitUntil { o.mBinding.tvAnchorCount.text == "1人" && o.mBinding.tvUnionCount.text == "1人" }
        o.mBinding.clAnchor.performClick()
        val anchors = startNext()
        waitUntil { texts(anchors).contains(anchor.nickName) }
        o.mBinding.clUnion.performClick()
        val unions = startNext()
        waitUntil { texts(unions).contains("${owner.nickName}'s guild") }
        // The unions list has exactly one tv_union_count, and it reads 100.
        assertEquals(listOf("100"), unions.window.decorView.find(TextView::class.java).filter { it.id == R.id.tv_union_count }.map { it.text.toString() })
    }
}
