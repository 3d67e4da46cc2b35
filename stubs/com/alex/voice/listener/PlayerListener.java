package com.alex.voice.listener;

import com.alex.voice.player.SMediaPlayer;

/**
 * Stand-in for the voice player library's callbacks (not served by any registry).
 */
public interface PlayerListener {
    void Loading(SMediaPlayer mediaPlayer, int percent);

    void LoadSuccess(SMediaPlayer mediaPlayer);

    void onError(Exception e);

    void onCompletion(SMediaPlayer mediaPlayer);
}
