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
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import org.robolectric.Shadows.shadowOf
import androidx.recyclerview.widget.RecyclerView
import com.ralvarel.money.elsalix.ui.main.find
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.content.pm.PackageManager
import android.provider.MediaStore
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.UCropActivity
import org.robolectric.Robolectric
import org.robolectric.annotation.GraphicsMode
import java.io.File

@RunWith(RobolectricTestRunner::class)
class EditUserInfoTest {
    /** The nickname box keeps at most 20 characters, save stores it on the server; "administrator" is refused. */
    @Test
    fun nicknameEditedAndChecked() {
        val me = login("tm-edit-1")
        val (_, f) = openMine()
        tap(f.mBinding.ivEdit)
        val e = startNext() as EditUserInfoActivity
        fun rename(name: String) {
            tap(e.mBinding.tvNombre)
            waitUntil { e.dialog(EditContentDialog::class.java)?.view != null }
            val v = e.dialog(EditContentDialog::class.java)!!.requireView()
            v.findViewById<EditText>(R.id.et_content).setText(name)
            tap(v.findViewById(R.id.btn_submit))
            waitUntil { e.dialog(EditContentDialog::class.java) == null }
            tap(e.mBinding.btnGuardarAjustes)
        }
        fun serverName() = api("api/user/readUserDetail", me.currentToken).asJsonObject["nickName"].asString
        rename("the administrator")
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS)
        assertEquals(me.nickName, serverName())
        assertFalse(e.isFinishing) // refused: nothing saved, the screen stays
        rename("Abcdefghij0123456789XYZ")
        waitUntil { serverName() == "Abcdefghij0123456789" }
        waitUntil { e.isFinishing }
    }

    /** Labels picked in LabelsActivity (at most 15: the 16th is refused, "15/15" shows, a picked one can still
     *  be dropped) come back to the profile and are saved on the server. */
    @Test
    fun labelsAtMost15() {
        val me = login("tm-labels-1")
        val (_, f) = openMine()
        tap(f.mBinding.ivEdit)
        val e = startNext() as EditUserInfoActivity
        tap(e.mBinding.tvConfiguracionEtiqueta)
        val l = startNext() as LabelsActivity
        fun chips() = l.mBinding.ryLabel.find(RecyclerView::class.java).drop(1).flatMap { it.find(android.widget.TextView::class.java) }
        waitUntil { chips().size == 16 }
        chips().forEach { it.performClick() }
        assertEquals(true, l.mBinding.tvTag.text.endsWith("(15/15 )"))
        chips()[0].performClick() // a full list still lets a label go
        assertEquals(true, l.mBinding.tvTag.text.endsWith("(14/15 )"))
        chips()[0].performClick()
        tap(l.mBinding.btnAdd)
        shadowOf(e).receiveResult(l.intent, shadowOf(l).resultCode, shadowOf(l).resultIntent)
        tap(e.mBinding.btnGuardarAjustes)
        waitUntil { api("api/user/readUserDetail", me.currentToken).asJsonObject["labelDetails"].asJsonArray.size() == 15 }
    }

    /** The avatar is picked from the photos (once the media permissions are granted, or only the selected photos),
     *  cropped square on uCrop's screen, uploaded and saved on the server. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // uCrop maps the crop frame onto the photo with real matrices
    fun avatarPickedCroppedAndSaved() {
        val me = login("tm-avatar-1")
        val (_, f) = openMine()
        tap(f.mBinding.ivEdit)
        val e = startNext() as EditUserInfoActivity
        // Android 14's "select photos" answer (only the user-selected access) opens the picker too; the user backs out
        tap(e.mBinding.clAvatar)
        val ask = shadowOf(e).lastRequestedPermission
        e.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions, IntArray(ask.requestedPermissions.size) {
            if (ask.requestedPermissions[it].endsWith("USER_SELECTED")) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED })
        fun picker(): Intent {
            var i: Intent? = null
            waitUntil { shadowOf(e).nextStartedActivityForResult?.intent?.takeIf { it.action == MediaStore.ACTION_PICK_IMAGES }?.also { i = it } != null }
            return i!!
        }
        shadowOf(e).receiveResult(picker(), Activity.RESULT_CANCELED, null)
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2)) // past the avatar's double-tap guard
        // the user allows the media permissions; only those the manifest declares can be granted
        shadowOf(e.application).grantPermissions(*e.packageManager.getPackageInfo(e.packageName, android.content.pm.PackageManager.GET_PERMISSIONS)
            .requestedPermissions!!.filter { it.contains("MEDIA") }.toTypedArray())
        tap(e.mBinding.clAvatar)
        val picker = picker()
        val photo = File(e.cacheDir, "photo.png")
        photo.outputStream().use { Bitmap.createBitmap(400, 200, Bitmap.Config.ARGB_8888).apply { eraseColor(0xFF3366CC.toInt()) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
        shadowOf(e).receiveResult(picker, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        val cropIntent = shadowOf(e).nextStartedActivityForResult.intent
        val crop = Robolectric.buildActivity(UCropActivity::class.java, cropIntent).setup().get()
        var done: View? = null
        waitUntil { done = crop.findViewById(com.yalantis.ucrop.R.id.menu_crop); done?.isShown == true }
        tap(done!!)
        waitUntil { crop.isFinishing }
        val out = BitmapFactory.decodeFile(UCrop.getOutput(shadowOf(crop).resultIntent)!!.path)
        assertEquals(out.width, out.height)
        shadowOf(e).receiveResult(cropIntent, shadowOf(crop).resultCode, shadowOf(crop).resultIntent)
        // the upload's success enables save: CommonButton's inner view stops catching taps
        waitUntil { !e.mBinding.btnGuardarAjustes.findViewById<View>(R.id.cl_parent).isClickable }
        tap(e.mBinding.btnGuardarAjustes)
        waitUntil { api("api/user/readUserDetail", me.currentToken).asJsonObject["avatarurl"]?.takeIf { !it.isJsonNull }?.asString != me.avatarurl }
    }
}
