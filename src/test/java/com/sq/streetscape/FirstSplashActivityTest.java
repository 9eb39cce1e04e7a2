/*
 * Checks FirstSplashActivity's privacy consent under Robolectric. Declining the dialog finishes
 * the splash and an already open FirstFreeScapeActivity, and leaves "showPrivacyDialog" false.
 * Agreeing leads on to FirstMainActivity. A third launch then shows no new dialog and goes
 * straight to main. All three launches share the stored MMKV flag, so their order matters.
 */
package com.sq.streetscape;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;

import com.sq.common.utils.kt.MMKVManagerKt;
import com.sq.module_first.FirstMainActivity;
import com.sq.module_first.ui.search.FirstFreeScapeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

public class FirstSplashActivityTest extends AppTest {

    @Test
    public void declineClosesEveryScreenAndConsentSkipsTheDialogLater() {
        // Granting these up front means no permission request should sit between consent and the
        // start of FirstMainActivity.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
        Activity other = Robolectric.buildActivity(FirstFreeScapeActivity.class).setup().get();
        FirstSplashActivity declined = Robolectric.buildActivity(FirstSplashActivity.class).setup().get();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel).performClick();
        assertTrue(declined.isFinishing());
        // Declining closes every open screen, not only the splash, so the other activity must be
        // finishing too.
        assertTrue(other.isFinishing());
        assertFalse(MMKVManagerKt.getMMKVBool("showPrivacyDialog"));

        FirstSplashActivity agreed = Robolectric.buildActivity(FirstSplashActivity.class).setup().get();
        Dialog privacy = ShadowDialog.getLatestDialog();
        privacy.findViewById(R.id.btn_agree).performClick();
        advance(100);
        waitForStarted(agreed, FirstMainActivity.class);

        FirstSplashActivity later = Robolectric.buildActivity(FirstSplashActivity.class).setup().get();
        // The latest dialog is still the one from the earlier launch, which shows that this splash
        // opened no privacy dialog of its own.
        assertSame(privacy, ShadowDialog.getLatestDialog());
        advance(100);
        waitForStarted(later, FirstMainActivity.class);
        assertTrue(later.isFinishing());
    }
}
