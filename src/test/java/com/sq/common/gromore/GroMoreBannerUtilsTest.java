/*
 * Tests the GroMoreBannerUtils singleton with a banner that gets no fill. Loading empties the
 * given container, and the listener's close callback posts CloseBannerAdEvent on the default
 * EventBus, which onClose records.
 */
package com.sq.common.gromore;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.msdk.api.v2.ad.banner.GMBannerAd;
import com.sq.common.event.CloseBannerAdEvent;
import com.sq.streetscape.AppTest;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.Robolectric;

public class GroMoreBannerUtilsTest extends AppTest {
    /**
     * Set by onClose; stays null unless the event arrives while this test is registered.
     */
    private CloseBannerAdEvent closed;

    @Subscribe
    public void onClose(CloseBannerAdEvent event) {
        closed = event;
    }

    @Test
    public void noFillEmptiesTheContainerAndCloseIsPosted() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        // A placeholder child, so that emptying the container can be seen.
        container.addView(new View(activity));
        GroMoreBannerUtils banner = GroMoreBannerUtils.getInstance();
        banner.initGroMoreBanner(new GMBannerAd(activity, "banner-unit"), container);
        banner.loadAdWithCallback();
        waitUntil(() -> container.getChildCount() == 0);

        // Registered only around the close call and unregistered in finally. With EventBus's
        // default posting mode the handler runs at once, so the assertion can follow directly.
        EventBus.getDefault().register(this);
        try {
            banner.ttAdBannerListener.onAdClosed();
        } finally {
            EventBus.getDefault().unregister(this);
        }
        assertNotNull(closed);
    }
}
