/*
 * Process-wide player on one SoundPool limited to one stream. initSound frees the previous sample
 * and starts a new load, and the load-complete listener records the sample and plays it once.
 * streamId and sampleId use 0 for none.
 */
package com.yc.jlhxin.utils;

import android.media.SoundPool;

import com.lq.lianjibusiness.base_libary.App.App;

/**
 * Plays one raw sound at a time through a shared SoundPool.
 */
public class SoundPoolUtils {
    private static SoundPoolUtils instance;
    private final SoundPool soundPool;
    private int streamId;
    private int sampleId;

    private SoundPoolUtils() {
        soundPool = new SoundPool.Builder().setMaxStreams(1).build();
        soundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
            @Override
            public void onLoadComplete(SoundPool pool, int sampleId, int status) {
                // Recorded even when loading fails, so the next initSound still unloads it.
                SoundPoolUtils.this.sampleId = sampleId;
                if (status == 0) {
                    // Left and right volume 1, priority 1, loop 0 so it plays once, rate 1 for
                    // normal speed; play returns 0 on failure, which stop then skips.
                    streamId = pool.play(sampleId, 1f, 1f, 1, 0, 1f);
                }
            }
        });
    }

    public static synchronized SoundPoolUtils getInstance() {
        if (instance == null) {
            instance = new SoundPoolUtils();
        }
        return instance;
    }

    /**
     * Stops what plays and frees its sample, then loads rawId and plays it as soon as it is
     * loaded.
     */
    public void initSound(int rawId) {
        // Stops before unloading, so the stream ends before its sample is freed.
        stop();
        if (sampleId != 0) {
            soundPool.unload(sampleId);
            sampleId = 0;
        }
        soundPool.load(App.getInstance(), rawId, 1);
    }

    public void stop() {
        if (streamId != 0) {
            soundPool.stop(streamId);
            streamId = 0;
        }
    }
}
