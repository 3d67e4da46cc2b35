/*
 * Starts MainActivity and checks that it adds a HomeFragment and a SongFragment, in that order,
 * each with its presenter set, and that home is visible first. Tapping tv_song swaps which
 * fragment is visible and flips getUserVisibleHint to match.
 */
package com.yc.jlhxin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Fragment;
import android.os.Looper;

import com.yc.jlhxin.base.BaseLazyFragment;
import com.yc.jlhxin.beans.activity.MainActivity;
import com.yc.jlhxin.beans.fragment.HomeFragment;
import com.yc.jlhxin.beans.fragment.SongFragment;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void startsWithHomeAndSongTabsInjected() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        List<Fragment> fragments = activity.getFragmentManager().getFragments();
        HomeFragment home = (HomeFragment) fragments.get(0);
        SongFragment song = (SongFragment) fragments.get(1);
        // mPresenter is declared on BaseLazyFragment, so each fragment is cast to it to read the
        // field.
        assertNotNull(((BaseLazyFragment<?>) home).mPresenter);
        assertNotNull(((BaseLazyFragment<?>) song).mPresenter);
        assertTrue(home.isVisible());
        assertFalse(song.isVisible());

        activity.findViewById(R.id.tv_song).performClick();
        // Idling the main looper runs any work the click posted, such as a fragment transaction,
        // before visibility is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(song.isVisible());
        assertFalse(home.isVisible());
        assertTrue(song.getUserVisibleHint());
        assertFalse(home.getUserVisibleHint());
    }
}
