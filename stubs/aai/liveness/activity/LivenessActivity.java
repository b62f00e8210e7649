// Stands in for aai.liveness.activity.LivenessActivity of the ADVANCE.AI liveness SDK (not served). The
// camera screen and its detection are not rebuilt: the screen runs the SDK's device check, which fails
// without the native detector and leaves DEVICE_NOT_SUPPORT in LivenessResult, and closes.
package aai.liveness.activity;

import android.app.Activity;
import android.os.Bundle;

import app.liveness.GuardianLivenessDetectionSDK;

public class LivenessActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GuardianLivenessDetectionSDK.isDeviceSupportLiveness();
        finish();
    }
}
