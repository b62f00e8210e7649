// Stand-in for the Meihu beauty UI (com.mh.mhui, not served). The beauty engine renders on the GPU with
// native code; here render() hands the input texture back unchanged. The beauty levels set are kept and
// can be read back; filter, effect, haha and sticker only the engine would draw, so they are not kept.
// Sticker lists and files are fetched over HTTP from UrlUtils.getBaseUrl().
package com.mh.mhui.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.blankj.utilcode.util.Utils;
import com.meihu.beautylibrary.manager.MHBeautyManager;
import com.mh.mhui.interfaces.CommonCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class MhDataManager {
    /** The beauty levels, written by the setters and by the callers directly. */
    public static class MeiYanValue {
        public int meiBai, moPi, hongRun, liangDu, daYan, meiMao, yanJu, yanJiao, shouLian, zuiXing,
                shouBi, xiaBa, eTou, changBi, xueLian, kaiYanJiao;
    }

    private static final MhDataManager instance = new MhDataManager();
    private static final OkHttpClient client = new OkHttpClient();
    private static final Handler main = new Handler(Looper.getMainLooper());

    private Context context;
    private final MHBeautyManager beautyManager = new MHBeautyManager();
    private final MeiYanValue meiYanValue = new MeiYanValue();

    public static MhDataManager getInstance() { return instance; }

    public void create(Context context) {
        this.context = context.getApplicationContext();
    }

    /** Returns the texture to show: the input, since nothing is drawn here. */
    public int render(int textureId, int width, int height) { return textureId; }

    /** GL resources are released with the GL context; none are held here. */
    public void release() {
    }

    public void destroy() {
    }

    public Context getContext() { return context != null ? context : Utils.getApp(); }

    public MeiYanValue getMeiYanValue() { return meiYanValue; }

    public MhDataManager useMeiYan() { return this; }

    /** The levels are read from getMeiYanValue() when a frame is rendered; nothing else to push. */
    public void notifyMeiYanChanged() {
    }

    public MHBeautyManager getMhBeautyManager() { return beautyManager; }

    public void setFilter(int filterRes) { }

    public void setTeXiao(int id) { }

    public void setHaHa(int id, boolean mirror) { }

    public void setTieZhi(String name, String key) { }

    public boolean isTieZhiEnable() { return true; }

    public void setMeiBai(int v) { meiYanValue.meiBai = v; }
    public void setMoPi(int v) { meiYanValue.moPi = v; }
    public void setHongRun(int v) { meiYanValue.hongRun = v; }
    public void setLiangDu(int v) { meiYanValue.liangDu = v; }
    public void setDaYan(int v) { meiYanValue.daYan = v; }
    public void setMeiMao(int v) { meiYanValue.meiMao = v; }
    public void setYanJu(int v) { meiYanValue.yanJu = v; }
    public void setYanJiao(int v) { meiYanValue.yanJiao = v; }
    public void setShouLian(int v) { meiYanValue.shouLian = v; }
    public void setZuiXing(int v) { meiYanValue.zuiXing = v; }
    public void setShouBi(int v) { meiYanValue.shouBi = v; }
    public void setXiaBa(int v) { meiYanValue.xiaBa = v; }
    public void setETou(int v) { meiYanValue.eTou = v; }
    public void setChangBi(int v) { meiYanValue.changBi = v; }
    public void setXueLian(int v) { meiYanValue.xueLian = v; }
    public void setKaiYanJiao(int v) { meiYanValue.kaiYanJiao = v; }

    /** Where a downloaded sticker is kept. */
    public static File getTieZhiFile(String name) {
        return new File(new File(getInstance().getContext().getFilesDir(), "tiezhi"), String.valueOf(name));
    }

    /** Fetches a sticker list; the callback gets the body on the main thread, or "" on failure. */
    public static void getTieZhiList(String url, CommonCallback<String> callback) {
        new Thread(() -> {
            String body = "";
            try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
                if (response.isSuccessful() && response.body() != null) body = response.body().string();
            } catch (Exception e) {
                body = "";
            }
            String result = body;
            main.post(() -> callback.callback(result));
        }).start();
    }

    /** Downloads a sticker file; the callback gets true on the main thread once it is stored. */
    public static void downloadTieZhi(String name, String resource, CommonCallback<Boolean> callback) {
        new Thread(() -> {
            boolean ok = false;
            File file = getTieZhiFile(name);
            try (Response response = client.newCall(new Request.Builder().url(resource).build()).execute()) {
                if (response.isSuccessful() && response.body() != null) {
                    file.getParentFile().mkdirs();
                    try (InputStream in = response.body().byteStream(); FileOutputStream out = new FileOutputStream(file)) {
                        byte[] buf = new byte[8192];
                        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
                    }
                    ok = true;
                }
            } catch (Exception e) {
                file.delete();
            }
            boolean result = ok;
            main.post(() -> callback.callback(result));
        }).start();
    }
}
