/*
 * Tests FirstMainActivity. They check that bottom navigation shows exactly one fragment per tab,
 * also after the screen is recreated, and that two back presses within two seconds close every
 * screen. They also check startup data: scenicPageInsertJs from the init data is saved to MMKV,
 * and an activation with the device OAID reaches the test server.
 */
package com.sq.module_first;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.KeyEvent;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;
import com.sq.common.arouter.MyActivityUtils;
import com.sq.common.utils.kt.MMKVManagerKt;
import com.sq.module_first.ui.bottom.FirstEarthFragment;
import com.sq.module_first.ui.bottom.FirstHomeFragment;
import com.sq.module_first.ui.bottom.FirstMineFragment;
import com.sq.module_first.ui.bottom.FirstVrFragment;
import com.sq.module_first.ui.search.FirstFreeScapeActivity;
import com.sq.streetscape.AppTest;

import stubs.apiserver.ApiServer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class FirstMainActivityTest extends AppTest {

    @Test
    public void tabsSwitchAndStartDataIsSavedAndSubmitted() throws Exception {
        // The expected script is read straight from the test server, so the check does not depend
        // on its content.
        String js = JsonParser.parseString(post("v1/init/getInitData", "{}")).getAsJsonObject()
                .getAsJsonObject("data").get("scenicPageInsertJs").getAsString();
        MyActivityUtils.INSTANCE.toMainActivity();
        // The router's start intent is taken with nextStarted and replayed through Robolectric.
        FirstMainActivity main = Robolectric.buildActivity(FirstMainActivity.class, nextStarted(null)).setup().get();

        assertEquals(List.of(FirstHomeFragment.class), shown(main));
        int[] tabs = {R.id.navigation_home, R.id.navigation_vr, R.id.navigation_earth, R.id.navigation_mine};
        Class<?>[] fragments = {FirstHomeFragment.class, FirstVrFragment.class, FirstEarthFragment.class, FirstMineFragment.class};
        // The order 1, 2, 3, 0 visits every tab once and ends on home, so returning to an already
        // added fragment is checked too.
        for (int tab : new int[] {1, 2, 3, 0}) {
            ((BottomNavigationView) main.findViewById(R.id.ll_navigator)).setSelectedItemId(tabs[tab]);
            assertEquals(List.of(fragments[tab]), shown(main));
        }

        waitUntil(() -> js.equals(MMKVManagerKt.getMMKVString("scenicPageInsertJs")));
        // ApiServer keeps activations in a private field, so it is read by reflection.
        Field field = ApiServer.class.getDeclaredField("activations");
        field.setAccessible(true);
        @SuppressWarnings("unchecked")
        List<JsonObject> activations = (List<JsonObject>) field.get(SERVER);
        waitUntil(() -> {
            synchronized (SERVER) {
                String oaid = MMKVManagerKt.getMMKVString("oa_id");
                // oa_id stays empty until it has been obtained. The wait ends only once an
                // activation carries that same OAID.
                return !oaid.isEmpty() && activations.stream().anyMatch(a -> a.get("OAID").getAsString().equals(oaid));
            }
        });
    }

    @Test
    public void recreatedScreenKeepsOneCopyOfEachTabAndItsShownTab() {
        ActivityController<FirstMainActivity> screen = Robolectric.buildActivity(FirstMainActivity.class).setup();
        ((BottomNavigationView) screen.get().findViewById(R.id.ll_navigator)).setSelectedItemId(R.id.navigation_earth);
        // Called for its looper idle, so the earth tab's transaction is committed before recreate
        // saves the state.
        shown(screen.get());
        // recreate saves and restores the state. Exactly one visible fragment, the earth tab,
        // shows that restoring added no second copy.
        FirstMainActivity main = screen.recreate().get();
        assertEquals(List.of(FirstEarthFragment.class), shown(main));
        // the restored earth tab builds its province tabs again
        waitUntil(() -> ((QMUITabSegment) main.findViewById(R.id.tabSegment_top)).getTabCount() == 4);
        ((BottomNavigationView) main.findViewById(R.id.ll_navigator)).setSelectedItemId(R.id.navigation_home);
        // Only home is visible afterwards, so the restored earth tab was hidden rather than left
        // on screen.
        assertEquals(List.of(FirstHomeFragment.class), shown(main));
    }

    @Test
    public void backTwiceWithinTwoSecondsClosesEveryScreen() throws InterruptedException {
        // A second screen, to show that exiting finishes every screen, not just the main one.
        Activity other = Robolectric.buildActivity(FirstFreeScapeActivity.class).setup().get();
        FirstMainActivity main = Robolectric.buildActivity(FirstMainActivity.class).setup().get();
        back(main);
        waitUntil(() -> toastCount("再按一次退出程序") == 1);
        Thread.sleep(2100); // the app times the presses by the wall clock
        // More than two seconds have passed, so this press counts as a first press again and
        // toasts instead of exiting.
        back(main);
        waitUntil(() -> toastCount("再按一次退出程序") == 2);
        assertFalse(main.isFinishing());

        // This third press is within two seconds of the second one, so both screens finish.
        back(main);
        assertTrue(main.isFinishing());
        assertTrue(other.isFinishing());
    }

    private static void back(Activity screen) {
        screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    }

    private static List<Class<?>> shown(FirstMainActivity main) {
        // Idling the main looper runs pending fragment transactions before visibility is read.
        shadowOf(Looper.getMainLooper()).idle();
        List<Class<?>> shown = new ArrayList<>();
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            // Hidden fragments report isVisible false, so only the shown tab is collected.
            if (fragment.isVisible()) {
                shown.add(fragment.getClass());
            }
        }
        return shown;
    }
}
