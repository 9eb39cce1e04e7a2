/*
 * Checks the scene search screen, which is opened with a "type" extra. It shows recommended
 * scenes, switches between foreign and domestic recommendations, searches by keyword, and keeps a
 * search history of at most nine tags, newest first, under the MMKV key "search_earth". The
 * helpers set the search text and click the button, then read rows as SceneListBean names and
 * history entries as the texts of the tag layout's children.
 */
package com.sq.module_first.ui.search;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.sq.common.base.BaseWebActivity;
import com.sq.common.bean.SceneListBean;
import com.sq.common.utils.kt.MMKVManagerKt;
import com.sq.module_first.ListScreenTest;
import com.sq.module_first.R;
import com.sq.module_first.ui.login.LoginActivity;
import com.zhy.view.flowlayout.TagFlowLayout;

import org.junit.Test;
import org.robolectric.Robolectric;

public class FirstSearchSceneActivityTest extends ListScreenTest {
    private FirstSearchSceneActivity screen;

    private void open(int type) {
        // Type 2 opens the foreign recommendations with 3 rows, and type 1 is used by the history
        // tests.
        screen = Robolectric.buildActivity(FirstSearchSceneActivity.class, new Intent().putExtra("type", type)).setup().get();
        advance(1100);
    }

    private void search(String key) {
        ((TextView) shown(R.id.et_search)).setText(key);
        shown(R.id.btn_search).performClick();
        advance(1100);
    }

    private View shown(int id) {
        return screen.findViewById(id);
    }

    private String name(int listId, int i) {
        return ((SceneListBean) list(shown(listId)).getData().get(i)).getName();
    }

    private String tag(int i) {
        return ((TextView) ((TagFlowLayout) shown(R.id.tf_search_history)).getChildAt(i)).getText().toString();
    }

    @Test
    public void recommendationsPerTypeSearchAndLoginGate() {
        open(2);
        View rec = shown(R.id.ry_street_rec);
        waitForRows(rec, 3);
        assertEquals("浅草寺", name(R.id.ry_street_rec, 0));
        CompoundButton domestic = (CompoundButton) shown(R.id.search_switcher);
        // Checking the switcher shows the domestic label and 5 rows; unchecking it returns to the
        // 3 foreign rows.
        domestic.setChecked(true);
        assertEquals("国内景点", ((TextView) shown(R.id.tv_scene)).getText().toString());
        waitForRows(rec, 5);
        domestic.setChecked(false);
        waitForRows(rec, 3);
        domestic.setChecked(true);
        // Row 4 exists only in the domestic list of 5 rows, and a tap on it without a login leads
        // to login.
        tap(screen, rec, 4, LoginActivity.class);
        search("长城");
        View found = shown(R.id.rl_search_street);
        waitForRows(found, 2);
        assertEquals("慕田峪长城", name(R.id.rl_search_street, 1));
        // While results show, the recommendation block is hidden, but its 5 rows stay loaded.
        assertEquals(View.GONE, shown(R.id.cs_rec_street).getVisibility());
        assertEquals(5, list(rec).getData().size());
        login("13800000010");
        assertEquals("https://view.reader.example/scenic/9.html",
                tap(screen, found, 1, BaseWebActivity.class).getStringExtra("url"));
    }

    @Test
    public void emptyInputAndNoResult() {
        open(1);
        search("");
        waitForToast("请输入您搜索的位置");
        search("没有这个景点");
        // A keyword with no match shows the empty view and hides the result list.
        waitUntil(() -> shown(R.id.v_search_empty).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, shown(R.id.rl_search_street).getVisibility());
        ((TextView) shown(R.id.et_search)).setText("");
        assertEquals(View.VISIBLE, shown(R.id.cs_rec_street).getVisibility());
        assertEquals(View.GONE, shown(R.id.v_search_empty).getVisibility());
    }

    @Test
    public void historyNewestFirstNoRepeatsNineSavedCleared() {
        open(1);
        search("故宫");
        assertEquals(View.VISIBLE, shown(R.id.cs_history).getVisibility());
        // Ten distinct searches in all, counting "故宫", so the oldest tag is dropped to keep nine.
        for (String key : new String[] {"长城", "颐和园", "天坛", "外滩", "西湖", "豫园", "灵隐寺", "都江堰", "东京塔"}) {
            search(key);
        }
        // Repeating "外滩" adds no tag and does not move it, so newest first the tags read 东京塔, 都江堰,
        // 灵隐寺, 豫园, 西湖, 外滩, 天坛, 颐和园, 长城, with 外滩 at index 5 and 长城 at index 8.
        search("外滩");
        assertEquals(9, ((TagFlowLayout) shown(R.id.tf_search_history)).getChildCount());
        assertEquals("东京塔", tag(0));
        assertEquals("外滩", tag(5));
        assertEquals("长城", tag(8));
        screen.finish();
        // The history survives closing and reopening the screen because it is read back from
        // storage.
        open(1);
        assertEquals("东京塔", tag(0));
        ((TagFlowLayout) shown(R.id.tf_search_history)).getChildAt(6).performClick();
        waitForRows(shown(R.id.rl_search_street), 1);
        assertEquals("天坛公园", name(R.id.rl_search_street, 0));
        shown(R.id.tv_delete_history).performClick();
        waitForToast("删除成功");
        assertEquals(0, ((TagFlowLayout) shown(R.id.tf_search_history)).getChildCount());
        assertEquals(View.GONE, shown(R.id.cs_history).getVisibility());
        // Deleting the history stores an empty JSON array rather than removing the key.
        assertEquals("[]", MMKVManagerKt.getMMKVString("search_earth"));
    }
}
