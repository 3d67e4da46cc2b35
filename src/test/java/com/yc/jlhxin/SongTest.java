/*
 * Checks the song tab: each tile plays its clip through the shared SPlayer, a tap that comes too
 * soon after the last accepted one is dropped, and playback stops when the user leaves the tab or
 * the activity pauses. openSongTab clears the last accepted tap time kept by ClickListenName,
 * starts the app, closes the notice and switches to the song tab. tap reads the tile's URL from
 * the fragment's fields song1, song2 and so on and registers media info for it, so
 * ShadowMediaPlayer can prepare it.
 */
package com.yc.jlhxin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.media.MediaPlayer;
import android.view.View;

import com.alex.voice.SPlayer;
import com.yc.jlhxin.beans.activity.MainActivity;
import com.yc.jlhxin.beans.fragment.SongFragment;
import com.yc.jlhxin.utils.CacheDataUtils;
import com.yc.jlhxin.utils.ClickListenName;
import com.yc.jlhxin.utils.TimesUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class SongTest {
    private ActivityController<MainActivity> controller;
    private SongFragment song;

    @Before
    public void openSongTab() {
        // The last accepted tap is kept by the process; each test starts with none.
        ReflectionHelpers.setStaticField(ClickListenName.class, "lastClickTime", 0L);
        controller = Screens.start();
        Activity activity = controller.get();
        Screens.closeLatestDialog();
        Screens.click(activity, R.id.tv_song);
        song = Screens.fragment(activity, 1);
    }

    /** Taps the tile, with the clip's media known to the player since this machine has no network. */
    private String tap(int position) {
        // Position 0 reads field song1 and position 83 reads song84.
        String url = ReflectionHelpers.getField(song, "song" + (position + 1));
        // MediaInfo(1000, 0) describes a one-second clip with no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(1000, 0));
        Screens.tap(song.getView(), R.id.recyclerView, position);
        return url;
    }

    private static MediaPlayer player() {
        // SPlayer keeps its current MediaPlayer in the private field player; the tests show it is
        // null once playback has stopped.
        return ReflectionHelpers.getField(SPlayer.instance(), "player");
    }

    private static void assertPlaying(MediaPlayer player, String url) {
        assertEquals(State.STARTED, shadowOf(player).getState());
        assertEquals(DataSource.toDataSource(url), shadowOf(player).getDataSource());
    }

    @Test
    public void tilesPlayTheirClipsAndTooSoonATapIsIgnored() throws Exception {
        String first = tap(0);
        MediaPlayer firstPlayer = player();
        assertPlaying(firstPlayer, first);

        // This tap comes right after the first one, so it is ignored: the same player keeps
        // playing the same clip.
        tap(83);
        assertSame(firstPlayer, player());
        assertPlaying(firstPlayer, first);

        // After a one-second wait the tap is accepted: the old player is released (END) and a new
        // one plays the last clip.
        Thread.sleep(1000);
        String last = tap(83);
        assertEquals(State.END, shadowOf(firstPlayer).getState());
        assertPlaying(player(), last);
    }

    @Test
    public void leavingTheTabStopsPlayback() {
        tap(0);
        MediaPlayer playing = player();
        Screens.click(controller.get(), R.id.tv_home);
        // Switching to the home tab releases the player and clears SPlayer's field.
        assertEquals(State.END, shadowOf(playing).getState());
        assertNull(player());
    }

    @Test
    public void theSixthRemoveAdVideoHidesTheButtonAndHand() {
        String two = TimesUtils.getDayString(System.currentTimeMillis()) + "two";
        // Starting from four videos watched today, two more clicks reach six. The button and the
        // hand iv_shou stay visible after the fifth and both hide after the sixth.
        CacheDataUtils.getInstance().setforeverCount(4, two);
        View button = song.getView().findViewById(R.id.tv_cancles);
        for (int watched = 4; watched < 6; watched++) {
            button.performClick();
            Screens.idle();
            ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
            Screens.closeLatestDialog();
            assertEquals(watched < 5 ? View.VISIBLE : View.GONE, button.getVisibility());
            assertEquals(button.getVisibility(), song.getView().findViewById(R.id.iv_shou).getVisibility());
        }
        assertEquals(6, CacheDataUtils.getInstance().getforeverCount(two));
    }

    @Test
    public void pausingStopsPlayback() {
        tap(0);
        MediaPlayer playing = player();
        // Pausing the activity, without leaving the tab, also releases the player.
        controller.pause();
        assertEquals(State.END, shadowOf(playing).getState());
    }
}
