/*
 * Walks through the app's first start and prints what a user would see. The launch intent opens
 * FirstSplashActivity, its privacy dialog is agreed to, and the permissions asked through
 * utilcode's screen are granted. The splash then hands over to FirstMainActivity. The main
 * screen's bottom tabs and home fragment views are flattened to text. Last, the test waits for the
 * server's init data to reach MMKV under "scenicPageInsertJs".
 */
package com.sq.streetscape;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.UtilsTransActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.sq.common.utils.kt.MMKVManagerKt;
import com.sq.module_first.FirstMainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The README's start command: launches the launcher activity in the host, agrees to the privacy
 * dialog and prints what the first screens show.
 */
public class StartAppTest extends AppTest {

    @Test
    public void agreeingOpensMainAndIsRemembered() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Confirms that the manifest's launcher entry is the splash, so the walk starts where a
        // real launch would.
        assertEquals(FirstSplashActivity.class.getName(), launch.getComponent().getClassName());
        FirstSplashActivity splash = Robolectric.buildActivity(FirstSplashActivity.class, launch).setup().get();
        System.out.println("Splash screen: " + splash.getClass().getSimpleName() + " shown");

        Dialog privacy = ShadowDialog.getLatestDialog();
        System.out.println("Privacy dialog: " + text(privacy.findViewById(R.id.tv_content)));
        System.out.println("  buttons: [" + text(privacy.findViewById(R.id.btn_agree)) + "] ["
                + text(privacy.findViewById(R.id.tv_cancel)) + "]");
        privacy.findViewById(R.id.btn_agree).performClick();
        // Agreeing stores true under the same flag that a decline leaves false.
        assertTrue(MMKVManagerKt.getMMKVBool("showPrivacyDialog"));

        // The permissions are asked through utilcode's screen; the user grants them.
        Activity ask = Robolectric.buildActivity(UtilsTransActivity.class,
                waitForStarted(splash, UtilsTransActivity.class)).setup().get();
        // The permission list is read back from the request that utilcode's screen made, so the
        // test grants exactly what the app asked for.
        String[] asked = shadowOf(ask).getLastRequestedPermission().requestedPermissions;
        System.out.println("Permissions asked: " + String.join(", ", asked));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked);
        // A new int array is all zeros, and zero is PERMISSION_GRANTED, so the callback reports
        // every permission as granted. This matches the grant made just above.
        ask.onRequestPermissionsResult(shadowOf(ask).getLastRequestedPermission().requestCode, asked, new int[asked.length]);

        advance(100);
        Intent toMain = waitForStarted(splash, FirstMainActivity.class);
        assertTrue(splash.isFinishing());

        FirstMainActivity main = Robolectric.buildActivity(FirstMainActivity.class, toMain).setup().get();
        // Fragments are added after setup, so the test waits for at least one before reading
        // views. The get(0) below relies on this.
        waitUntil(() -> main.getSupportFragmentManager().getFragments().size() > 0);
        StringBuilder tabs = new StringBuilder();
        BottomNavigationView navigator = main.findViewById(R.id.ll_navigator);
        for (int i = 0; i < navigator.getMenu().size(); i++) {
            MenuItem item = navigator.getMenu().getItem(i);
            // Hidden items add nothing, and the checked item is bracketed. Items A (checked), B
            // and a hidden C give " [A] B".
            tabs.append(item.isVisible() ? (item.isChecked() ? " [" + item.getTitle() + "]" : " " + item.getTitle()) : "");
        }
        System.out.println("Main screen tabs (selected in []):" + tabs);
        StringBuilder home = new StringBuilder();
        // The first fragment is taken as the home tab.
        show(main.getSupportFragmentManager().getFragments().get(0).getView(), home);
        System.out.println("Home tab shows:" + home);
        // The init data arrives asynchronously, so the test polls until the stored string is
        // non-empty.
        waitUntil(() -> !MMKVManagerKt.getMMKVString("scenicPageInsertJs").isEmpty());
        System.out.println("Init data from the server, scenicPageInsertJs: "
                + MMKVManagerKt.getMMKVString("scenicPageInsertJs"));
    }

    private static String text(View view) {
        // This throws ClassCastException if the id does not resolve to a TextView.
        return ((TextView) view).getText().toString();
    }

    /** The texts and descriptions of the visible views under view, else the names of its leaves. */
    private static void show(View view, StringBuilder out) {
        // An invisible or gone view hides its whole subtree, children included.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // A TextView is shown by its text, and any other view by its content description.
        CharSequence said = view instanceof TextView ? ((TextView) view).getText() : view.getContentDescription();
        if (said != null && said.length() > 0) {
            out.append(" [").append(said).append(']');
        } else if (!(view instanceof ViewGroup) || ((ViewGroup) view).getChildCount() == 0) {
            // A view with nothing to show is named only if it is a leaf, so a silent layout with
            // children adds nothing itself.
            out.append(" <").append(view.getClass().getSimpleName()).append('>');
        }
        // Children are visited depth-first in child order, even when their parent already printed
        // text.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            show(((ViewGroup) view).getChildAt(i), out);
        }
    }
}
