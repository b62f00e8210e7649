/*
 * Configures a WebView for a web app and connects the page's file inputs to native pickers. The
 * WebChromeClient stores the page's upload callback and accept type, then reqChooseFile asks for
 * camera and storage permission. On acceptance, actionChooseFile shows a camera-or-file sheet and
 * CameraHelper launches an activity with RESULT_CODE_FILE_CHOOSE. onActivityResult, or
 * chooseFileCancel on refusal or cancel, hands the URIs back through whichever callback is set and
 * then nulls it, so each request is answered once. Subclasses override onLoadBegin and
 * onLoadFinish to follow page loading.
 */
package com.ralvarel.money.elsalix.ui.main;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.provider.Settings;
import android.webkit.CookieManager;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import com.bralenia.elsalix.R;
import com.ralvarel.money.elsalix.ui.web.dialog.DlgChooseFile;
import com.ralvarel.money.elsalix.ui.web.dialog.DlgPermission;
import com.ralvarel.money.elsalix.utils.CameraHelper;
import com.ralvarel.money.elsalix.utils.ElsaLixLog;
import com.ralvarel.money.elsalix.utils.perm.IPermHandler;
import com.ralvarel.money.elsalix.utils.perm.PermChecker;

public class BaseActivity extends AppCompatActivity {

  protected String mMediaType = null;
  /**
   * Target URI obtained from CameraHelper before the picker opens; it is the fallback answer
   * whenever a result carries no data URI.
   */
  protected Uri mMediaUri;
  /**
   * Single-URI upload callback set by openFileChooser; when both callbacks are set, results go to
   * the array form first.
   */
  protected ValueCallback<Uri> mValueCallback;
  /**
   * Array callback from onShowFileChooser; the WebView expects onReceiveValue to be called, with
   * null meaning cancel, so every path that answers it also clears it.
   */
  protected ValueCallback<Uri[]> mValueCallbackAboveL;
  /**
   * Request code shared by the camera launch and onActivityResult, which only handles results that
   * carry it.
   */
  protected static final int RESULT_CODE_FILE_CHOOSE = 101 + 926;

  // for file and photo choose

  protected void initWebView(WebView webView) {

    // Locks portrait as part of the setup, so every activity that calls this becomes
    // portrait-only.
    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    WebSettings settings = webView.getSettings();

    CookieManager instance = CookieManager.getInstance();
    // Third-party cookies are allowed per WebView; without this call, cookies from other-origin
    // content embedded in the page are rejected.
    instance.setAcceptThirdPartyCookies(webView, true);

    // 如果访问的页面中有Https，也有Http的，只允许加载Http的图片等被动内容
    settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
    // js
    settings.setJavaScriptEnabled(true);
    settings.setAllowUniversalAccessFromFileURLs(false);
    // file
    settings.setAllowFileAccess(true);
    settings.setAllowFileAccessFromFileURLs(false);
    // storage dom
    settings.setDomStorageEnabled(true);
    settings.setAllowFileAccess(true);
    // database
    settings.setDatabaseEnabled(true);

    // LOAD_NO_CACHE makes every load go to the network instead of using cached copies.
    settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
    settings.setDefaultTextEncodingName("UTF-8");
    settings.setSupportZoom(false);
    // A fixed 100% text zoom stops the system font-size setting from rescaling the page text.
    settings.setTextZoom(100);
    // Appends to the default user agent instead of replacing it, so the page still sees the normal
    // WebView string plus the suffix.
    settings.setUserAgentString(settings.getUserAgentString() + " Mobile/Android");
    settings.setPluginState(WebSettings.PluginState.ON);
    settings.setSaveFormData(true);

    settings.setJavaScriptCanOpenWindowsAutomatically(true);

    settings.setLoadsImagesAutomatically(true);

    // Removing these names ensures page scripts can reach no object registered under them.
    webView.removeJavascriptInterface("searchBoxJavaBridge_");
    webView.removeJavascriptInterface("accessibility");
    webView.removeJavascriptInterface("accessibilityTraversal");
    webView.setWebChromeClient(new WebChromeClient() {

      @Override
      public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        // Receiving a title is used as the start-of-load signal for subclasses.
        onLoadBegin();
      }

      @Override
      public boolean onJsAlert(WebView view, String url, String message,
          JsResult result) {

        ElsaLixLog.log("onJsAlert = " + message);

        // Returning false lets the WebView show its default alert dialog after the message is
        // logged.
        return false;
      }

      @Override
      public void onProgressChanged(WebView view, int newProgress) {

        // Only full progress triggers onLoadFinish; partial updates go only to the superclass.
        if (newProgress == 100) {
          onLoadFinish();
        }

        super.onProgressChanged(view, newProgress);
      }

      @Override
      public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
          FileChooserParams fileChooserParams) {
        ElsaLixLog.log("onShowFileChooser!!!");
        mValueCallbackAboveL = filePathCallback;
        // Only the first accepted type is kept and drives the whole picker flow.
        mMediaType = fileChooserParams.getAcceptTypes()[0];

        if (mMediaType == null || mMediaType.equals("")) {
          mMediaType = "image/*";
          ElsaLixLog.log("set media type!!!");
        }
        reqChooseFile();

        // Returning true tells the WebView that the app will answer filePathCallback itself.
        return true;
      }

      // Same flow as the three-argument form, but without the capture hint.
      public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType) {
        mValueCallback = uploadMsg;

        mMediaType = acceptType;

        if (mMediaType == null || mMediaType.equals("")) {
          mMediaType = "image/*";
          ElsaLixLog.log("set media type!!!");
        }

        reqChooseFile();

      }

      @Override
      public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {

        // The capture argument is ignored; the user chooses between camera and file in
        // DlgChooseFile instead.
        mValueCallback = uploadMsg;

        mMediaType = acceptType;

        if (mMediaType == null || mMediaType.equals("")) {
          mMediaType = "image/*";
          ElsaLixLog.log("set media type!!!");
        }

        reqChooseFile();
      }
    });
  }

  protected void onLoadBegin() {

  }


  protected void onLoadFinish() {

  }

  void reqChooseFile() {
    // The permission request and any dialogs run on the UI thread, whichever thread calls this.
    runOnUiThread(new Runnable() {
      @Override
      public void run() {
        PermChecker.reqPerm(BaseActivity.this, new IPermHandler() {
          @Override
          public void onAccept() {
            actionChooseFile();
          }

          // A refusal still answers the pending callback with a cancel, so the page's upload input
          // is not left waiting.
          @Override
          public void onRefuse() {
            ElsaLixLog.log("onRefuse");
            chooseFileCancel(true);
          }

          @Override
          public void onNeverAsk() {
            ElsaLixLog.log("onNeverAsk");
            chooseFileCancel(true);
            // After cancelling, the settings dialog lets the user grant the permissions by hand.
            showPermSettingDlg();
          }
        }, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
      }
    });
  }

  /**
   * True while the sheet is open and no source has been picked; the cancel handler answers the
   * callback only in that state.
   */
  private boolean fileSelected = true;

  void actionChooseFile() {


    fileSelected = true;

    ElsaLixLog.log("mediaType = " + mMediaType);
    // A fresh target URI is created for each request; when none can be created, the method stops
    // before the sheet is shown.
    mMediaUri = CameraHelper.getMediaStoreUri(this, mMediaType);
    if (mMediaUri == null) {
      ElsaLixLog.log("mMediaUri = null");
      return;
    }

    // The first action is the camera row and the second the file row; they differ only in the last
    // flag passed to useCameraForResult.
    new DlgChooseFile(this, () -> {
      fileSelected = false;
      CameraHelper.useCameraForResult(BaseActivity.this, mMediaType, mMediaUri,
          RESULT_CODE_FILE_CHOOSE, false);
    }, () -> {
      fileSelected = false;
      CameraHelper.useCameraForResult(BaseActivity.this, mMediaType, mMediaUri,
          RESULT_CODE_FILE_CHOOSE, true);
    }, () -> {
      if (fileSelected) {
        chooseFileCancel(false);
      }
    });
  }

  /**
   * With refreshUri true, a new target URI is fetched first, and a null one ends the method before
   * any callback is touched. The array callback is cancelled through onActivityResultAboveL with
   * RESULT_CANCELED, which delivers null; the legacy callback gets null directly.
   */
  private void chooseFileCancel(boolean refreshUri) {
    if (refreshUri) {
      mMediaUri = CameraHelper.getMediaStoreUri(this, mMediaType);
      if (mMediaUri == null) {
        ElsaLixLog.log("mMediaUri = null");
        return;
      }
    }

    if (mValueCallback != null || mValueCallbackAboveL != null) {

      if (mValueCallbackAboveL != null) {
        onActivityResultAboveL(RESULT_CODE_FILE_CHOOSE, Activity.RESULT_CANCELED, null);
      } else if (mValueCallback != null) {
        mValueCallback.onReceiveValue(null);
        mValueCallback = null;
      }
    }
  }

  private void showPermSettingDlg() {

    DlgPermission.Builder builder
        = new DlgPermission.Builder(BaseActivity.this);

    builder.setTitle(getString(R.string.perm_title));
    builder.setMessage(getString(R.string.perms_must));
    builder.setActivity(this);

    // Confirm opens this app's system details page, where the permissions can be switched on.
    builder.setConfirm((dialog, which) -> {
      dialog.dismiss();

      Intent intent = new Intent();
      intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
      intent.setData(Uri.parse("package:" + getPackageName()));

      this.startActivityForResult(intent, 1012);
    });
    builder.setDisagree((dialog, which) -> {
      dialog.dismiss();
    });

    DlgPermission gender = builder.create();
    // Not cancelable, so only the two buttons close it.
    gender.setCancelable(false);
    gender.show();
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
    super.onActivityResult(requestCode, resultCode, intent);

    ElsaLixLog.log("onActivityResult requestCode = " + requestCode);
    ElsaLixLog.log("onActivityResult resultCode = " + resultCode);

    if (requestCode == RESULT_CODE_FILE_CHOOSE) {
      try {
        // A result that arrives with no pending callback, for example after a cancel already
        // answered it, is ignored.
        if (mValueCallback == null && mValueCallbackAboveL == null) {
          return;
        }

        Uri value = null;

        // A data URI counts only when the result is RESULT_OK.
        if (intent != null && resultCode == RESULT_OK) {
          value = intent.getData();
        }

        if (mValueCallbackAboveL != null) {

          onActivityResultAboveL(requestCode, resultCode, intent);
        } else if (mValueCallback != null) {

          // With no data URI, the legacy path delivers mMediaUri instead; if mMediaUri is also
          // null, the callback stays set.
          if (value == null) {
            if (mMediaUri != null) {
              mValueCallback.onReceiveValue(mMediaUri);
              mValueCallback = null;
            }
          } else {
            mValueCallback.onReceiveValue(value);
            mValueCallback = null;
          }

        }
      } catch (Exception e) {
        // Any failure while delivering is only printed as a stack trace.
        e.printStackTrace();
      }
    }
  }

  private void onActivityResultAboveL(int requestCode, int resultCode, Intent intent) {
    ElsaLixLog.log("onActivityResultAboveL");
    // Guards direct calls from chooseFileCancel as well as calls from onActivityResult.
    if (requestCode != RESULT_CODE_FILE_CHOOSE || mValueCallbackAboveL == null) {
      return;
    }

    final String dataString;
    final ClipData clipData;
    final Uri[] uriList;

    Uri[] results = null;
    // Only RESULT_OK produces URIs; any other code leaves results null, which the page reads as a
    // cancel.
    if (resultCode == Activity.RESULT_OK) {
      // With no intent, the answer is the prepared mMediaUri.
      if (intent == null) {
        uriList = new Uri[1];
        uriList[0] = mMediaUri;

        results = uriList;
      } else {
        dataString = intent.getDataString();
        clipData = intent.getClipData();
        // A multi-selection arrives as ClipData, one URI per item.
        if (clipData != null) {
          results = new Uri[clipData.getItemCount()];
          for (int i = 0; i < clipData.getItemCount(); i++) {
            ClipData.Item item = clipData.getItemAt(i);
            results[i] = item.getUri();
          }
        }
        // A data string overrides the clip list: with three clip items and a data string, the page
        // gets a one-element array.
        if (dataString != null) {
          uriList = new Uri[1];
          uriList[0] = Uri.parse(dataString);
          results = uriList;
        }
      }
    }

    // RESULT_OK with an intent that has neither data nor clips also falls back to mMediaUri.
    if (results == null && resultCode == Activity.RESULT_OK) {
      results = new Uri[1];
      results[0] = mMediaUri;
    }

    mValueCallbackAboveL.onReceiveValue(results);
    // Cleared after answering, so a later result or cancel cannot deliver to it a second time.
    mValueCallbackAboveL = null;
  }
}
