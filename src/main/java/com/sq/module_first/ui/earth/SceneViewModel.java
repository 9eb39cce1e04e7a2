/*
 * Holds the province, hot-city and scene lists as LiveData and fills each one from a single
 * AllRepository call. Each public getter passes the repository call to handleRequest with a
 * success callback, which casts the result and sets the matching private MutableLiveData. Screens
 * observe the public LiveData fields and keep any accumulation of pages themselves, because only
 * the latest reply is held.
 */
package com.sq.module_first.ui.earth;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.sq.common.bean.HotCityListBean;
import com.sq.common.bean.ProvinceListBean;
import com.sq.common.bean.SceneListBean;
import com.sq.common.http.NetCallBack;
import com.sq.common.http.NetManagerKt;
import com.sq.common.repository.AllRepository;

import java.util.List;

import javax.inject.Singleton;

@Singleton
public class SceneViewModel extends ViewModel {

    private final AllRepository repository;

    public SceneViewModel(AllRepository repository) {
        this.repository = repository;
    }

    private final MutableLiveData<List<ProvinceListBean>> _provinceInnerList = new MutableLiveData<>();
    /**
     * Each public field exposes its private MutableLiveData as plain LiveData, whose setValue is
     * protected, so only this class can write the values.
     */
    public LiveData<List<ProvinceListBean>> provinceInnerLists = _provinceInnerList;

    private final MutableLiveData<List<ProvinceListBean>> _provinceExternalList = new MutableLiveData<>();
    public LiveData<List<ProvinceListBean>> provinceExternalLists = _provinceExternalList;

    private final MutableLiveData<List<HotCityListBean>> _innerHotList = new MutableLiveData<>();
    public LiveData<List<HotCityListBean>> innerHotList = _innerHotList;

    private final MutableLiveData<List<HotCityListBean>> _externalHotList = new MutableLiveData<>();
    public LiveData<List<HotCityListBean>> externalHotList = _externalHotList;

    private final MutableLiveData<List<SceneListBean>> _sceneListBean = new MutableLiveData<>();
    public LiveData<List<SceneListBean>> sceneListBean = _sceneListBean;


    /**
     * 国内省列表
     */
    public void getProvinceInnerList() {
        // Requests type 1 for the inner list and type 2 for the external list below, and the
        // hot-city getters follow the same 1 and 2 split.
        NetManagerKt.handleRequest(repository.getProvinceList(1), null, data -> _provinceInnerList.setValue((List<ProvinceListBean>) data));
    }


    /**
     * 国外省列表
     */
    public void getProvinceExternalList() {
        NetManagerKt.handleRequest(repository.getProvinceList(2), null, data -> _provinceExternalList.setValue((List<ProvinceListBean>) data));
    }

    /**
     * 国内热门cityname
     */
    public void getInnerHotCityList() {
        NetManagerKt.handleRequest(repository.getHotCityList(1), null, data -> _innerHotList.setValue((List<HotCityListBean>) data));
    }

    //国外热门地址
    public void getExternalHotCityList() {
        NetManagerKt.handleRequest(repository.getHotCityList(2), null, data -> _externalHotList.setValue((List<HotCityListBean>) data));
    }


    //场景列表
    public void getSceneList(String rid, String cityName, String searchKey, int page) {
        NetManagerKt.handleRequest(repository.getSceneList(rid, cityName, searchKey, page), null, new NetCallBack() {
            @Override
            public void onSuccess(Object data) {
                // The cast is unchecked, so a reply of another element type fails only when an
                // element is read. setValue must run on the main thread, and each reply replaces
                // the previous page instead of adding to it.
                _sceneListBean.setValue((List<SceneListBean>) data);
            }
        });
    }


}
