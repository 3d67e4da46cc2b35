package com.alex.voice;

import android.media.MediaPlayer;

import com.alex.voice.listener.PlayerListener;
import com.alex.voice.player.SMediaPlayer;

/**
 * Stand-in for the voice player library (not served by any registry): one shared player that
 * streams a URL through android.media.MediaPlayer. It keeps no cache of its own, so
 * setUseCache changes nothing.
 */
public class SPlayer {
    private static SPlayer instance;
    private SMediaPlayer player;

    public static synchronized SPlayer instance() {
        if (instance == null) {
            instance = new SPlayer();
        }
        return instance;
    }

    public SPlayer setUseCache(boolean useCache) {
        return this;
    }

    /**
     * Drops the current player and prepares a new one on url. The listener hears of the
     * buffering, then LoadSuccess once it can start, or onError.
     */
    public void playByUrl(String url, final PlayerListener listener) {
        stop();
        final SMediaPlayer mediaPlayer = new SMediaPlayer();
        player = mediaPlayer;
        mediaPlayer.setOnBufferingUpdateListener(new MediaPlayer.OnBufferingUpdateListener() {
            @Override
            public void onBufferingUpdate(MediaPlayer mp, int percent) {
                listener.Loading(mediaPlayer, percent);
            }
        });
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                listener.LoadSuccess(mediaPlayer);
            }
        });
        mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                listener.onError(new Exception("MediaPlayer error " + what + "/" + extra));
                return true;
            }
        });
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                listener.onCompletion(mediaPlayer);
            }
        });
        try {
            mediaPlayer.setDataSource(url);
            listener.Loading(mediaPlayer, 0);
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            listener.onError(e);
        }
    }

    public void pause() {
        if (player != null && player.isPlaying()) {
            player.pause();
        }
    }

    /**
     * Ends the current clip in whatever state it is and frees its player.
     */
    public void stop() {
        if (player != null) {
            player.release();
            player = null;
        }
    }

    public void reset() {
        if (player != null) {
            player.reset();
        }
    }
}
