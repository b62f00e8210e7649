/*
 * Starts a liveness log upload for a sequence id. On API levels below 26 it hands the work to
 * LService through NLServiceParent. On later levels it runs LivenessLogUploader on a new
 * background thread.
 */
package app.liveness;

import ai.advance.core.NLServiceParent;

import android.content.Context;
import android.os.Build;

class LivenessLogLauncher {

  private LivenessLogLauncher() {
  }

  private void startLogThread(final String sequenceId, final Context context) {
    Thread thread = new Thread() {

      @Override
      public void run() {
        try {
          LivenessLogUploader uploader = new LivenessLogUploader(context);
          // If main throws, the catch below skips clearCache, so the cached eye and mouth data
          // survives a failed run.
          uploader.main(sequenceId);
          uploader.clearCache();
        } catch (Exception ignored) {
        }
        super.run();
      }
    };
    thread.start();
  }

  static void launch(String sequenceId, Context context) {
    new LivenessLogLauncher().dispatchLogUpload(sequenceId, context);
  }

  void dispatchLogUpload(String sequenceId, Context context) {
    // API 26 is the split: older devices use the service path, newer ones use a plain thread.
    if (Build.VERSION.SDK_INT < 26) {
      NLServiceParent.start(context, LService.class, sequenceId);
    } else {
      startLogThread(sequenceId, context);
    }
  }
}
