/*
 * Plays one raw resource at a time through a single, lazily created MediaPlayer held by a
 * process-wide singleton. playAudio stops any current sound on the calling thread, then posts the
 * load-and-start work to the main looper, so player setup always runs on the main thread.
 * stopAudio resets the player for reuse, while release frees it and the next playAudio builds a
 * new one.
 */
package com.elsalix.base_lib.util;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;

    /**
     * 音频播放工具
     */
    public class AudioPlayerUtil {
        private static AudioPlayerUtil instance;
        private MediaPlayer mediaPlayer;
        /**
         * Set true after start and cleared only by stopAudio when the player reports it is
         * playing; nothing clears it when a sound ends on its own.
         */
        private boolean isPlaying = false;

        private Handler handler;

        private AudioPlayerUtil() {
            handler = new Handler(Looper.getMainLooper());
        }

        public static synchronized AudioPlayerUtil getInstance() {
            if (instance == null) {
                instance = new AudioPlayerUtil();
            }
            return instance;
        }

        /**
         * The resource is addressed as an android.resource URI built from the package name and the
         * id.
         */
        public void playAudio(Context context, int resourceId) {
            if (isPlaying) {
                stopAudio();
            }
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (mediaPlayer == null) {
                        mediaPlayer = new MediaPlayer();
                        mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                            @Override
                            public boolean onError(MediaPlayer mp, int what, int extra) {
                                // 返回 true 表示错误已处理，不再触发默认的onCompletion回调
                                // 返回 false 表示错误未处理，将触发默认的onCompletion回调
                                return true;
                            }
                        });
                    }

                    if (mediaPlayer != null) {
                        try {
                            // reset returns a reused player to the idle state, which setDataSource
                            // requires after an earlier sound.
                            mediaPlayer.reset();
                            mediaPlayer.setDataSource(context, Uri.parse("android.resource://" + context.getPackageName() + "/" + resourceId));
                            // prepare is synchronous and blocks the main thread until the resource
                            // is loaded; only IOException is caught here.
                            mediaPlayer.prepare();
                            mediaPlayer.start();
                            isPlaying = true;
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
        }

        public void stopAudio() {
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
                mediaPlayer.reset();
                isPlaying = false;
            }
        }

        /**
         * The field is nulled so the next playAudio creates a fresh player; isPlaying keeps its
         * current value.
         */
        public void release() {
            if (mediaPlayer != null) {
                mediaPlayer.release();
                mediaPlayer = null;
            }
        }

    }
