/*
 * Builds three screens through their full start-up and checks each comes up wired: MoreActivity
 * and the MoreFragment in fl_more have presenters and a view, WebActivity loads the url extra of
 * its intent, and TestActivity2 puts exactly one view in the content frame.
 */
package com.yc.jlhxin.beans.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.lq.lianjibusiness.base_libary.App.App;
import com.yc.jlhxin.R;
import com.yc.jlhxin.beans.fragment.MoreFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OtherScreensTest {
    @Test
    public void moreWebAndTestScreensOpenInjected() {
        // setup() runs create, start, resume and visible, so the checks see the state after full
        // start-up.
        MoreActivity more = Robolectric.buildActivity(MoreActivity.class).setup().get();
        assertNotNull(more.mPresenter);
        MoreFragment fragment = (MoreFragment) more.getFragmentManager().findFragmentById(R.id.fl_more);
        assertNotNull(fragment.mPresenter);
        assertNotNull(fragment.getView());

        Intent page = new Intent(App.getInstance(), WebActivity.class).putExtra("url", "http://apps.example/help.html");
        WebActivity web = Robolectric.buildActivity(WebActivity.class, page).setup().get();
        assertNotNull(web.mPresenter);
        // Robolectric's WebView shadow records the last loadUrl argument, so this proves the extra
        // reached loadUrl unchanged.
        assertEquals("http://apps.example/help.html", shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl());

        TestActivity2 test = Robolectric.buildActivity(TestActivity2.class).setup().get();
        assertEquals(1, ((ViewGroup) test.findViewById(android.R.id.content)).getChildCount());
    }
}
