/*
 * Checks the VR tab's paged list of rows through the ListScreenTest helpers. Taps need a login,
 * after which a row opens its link in the web screen with the "hide" flag set. Paging stops at an
 * empty page after 12 rows; a refresh returns to 10, and loading more returns to 12. After the
 * activity is recreated the tab starts again from page one, and a recycled row holder shows only
 * the star count of the item it is bound to.
 */
package com.sq.module_first.ui.bottom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sq.common.base.BaseWebActivity;
import com.sq.common.bean.VrListBean;
import com.sq.module_first.FirstMainActivity;
import com.sq.module_first.ListScreenTest;
import com.sq.module_first.R;
import com.sq.module_first.ui.login.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class FirstVrFragmentTest extends ListScreenTest {

    @Test
    public void tapOpensTheLinkWhenLoggedIn() {
        FirstMainActivity main = openTab(R.id.navigation_vr);
        View rows = main.findViewById(R.id.rl_vr);
        waitForRows(rows, 10);
        // Before login, any row tap leads to LoginActivity rather than the link.
        tap(main, rows, 0, LoginActivity.class);
        login("13800000006");
        // Row 2 supplies the title and URL, and "hide" is passed as true.
        Intent web = tap(main, rows, 2, BaseWebActivity.class);
        assertEquals("西湖VR全景", web.getStringExtra("title"));
        assertEquals("https://view.reader.example/vr/3.html", web.getStringExtra("url"));
        assertTrue(web.getBooleanExtra("hide", false));
    }

    @Test
    public void pagesLoadUntilAnEmptyPage() {
        FirstMainActivity main = openTab(R.id.navigation_vr);
        View rows = main.findViewById(R.id.rl_vr);
        SmartRefreshLayout refresh = main.findViewById(R.id.vr_refresh);
        // Loads pages until one comes back empty; the rows total 12, that is 10 on the first page
        // and 2 on the next.
        pageUntilEmpty(rows, refresh);
        assertEquals(12, list(rows).getData().size());
        // pull with true refreshes, which drops back to the first page of 10; pull with false
        // loads more, which adds the 2 rows again.
        assertTrue(pull(refresh, true));
        waitForRows(rows, 10);
        assertTrue(pull(refresh, false));
        waitForRows(rows, 12);
    }

    @Test
    public void recreatedTabStartsAgainAtPageOneAndRowsShowTheirOwnStars() {
        // Built by hand rather than through openTab so that the controller can later recreate the
        // activity.
        ActivityController<FirstMainActivity> screen = Robolectric.buildActivity(FirstMainActivity.class).setup();
        ((BottomNavigationView) screen.get().findViewById(R.id.ll_navigator)).setSelectedItemId(R.id.navigation_vr);
        waitUntil(() -> true);
        waitForRows(screen.get().findViewById(R.id.rl_vr), 10);
        // Loading a second page before recreating lets the test show that the recreated tab does
        // not keep the 12 rows.
        assertTrue(pull(screen.get().findViewById(R.id.vr_refresh), false));
        waitForRows(screen.get().findViewById(R.id.rl_vr), 12);

        // Recreation builds a new view tree, so the list is looked up again on the new activity.
        RecyclerView rows = screen.recreate().get().findViewById(R.id.rl_vr);
        waitForRows(rows, 10);
        assertEquals("故宫VR全景", ((VrListBean) list(rows).getData().get(0)).getName());

        // a row that showed five stars, bound again to an item with none
        RecyclerView.ViewHolder row = rows.getAdapter().createViewHolder(rows, rows.getAdapter().getItemViewType(0));
        rows.getAdapter().bindViewHolder(row, 0);
        LinearLayout stars = row.itemView.findViewById(R.id.ll_star);
        assertEquals(5, stars.getChildCount());
        rows.getAdapter().bindViewHolder(row, 9);
        assertEquals(0, stars.getChildCount());
    }
}
