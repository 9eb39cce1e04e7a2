/*
 * Opens the hot recommendation screen for one city and checks its title, which is the "cityName"
 * extra followed by a fixed suffix. It then pages the scene list until it is empty, refreshes back
 * to 10 rows, and checks that a row tap needs a login before it opens the scene's web page.
 */
package com.sq.module_first.ui.earth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sq.common.base.BaseWebActivity;
import com.sq.module_first.ListScreenTest;
import com.sq.module_first.R;
import com.sq.module_first.ui.login.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class HotRecActivityTest extends ListScreenTest {

    @Test
    public void pagesTheCityScenesAndOpensThemAfterLogin() {
        HotRecActivity hot = Robolectric.buildActivity(HotRecActivity.class,
                new Intent().putExtra("cityName", "北京")).setup().get();
        assertEquals("北京热门推荐", ((TextView) hot.findViewById(R.id.tv_hot_rec_title)).getText().toString());
        View rows = hot.findViewById(R.id.ry_hot_rec);
        SmartRefreshLayout refresh = hot.findViewById(R.id.refresh_hot_rec);
        pageUntilEmpty(rows, refresh);
        // A refresh after paging returns the list to its first page of 10 rows.
        assertTrue(pull(refresh, true));
        waitForRows(rows, 10);
        // The same row 0 leads first to login and, once logged in, to its scenic page.
        tap(hot, rows, 0, LoginActivity.class);
        login("13800000009");
        assertEquals("https://view.reader.example/scenic/1.html",
                tap(hot, rows, 0, BaseWebActivity.class).getStringExtra("url"));
    }
}
