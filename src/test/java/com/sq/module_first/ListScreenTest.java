package com.sq.module_first;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.tablayout.CommonTabLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.sq.module_first.ui.bottom.FirstEarthFragment;
import com.sq.streetscape.AppTest;

import org.robolectric.Robolectric;

/** Helpers for the list screens: bottom tabs of the main screen, pulling lists, tapping rows. */
public abstract class ListScreenTest extends AppTest {

    /** Starts the main screen as the app does and selects the bottom tab navId. */
    protected static FirstMainActivity openTab(int navId) {
        FirstMainActivity main = Robolectric.buildActivity(FirstMainActivity.class).setup().get();
        ((BottomNavigationView) main.findViewById(R.id.ll_navigator)).setSelectedItemId(navId);
        waitUntil(() -> true);
        return main;
    }

    /** The earth tab of the main screen. */
    protected static Fragment earth(FirstMainActivity main) {
        return main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof FirstEarthFragment).findFirst().get();
    }

    /** Taps the earth tab's domestic (0) or foreign (1) side. */
    protected static void side(Activity main, int index) {
        CommonTabLayout tabs = main.findViewById(R.id.tab_earth);
        ((ViewGroup) tabs.getChildAt(0)).getChildAt(index).performClick();
    }

    @SuppressWarnings("unchecked")
    protected static <T> BaseQuickAdapter<T, ?> list(View recycler) {
        return (BaseQuickAdapter<T, ?>) ((RecyclerView) recycler).getAdapter();
    }

    /** Waits until the list shows size rows. */
    protected static void waitForRows(View recycler, int size) {
        waitUntil(() -> list(recycler).getData().size() == size);
    }

    /** Pages the list: the first page shows 10 rows, the next adds 2, the empty third stops load-more. */
    protected static void pageUntilEmpty(View recycler, SmartRefreshLayout refresh) {
        waitForRows(recycler, 10);
        assertTrue(pull(refresh, false));
        waitForRows(recycler, 12);
        assertTrue(pull(refresh, false));
        assertFalse(pull(refresh, false));
    }

    /** Pulls the list down (refresh) or up (load more) and waits until it is idle again. */
    protected static boolean pull(SmartRefreshLayout layout, boolean refresh) {
        boolean started = refresh ? layout.autoRefresh() : layout.autoLoadMore();
        waitUntil(() -> {
            advance(100);
            return layout.getState() == RefreshState.None;
        });
        return started;
    }

    /** Taps row position of a laid-out list and returns the screen it opened. */
    protected static Intent tap(Activity from, View recycler, int position, Class<? extends Activity> opens) {
        advance(1100);
        RecyclerView rv = (RecyclerView) recycler;
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
        return waitForStarted(from, opens);
    }
}
