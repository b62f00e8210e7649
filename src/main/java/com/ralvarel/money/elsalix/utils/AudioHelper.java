/*
 * Keeps one MediaPlayer for the whole process, reached through getInstance. playAudio always
 * releases the previous player first, then prepares the new one asynchronously and starts it once
 * it is prepared. A finished sound that does not loop releases itself. The remembered url lets
 * stopAudio stop only the matching sound.
 */
package com.ralvarel.money.elsalix.utils;

import android.content.Context;
import android.media.MediaPlayer;

/**
 * Plays the MP3 sounds H5 pages ask for (playSound). One sound at a time: starting a new one
 * stops the previous one. isLoop "1" repeats the sound until it is stopped.
 */
public class AudioHelper {
  private static AudioHelper instance;

  private MediaPlayer player;
  private String url;

  private AudioHelper() {}

  public static synchronized AudioHelper getInstance(Context context) {
    if (instance == null) instance = new AudioHelper();
    return instance;
  }

  public void playAudio(String url, String isLoop) {
    release();
    this.url = url;
    MediaPlayer mp = new MediaPlayer();
    player = mp;
    mp.setLooping("1".equals(isLoop));
    mp.setOnPreparedListener(MediaPlayer::start);
    mp.setOnCompletionListener(done -> {
      // The done == player check stops an older player's completion from releasing a newer one.
      if (!done.isLooping() && done == player) release();
    });
    try {
      mp.setDataSource(url);
      mp.prepareAsync();
    } catch (Exception e) {
      ElsaLixLog.log("playAudio = " + e.getMessage());
      // A bad url or failed setup leaves nothing playing.
      release();
    }
  }

  /** Stops the sound playing from url; a null url stops whatever plays. */
  public void stopAudio(String url) {
    if (player != null && (url == null || url.equals(this.url))) release();
  }

  public void pause() {
    if (player != null && player.isPlaying()) player.pause();
  }

  private void release() {
    if (player == null) return;
    player.release();
    player = null;
    url = null;
  }
}
