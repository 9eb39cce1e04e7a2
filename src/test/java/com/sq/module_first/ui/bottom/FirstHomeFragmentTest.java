/*
 * Checks the home tab's map behaviour by feeding a device position through the "location.latitude"
 * and "location.longitude" system properties. Each test starts the main screen with start, which
 * sets the position before the screen is built. It then drives the zoom, focus and entry buttons
 * through tap and reads the saved centre from the MMKV keys "lat" and "lng". Dialog counts come
 * from ShadowDialog and are cumulative within a test. The @Before step grants the location
 * permissions, and the @After step clears the properties so that one test's position does not
 * carry into the next.
 */
package com.sq.module_first.ui.bottom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.widget.ImageView;

import com.sq.common.base.BaseWebActivity;
import com.sq.common.event.LoginOutEvent;
import com.sq.common.utils.kt.MMKVManagerKt;
import com.sq.module_first.FirstMainActivity;
import com.sq.module_first.R;
import com.sq.module_first.ui.login.LoginActivity;
import com.sq.module_first.ui.search.FirstSearchStreetActivity;
import com.sq.streetscape.AppTest;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

public class FirstHomeFragmentTest extends AppTest {
    /**
     * Set by start, or directly by a test that needs no position, and used by tap to find buttons.
     */
    private FirstMainActivity main;

    @Before
    public void grantLocation() {
        // Grants fine, coarse and background location so that the home screen is not blocked on a
        // permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION);
    }

    @After
    public void clearLocation() {
        // System properties are process-wide, so a position left here would become the first fix
        // of the next test.
        System.clearProperty("location.latitude");
        System.clearProperty("location.longitude");
    }

    private void locate(double lat, double lng) {
        // Stored as text, for example 31.2 becomes "31.2".
        System.setProperty("location.latitude", String.valueOf(lat));
        System.setProperty("location.longitude", String.valueOf(lng));
    }

    private void start(double lat, double lng) {
        // The position must be set before the activity is built so that the first fix the screen
        // sees is this one.
        locate(lat, lng);
        main = Robolectric.buildActivity(FirstMainActivity.class).setup().get();
        advance(1100);
    }

    private void tap(int id) {
        main.findViewById(id).performClick();
        advance(1100);
    }

    private void assertSaved(double lat, double lng) {
        // A tolerance of 1e-9 compares the stored doubles without depending on exact float
        // equality.
        assertEquals(lat, MMKVManagerKt.getMMKVDouble("lat"), 1e-9);
        assertEquals(lng, MMKVManagerKt.getMMKVDouble("lng"), 1e-9);
    }

    private int dialogs() {
        // Counts every dialog shown since the test began, not only the ones currently open.
        return ShadowDialog.getShownDialogs().size();
    }

    @Test
    public void fixRecentresOnceAndMovesSaveCentre() {
        start(31.2, 121.4);
        assertSaved(31.2, 121.4);
        // Moving the device after the first fix must leave the saved centre where it was, so the
        // map recentres on a fix only once.
        locate(22.5, 114.0);
        advance(2000);
        assertSaved(31.2, 121.4);
        // Zeroing the saved latitude shows that the later zoom steps rewrite the saved centre from
        // the map.
        MMKVManagerKt.saveMMKVDouble(0, "lat");
        ImageView picture = main.findViewById(R.id.ic_random_street);
        boolean changed = false;
        // Four zoom-in steps, and at least one of them must change the picture away from
        // ic_location_1.
        for (int i = 0; i < 4; i++) {
            tap(R.id.ic_map_bigger);
            changed |= shadowOf(picture.getDrawable()).getCreatedFromResId() != R.drawable.ic_location_1;
        }
        tap(R.id.ic_map_shrink);
        assertSaved(31.2, 121.4);
        assertTrue(changed);
        // The focus button recentres on the current fix, so the saved centre becomes the moved
        // position 22.5, 114.0.
        tap(R.id.ic_map_focus);
        assertSaved(22.5, 114.0);
        locate(30.0, 120.0);
        // A logout event also recentres, this time on the position set just before it, 30.0,
        // 120.0.
        EventBus.getDefault().post(new LoginOutEvent());
        advance(1000);
        assertSaved(30.0, 120.0);
    }

    @Test
    public void vipDialogFromZoom15WhenIsVip() {
        start(31.2, 121.4);
        // Six zoom-in taps, counted here as levels 9 to 14, bring the map to zoom 15.
        for (int zoom = 9; zoom < 15; zoom++) {
            tap(R.id.ic_map_bigger);
        }
        tap(R.id.ic_map_shrink);
        tap(R.id.ic_map_bigger);
        // With "isVip" false, the step past 15 shows no dialog; with it true, the next step shows
        // one.
        MMKVManagerKt.saveMMKVBool(false, "isVip");
        tap(R.id.ic_map_bigger);
        assertEquals(0, dialogs());
        MMKVManagerKt.saveMMKVBool(true, "isVip");
        tap(R.id.ic_map_bigger);
        assertEquals(1, dialogs());
        // The dialog armed a recentre at zoom 12: three steps to 15, the fourth asks again.
        ShadowDialog.getLatestDialog().findViewById(R.id.ic_close).performClick();
        for (int zoom = 12; zoom < 15; zoom++) {
            tap(R.id.ic_map_bigger);
        }
        // The three steps back to 15 after the dialog closed show no new dialog, so the count
        // stays at one.
        assertEquals(1, dialogs());
        tap(R.id.ic_map_bigger);
        assertEquals(2, dialogs());
        // The test never logged in, so confirming the dialog leads to the login screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        waitForStarted(main, LoginActivity.class);
    }

    @Test
    public void mapFaceWithoutFixOrMoveAsksNothing() {
        // This screen is built without locate, so there is no fix, and a map-face tap with "isVip"
        // false starts no screen.
        login("13800000002");
        MMKVManagerKt.saveMMKVBool(false, "isVip");
        main = Robolectric.buildActivity(FirstMainActivity.class).setup().get();
        advance(1100);
        tap(R.id.map_face_view);
        assertNull(nextStarted(main));
    }

    @Test
    public void mapFaceAndSearchNeedLoginAndFollowVipRule() {
        start(31.2, 121.4);
        tap(R.id.map_face_view);
        waitForStarted(main, LoginActivity.class);
        tap(R.id.btn_home_search);
        waitForStarted(main, LoginActivity.class);

        login("13800000001");
        tap(R.id.map_face_view);
        Intent pay = waitForStarted(main, BaseWebActivity.class);
        assertTrue(pay.getStringExtra("url").contains("payVip?userId=" + MMKVManagerKt.getMMKVString("userId")));

        MMKVManagerKt.saveMMKVBool(false, "isVip");
        tap(R.id.map_face_view);
        Intent web = waitForStarted(main, BaseWebActivity.class);
        assertEquals("https://view.reader.example/street/index.html?lng=121.4&lat=31.2", web.getStringExtra("url"));
        // The vip tips view opens the street search screen directly.
        tap(R.id.home_vip_tips);
        waitForStarted(main, FirstSearchStreetActivity.class);
    }
}
