/*
 * PermissionX performs the request and calls back once with the outcome, which is sorted into
 * exactly one handler call.
 */
package com.ralvarel.money.elsalix.utils.perm;

import android.app.Activity;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentActivity;

import com.permissionx.guolindev.PermissionX;

/**
 * Requests runtime permissions and reports the outcome to an IPermHandler.
 */
public final class PermChecker {
  private PermChecker() {}

  public static void reqPerm(Activity activity, IPermHandler handler, String... permissions) {
    // The activity must be a FragmentActivity, or this cast throws.
    PermissionX.init((FragmentActivity) activity)
        .permissions(permissions)
        .request((allGranted, grantedList, deniedList) -> {
          if (allGranted) {
            handler.onAccept();
            return;
          }
          for (String p : deniedList) {
            // After a denial, a false rationale means "don't ask again"; one such permission turns
            // the whole result into onNeverAsk.
            if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, p)) {
              handler.onNeverAsk();
              return;
            }
          }
          handler.onRefuse();
        });
  }
}
