package com.ralvarel.money.elsalix.ui.mine

import android.view.View
import android.widget.EditText
import com.bralenia.elsalix.R
import com.bralenia.elsalix.startNext
import com.bralenia.elsalix.waitUntil
import com.bralenia.elsalix.tap
import com.ralvarel.money.elsalix.ui.main.api
import com.ralvarel.money.elsalix.ui.main.dialog
import com.ralvarel.money.elsalix.ui.main.login
import com.ralvarel.money.elsalix.ui.main.openMine
import com.ralvarel.money.elsalix.ui.mine.dialog.EditContentDialog
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import org.robolectric.Shadows.shadowOf
import androidx.recyclerview.widget.RecyclerView
import com.ralvarel.money.elsalix.ui.main.find

@RunWith(RobolectricTestRunner::class)
class EditUserInfoTest {
    /** J42: the nickname box keeps at most 20 characters, save stores it on the server; "administrator" is refused. */
    @Test
    fun j42NicknameEditedAndChecked() {
        val me = login("tm-edit-1")
        val (_, f) = openMine()
        tap(f.mBinding.ivEdit)
        val e = startNext() as EditUserInfoActivity
        fun rename(name: String) {
            e.mBinding.tvNombre.performClick()
            waitUntil { e.dialog(EditContentDialog::class.java)?.view != null }
            val v = e.dialog(EditContentDialog::class.java)!!.requireView()
            v.findViewById<EditText>(R.id.et_content).setText(name)
            v.findViewById<View>(R.id.btn_submit).performClick()
            waitUntil { e.dialog(EditContentDialog::class.java) == null }
            e.mBinding.btnGuardarAjustes.performClick()
        }
        fun serverName() = api("api/user/readUserDetail", me.currentToken).asJsonObject["nickName"].asString
        rename("the administrator")
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS)
        assertEquals(me.nickName, serverName())
        fun texts(v: View?): List<String> = when (v) {
            is android.widget.TextView -> listOf(v.text.toString())
            is android.view.ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
            else -> emptyList()
        }
        val toast = org.robolectric.shadows.ShadowToast.getLatestToast()
        assertEquals(true, toast != null && ("用户名不能为administrator" in texts(toast.view) ||
            org.robolectric.shadows.ShadowToast.getTextOfLatestToast() == "用户名不能为administrator"))
        rename("Abcdefghij0123456789XYZ")
        waitUntil { serverName() == "Abcdefghij0123456789" }
        waitUntil { e.isFinishing }
    }

    /** J42a: labels picked in LabelsActivity (at most 15: the 16th is refused, "15/15" shows) come back to the
     *  profile and are saved on the server. */
    @Test
    fun j42aLabelsAtMost15() {
        val me = login("tm-labels-1")
        val (_, f) = openMine()
        tap(f.mBinding.ivEdit)
        val e = startNext() as EditUserInfoActivity
        e.mBinding.tvConfiguracionEtiqueta.performClick()
        val l = startNext() as LabelsActivity
        fun chips() = l.mBinding.ryLabel.find(RecyclerView::class.java).drop(1).flatMap { it.find(android.widget.TextView::class.java) }
        waitUntil { chips().size == 16 }
        chips().forEach { it.performClick() }
        assertEquals(true, l.mBinding.tvTag.text.endsWith("(15/15 )"))
        l.mBinding.btnAdd.performClick()
        shadowOf(e).receiveResult(l.intent, shadowOf(l).resultCode, shadowOf(l).resultIntent)
        e.mBinding.btnGuardarAjustes.performClick()
        waitUntil { api("api/user/readUserDetail", me.currentToken).asJsonObject["labelDetails"].asJsonArray.size() == 15 }
    }
}
