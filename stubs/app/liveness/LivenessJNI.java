// Stands in for the JNI bridge of the ADVANCE.AI liveness SDK (its native detection library is not
// served). No native library is loaded here: g() answers false, so LivenessCore takes its own
// fallbacks (setLicenseAndCheck refuses every licence) and never reaches the natives declared below;
// calling one would throw UnsatisfiedLinkError, as it does when the library is missing.
package app.liveness;

import android.content.res.AssetManager;

public class LivenessJNI {

    /**
     * Whether the native library is loaded.
     */
    static boolean g() {
        return false;
    }

    /**
     * Whether this device can run the native detector.
     */
    static boolean isSupported() {
        return g();
    }

    /**
     * Drops the native side's cached result; without the library nothing is cached.
     */
    static void O0ooC() {
    }

    static native int q1();
    static native int t();
    static native int q2();
    static native int a();
    static native int b();
    static native int c();
    static native int d();
    static native int e();
    static native int f();
    static native int OoOOOoO();
    static native float[] OOooooO0();
    static native String OoOoO000();
    static native boolean OOooooOOo0oOo();
    static native boolean OOOooOo();
    static native boolean O0o0o0();
    static native boolean OOOooO();
    static native boolean OOOooOo0();
    static native String O0oO();
    static native boolean OOoooOO();
    static native int oO00(byte[] data, int width, int height, int format, byte[] output, int len, boolean mir, int angle);
    static native long Oo0Oo(AssetManager manager);
    static native String oO0ooO(long addr, byte[] data, byte[] bmpData, int width, int height, int len);
    static native String oOo0oOOOO(String leftEyes, String rightEyes, String mouth, boolean success, String deviceToken, String livenessId, String locale);
    static native String O0OO0oOo(String value);
    static native String Oo0o0(String first, String second, String third, String fourth, long firstLong, long secondLong);
    static native String O0o0Oo(byte[] first, byte[] second, byte[] third, byte[] fourth, String list, String auditImages, String extra, String object, String events);
    static native String OoOoOo(String key, boolean mod);
    static native void OoO(long addr);
    static native void OoOOO(String level);
    static native void OoOo0OoO(String first, String second, String third, String fourth, String fifth);
    static native void oOoOoOo00(String market, String marketOption, boolean force);
    static native void Ooooo(boolean verbose);
    static native String OoOoO(String str);
    static native String O0OO0oOo0(String token);
    static native String oOo0oO(String first, String second);
    static native void oOo0Oo(String sequenceId);
    static native void oOOOo0oO(String value);
    static native boolean OoOOOoo();
    static native int OOoooOO0000();
    static native boolean OOOOOOooO();
    static native boolean OOOOOOOooO();
    static native boolean OOoooOO000();
    static native String OoOOOo();
    static native String OoOoOooo();
    static native int OOooooOOo0();
    static native String OoOOOoO00();
    static native String OOooO();
    static native int OOooooO();
}
