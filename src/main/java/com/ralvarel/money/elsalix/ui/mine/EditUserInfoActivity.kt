/*
 * Lets the signed-in user edit their profile: avatar, nickname, self-introduction and labels, all
 * collected into one EditUserReq that is sent when Save is tapped. The screen loads the current
 * profile through LoginViewModel and seeds both the views and the request from it. A new avatar
 * moves through several steps: a permission check, the system photo picker, a square crop in
 * UCrop, Luban compression, then a multipart upload whose returned URL goes into the request.
 * Label changes come back from LabelsActivity as an activity result. A successful save also
 * updates the locally cached user before the screen closes.
 */
package com.ralvarel.money.elsalix.ui.mine

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.DebouncingUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils
import com.bralenia.elsalix.R
import com.bralenia.elsalix.databinding.ActivityEditUserinfoBinding
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.elsalix.base_lib.base.activity.BaseMvvmActivity
import com.elsalix.base_lib.image.load.ImageManager
import com.elsalix.base_lib.util.ColorUtils
import com.elsalix.base_lib.util.ToastUtils
import com.ralvarel.money.elsalix.ui.login.req.EditUserReq
import com.ralvarel.money.elsalix.ui.login.resp.UserLabelResp
import com.ralvarel.money.elsalix.ui.login.viewmodel.LoginViewModel
import com.ralvarel.money.elsalix.ui.mine.adapter.LabelsItemAdapter
import com.ralvarel.money.elsalix.ui.mine.dialog.EditContentDialog
import com.ralvarel.money.elsalix.utils.UserInfoUtils
import com.permissionx.guolindev.PermissionX
import com.yalantis.ucrop.UCrop
import java.io.File
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

/**
 * Binds ActivityEditUserinfoBinding to LoginViewModel; the view model's LiveData fields drive
 * every server round trip, and this activity only fills and reads req.
 */
class EditUserInfoActivity : BaseMvvmActivity<ActivityEditUserinfoBinding, LoginViewModel>() {
    /**
     * Stays null until initView registers it, so openGallery does nothing if it is called earlier.
     */
    var pickMedia: ActivityResultLauncher<PickVisualMediaRequest>? = null//您使用单个媒体选择器凭借PickVisualMedia合约从照片选择器中选择单个媒体文件
    /**
     * The single request object shared by every edit path. userInfoResp seeds it; the dialogs, the
     * avatar upload and the label result then overwrite its fields until Save sends it.
     */
    val req = EditUserReq()

    /**
     * Lazy so the same adapter instance is both attached in initView and fed by the observers and
     * the label result.
     */
    val mSelectedAdapter: LabelsItemAdapter by lazy {
        LabelsItemAdapter()
    }

    companion object {

        /**
         * Starts the screen with no extras; all data is fetched in initData.
         */
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, EditUserInfoActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun getLayoutId() = R.layout.activity_edit_userinfo

    /**
     * Sets up the label list, registers the photo picker and wires every click handler.
     * registerForActivityResult must run before the activity is started, which is why it happens
     * here and not on click.
     */
    override fun initView() {
        setTitle(
            getString(R.string.configurar_la_informaci_n_personal)
        )

        // Lays labels out left to right and wraps them onto new rows, so labels of varying width
        // flow like chips.
        val flexboxLayoutManager = FlexboxLayoutManager(this)
        flexboxLayoutManager.flexDirection = FlexDirection.ROW
        flexboxLayoutManager.flexWrap = FlexWrap.WRAP
        flexboxLayoutManager.justifyContent = JustifyContent.FLEX_START
        pickMedia =
            registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri -> // Callback is invoked after the user selects a media item or closes the photo picker.
                if (uri != null) {
                    cropImage(uri)
                } else {
                    LogUtils.d("PhotoPicker", "No media selected")
                }
            }

        mBinding.apply {
            ryLabel.layoutManager = flexboxLayoutManager
            ryLabel.adapter = mSelectedAdapter
            // Tapping the avatar is debounced and only starts the permission check; the gallery
            // opens from startPermisson's callback.
            clAvatar.setOnClickListener {
                if (DebouncingUtils.isValid(it)) {
                    getPermisson()
                }
            }
            btnGuardarAjustes.setOnClickListener {
                if (DebouncingUtils.isValid(it)) {
                    btnGuardarAjustes.setEnable(true)
                }
            }
            // Opens an edit dialog with the current nickname and 20. On confirm, the new value
            // goes into req and the label, and Save is enabled; nothing is sent yet. The dialog
            // only opens once a view model exists.
            tvNombre.setOnClickListener {
                mViewModel?.let {
                    val dialog = EditContentDialog.newInstance(
                        mBinding.tvNombre.text.toString(),
                        20
                    )
                    dialog.setOnContentSuss {
                        req.nickName = it
                        mBinding.tvNombre.text = it
                        mBinding.btnGuardarAjustes.setEnable(true)
                    }
                    dialog.show(supportFragmentManager)
                }
            }
            // Same flow as the nickname, but for the self-introduction, passing 200.
            tvAutopresentacionTexto.setOnClickListener {
                mViewModel?.let {
                    val dialog = EditContentDialog.newInstance(
                        mBinding.tvAutopresentacionTexto.text.toString(),
                        200
                    )
                    dialog.setOnContentSuss {
                        req.personalProfile = it
                        mBinding.tvAutopresentacionTexto.text = it
                        mBinding.btnGuardarAjustes.setEnable(true)
                    }
                    dialog.show(supportFragmentManager)
                }
            }
            // Blocks any nickname containing "administrator" with a toast. Otherwise it shows
            // loading and submits req; the editSuccess observer hides the loading dialog.
            btnGuardarAjustes.setOnClickListener {
                if (mBinding.tvNombre.text.toString().contains("administrator")) {
                    ToastUtils.show("用户名不能为administrator")
                    return@setOnClickListener
                }
                showLoadingDialog()
                mViewModel?.editUserInfo(req)
            }
            // Passes a copy of the labels shown now to LabelsActivity, so that screen cannot
            // change the adapter's list directly.
            tvConfiguracionEtiqueta.setOnClickListener {
                val list = ArrayList(mSelectedAdapter.items)
                startActivitylaunch?.launch(LabelsActivity.start(this@EditUserInfoActivity, list))
            }
        }

    }

    /**
     * The loading dialog shown here is hidden by the userInfoResp observer when the profile
     * arrives, including when it arrives as null.
     */
    override fun initData() {
        showLoadingDialog()
        mViewModel?.getUserInfo()
    }


    override fun initObserver() {

        // Loading is hidden before the null check, so a null profile still clears the spinner but
        // leaves the views and req untouched.
        mViewModel?.userInfoResp?.observe(this) {
            hideLoadingDialog()
            it ?: return@observe
            ImageManager.getInstance().load(it.avatarUrl, mBinding.ivAvatar)
            // Gender 1 and 2 map to their own strings; every other value, including 0 or unset,
            // shows the third option.
            mBinding.tvSeleccioneGenero.text = when (it.gender) {
                1 -> {
                    getString(R.string.var_n)
                }

                2 -> {
                    getString(R.string.femenino)
                }

                else -> {
                    getString(R.string.tercer)
                }
            }

            mBinding.tvNombre.text = it.nickName
            // A null profile keeps whatever text the layout already shows instead of writing null
            // into the view.
            if (it.personalProfile != null) {
                mBinding.tvAutopresentacionTexto.text = it.personalProfile
            }


            req.userId = it.id
            req.nickName = it.nickName
            req.personalProfile = it.personalProfile
            // Label ids arrive as a type that is converted with toInt; labels without an id are
            // skipped. If req.labelIds is null, nothing is recorded.
            it.labelDetails?.forEach {

                it.id?.let {
                    req.labelIds?.add(it.toInt())
                }
            }
            req.avatarUrl = it.avatarurl

            mSelectedAdapter.submitList(it.labelDetails)


        }

        // Receives the uploaded avatar URL. An empty value hides loading but leaves the request,
        // the preview and the Save button unchanged.
        mViewModel?.imageUrl?.observe(this) {
            hideLoadingDialog()
            if (it != "") {
                mBinding.btnGuardarAjustes.setEnable(true)
                req.avatarUrl = it
                ImageManager.getInstance().load(it, mBinding.ivAvatar)
            }
        }

        // Only a true result updates the cache and closes the screen. Each non-null req field
        // overwrites the cached user's field, then the whole user is saved back through
        // UserInfoUtils. A false result leaves the screen open with loading hidden.
        mViewModel?.editSuccess?.observe(this) {
            hideLoadingDialog()
            if (it) {

                val userInfo = UserInfoUtils.getUser()
                req.avatarUrl?.let {
                    userInfo.avatarurl = it
                }
                req.nickName?.let {
                    userInfo.nickName = it
                }
                req.personalProfile?.let {
                    userInfo.personalProfile = it
                }
                UserInfoUtils.updateUser(userInfo)
                finish()
            }

        }

    }

    /**
     * Keeps read access to the picked URI, then has UCrop write a square (16:16) crop into
     * app-private storage. The output file is named with the current time in milliseconds plus the
     * sniffed extension, and any file with that name is deleted first. UCrop returns its result to
     * onActivityResult under UCrop.REQUEST_CROP.
     */
    private fun cropImage(uri: Uri) {
        // 处理选择的照片的 Uri
        contentResolver.takePersistableUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
        val file = File(
            this@EditUserInfoActivity.getFilesDir()
                .getAbsolutePath() + "/" + System.currentTimeMillis() + "." + getFileExtensionFromHeader(
                uri
            )
        )
        FileUtils.delete(file)
        LogUtils.d("PhotoPicker", "Selected URI: $file")

        val options = UCrop.Options()
        options.setStatusBarColor(ColorUtils.getColor(com.mh.mhui.R.color.color_222222))
        options.setToolbarColor(ColorUtils.getColor(com.mh.mhui.R.color.color_222222))
        options.setToolbarWidgetColor(ColorUtils.getColor(com.mh.mhui.R.color.color_FFFFFF))
        UCrop.of(uri, Uri.fromFile(file))
            .withAspectRatio(16f, 16f)
            .withOptions(options)
            .start(this)
    }

    /**
     * Reads up to the first 8 bytes of the picked file and returns the extension of the first
     * prefix that matches, checking the prefixes in the order written, or null if none matches. If
     * the stream cannot be opened, or fewer bytes are read, the rest of the buffer stays zero.
     */
    private fun getFileExtensionFromHeader(uri: Uri): String? {
        val inputStream = contentResolver.openInputStream(uri)
        val buffer = ByteArray(8)  // 读取前8个字节
        inputStream?.use {
            it.read(buffer, 0, 8)
        }
        return when {
            startsWith(buffer, byteArrayOf()) -> "jpg"
            startsWith(buffer, byteArrayOf()) -> "png"
            startsWith(buffer, "GIF".toByteArray()) -> "gif"
            startsWith(buffer, "".toByteArray()) -> "bmp"
            startsWith(buffer, byteArrayOf()) -> ""
            else -> null
        }
    }

    // 辅助方法：检查字节数组是否以某个前缀开始
    private fun startsWith(array: ByteArray, prefix: ByteArray): Boolean {
        // A buffer shorter than the prefix never matches. Otherwise each prefix byte is compared
        // at the same index: with the 8-byte buffer and "GIF", only bytes 0 to 2 are checked.
        if (array.size < prefix.size) return false
        return prefix.indices.all { array[it] == prefix[it] }

    }


    /**
     * Compresses the cropped image into the given folder and uploads the result. The loading
     * dialog opened before this call stays up through compression and upload, and the imageUrl
     * observer or onError closes it.
     */
    private fun lubanImage(photos: MutableList<String>, scrouceFile: String) {
        Luban.with(this)
            .load(photos)  //传人要压缩的图片列表
            .ignoreBy(1000) // 过滤。表示批忽略的图片尺寸kb的（不压缩）。
            .setTargetDir(scrouceFile) // 设置压缩后文件存储位置
            .setCompressListener(object : OnCompressListener {
                override fun onStart() {
                    // 压缩开始前调用

                }

                // The local compressed file is previewed at once, before the server answers. The
                // upload carries the cached user's id as "userId" and the file under "fileUrl".
                override fun onSuccess(file: File) {
                    // 压缩成功后调用，返回压缩后的图片文件

                    ImageManager.getInstance().load(file.absoluteFile, mBinding.ivAvatar)

                    val requestBody = file.asRequestBody("image/png".toMediaType())
                    val multipartBody = MultipartBody.Builder()
                        .addFormDataPart("userId", UserInfoUtils.getUser().id.toString())
                        .addFormDataPart("fileUrl", file.name, requestBody).build()

                    LogUtils.d(multipartBody.parts[0])

                    mViewModel?.uploadImg(multipartBody.parts)
                }

                // A failed compression only logs and hides loading; the avatar and req keep their
                // previous values.
                override fun onError(e: Throwable) {
                    // 当压缩过程出现问题时调用
                    LogUtils.d(e.message)
                    hideLoadingDialog()
                }
            }).launch()
    }

    /**
     * 调用本地相册
     */
    fun openGallery() {
        //此调用会启动系统photo picker

        pickMedia?.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))


    }

    /**
     * The branches are chosen by resultCode first, then by requestCode inside RESULT_OK.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (resultCode) {
            Activity.RESULT_OK -> {
                when (requestCode) {
                    // The cropped file's path is wrapped in a one-item list for Luban, and the
                    // output goes to the same private files folder. A missing output or path shows
                    // no loading and uploads nothing.
                    UCrop.REQUEST_CROP -> {

                        val imageUri = data?.let { UCrop.getOutput(it) }
                        imageUri?.let {
                            it.path?.let {
                                showLoadingDialog()
                                val lists = arrayListOf<String>(it)

                                lubanImage(lists, this@EditUserInfoActivity.getFilesDir().getAbsolutePath())
                            }

                        }
                        LogUtils.d(imageUri)
                    }
                }


            }

            UCrop.RESULT_ERROR -> LogUtils.d(
                data?.let {
                    UCrop.getError(
                        it
                    )
                }
            )

            // Reads the chosen labels from the "list" extra, using the typed overload from Android
            // 13 on and the older overload before that.
            10020 -> {
                val mList: ArrayList<UserLabelResp>? = data?.let {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        it.getParcelableArrayListExtra("list", UserLabelResp::class.java)
                    } else {
                        it.getParcelableArrayListExtra("list")
                    }
                }
                // Rebuilds the ids from scratch, so labels removed in LabelsActivity are dropped.
                // A null list leaves req with no labels.
                req.labelIds?.clear()
                mList?.forEach {
                    it.id?.let {
                        req.labelIds?.add(it.toInt())
                    }
                }
                // Writes the new labels into the cached profile held by the view model, but only
                // when a profile has already loaded.
                if (mViewModel?.userInfoResp?.value?.labelDetails != null) {
                    mViewModel?.userInfoResp?.value?.labelDetails = emptyList()
                }
                if (mViewModel?.userInfoResp?.value != null) {
                    mViewModel?.userInfoResp?.value?.labelDetails = mList
                }
                // Shows the new labels and enables Save; they reach the server only when Save is
                // tapped.
                mSelectedAdapter.submitList(mList)
                mBinding.btnGuardarAjustes.setEnable(true)
            }
        }


    }


    /**
     * 请求权限
     */
    private fun getPermisson() {
        // Android 14 and later also ask for the partial selected-photos permission. Android 13
        // asks for the media-image and media-video permissions. Older versions ask for external
        // storage read access.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            startPermisson(
                mutableListOf(
                    Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.READ_MEDIA_VIDEO,
                    Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED
                )
            )
        } else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.TIRAMISU) {
            startPermisson(
                mutableListOf(
                    Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.READ_MEDIA_VIDEO
                )
            )
        } else {
            startPermisson(mutableListOf(Manifest.permission.READ_EXTERNAL_STORAGE))
        }
    }

    /**
     * PermissionX first shows a rationale for denials it can re-ask, and sends permanent denials
     * to Settings. The gallery opens if everything is granted, or if only the selected-photos
     * permission is granted. Otherwise a toast lists the denied permissions.
     */
    private fun startPermisson(permission: MutableList<String>) {
        PermissionX.init(this)
            .permissions(permission)
            .onExplainRequestReason { scope, deniedList ->
                scope.showRequestReasonDialog(
                    deniedList,
                    getString(R.string.core_fundamental_are_based_on_these_permissions),
                    getString(R.string.ok),
                    getString(R.string.cancel)
                )
            }
            .onForwardToSettings { scope, deniedList ->
                scope.showForwardToSettingsDialog(
                    deniedList,
                    getString(R.string.you_need_to_allow_necessary_permissions_in_settings_manually),
                    getString(R.string.ok),
                    getString(R.string.cancel)
                )
            }
            .request { allGranted, grantedList, deniedList ->
                // Android 14's limited access ("select photos") grants only the user-selected one.
                if (allGranted || Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED in grantedList) {
                    lifecycleScope.launch {
                        openGallery()
                    }
                } else {
                    //未完全开启
                    ToastUtils.show(getString(R.string.these_permissions_are_denied, deniedList))
                }
            }
    }
}
