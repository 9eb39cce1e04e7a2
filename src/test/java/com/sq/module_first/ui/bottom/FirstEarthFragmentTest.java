/*
 * Checks the earth tab of the main screen using the ListScreenTest helpers. The shared hot-city
 * list holds four cities on the first side and three on the second. Switching sides hides the
 * first child fragment rather than removing it. Tapping a city opens HotRecActivity with that
 * city's name, and the search button opens the scene search with type 2.
 */
package com.sq.module_first.ui.bottom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.sq.common.bean.HotCityListBean;
import com.sq.module_first.FirstMainActivity;
import com.sq.module_first.ListScreenTest;
import com.sq.module_first.R;
import com.sq.module_first.ui.earth.HotRecActivity;
import com.sq.module_first.ui.search.FirstSearchSceneActivity;

import org.junit.Test;

import java.util.List;

public class FirstEarthFragmentTest extends ListScreenTest {

    @Test
    public void switchesSidesAndOpensCityAndSearch() {
        FirstMainActivity main = openTab(R.id.navigation_earth);
        View cities = main.findViewById(R.id.rl_hot_city);
        // The list fills asynchronously, so the test polls for the expected row count before it
        // reads any row.
        waitUntil(() -> list(cities).getData().size() == 4);
        assertEquals("北京", ((HotCityListBean) list(cities).getData().get(0)).getName());
        side(main, 1);
        waitUntil(() -> list(cities).getData().size() == 3);
        assertEquals("东京", ((HotCityListBean) list(cities).getData().get(0)).getName());
        // The earth fragment keeps one child fragment per side at indices 0 and 1, and switching
        // toggles their hidden state.
        List<Fragment> sides = earth(main).getChildFragmentManager().getFragments();
        assertTrue(sides.get(0).isHidden() && !sides.get(1).isHidden());
        // Row 1 of the second side carries the name that HotRecActivity receives as its "cityName"
        // extra.
        Intent hot = tap(main, cities, 1, HotRecActivity.class);
        assertEquals("巴黎", hot.getStringExtra("cityName"));
        advance(1100);
        main.findViewById(R.id.btn_earth_search).performClick();
        assertEquals(2, waitForStarted(main, FirstSearchSceneActivity.class).getIntExtra("type", 0));
        side(main, 0);
        // Switching back refills the same list view with the first side's four cities.
        waitUntil(() -> list(cities).getData().size() == 4);
    }
}
