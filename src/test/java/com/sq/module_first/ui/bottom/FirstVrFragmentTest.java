package com.sq.module_first.ui.bottom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sq.common.base.BaseWebActivity;
import com.sq.module_first.FirstMainActivity;
import com.sq.module_first.ListScreenTest;
import com.sq.module_first.R;
import com.sq.module_first.ui.login.LoginActivity;

import org.junit.Test;

public class FirstVrFragmentTest extends ListScreenTest {

    @Test
    public void tapOpensTheLinkWhenLoggedIn() {
        FirstMainActivity main = openTab(R.id.navigation_vr);
        View rows = main.findViewById(R.id.rl_vr);
        waitForRows(rows, 10);
        tap(main, rows, 0, LoginActivity.class);
        login("13800000006");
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
        pageUntilEmpty(rows, refresh);
        assertEquals(12, list(rows).getData().size());
        assertTrue(pull(refresh, true));
        waitForRows(rows, 10);
        assertTrue(pull(refresh, false));
        waitForRows(rows, 12);
    }
}
