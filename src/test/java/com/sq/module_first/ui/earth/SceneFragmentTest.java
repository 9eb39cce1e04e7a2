/*
 * Checks the province tabs inside the earth tab, whose scene pages live three fragment managers
 * deep. The page helper walks from the earth fragment to the province fragment of one side, then
 * to its tab host, and then to the pager page by tag. It returns null until those fragments exist,
 * so the test polls it with waitUntil. The domestic side has four tabs and pages to 12 scenes, and
 * the foreign side's first tab holds two.
 */
package com.sq.module_first.ui.earth;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.qmuiteam.qmui.widget.tab.QMUITabSegment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sq.common.base.BaseWebActivity;
import com.sq.common.bean.SceneListBean;
import com.sq.module_first.FirstMainActivity;
import com.sq.module_first.ListScreenTest;
import com.sq.module_first.R;
import com.sq.module_first.ui.login.LoginActivity;

import org.junit.Test;

public class SceneFragmentTest extends ListScreenTest {

    @Test
    public void provinceTabsPageTheirScenes() {
        FirstMainActivity main = openTab(R.id.navigation_earth);
        waitUntil(() -> page(main, 0, 0) != null);
        View inner = page(main, 0, 0).getView();
        // The tab bar is found from the root view because it is not inside the page's own view.
        assertEquals(4, ((QMUITabSegment) inner.getRootView().findViewById(R.id.tabSegment_top)).getTabCount());
        View rows = inner.findViewById(R.id.rl_earth_scene);
        SmartRefreshLayout refresh = inner.findViewById(R.id.refresh_earth);
        pageUntilEmpty(rows, refresh);
        // Row 11 is the last of the 12 rows loaded over both pages.
        assertEquals("明十三陵", ((SceneListBean) list(rows).getData().get(11)).getName());
        tap(main, rows, 0, LoginActivity.class);
        login("13800000008");
        assertEquals("https://view.reader.example/scenic/3.html",
                tap(main, rows, 2, BaseWebActivity.class).getStringExtra("url"));
        side(main, 1);
        waitUntil(() -> page(main, 1, 0) != null);
        View foreign = page(main, 1, 0).getView();
        waitForRows(foreign.findViewById(R.id.rl_earth_scene), 2);
        assertEquals("浅草寺", ((SceneListBean) list(foreign.findViewById(R.id.rl_earth_scene)).getData().get(0)).getName());
    }

    /** The scene page index of the domestic (0) or foreign (1) province tabs, once added. */
    static Fragment page(FirstMainActivity main, int side, int index) {
        // Side 0 is domestic and side 1 is foreign, the same order that the earth fragment keeps
        // its children in.
        Fragment provinces = earth(main).getChildFragmentManager().getFragments().get(side);
        // The province fragment adds its tab host after it is created, so an empty list means the
        // pages do not exist yet.
        if (provinces.getChildFragmentManager().getFragments().isEmpty()) {
            return null;
        }
        FragmentManager tabs = provinces.getChildFragmentManager().getFragments().get(0).getChildFragmentManager();
        // "android:switcher:" plus the pager id and the index is the tag that the AndroidX
        // FragmentPagerAdapter gives its pages, for example
        // "android:switcher:<viewPager_content>:0" for the first tab.
        return tabs.findFragmentByTag("android:switcher:" + R.id.viewPager_content + ":" + index);
    }
}
