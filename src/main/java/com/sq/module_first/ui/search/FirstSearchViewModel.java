/*
 * Data holder for the search screens: each request method sends one repository call through
 * NetManagerKt.handleRequest, and its success callback casts the untyped result and either sets a
 * private MutableLiveData or opens a web page. Each public LiveData field points at its matching
 * private field, so observers read values while only this class sets them. Only getScapeDetail
 * passes a dialog to handleRequest; the other methods pass null.
 */
package com.sq.module_first.ui.search;

import androidx.hilt.lifecycle.ViewModelInject;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.sq.common.arouter.MyActivityUtils;
import com.sq.common.bean.GeoDetailBean;
import com.sq.common.bean.RecStreetListBean;
import com.sq.common.bean.SceneListBean;
import com.sq.common.http.NetCallBack;
import com.sq.common.http.NetManagerKt;
import com.sq.common.repository.AllRepository;

import java.util.List;

public class FirstSearchViewModel extends ViewModel {
    private final AllRepository repository;

    private final MutableLiveData<List<RecStreetListBean>> _recListBean =
            new MutableLiveData<>();
    public LiveData<List<RecStreetListBean>> recListBean = _recListBean;

    private final MutableLiveData<List<SceneListBean>> _innerRecSceneBean =
            new MutableLiveData<>();
    public LiveData<List<SceneListBean>> innerRecSceneBean = _innerRecSceneBean;

    private final MutableLiveData<List<SceneListBean>> _externalRecSceneBean =
            new MutableLiveData<>();
    public LiveData<List<SceneListBean>> externalRecSceneBean = _externalRecSceneBean;

    private final MutableLiveData<List<SceneListBean>> _sceneListBean =
            new MutableLiveData<>();
    public LiveData<List<SceneListBean>> sceneListBean = _sceneListBean;

    /**
     * Hilt builds this through FirstSearchViewModel_AssistedFactory, which supplies the
     * repository.
     */
    @ViewModelInject
    public FirstSearchViewModel(AllRepository repository) {
        this.repository = repository;
    }


    public void getRecStreetList() {
        NetManagerKt.handleRequest(repository.getRecStreetList(), null, new NetCallBack() {
            @Override
            public void onSuccess(Object o) {
                _recListBean.setValue((List<RecStreetListBean>) o);
            }
        });
    }

    public void getRecSceneList(int recFlag) {
        NetManagerKt.handleRequest(repository.getRecSceneList(recFlag), null, new NetCallBack() {
            @Override
            public void onSuccess(Object o) {
                // A recFlag of 1 fills the inner list; any other value, such as 0 or 2, fills the
                // external list.
                if (recFlag == 1){
                    _innerRecSceneBean.setValue((List<SceneListBean>) o);
                }else {
                    _externalRecSceneBean.setValue((List<SceneListBean>) o);
                }
            }
        });
    }

    public void getSceneList(String rid, String cityName, String searchKey, int page) {
        NetManagerKt.handleRequest(repository.getSceneList(rid, cityName, searchKey, page), null, new NetCallBack() {

            @Override
            public void onSuccess(Object o) {
                // Each response replaces the previous scene list, so pages are not accumulated
                // here.
                _sceneListBean.setValue((List<SceneListBean>) o);
            }

        });
    }

    public void getScapeDetail(QMUITipDialog dialog, String lng, String lat) {
        // The caller's dialog goes to handleRequest; on success the detail's view URL opens in a
        // web view activity, and nothing is stored in LiveData.
        NetManagerKt.handleRequest(repository.getScapeDetail(lng, lat), dialog, new NetCallBack() {
            @Override
            public void onSuccess(Object o) {
                MyActivityUtils.INSTANCE.startBaseWebViewActivity("", ((GeoDetailBean) o).getViewUrl(),
                        true, false, true);
            }
        });
    }

}
