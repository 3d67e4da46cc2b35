/*
 * Checks that home-screen tiles and the stop controls drive the SoundPool held by SoundPoolUtils.
 * A custom shadow records every stream passed to the native stop, so tests can count how often
 * playback was stopped. Before each test the shared SoundPoolUtils instance is cleared and the
 * recorded list emptied, then the app starts. tapPlays taps a tile, reports its raw resource as
 * loaded, and asks the ShadowSoundPool whether that resource was played. The last test covers the
 * notice dialog shown on first start.
 */
package com.yc.jlhxin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.media.SoundPool;
import android.view.View;

import com.yc.jlhxin.beans.fragment.HomeFragment;
import com.yc.jlhxin.utils.SoundPoolUtils;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = HomeSoundTest.StopRecordingSoundPool.class)
public class HomeSoundTest {
    /** SoundPool.stop is native; this shadow records the streams it is asked to stop. */
    @Implements(SoundPool.class)
    public static class StopRecordingSoundPool extends ShadowSoundPool {
        /**
         * Static, so it is shared by every shadow instance for the whole run; startHome empties it
         * before each test.
         */
        static final List<Integer> stopped = new ArrayList<>();

        @Implementation
        protected void stop(int streamId) {
            stopped.add(streamId);
        }
    }

    private View home;
    private ShadowSoundPool soundPool;

    @Before
    public void startHome() {
        // The sound pool is shared by the process; each test starts with a new one.
        ReflectionHelpers.setStaticField(SoundPoolUtils.class, "instance", null);
        StopRecordingSoundPool.stopped.clear();
        Activity activity = Screens.start().get();
        home = activity.findViewById(R.id.recyclerViewtwo).getRootView();
        // The pool is read from the private soundPool field of the instance created after the
        // reset, so it is the pool the tiles will play through.
        soundPool = shadowOf((SoundPool) ReflectionHelpers.getField(SoundPoolUtils.getInstance(), "soundPool"));
    }

    private boolean tapPlays(int recyclerId, int position, int rawId) {
        Screens.tap(home, recyclerId, position);
        // notifyResourceLoaded reports rawId as loaded successfully; wasResourcePlayed then tells
        // whether the tap led to a play of that resource.
        soundPool.notifyResourceLoaded(rawId, true);
        return soundPool.wasResourcePlayed(rawId);
    }

    @Test
    public void firstGridPlaysItsSoundsAndStopTileStops() {
        assertTrue(tapPlays(R.id.recyclerView, 0, R.raw.s1));
        // Tiles count from 0 and sound files from 1, so position 42 plays s43.
        assertTrue(tapPlays(R.id.recyclerView, 42, R.raw.s43));
        // Each new sound stops the one before it.
        assertEquals(1, StopRecordingSoundPool.stopped.size());
        // Tile 43 is the stop tile; it stops the current stream, so two stops are now recorded.
        Screens.tap(home, R.id.recyclerView, 43);
        assertEquals(2, StopRecordingSoundPool.stopped.size());
    }

    @Test
    public void tileFortyPlaysTheFortyFirstSound() {
        assertTrue(tapPlays(R.id.recyclerView, 40, R.raw.s41));
    }

    @Test
    public void secondGridPlaysItsSoundsAndStopButtonStops() {
        // The second grid maps positions the same way: position 27 plays a28.
        assertTrue(tapPlays(R.id.recyclerViewtwo, 27, R.raw.a28));
        home.findViewById(R.id.tv_stop).performClick();
        Screens.idle();
        // tv_stop stops the playing stream once.
        assertEquals(1, StopRecordingSoundPool.stopped.size());
    }

    @Test
    public void noticeShowsOnFirstStartOnlyAndEitherButtonClosesIt() {
        Dialog notice = ShadowDialog.getLatestDialog();
        assertNotNull(notice.findViewById(R.id.iv_sure));
        assertTrue(notice.isShowing());
        notice.findViewById(R.id.iv_sure).performClick();
        assertFalse(notice.isShowing());

        // A second start of the activity shows no new notice, so only the first dialog has ever
        // been shown.
        Activity again = Screens.start().get();
        assertEquals(1, ShadowDialog.getShownDialogs().size());

        HomeFragment home = Screens.fragment(again, 0);
        // mianzeDialogs opens the notice on demand; iv_close closes it just as iv_sure did.
        home.mianzeDialogs();
        Dialog shown = ShadowDialog.getLatestDialog();
        shown.findViewById(R.id.iv_close).performClick();
        assertFalse(shown.isShowing());
    }
}
