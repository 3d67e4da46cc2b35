package com.alex.voice.player;

import android.media.MediaPlayer;

/**
 * Stand-in for the voice player library's player, which no registry serves: a plain
 * android.media.MediaPlayer.
 */
public class SMediaPlayer extends MediaPlayer {
}
