/*
 * Checks the street search screen: its recommended streets, keyword search, and a nine-entry
 * history stored under the MMKV key "search_street". Row and result taps open the street page with
 * the place's longitude and latitude as query values. The local list helper waits until a list has
 * both adapter items and laid-out children, so that getChildAt can be used straight after it.
 */
package com.sq.module_first.ui.search;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sq.common.base.BaseWebActivity;
import com.sq.common.utils.kt.MMKVManagerKt;
import com.sq.module_first.R;
import com.sq.streetscape.AppTest;
import com.zhy.view.flowlayout.TagFlowLayout;

import org.junit.Test;
import org.robolectric.Robolectric;

public class FirstSearchStreetActivityTest extends AppTest {
    /**
     * Base of the street page, to which each tap appends "?lng=" and "&lat=".
     */
    private static final String PAGE = "https://view.reader.example/street/index.html";
    private FirstSearchStreetActivity screen;

    private void open() {
        screen = Robolectric.buildActivity(FirstSearchStreetActivity.class).setup().get();
        advance(1100);
    }

    private void search(String keyWord) {
        ((TextView) screen.findViewById(R.id.et_search)).setText(keyWord);
        screen.findViewById(R.id.btn_search).performClick();
        advance(1100);
    }

    private View shown(int id) {
        return screen.findViewById(id);
    }

    private RecyclerView list(int id) {
        RecyclerView list = screen.findViewById(id);
        // Both conditions are needed: the adapter may hold items before the RecyclerView has laid
        // out any child views.
        waitUntil(() -> list.getAdapter().getItemCount() > 0 && list.getChildCount() > 0);
        return list;
    }

    private String tag(int i) {
        return ((TextView) ((TagFlowLayout) shown(R.id.tf_search_history)).getChildAt(i)).getText().toString();
    }

    @Test
    public void recommendationsSearchAndDetailPages() {
        login("13800000002");
        open();
        RecyclerView rec = list(R.id.ry_street_rec);
        assertEquals(4, rec.getAdapter().getItemCount());
        assertEquals("王府井大街", ((TextView) rec.getChildAt(0).findViewById(R.id.tv_street_name)).getText().toString());
        // Recommendation 1 opens the page at lng 121.475, lat 31.236, with longitude first in the
        // query.
        rec.getChildAt(1).performClick();
        assertEquals(PAGE + "?lng=121.475&lat=31.236",
                waitForStarted(screen, BaseWebActivity.class).getStringExtra("url"));

        search("黄鹤楼");
        assertEquals(View.GONE, shown(R.id.cs_rec_street).getVisibility());
        RecyclerView found = list(R.id.rl_search_street);
        assertEquals(View.VISIBLE, found.getVisibility());
        assertEquals(2, found.getAdapter().getItemCount()); // the place and the footer
        found.getChildAt(0).performClick();
        assertEquals(PAGE + "?lng=114.309284&lat=30.550372",
                waitForStarted(screen, BaseWebActivity.class).getStringExtra("url"));
    }

    @Test
    public void emptyInputAndNoResult() {
        open();
        // Text made only of spaces counts as empty, and it adds no history entry, so the history
        // block stays hidden.
        search("  ");
        waitForToast("请输入您搜索的位置");
        assertEquals(View.GONE, shown(R.id.cs_history).getVisibility());
        search("没有这个地方");
        // No match shows a toast and the empty view, and hides the recommendations until the text
        // is cleared.
        waitForToast("未找到结果");
        assertEquals(View.VISIBLE, shown(R.id.v_search_empty).getVisibility());
        assertEquals(View.GONE, shown(R.id.cs_rec_street).getVisibility());
        ((TextView) shown(R.id.et_search)).setText("");
        assertEquals(View.VISIBLE, shown(R.id.cs_rec_street).getVisibility());
        assertEquals(View.GONE, shown(R.id.v_search_empty).getVisibility());
    }

    @Test
    public void historyNewestFirstNoRepeatsNineSavedCleared() {
        open();
        String[] words = {"天安门", "故宫", "景山", "北海", "颐和园", "圆明园", "天坛", "长城", "鸟巢", "外滩"};
        // Ten distinct words exceed the nine-tag limit, so "天安门", the oldest, is dropped.
        for (String word : words) {
            search(word);
        }
        // Repeating "长城" adds nothing and keeps its place, so newest first the tags read 外滩, 鸟巢,
        // 长城, 天坛, 圆明园, 颐和园, 北海, 景山, 故宫.
        search("长城");
        TagFlowLayout tags = (TagFlowLayout) shown(R.id.tf_search_history);
        assertEquals(9, tags.getChildCount());
        assertEquals("外滩", tag(0));
        assertEquals("长城", tag(2));
        assertEquals("故宫", tag(8));

        screen.finish();
        open();
        assertEquals(View.VISIBLE, shown(R.id.cs_history).getVisibility());
        assertEquals("外滩", tag(0));
        tags = (TagFlowLayout) shown(R.id.tf_search_history);
        // Tag 1 is "鸟巢"; tapping it fills the field and searches without changing the tag count.
        tags.getChildAt(1).performClick();
        advance(1100);
        assertEquals("鸟巢", ((TextView) shown(R.id.et_search)).getText().toString());
        assertEquals("国家体育场(鸟巢)", ((TextView) list(R.id.rl_search_street).getChildAt(0)
                .findViewById(R.id.tv_street_name)).getText().toString());
        assertEquals(9, tags.getChildCount());

        shown(R.id.tv_delete_history).performClick();
        waitForToast("删除成功");
        assertEquals(0, tags.getChildCount());
        assertEquals(View.GONE, shown(R.id.cs_history).getVisibility());
        // Clearing the history writes an empty JSON array under the street key, which is separate
        // from the scene screen's "search_earth".
        assertEquals("[]", MMKVManagerKt.getMMKVString("search_street"));
    }
}
