/*
 * Builds the intents behind the WebView file chooser. getMediaStoreUri makes the MediaStore row
 * that the camera writes into, and useCameraForResult opens either a document picker or the camera
 * with that uri. Throughout, the media type prefix decides between video and image.
 */
package com.ralvarel.money.elsalix.utils;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * Camera and file picking for the WebView's file chooser (input type=file).
 */
public final class CameraHelper {
  private CameraHelper() {}

  private static boolean isVideo(String mediaType) {
    return mediaType != null && mediaType.startsWith("video");
  }

  /** A new MediaStore entry for the camera to write into, or null if none could be made. */
  public static Uri getMediaStoreUri(Activity activity, String mediaType) {
    boolean video = isVideo(mediaType);
    ContentValues values = new ContentValues();
    values.put(MediaStore.MediaColumns.DISPLAY_NAME,
        (video ? "VID_" : "IMG_") + System.currentTimeMillis() + (video ? ".mp4" : ".jpg"));
    values.put(MediaStore.MediaColumns.MIME_TYPE, video ? "video/mp4" : "image/jpeg");
    try {
      return activity.getContentResolver().insert(video
          ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
    } catch (RuntimeException e) {
      ElsaLixLog.log("getMediaStoreUri = " + e.getMessage());
      return null;
    }
  }

  /**
   * fromFile true picks an existing file of mediaType; false starts the camera writing to uri.
   * The result comes back to activity with requestCode.
   */
  public static void useCameraForResult(Activity activity, String mediaType, Uri uri, int requestCode,
      boolean fromFile) {
    Intent intent;
    if (fromFile) {
      // This branch does not use uri; the picker returns its own content uri.
      intent = new Intent(Intent.ACTION_GET_CONTENT);
      intent.addCategory(Intent.CATEGORY_OPENABLE);
      intent.setType(mediaType);
    } else {
      intent = new Intent(isVideo(mediaType) ? MediaStore.ACTION_VIDEO_CAPTURE : MediaStore.ACTION_IMAGE_CAPTURE);
      intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
      // Lets the camera app write into the MediaStore uri it was given.
      intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
    }
    activity.startActivityForResult(intent, requestCode);
  }
}
