/*
 * Feeds a list of history strings into a TagFlowLayout, inflating one first_search_tv text view
 * per string and setting its text.
 */
package com.sq.module_first.ui.search.adapter;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.sq.module_first.R;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

public class SearchHistoryAdapter extends TagAdapter<String> {
    private TagFlowLayout tagFlowLayout;

     public SearchHistoryAdapter(List<String> datas,TagFlowLayout tagFlowLayout) {
        super(datas);
        this.tagFlowLayout = tagFlowLayout;
    }

    @Override
    public View getView(FlowLayout parent, int position, String s) {
        // Inflates against the stored layout, not the parent argument; attachToRoot is false
        // because the flow layout adds the returned view itself, and the cast needs the layout
        // root to be an AppCompatTextView.
        AppCompatTextView tv = (AppCompatTextView) LayoutInflater.from(tagFlowLayout.getContext()).inflate(R.layout.first_search_tv, tagFlowLayout, false);
        tv.setText(s);
        return tv;
    }
}
