// Stand-in for Luban (top.zibin.luban), the image compressor; not served by the registry.
// Images larger than ignoreBy (KB) are downsampled and re-encoded as JPEG into the target dir;
// smaller ones are passed on unchanged. Work runs off the main thread, callbacks on it.
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class Luban {
  private final Context context;
  private final List<String> paths = new ArrayList<>();
  private int ignoreKb = 100;
  private String targetDir;
  private OnCompressListener listener;

  private Luban(Context context) {
    this.context = context;
  }

  public static Luban with(Context context) {
    return new Luban(context);
  }

  public Luban load(List<String> list) {
    paths.addAll(list);
    return this;
  }

  public Luban ignoreBy(int kb) {
    ignoreKb = kb;
    return this;
  }

  public Luban setTargetDir(String dir) {
    targetDir = dir;
    return this;
  }

  public Luban setCompressListener(OnCompressListener l) {
    listener = l;
    return this;
  }

  public void launch() {
    Handler main = new Handler(Looper.getMainLooper());
    for (String path : paths) {
      if (listener != null) main.post(listener::onStart);
      new Thread(() -> {
        try {
          File out = compress(new File(path));
          if (listener != null) main.post(() -> listener.onSuccess(out));
        } catch (IOException | RuntimeException e) {
          if (listener != null) main.post(() -> listener.onError(e));
        }
      }).start();
    }
  }

  private File compress(File src) throws IOException {
    if (src.length() <= ignoreKb * 1024L) return src;
    BitmapFactory.Options opts = new BitmapFactory.Options();
    opts.inJustDecodeBounds = true;
    BitmapFactory.decodeFile(src.getPath(), opts);
    // halve the longer side until it is at most 1280 px
    int sample = 1;
    while (Math.max(opts.outWidth, opts.outHeight) / sample > 1280) sample *= 2;
    opts.inJustDecodeBounds = false;
    opts.inSampleSize = sample;
    Bitmap bitmap = BitmapFactory.decodeFile(src.getPath(), opts);
    if (bitmap == null) throw new IOException("cannot decode " + src);
    File dir = targetDir != null ? new File(targetDir) : context.getCacheDir();
    if (!dir.exists() && !dir.mkdirs()) throw new IOException("cannot create " + dir);
    File out = new File(dir, System.currentTimeMillis() + "_" + (int) (Math.random() * 1000) + ".jpg");
    try (OutputStream os = new FileOutputStream(out)) {
      bitmap.compress(Bitmap.CompressFormat.JPEG, 60, os);
    } finally {
      bitmap.recycle();
    }
    return out;
  }
}
