/*
 * A street search screen: it loads recommended streets from the view model, runs keyword place
 * searches through Baidu's PoiSearch with itself as the result listener, and keeps up to nine past
 * keywords in MMKV under "search_street" as a JSON array. A search starts from the search button
 * or a history tag and runs through doSearch, which shows a loading dialog, sends the async query
 * and records the keyword. onGetPoiResult later dismisses that dialog and switches between the
 * recommendation panel, the result list and the empty view. Tapping a recommendation or a result
 * sends its longitude and latitude to getScapeDetail. The PoiSearch is created in initView and
 * destroyed in onDestroy.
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

import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiCitySearchOption;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiDetailSearchResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sq.common.utils.java.L;
import com.sq.common.utils.kt.CommonUtilsKt;
import com.sq.common.utils.kt.DialogUtil;
import com.sq.common.utils.kt.MMKVManager;
import com.sq.common.utils.kt.MMKVManagerKt;
import com.sq.module_first.R;
import com.sq.module_first.ui.search.adapter.SearchHistoryAdapter;
import com.sq.module_first.ui.search.adapter.StreetRecAdapter;
import com.sq.module_first.ui.search.adapter.StreetSearchResultAdapter;

import java.util.ArrayList;
import java.util.List;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class FirstSearchStreetActivity extends Hilt_FirstSearchStreetActivity
        implements OnGetPoiSearchResultListener {

    /**
     * Created in initView and destroyed in onDestroy; its results reach this activity through the
     * listener set right after creation.
     */
    private PoiSearch mPoiSearch = null;

    private StreetRecAdapter streetRecAdapter;

    private StreetSearchResultAdapter searchResultAdapter;

    /**
     * Results of the latest successful search, cleared and refilled on each NO_ERROR result and
     * then handed to searchResultAdapter.
     */
    private final List<PoiInfo> mSearchPoi = new ArrayList<>();

    /**
     * Page number sent with each query; doSearch resets it to 0, so every search asks for the
     * first page.
     */
    private int mLoadIndex = 0;

    /**
     * Trimmed text of the last submitted search, read by addHistory and passed to the result
     * adapter when results arrive.
     */
    private String keyWord;

    private SearchHistoryAdapter historyAdapter;

    private final Gson gson = new Gson();

    /**
     * Keywords, newest first, at most nine; initView replaces this list with the one parsed from
     * MMKV.
     */
    private List<String> mHistorySearch = new ArrayList<>();

    /**
     * Set by doSearch; dismissDialog nulls it after closing, so a second call does nothing.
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
        // 地点检索
        mPoiSearch = PoiSearch.newInstance();
        mPoiSearch.setOnGetPoiSearchResultListener(this);
        mHistorySearch.clear();
        // With nothing stored, the default "[]" parses to an empty list, and the next statement
        // then hides the history panel.
        mHistorySearch = gson.fromJson(
                MMKVManager.INSTANCE.getKv().decodeString("search_street", "[]"),
                new TypeToken<List<String>>() {}.getType());

        mBindView.csHistory.setVisibility(
                mHistorySearch != null && mHistorySearch.size() > 0 ? View.VISIBLE : View.GONE);

        // initRecycler must run after the history load, because the history adapter is given
        // whatever list mHistorySearch holds at that moment and later edits go to that same list.
        initListener();
        initRecycler();
        mBindView.tv1.setVisibility(View.VISIBLE);
        mBindView.v1.setVisibility(View.VISIBLE);
    }

    @Override
    public void initRequest() {
        // The recommended streets arrive through recListBean, which initLiveData observes and
        // copies into streetRecAdapter.
        mViewModel.getRecStreetList();
    }

    @Override
    public void initLiveData() {
        mViewModel.recListBean.observe(
                this,
                list -> {
                    streetRecAdapter.setList(list);
                });
    }

    private void initListener() {

        CommonUtilsKt.singleClick(
                mBindView.btnBack,
                view -> {
                    finish();
                    return null;
                });

        CommonUtilsKt.singleClick(
                mBindView.btnSearch,
                view -> {
                    doSearch();
                    return null;
                });

        CommonUtilsKt.singleClick(
                mBindView.ivDeleteSearch,
                view -> {
                    // Emptying the text also triggers afterTextChanged below, which hides the
                    // clear icon and sets the same panels again.
                    mBindView.etSearch.setText("");
                    CommonUtilsKt.dismissSoft(true, mBindView.etSearch);
                    mBindView.vSearchEmpty.setVisibility(View.GONE);
                    mBindView.rlSearchStreet.setVisibility(View.GONE);
                    mBindView.csRecStreet.setVisibility(View.VISIBLE);
                    return null;
                });

        mBindView.etSearch.addTextChangedListener(
                new TextWatcher() {
                    @Override
                    public void beforeTextChanged(
                            CharSequence s, int start, int count, int after) {}

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {}

                    @Override
                    public void afterTextChanged(Editable s) {
                        // Any edit that leaves the box empty returns to the recommendation panel;
                        // non-empty text only shows the clear icon, and the results change only
                        // when a search runs.
                        if (s.toString().length() > 0) {
                            mBindView.ivDeleteSearch.setVisibility(View.VISIBLE);
                        } else {
                            mBindView.ivDeleteSearch.setVisibility(View.INVISIBLE);
                            mBindView.csRecStreet.setVisibility(View.VISIBLE);
                            mBindView.rlSearchStreet.setVisibility(View.GONE);
                            mBindView.vSearchEmpty.setVisibility(View.GONE);
                        }
                    }
                });

        CommonUtilsKt.singleClick(
                mBindView.tvDeleteHistory,
                view -> {
                    // Clears the shared list in place so the history adapter sees the change, then
                    // overwrites the stored history with an empty JSON array.
                    mHistorySearch.clear();
                    historyAdapter.notifyDataChanged();
                    mBindView.csHistory.setVisibility(View.GONE);
                    MMKVManagerKt.saveMMKVString("[]", "search_street");
                    CommonUtilsKt.toastMSG("删除成功");
                    return null;
                });
    }

    private void doSearch() {
        // The dialog is shown before the input is checked, so the empty-input branch has to
        // dismiss it itself.
        loadingDialog = DialogUtil.INSTANCE.showLoadingDialog(FirstSearchStreetActivity.this);

        if (mBindView.etSearch.getText().toString().trim().length() == 0) {
            dismissDialog();
            CommonUtilsKt.toastMSG("请输入您搜索的位置");
            return;
        }
        keyWord = mBindView.etSearch.getText().toString().trim();
        L.i("wwb_search", keyWord);
        mLoadIndex = 0;
        // The city is fixed to Beijing, but cityLimit(false) lets results from other cities
        // through; the call returns at once and results come later to onGetPoiResult.
        mPoiSearch.searchInCity(
                new PoiCitySearchOption()
                        .city("北京")
                        .keyword(keyWord)
                        .cityLimit(false)
                        .pageNum(mLoadIndex)
                        .scope(1));
        // The keyword is recorded when the query is sent, whether or not the search later finds
        // anything.
        addHistory();
        mBindView.csHistory.setVisibility(View.VISIBLE);
    }

    private void initRecycler() {
        streetRecAdapter = new StreetRecAdapter(R.layout.item_street_rec);
        mBindView.ryStreetRec.setLayoutManager(new LinearLayoutManager(mContext));
        mBindView.ryStreetRec.setAdapter(streetRecAdapter);
        streetRecAdapter.setOnItemClickListener(
                (adapter, view, position) -> {
                    // Sends the tapped recommendation's longitude and latitude strings, with a new
                    // loading dialog, to getScapeDetail.
                    CommonUtilsKt.skipPaNo(
                            () -> {
                                mViewModel.getScapeDetail(
                                        showLoadingDialog(),
                                        streetRecAdapter.getData().get(position).getLng(),
                                        streetRecAdapter.getData().get(position).getLat());
                                return null;
                            });
                });

        searchResultAdapter = new StreetSearchResultAdapter(R.layout.item_search_result);
        mBindView.rlSearchStreet.setLayoutManager(new LinearLayoutManager(mContext));
        mBindView.rlSearchStreet.setAdapter(searchResultAdapter);
        searchResultAdapter.setOnItemClickListener(
                (adapter, view, position) -> {
                    CommonUtilsKt.skipPaNo(
                            () -> {
                                // PoiInfo coordinates are doubles, so each one is joined with ""
                                // to turn it into the String that getScapeDetail takes.
                                mViewModel.getScapeDetail(
                                        showLoadingDialog(),
                                        searchResultAdapter
                                                        .getData()
                                                        .get(position)
                                                        .getLocation()
                                                        .longitude
                                                + "",
                                        searchResultAdapter
                                                        .getData()
                                                        .get(position)
                                                        .getLocation()
                                                        .latitude
                                                + "");
                                return null;
                            });
                });

        historyAdapter = new SearchHistoryAdapter(mHistorySearch, mBindView.tfSearchHistory);
        mBindView.tfSearchHistory.setAdapter(historyAdapter);
        mBindView.tfSearchHistory.setOnTagClickListener(
                (view, position, parent) -> {
                    // The text is set first because doSearch reads the keyword from the input box.
                    mBindView.etSearch.setText(mHistorySearch.get(position));
                    doSearch();
                    return true;
                });
    }

    @Override
    public void onGetPoiResult(PoiResult result) {
        // The dialog closes for every outcome, including error codes that leave the rest of the
        // screen unchanged.
        dismissDialog();
        // A null result or a not-found code shows the empty view and hides both lists.
        if (result == null || result.error == SearchResult.ERRORNO.RESULT_NOT_FOUND) {
            mLoadIndex = 0;
            CommonUtilsKt.toastMSG("未找到结果");
            mBindView.rlSearchStreet.setVisibility(View.GONE);
            mBindView.csRecStreet.setVisibility(View.GONE);
            mBindView.vSearchEmpty.setVisibility(View.VISIBLE);
            return;
        }
        if (result.error == SearchResult.ERRORNO.NO_ERROR) {
            // Each successful search replaces the previous results instead of adding to them.
            mSearchPoi.clear();
            L.i("wwb_search", result.getAllPoi().toString());
            mSearchPoi.addAll(result.getAllPoi());
            mBindView.csRecStreet.setVisibility(View.GONE);
            mBindView.vSearchEmpty.setVisibility(View.GONE);
            mBindView.rlSearchStreet.setVisibility(View.VISIBLE);
            searchResultAdapter.setKeyWords(keyWord);
            searchResultAdapter.setList(mSearchPoi);
            // Each successful result sets a footer 84 pixels high on the list;
            // LinearLayout.LayoutParams sizes are in pixels, not dp.
            View view = LayoutInflater.from(mContext).inflate(R.layout.layout_footer, null);
            LinearLayout.LayoutParams params =
                    new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 84);
            view.setLayoutParams(params);
            searchResultAdapter.setFooterView(view);
        } else if (result.error == SearchResult.ERRORNO.AMBIGUOUS_KEYWORD) {
        }
    }

    private void addHistory() {
        // A keyword already in the history ends the method with no reordering and no save.
        // Otherwise a full list of nine drops its last, oldest entry before the new keyword goes
        // in front: nine entries plus a new one leave eight old ones behind the new one.
        if (mHistorySearch != null && mHistorySearch.size() > 0) {
            for (String str : mHistorySearch) {
                if (keyWord.equals(str)) {
                    return;
                }
            }
            if (mHistorySearch.size() == 9) {
                mHistorySearch.remove(8);
            }
        }
        mHistorySearch.add(0, keyWord);
        MMKVManagerKt.saveMMKVString(gson.toJson(mHistorySearch), "search_street");
        historyAdapter.notifyDataChanged();
    }

    @Override
    public void onGetPoiDetailResult(PoiDetailResult poiDetailResult) {}

    @Override
    public void onGetPoiDetailResult(PoiDetailSearchResult poiDetailSearchResult) {}

    @Override
    public void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult) {}

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes a loading dialog that is still showing when the screen is torn down, and
        // releases the POI search with its listener.
        dismissDialog();
        mPoiSearch.destroy();
    }

    /**
     * Only a dialog that is showing is closed and cleared; a hidden one stays referenced.
     */
    private void dismissDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }
}
