/*
 * Checks, through the UI, when taps on home tiles bring up an interstitial and how the reward
 * dialogs change the counters kept by CacheDataUtils. Each test starts MainActivity through
 * Screens, closes the notice shown at start, then taps tiles or buttons and reads
 * ShadowDialog.getLatestDialog to see what is on top. Ads appear as dialogs here, so dismissing
 * the latest dialog is how a test closes an ad. Counters are keyed by TimesUtils' day string plus
 * "one" or "two", so a value stored under yesterday's key shows that a new day starts from zero.
 */
package com.yc.jlhxin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.yc.jlhxin.beans.fragment.HomeFragment;
import com.yc.jlhxin.utils.CacheDataUtils;
import com.yc.jlhxin.utils.TimesUtils;
import com.yc.jlhxin.utils.adgromore.GromoreAdShowTwo;
import com.yc.jlhxin.utils.adgromore.GromoreInsetShowTwo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class AdCadenceTest {
    /**
     * 24 × 60 × 60 × 1000 = 86,400,000 milliseconds.
     */
    private static final long DAY = 24 * 60 * 60 * 1000L;

    private static String today() {
        return TimesUtils.getDayString(System.currentTimeMillis());
    }

    private static String nums(Dialog dialog) {
        return ((TextView) dialog.findViewById(R.id.tv_nums)).getText().toString();
    }

    /** Taps tile 0 count times and tells after which taps an ad came up. */
    private static String adsAfterTaps(View root, int count) {
        StringBuilder ads = new StringBuilder();
        for (int tap = 1; tap <= count; tap++) {
            Dialog before = ShadowDialog.getLatestDialog();
            Screens.tap(root, R.id.recyclerView, 0);
            Dialog after = ShadowDialog.getLatestDialog();
            // getLatestDialog keeps returning the same object until another dialog is shown, so a
            // changed reference means this tap opened one.
            if (after != before) {
                ads.append(tap).append(' ');
                after.dismiss();
                Screens.idle();
                // Closing the interstitial may offer the "one" dialog; the user closes it too.
                if (ShadowDialog.getLatestDialog() != after) {
                    Screens.closeLatestDialog();
                }
            }
        }
        // trim drops the trailing space: ads after taps 5 and 10 give "5 10", and no ads give an
        // empty string.
        return ads.toString().trim();
    }

    @Test
    public void everyThirdTapShowsAnInterstitialThenRewardsMoveToEveryFifth() {
        Activity activity = Screens.start().get();
        View root = activity.findViewById(R.id.recyclerView).getRootView();
        // Closes the notice shown at start before any tile is tapped.
        Screens.closeLatestDialog();
        Screens.tap(root, R.id.recyclerView, 0);
        Screens.tap(root, R.id.recyclerView, 1);
        // After two taps the dialog on top is still the notice, so a different dialog after the
        // third tap proves that tap opened the interstitial.
        Dialog notice = ShadowDialog.getLatestDialog();
        Screens.tap(root, R.id.recyclerView, 2);
        Dialog interstitial = ShadowDialog.getLatestDialog();
        assertNotSame(notice, interstitial);
        assertTrue(interstitial.isShowing());

        // Closing the interstitial opens the "one" reward dialog, whose counter starts at "0".
        Screens.closeLatestDialog();
        Dialog one = ShadowDialog.getLatestDialog();
        assertEquals("0", nums(one));
        // Each tv_sure click plays a reward video, and closing that video raises the dialog's
        // count. At 1 the dialog stays open; at 2 it closes itself and the click count is reset to
        // 0.
        one.findViewById(R.id.tv_sure).performClick();
        Screens.closeLatestDialog();
        assertEquals("1", nums(one));
        assertTrue(one.isShowing());
        one.findViewById(R.id.tv_sure).performClick();
        Screens.closeLatestDialog();
        assertEquals("2", nums(one));
        assertFalse(one.isShowing());
        assertEquals(0, CacheDataUtils.getInstance().getClickCount());

        // With count "one" at 2 the cadence changes: out of ten more taps, only taps 5 and 10
        // bring an interstitial.
        assertEquals("5 10", adsAfterTaps(root, 10));
    }

    @Test
    public void afterSixRemoveAdVideosEveryTenthTapShowsOne() {
        // Six remove-ad videos already watched today, stored under today's key plus "two". Tiles
        // then bring an ad only on the tenth tap, and the remove-ad button is hidden.
        CacheDataUtils.getInstance().setforeverCount(6, today() + "two");
        Activity activity = Screens.start().get();
        Screens.closeLatestDialog();
        assertEquals("10", adsAfterTaps(activity.findViewById(R.id.recyclerView).getRootView(), 10));
        assertEquals(View.GONE, activity.findViewById(R.id.tv_cancles).getVisibility());
    }

    @Test
    public void closingTheInterstitialOffersNoRewardOnceOneIsTwo() {
        // Count "one" is already 2 and four clicks are stored, so the next tap is the fifth and
        // brings an interstitial. Closing it must leave that interstitial on top, which shows that
        // no reward dialog followed.
        CacheDataUtils.getInstance().setCount(2, today() + "one");
        CacheDataUtils.getInstance().setClickCount(4);
        Activity activity = Screens.start().get();
        Screens.closeLatestDialog();
        Screens.tap(activity.findViewById(R.id.recyclerView).getRootView(), R.id.recyclerView, 0);
        Dialog interstitial = ShadowDialog.getLatestDialog();
        Screens.closeLatestDialog();
        assertSame(interstitial, ShadowDialog.getLatestDialog());
    }

    @Test
    public void sixRemoveAdVideosHideTheButtonAndHand() {
        Activity activity = Screens.start().get();
        Screens.closeLatestDialog();
        // Each round opens the "two" dialog, whose counter shows the videos watched so far. It
        // stays open after videos one to five and closes after the sixth.
        for (int watched = 0; watched < 6; watched++) {
            Screens.click(activity, R.id.tv_cancles);
            Dialog two = ShadowDialog.getLatestDialog();
            assertEquals(String.valueOf(watched), nums(two));
            two.findViewById(R.id.tv_sure).performClick();
            Screens.closeLatestDialog();
            assertEquals(watched < 5, two.isShowing());
        }
        assertEquals(6, CacheDataUtils.getInstance().getforeverCount(today() + "two"));
        assertEquals(View.GONE, activity.findViewById(R.id.tv_cancles).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.iv_shou).getVisibility());
    }

    @Test
    public void anotherDaysCountsStartOver() {
        // The assert shows that yesterday's key differs from today's, so the stored six belongs to
        // another day.
        String yesterday = TimesUtils.getDayString(System.currentTimeMillis() - DAY);
        assertFalse(yesterday.equals(today()));
        CacheDataUtils.getInstance().setforeverCount(6, yesterday + "two");
        Activity activity = Screens.start().get();
        // Nothing is stored under today's key, so the button shows and its dialog counts from "0".
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_cancles).getVisibility());
        Screens.closeLatestDialog();
        Screens.click(activity, R.id.tv_cancles);
        assertEquals("0", nums(ShadowDialog.getLatestDialog()));
    }

    @Test
    public void firstDialogCountsRewardsToFour() {
        // The first-run counter starts at 2, shown as "2/4". Two rewarded line_sure clicks bring
        // it to 4, after which the dialog closes and 4 is saved.
        CacheDataUtils.getInstance().setFirstCount(2);
        Activity activity = Screens.start().get();
        Screens.closeLatestDialog();
        HomeFragment home = Screens.fragment(activity, 0);
        home.initFirstDialog(2);
        Dialog first = ShadowDialog.getLatestDialog();
        assertEquals("2/4", nums(first));
        first.findViewById(R.id.line_sure).performClick();
        Screens.closeLatestDialog();
        assertEquals("3/4", nums(first));
        first.findViewById(R.id.line_sure).performClick();
        Screens.closeLatestDialog();
        assertFalse(first.isShowing());
        assertEquals(4, CacheDataUtils.getInstance().getFirstCount());
    }

    @Test
    public void withNoAdLoadedTheWrappersReportFailureAndLoadOne() {
        Activity activity = Screens.start().get();
        Screens.closeLatestDialog();
        // Clearing the static fields makes the next getInstance calls build fresh wrappers, whose
        // first request finds no ad ready.
        ReflectionHelpers.setStaticField(GromoreAdShowTwo.class, "instance", null);
        ReflectionHelpers.setStaticField(GromoreInsetShowTwo.class, "instance", null);
        final StringBuilder heard = new StringBuilder();
        GromoreAdShowTwo.OnAdShowCaback reward = new GromoreAdShowTwo.OnAdShowCaback() {
            public void onRewardedAdShow() { heard.append("show "); }
            public void onRewardedAdShowFail() { heard.append("fail "); }
            public void onVideoComplete() { heard.append("complete "); }
            public void onRewardClick() { }
            public void onRewardedAdClosed(boolean isVerify, boolean isError) { heard.append("closed "); }
        };
        GromoreAdShowTwo.getInstance().setContexts(activity);
        GromoreAdShowTwo.getInstance().showjiliAd("test", reward);
        // The first call reports fail and starts a load. The second shows the video, and
        // dismissing its dialog then yields complete followed by closed.
        GromoreAdShowTwo.getInstance().showjiliAd("test", reward);
        Screens.closeLatestDialog();
        assertEquals("fail show complete closed", heard.toString().trim());

        heard.setLength(0);
        GromoreInsetShowTwo.OnInsetAdShowCaback inset = new GromoreInsetShowTwo.OnInsetAdShowCaback() {
            public void onRewardedAdShow() { heard.append("show "); }
            public void onError() { heard.append("error "); }
            public void onRewardClick() { }
            public void onRewardedAdClosed(boolean manSuccess) { heard.append("closed "); }
        };
        GromoreInsetShowTwo.getInstance().setContexts(activity);
        GromoreInsetShowTwo.getInstance().showInset(inset);
        // Same pattern for the interstitial: error on the first request, then show, and closed
        // once the dialog is dismissed.
        GromoreInsetShowTwo.getInstance().showInset(inset);
        Screens.closeLatestDialog();
        assertEquals("error show closed", heard.toString().trim());
    }
}
