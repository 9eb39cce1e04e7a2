/*
 * Runs the scenic-spot search screen, which has a recommendation list, keyword search, and a saved
 * search history. On start, it reads the history from MMKV as a JSON string list and reads the
 * scene type (1 or 2) from the intent. It then asks the view model for recommendations. The
 * observers fill a per-type cache, or show search results and close the loading dialog that
 * doSearch opened. The switch swaps the type and reuses a cached list before it makes a new
 * request. addHistory keeps the history list that the tag adapter shares, and saves it back under
 * the "search_earth" key.
 */
package com.sq.module_first.ui.search;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sq.common.arouter.MyActivityUtils;
import com.sq.common.base.BaseActivity;
import com.sq.common.bean.SceneListBean;
import com.sq.common.utils.kt.CommonUtilsKt;
import com.sq.common.utils.kt.DialogUtil;
import com.sq.common.utils.kt.MMKVManager;
import com.sq.common.utils.kt.MMKVManagerKt;
import com.sq.module_first.R;
import com.sq.module_first.databinding.ActivityFirstSearchBinding;
import com.sq.module_first.ui.search.adapter.SceneRecAdapter;
import com.sq.module_first.ui.search.adapter.SceneSearchResultAdapter;
import com.sq.module_first.ui.search.adapter.SearchHistoryAdapter;

import java.util.ArrayList;
import java.util.List;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class FirstSearchSceneActivity extends Hilt_FirstSearchSceneActivity {

    /**
     * Cached recommendations for type 1. The inner list is used when the switch is checked.
     */
    private final List<SceneListBean> mInnerSceneList = new ArrayList<>();
    /**
     * Cached recommendations for type 2. They are reused when the switch returns to this type.
     */
    private final List<SceneListBean> mExternalSceneList = new ArrayList<>();
    private SceneRecAdapter sceneRecAdapter;

    private SceneSearchResultAdapter sceneSearchResultAdapter;

    /**
     * Holds 1 or 2, which picks the recommendation list to show and request. It is set from the
     * intent extra and from the switch.
     */
    private int searchType;
    private String searchKey;

    private final Gson gson = new Gson();
    /**
     * The history adapter holds this same list object, so changes must happen in place and be
     * followed by notifyDataChanged.
     */
    private List<String> mHistorySearch = new ArrayList<>();
    private SearchHistoryAdapter historyAdapter;
    /**
     * This is non-null only while a search is in progress. dismissDialog sets it back to null.
     */
    private AlertDialog loadingDialog;

    @Override
    public int setLayout() {
        return R.layout.activity_first_search;
    }

    @Override
    public FirstSearchViewModel initViewModel() {
        return new ViewModelProvider(this).get(FirstSearchViewModel.class);
    }

    @Override
    public void initView() {
        hideToolBar();
        setImmersionStateMode(this);
        mInnerSceneList.clear();
        mExternalSceneList.clear();
        mHistorySearch.clear();
        // Replaces the list with a new one parsed from the stored JSON. When nothing is stored,
        // the default "[]" gives an empty list. This must run before initRecycler, which hands
        // this list to the history adapter.
        mHistorySearch = gson.fromJson(MMKVManager.INSTANCE.getKv().decodeString("search_earth","[]"), new TypeToken<List<String>>() {}.getType());
        mBindView.csHistory.setVisibility(mHistorySearch != null && mHistorySearch.size() > 0 ? View.VISIBLE : View.GONE);
        if (getIntent() != null) {
            // When the "type" extra is missing, the type defaults to 1.
            searchType = getIntent().getIntExtra("type", 1);
        }
        mBindView.llSwitch.setVisibility(View.VISIBLE);
        // The checked state is set before initListener attaches the change listener, so this call
        // does not start a second request.
        mBindView.searchSwitcher.setChecked(searchType == 1);
        mBindView.tvScene.setText(searchType == 1 ? "国内景点" : "国外景点");
        //初始化RecycleView
        initRecycler();
        //初始化监听
        initListener();
    }

    @Override
    public void initRequest() {
        mViewModel.getRecSceneList(searchType);
    }

    @Override
    public void initLiveData() {

        // Each reply is appended to the cache, not swapped in.
        mViewModel.innerRecSceneBean.observe(this, sceneListBeans -> {
            // Results are cached per type so switching back can reuse them without a new request.
            // They are shown only while their type is selected, so a late reply does not replace
            // the other type's list.
            mInnerSceneList.addAll(sceneListBeans);
            if (searchType == 1) {
                sceneRecAdapter.setList(mInnerSceneList);
            }
        });

        mViewModel.externalRecSceneBean.observe(this, sceneListBeans -> {
            mExternalSceneList.addAll(sceneListBeans);
            if (searchType == 2) {
                sceneRecAdapter.setList(mExternalSceneList);
            }
        });

        // This shows results from doSearch. With 0 results, the empty placeholder is visible and
        // the result list is hidden. Otherwise the result list is visible and the placeholder is
        // hidden. The recommendations are hidden in both cases.
        mViewModel.sceneListBean.observe(this, sceneListBeans -> {
            dismissDialog();
            mBindView.csRecStreet.setVisibility(View.GONE);
            //无结果
            mBindView.vSearchEmpty.setVisibility(sceneListBeans.size() == 0 ? View.VISIBLE : View.GONE);
            //搜索结果
            mBindView.rlSearchStreet.setVisibility(sceneListBeans.size() != 0 ? View.VISIBLE : View.GONE);
            sceneSearchResultAdapter.setList(sceneListBeans);
        });
    }

    //初始化监听
    private void initListener() {

        //返回
        CommonUtilsKt.singleClick(mBindView.btnBack, view -> {
            finish();
            return null;
        });
        //搜索区
        mBindView.searchSwitcher.setOnCheckedChangeListener((buttonView, isChecked) -> {
            mBindView.tvScene.setText(isChecked ? "国内景点" : "国外景点");
            // Checked maps to type 1 and unchecked maps to type 2, which matches the label in
            // initView.
            searchType = isChecked ? 1 : 2;
            //切换时数据不为空直接显示，为空的话重新获取数据
            if (isChecked) {
                if (mInnerSceneList.size() > 0) {
                    sceneRecAdapter.setList(mInnerSceneList);
                } else {
                    // The reply arrives through the innerRecSceneBean observer, which fills the
                    // cache and shows the list because searchType is already 1.
                    mViewModel.getRecSceneList(searchType);
                }
            } else {
                if (mExternalSceneList.size() > 0) {
                    sceneRecAdapter.setList(mExternalSceneList);
                } else {
                    // The reply arrives through externalRecSceneBean, and it is shown because
                    // searchType is now 2.
                    mViewModel.getRecSceneList(searchType);
                }
            }
        });
        //发起搜索
        CommonUtilsKt.singleClick(mBindView.btnSearch, view -> {
            doSearch();
            return null;
        });

        mBindView.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // When the text becomes empty, the screen goes back to recommendations and hides
                // both result views.
                if (editable.toString().length() > 0) {
                    //有文字，显示叉叉
                    mBindView.ivDeleteSearch.setVisibility(View.VISIBLE);
                } else {
                    //无文字，隐藏叉叉
                    mBindView.ivDeleteSearch.setVisibility(View.INVISIBLE);
                    //展示推荐内容
                    mBindView.csRecStreet.setVisibility(View.VISIBLE);
                    mBindView.rlSearchStreet.setVisibility(View.GONE);
                    mBindView.vSearchEmpty.setVisibility(View.GONE);
                }
            }
        });
        //清除文字按钮
        CommonUtilsKt.singleClick(mBindView.ivDeleteSearch, view -> {
            // Setting empty text also triggers afterTextChanged, which already restores the
            // recommendation view. The lines below then set the same visibility again and close
            // the keyboard.
            mBindView.etSearch.setText("");
            CommonUtilsKt.dismissSoft(true,mBindView.etSearch);
            //隐藏占位图
            mBindView.vSearchEmpty.setVisibility(View.GONE);
            //隐藏搜索结果内容
            mBindView.rlSearchStreet.setVisibility(View.GONE);
            //展示推荐内容
            mBindView.csRecStreet.setVisibility(View.VISIBLE);
            return null;
        });

        CommonUtilsKt.singleClick(mBindView.tvDeleteHistory, view -> {
            // The shared list is cleared in place, so the adapter sees the change. The stored
            // value is then reset to "[]".
            mHistorySearch.clear();
            historyAdapter.notifyDataChanged();
            mBindView.csHistory.setVisibility(View.GONE);
            MMKVManagerKt.saveMMKVString("[]","search_earth");
            CommonUtilsKt.toastMSG("删除成功");
            return null;
        });
    }

    //初始化列表数据
    private void initRecycler() {
        sceneRecAdapter = new SceneRecAdapter(R.layout.item_scene_rec);
        mBindView.ryStreetRec.setLayoutManager(new LinearLayoutManager(mContext));
        mBindView.ryStreetRec.setAdapter(sceneRecAdapter);
        // The link is read from the adapter's current data at click time. The web page opens only
        // from the callback passed to skipEarthScene, with the "isVip" flag read from MMKV.
        sceneRecAdapter.setOnItemClickListener((adapter, view, i) -> CommonUtilsKt.skipEarthScene(() -> {
                    MyActivityUtils.INSTANCE.startBaseWebViewActivity("", sceneRecAdapter.getData().get(i).getLinkUrl(),
                            true, MMKVManagerKt.getMMKVBool("isVip"), false);
                    return null;
                })
        );

        sceneSearchResultAdapter = new SceneSearchResultAdapter(R.layout.item_scene_search_result);
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_footer,null);
        // The footer fills the width, and its height is 84 pixels.
        view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,84));
        // The footer is added only to the result list, not to the recommendations.
        sceneSearchResultAdapter.setFooterView(view);
        mBindView.rlSearchStreet.setLayoutManager(new LinearLayoutManager(mContext));
        mBindView.rlSearchStreet.setAdapter(sceneSearchResultAdapter);
        sceneSearchResultAdapter.setOnItemClickListener((adapter, itemView, i) -> CommonUtilsKt.skipEarthScene(() -> {
                MyActivityUtils.INSTANCE.startBaseWebViewActivity("", sceneSearchResultAdapter.getData().get(i).getLinkUrl(),
                           true, MMKVManagerKt.getMMKVBool("isVip"),false);
                return  null;
        }));

        // The adapter is built on the parsed history list that initView assigned just before.
        historyAdapter = new SearchHistoryAdapter(mHistorySearch, mBindView.tfSearchHistory);
        mBindView.tfSearchHistory.setAdapter(historyAdapter);
        mBindView.tfSearchHistory.setOnTagClickListener((tagView, position, parent) -> {
            // The tag's text is copied into the field first, because doSearch reads its keyword
            // from the field.
            mBindView.etSearch.setText(mHistorySearch.get(position));
            // doSearch
            doSearch();
            return true;
        });
    }

    /**
     * This validates the keyword, opens the loading dialog, records the keyword in history, and
     * sends the search request. The sceneListBean observer closes the dialog when results arrive.
     */
    private void doSearch() {
        // Text that is empty or only spaces is rejected. Other text is trimmed below.
        if (mBindView.etSearch.getText().toString().trim().length() == 0) {
            CommonUtilsKt.toastMSG("请输入您搜索的位置");
            return;
        }
        //展示loading界面
        loadingDialog = DialogUtil.INSTANCE.showLoadingDialog(this);
        searchKey = mBindView.etSearch.getText().toString().trim();
        addHistory();
        // History is shown even if it was hidden before, because addHistory has just put at least
        // this keyword in it.
        mBindView.csHistory.setVisibility(View.VISIBLE);
        //发起搜索
        mViewModel.getSceneList(null, null,
                searchKey, 1);
    }

    /**
     * This adds searchKey to the front of the history, keeps at most 9 entries, and saves them as
     * JSON.
     */
    private void addHistory() {
        for (String s : mHistorySearch) {
            // An exact, case-sensitive match ends the method, so a repeated keyword keeps its
            // position and nothing is saved.
            if (searchKey.equals(s)) {
                return;
            }
        }
        // For example, if the list already has 9 entries, the entry at index 8 (the oldest) is
        // removed. Inserting at index 0 then brings the count back to 9.
        if (mHistorySearch.size() == 9) {
            mHistorySearch.remove(8);
        }
        mHistorySearch.add(0, searchKey);
        MMKVManagerKt.saveMMKVString(gson.toJson(mHistorySearch), "search_earth");
        historyAdapter.notifyDataChanged();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This closes a dialog that is still showing, for example when the screen is left during a
        // search.
        dismissDialog();
    }

    private void dismissDialog() {
        // The reference is cleared only when the dialog was showing. A dialog that is no longer
        // showing keeps its reference until the next search replaces it.
        if (loadingDialog != null && loadingDialog.isShowing()){
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }
}
