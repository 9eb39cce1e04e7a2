package com.sq.streetscape;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sq.common.utils.kt.MMKVManagerKt;
import com.sq.module_first.FirstMainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class NewSplashActivityTest extends AppTest {

    @Test
    public void asksForAnAdOnlyWithAUnitIdThenGoesToMain() {
        ARouter.getInstance().build("/mian/newSplashActivity").navigation();
        Intent route = nextStarted(null);
        assertEquals(NewSplashActivity.class.getName(), route.getComponent().getClassName());

        // No unit id: no request, so no answer ever moves the screen on.
        NewSplashActivity idle = Robolectric.buildActivity(NewSplashActivity.class, route).setup().get();
        advance(5000);
        assertNull(nextStarted(idle));
        assertFalse(idle.isFinishing());

        // With a unit id the ad stand-in finds no ad in time and the screen goes on to main.
        MMKVManagerKt.saveMMKVString("splash-unit", "gromoreOpenAppAdCode");
        NewSplashActivity splash = Robolectric.buildActivity(NewSplashActivity.class, route).setup().get();
        advance(3000);
        waitForStarted(splash, FirstMainActivity.class);
        assertTrue(splash.isFinishing());
    }
}
