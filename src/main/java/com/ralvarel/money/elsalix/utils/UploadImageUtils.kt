/*
 * Runs one image-upload flow in a fixed order: pick an image, crop it, compress it, then upload
 * it. startUploadImage first requests media permissions that depend on the SDK level, and on a
 * grant it opens the photo picker. A picked URI goes to UCrop, which writes a square crop into
 * filesDir. The host activity must pass UCrop's result to one of the activityForResult overloads,
 * which hand the file to Luban and then post a multipart request through the view model. The view
 * model's imageUrl LiveData is observed from construction, and every value it emits reaches
 * onResult or onFail.
 */
package com.ralvarel.money.elsalix.utils

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils
import com.elsalix.base_lib.util.ColorUtils
import com.elsalix.base_lib.util.ToastUtils
import com.mh.mhui.R
import com.ralvarel.money.elsalix.ui.login.viewmodel.LoginViewModel
import com.permissionx.guolindev.PermissionX
import com.yalantis.ucrop.UCrop
import java.io.File
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

class UploadImageUtils(
    private val activity: FragmentActivity,
    val onResult: (result: String) -> Unit,
    val onFail: (failTip: String) -> Unit
) {

    /**
     * Built directly, so this object owns it. The lazy delegate first runs inside the apply block
     * below, during construction.
     */
    val uploadViewModel by lazy {
        LoginViewModel()
    }

    /**
     * The activity-result registration happens in this initializer, and the Activity Result API
     * allows registration only before the activity reaches STARTED. That means this class must be
     * created early, for example in onCreate. The callback receives null when the user leaves the
     * picker without choosing.
     */
    var pickMedia: ActivityResultLauncher<PickVisualMediaRequest>? = activity.registerForActivityResult(
        ActivityResultContracts.PickVisualMedia()
    ) {
        if (it != null) {
            cropImage(it)
        } else {
            LogUtils.d("PhotoPicker", "No media selected")
        }
    }.apply {
        // The observer follows the activity's lifecycle and fires on every emission, not only the
        // first. A non-empty URL counts as success, and anything else calls onFail with an empty
        // tip.
        uploadViewModel.imageUrl.observe(activity) {
            if (it != "") {
                onResult(it)
            } else {
                onFail("")
            }
        }
    }

    /**
     * The picker opens only after the permission request resolves.
     */
    fun startUploadImage() {
        getPermisson()
    }

    /**
     * Handles only RESULT_OK and UCrop.RESULT_ERROR, so a cancelled crop calls neither callback.
     * On success, the cropped file's path is wrapped in a one-element list and compressed into
     * filesDir.
     */
    fun activityForResult(result: ActivityResult?) {
        val data = result?.data
        if (result?.resultCode == Activity.RESULT_OK) {
            val resultUri = if (data != null) UCrop.getOutput(data) else null
            if (resultUri != null) {
                val path = resultUri.path
                if (path != null) {
                    val list = arrayListOf<String>()
                    list.add(path)
                    lubanImage(list, "${activity.filesDir.absolutePath}")
                }
            }
        } else if (result?.resultCode == UCrop.RESULT_ERROR) {
            val cropError = if (data != null) UCrop.getError(data) else null

            // When no error can be read, the string template turns the null message into the text
            // "null".
            onFail("${cropError?.message}")
        }
    }

    /**
     * Unlike the overload above, this one also requires UCrop.REQUEST_CROP, and it only logs crop
     * errors without calling onFail.
     */
    fun activityForResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
            val resultUri = if (data != null) UCrop.getOutput(data) else null
            if (resultUri != null) {
                val path = resultUri.path
                if (path != null) {
                    val list = arrayListOf<String>()
                    list.add(path)
                    lubanImage(list, "${activity.filesDir.absolutePath}")
                }
            }
            LogUtils.d(resultUri)
        } else if (resultCode == UCrop.RESULT_ERROR) {
            val cropError = if (data != null) UCrop.getError(data) else null
            LogUtils.d(cropError)
        }
    }

    /**
     * On SDK 34 and above, the partial-access permission is included. Exactly SDK 33 asks for
     * image and video media, and anything lower asks for storage read.
     */
    private fun getPermisson() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            val reqArray = mutableListOf(
                Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO,
                Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED
            )
            startPermisson(reqArray)
        } else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.TIRAMISU) {
            val reqArray = mutableListOf(
                Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO
            )
            startPermisson(reqArray)
        } else {
            val reqArray = mutableListOf(
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
            startPermisson(reqArray)
        }
    }

    private fun startPermisson(reqArray: MutableList<String>) {
        PermissionX.init(activity)
            .permissions(reqArray)
            .onExplainRequestReason { scope, deniedList ->
                scope.showRequestReasonDialog(
                    deniedList,
                    "Core fundamental are based on these permissions",
                    "",
                    "Cancel"
                )
            }.onForwardToSettings { scope, deniedList ->
                scope.showForwardToSettingsDialog(
                    deniedList,
                    "You need to allow necessary permissions in Settings manually",
                    "",
                    "Cancel"
                )
            }.request { allGranted, grantedList, deniedList ->
                // Android 14's limited access ("select photos") grants only the user-selected one.
                if (allGranted || Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED in grantedList) {
                    ToastUtils.show("All permissions are granted")
                    // The launch is tied to the activity's lifecycleScope, so the picker is not
                    // opened once the activity is destroyed.
                    activity.lifecycleScope.launch {
                        openGallery()
                    }
                } else {
                    // A denial only shows a toast, and onFail is not called.
                    ToastUtils.show("These permissions are denied: $deniedList")
                }
            }
    }

    /**
     * The destination name is the current millis plus the extension read from the file header. The
     * file is deleted first so that UCrop writes a fresh one. The 16:16 ratio gives a square crop.
     * start(activity) returns the result through the activity with UCrop.REQUEST_CROP.
     */
    private fun cropImage(uri: Uri) {
        activity.contentResolver.takePersistableUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
        val destination = File(
            "${activity.filesDir.absolutePath}/${System.currentTimeMillis()}." + getFileExtensionFromHeader(
                uri
            )
        ).also {
            FileUtils.delete(it)
        }
        LogUtils.d(
            "PhotoPicker",
            "Selected URI: $destination"
        )
        val options = UCrop.Options().apply {
            setStatusBarColor(ColorUtils.getColor(R.color.color_222222))
            setToolbarColor(ColorUtils.getColor(R.color.color_222222))
            setToolbarWidgetColor(ColorUtils.getColor(R.color.color_FFFFFF))
        }
        UCrop.of(
            uri,
            Uri.fromFile(destination)
        )
            .withAspectRatio(16f, 16f)
            .withOptions(options)
            .start(activity)
    }

    internal fun openGallery() {
        pickMedia?.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
    }

    /**
     * Files below the ignoreBy threshold pass through without compression. With the one-element
     * list used here, onSuccess fires once.
     */
    private fun lubanImage(photos: List<String>, scrouceFile: String) {
        Luban.with(activity)
            .load(photos)
            .ignoreBy(1000)
            .setTargetDir(scrouceFile)
            .setCompressListener(object : OnCompressListener {
                override fun onStart() {
                }

                override fun onSuccess(file: File) {
                    // The part type is fixed to image/png, whatever format the file has.
                    val body = MultipartBody.Builder()
                        .addFormDataPart("userId", "${UserInfoUtils.getUser().id}")
                        .addFormDataPart("fileUrl", file.name, file.asRequestBody("image/png".toMediaType()))
                        .build()
                    LogUtils.d(body.parts[0])
                    // No result is returned here; the upload's outcome arrives through the
                    // imageUrl observer.
                    uploadViewModel.uploadImg(body.parts)
                }

                override fun onError(e: Throwable) {
                    LogUtils.d(e.message)
                    // A compression failure reports an empty tip, just like a failed upload.
                    onFail("")
                }
            }).launch()
    }

    /**
     * Reads at most eight leading bytes and checks the prefixes in order, so the first match wins.
     * It returns null when nothing matches.
     */
    private fun getFileExtensionFromHeader(uri: Uri): String? {
        val inputStream = activity.contentResolver.openInputStream(uri)
        val header = ByteArray(8)
        inputStream?.use {
            it.read(header, 0, header.size)
        }
        return when {
            startsWith(header, byteArrayOf()) -> "jpg"
            startsWith(header, byteArrayOf()) -> "png"
            startsWith(header, "GIF".toByteArray()) -> "gif"
            startsWith(header, "".toByteArray()) -> "bmp"
            startsWith(header, byteArrayOf()) -> ""
            else -> null
        }
    }

    // 检查字节数组是否以给定前缀开始
    private fun startsWith(bytes: ByteArray, prefix: ByteArray): Boolean {
        // Compares index by index up to the prefix length, and a prefix longer than the input
        // never matches.
        if (bytes.size < prefix.size) return false
        for (i in prefix.indices) {
            if (bytes[i] != prefix[i]) return false
        }
        return true
    }
}
