/*
 * Lists Baidu map POI results, showing each name with the current keyword coloured where the name
 * contains it, and the address below it; setKeyWords must be called before rows bind.
 */
package com.sq.module_first.ui.search.adapter;

import android.text.SpannableString;

import androidx.appcompat.widget.AppCompatTextView;

import com.baidu.mapapi.search.core.PoiInfo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sq.common.utils.java.L;
import com.sq.common.utils.kt.SpanningCallBack;
import com.sq.common.utils.kt.SpanningUtils;
import com.sq.module_first.R;

public class StreetSearchResultAdapter extends BaseQuickAdapter<PoiInfo, BaseViewHolder> {
    /**
     * Must be non-null when convert runs, since String.contains throws on a null argument.
     */
    private String keyWords;
    public void setKeyWords(String keyWords){
        this.keyWords = keyWords;
    }
    public StreetSearchResultAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, PoiInfo item) {
        AppCompatTextView textView = helper.getView(R.id.tv_street_name);
        // Blanking first is required because the highlight path appends, and a recycled view would
        // otherwise keep the previous row's name.
        textView.setText("");
        if (item.getName().contains(keyWords)){
            // The click callback is empty, so tapping the highlighted span has no effect.
            SpannableString spannableString = SpanningUtils.INSTANCE.setSpanning(getContext(), item.getName(), keyWords, R.color.color_6CEDF5, new SpanningCallBack() {
                @Override
                public void spanClick() {

                }
            });
            L.i("wwb_search",spannableString.toString());
            textView.append(spannableString);
        }else {
            helper.setText(R.id.tv_street_name,item.getName());
        }
        helper.setText(R.id.tv_street_location,item.getAddress());
    }
}
