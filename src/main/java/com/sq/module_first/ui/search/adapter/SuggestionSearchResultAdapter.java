/*
 * Recycler adapter for map search suggestions that shows each suggestion's key with the current
 * keyword highlighted, and shows its address below.
 */
package com.sq.module_first.ui.search.adapter;

import android.text.SpannableString;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.baidu.mapapi.search.sug.SuggestionResult;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sq.common.utils.java.L;
import com.sq.common.utils.kt.SpanningCallBack;
import com.sq.common.utils.kt.SpanningUtils;
import com.sq.module_first.R;

public class SuggestionSearchResultAdapter extends BaseQuickAdapter<SuggestionResult.SuggestionInfo, BaseViewHolder> {
    private String keyWords;

    /**
     * Call this before the list binds rows, because convert passes keyWords to String.contains,
     * which needs a non-null argument.
     */
    public void setKeyWords(String keyWords) {
        this.keyWords = keyWords;
    }

    public SuggestionSearchResultAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, SuggestionResult.SuggestionInfo item) {
        AppCompatTextView appCompatTextView = holder.getView(R.id.tv_street_name);
        // The text is reset first because the highlighted branch appends to it, and a recycled row
        // would otherwise keep its previous text.
        appCompatTextView.setText("");
        if (item.getKey().contains(keyWords)) {
            // The keyword and the colour resource go to SpanningUtils; the click callback passed
            // is empty.
            SpannableString streetName = SpanningUtils.INSTANCE.setSpanning(getContext(), item.getKey(), keyWords, R.color.color_6CEDF5, new SpanningCallBack() {
                @Override
                public void spanClick() {

                }
            });
            L.i("wwb_search",streetName.toString());
            appCompatTextView.append(streetName);
        } else {
            holder.setText(R.id.tv_street_name , item.getKey());
        }
        holder.setText(R.id.tv_street_location,item.getAddress());

    }
}
