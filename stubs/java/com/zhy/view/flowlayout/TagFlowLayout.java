// Stand-in for hongyang's flowlayout TagFlowLayout (not served): a FlowLayout whose children are
// the tag views of its TagAdapter, rebuilt on setAdapter and on notifyDataChanged; a click on a
// tag goes to the OnTagClickListener.
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class TagFlowLayout extends FlowLayout {
  private TagAdapter<?> adapter;
  private OnTagClickListener onTagClickListener;

  public interface OnTagClickListener {
    boolean onTagClick(View view, int position, FlowLayout parent);
  }

  public TagFlowLayout(Context context) {
    super(context);
  }

  public TagFlowLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public TagFlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  public void setAdapter(TagAdapter<?> adapter) {
    if (this.adapter != null) {
      this.adapter.setOnDataChanged(null);
    }
    this.adapter = adapter;
    adapter.setOnDataChanged(this::buildTags);
    buildTags();
  }

  public void setOnTagClickListener(OnTagClickListener onTagClickListener) {
    this.onTagClickListener = onTagClickListener;
  }

  private void buildTags() {
    removeAllViews();
    for (int i = 0; i < adapter.getCount(); i++) {
      View tagView = tagView(adapter, i);
      final int position = i;
      tagView.setOnClickListener(v -> {
        if (onTagClickListener != null) {
          onTagClickListener.onTagClick(v, position, this);
        }
      });
      addView(tagView);
    }
  }

  private <T> View tagView(TagAdapter<T> adapter, int position) {
    return adapter.getView(this, position, adapter.getItem(position));
  }
}
