/*
 * Creates a notification channel on Android 8.0 and later. Method a(Context) returns early below
 * API 26; otherwise it hands a Runnable to f_2.a. The Runnable consults e_2.c().a(), builds the
 * channel with a localized name, and passes the outcome to e_2.c().a(bool).
 */
package com.heytap.mcssdk.b;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.heytap.mcssdk.utils.e_2;
import com.heytap.mcssdk.utils.f_2;
import com.tencent.timpush.R;

public class a_2
{
  public static final String a = "Heytap PUSH";
  private static final int c = 3;
  private static final String b = "System Default Channel";
  
  private boolean a(Context paramContext, String paramString1, String paramString2, int paramInt)
  {
    if (paramContext == null) {
      return false;
    }
    NotificationManager localNotificationManager = (NotificationManager)paramContext.getSystemService("notification");
    if (localNotificationManager == null) {
      return false;
    }
    localNotificationManager.createNotificationChannel(new NotificationChannel(paramString1, paramString2, paramInt));
    return true;
  }
  
  public void a(final Context paramContext)
  {
    // NotificationChannel and createNotificationChannel exist only from API 26, so older devices
    // skip all work.
    if (Build.VERSION.SDK_INT < 26) {
      return;
    }
    f_2.a(new Runnable()
    {
      public void run()
      {
        // skip when the stored flag says the default channel was already created
        if (e_2.c().a()) {
          return;
        }
        Object localObject = paramContext.getString(R.string.system_default_channel);
        // A missing or empty translation falls back to the fixed English name.
        if (TextUtils.isEmpty((CharSequence)localObject)) {
          localObject = "System Default Channel";
        }
        // Importance 3 equals NotificationManager.IMPORTANCE_DEFAULT. The result is false when no
        // NotificationManager is returned.
        boolean bool = a_2.this.a(paramContext, "Heytap PUSH", (String)localObject, 3);
        e_2.c().a(bool);
      }
    });
  }
}
