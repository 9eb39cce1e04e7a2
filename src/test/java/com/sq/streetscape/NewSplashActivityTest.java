package com.sq.streetscape;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sq.common.utils.kt.MMKVManagerKt;
import com.sq.module_first.FirstMainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class NewSplashActivityTest extends AppTest {

    @Test
    public void asksForAnAdOnlyWithAUnitIdThenGoesToMain() {
        ARouter.getInstance().build("/mian/newSplashActivity").navigation();
        Intent route = nextStarted(null);
        assertEquals(NewSplashActivity.class.getName(), route.getComponent().getClassName());

        // No unit id: no request, and the screen goes on to main at once.
        NewSplashActivity idle = Robolectric.buildActivity(NewSplashActivity.class, route).setup().get();
        assertEquals(FirstMainActivity.class.getName(), nextStarted(idle).getComponent().getClassName());
        assertTrue(idle.isFinishing());

        // With a unit id the ad stand-in finds no ad in time and the screen goes on to main.
        MMKVManagerKt.saveMMKVString("splash-unit", "gromoreOpenAppAdCode");
        NewSplashActivity splash = Robolectric.buildActivity(NewSplashActivity.class, route).setup().get();
        advance(3000);
        waitForStarted(splash, FirstMainActivity.class);
        assertTrue(splash.isFinishing());

        // Offline the load fails: one more try, and when that fails too, on to main.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class))
                .setActiveNetworkInfo(null);
        NewSplashActivity offline = Robolectric.buildActivity(NewSplashActivity.class, route).setup().get();
        advance(3000);
        assertNull(nextStarted(offline));
        advance(3000);
        waitForStarted(offline, FirstMainActivity.class);
        assertTrue(offline.isFinishing());
    }
}
