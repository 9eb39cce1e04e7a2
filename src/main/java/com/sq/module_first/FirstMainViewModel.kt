/*
 * Runs repository requests through handleRequest with NetCallBack listeners. It casts each untyped
 * result to its bean and either posts it to LiveData or saves it to MMKV. User name, VIP text and
 * VR list are held in LiveData for observers. getMyInfo also saves the VIP flag and phone to MMKV.
 * getWXShareData is the one request returned to the caller rather than run here.
 */
package com.sq.module_first

import androidx.hilt.Assisted
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.sq.common.arouter.MyActivityUtils
import com.sq.common.bean.GeoDetailBean
import com.sq.common.bean.InitData
import com.sq.common.bean.MyInfoBean
import com.sq.common.bean.VrListBean
import com.sq.common.bean.WXDataBean
import com.sq.common.http.BaseResult
import com.sq.common.http.NetCallBack
import com.sq.common.http.handleRequest
import com.sq.common.repository.AllRepository
import com.sq.common.utils.kt.saveMMKVBool
import com.sq.common.utils.kt.saveMMKVString
import io.reactivex.rxjava3.core.Observable
import javax.inject.Singleton

@Singleton
class FirstMainViewModel(
    private val repository: AllRepository,
    @Assisted private val savedStateHandle: SavedStateHandle
) : ViewModel() {
    private val _myInfoBean = MutableLiveData<MyInfoBean>()
    val myInfoBean: MutableLiveData<MyInfoBean>
        get()= _myInfoBean

    private val _userName = MutableLiveData<String>()
    var userName: MutableLiveData<String> = _userName

    private val _userVip = MutableLiveData<String>()
    val userVip: MutableLiveData<String>
        get() = _userVip

    private val _vrSceneList = MutableLiveData<List<VrListBean>>()
    val vrSceneList: MutableLiveData<List<VrListBean>>
        get() = _vrSceneList

    /**
     * Observers see a fixed placeholder name and empty VIP text until getMyInfo succeeds.
     */
    init {
        _userName.value="未登录"
        userVip.value=""
    }

    fun getInitData(){
        handleRequest(repository.getInitData(),null,object : NetCallBack{
            override fun onSuccess(data: Any?) {
                data?.let {
                    // Null results are skipped. Otherwise only scenicPageInsertJs is stored, under
                    // the same key name.
                    saveMMKVString((data as InitData).scenicPageInsertJs,"scenicPageInsertJs")
                }
            }
        })
    }

    fun getMyInfo() {
        handleRequest(repository.getMyInfo(), null, object : NetCallBack {
            override fun onSuccess(data: Any?) {
                _myInfoBean.value = (data as MyInfoBean)
                // Example: isVip 1 with vipLimitTime T gives the VIP label followed by T. isVip 0
                // gives an empty string.
                _userVip.value =
                    if (data.isVip == 0) "" else  "VIP到期时间:${data.vipLimitTime}"
                _userName.value = data.phone
                // The stored "isVip" flag is true when the server's isVip is 0.
                saveMMKVBool((data.isVip == 0),"isVip")
                saveMMKVString(data.phone,"userPhone")
            }
        })
    }

    /**
     * Returns the repository Observable untouched. The caller subscribes and handles the result
     * and errors.
     */
    fun getWXShareData(): Observable<BaseResult<WXDataBean>> {
        return repository.getWXShareData()
    }

    fun getVrList(page:Int){
        handleRequest(repository.getVrList(page),null,object : NetCallBack {
            override fun onSuccess(data: Any?) {
                data?.let {
                    // Each page's result replaces the previous list rather than adding to it. Null
                    // results leave the list unchanged.
                    _vrSceneList.value = data as List<VrListBean>
                }
            }
        })
    }

    fun getScapeDetail(tipDialog: QMUITipDialog, lng: String, lat: String){
        // Unlike the other requests, this one passes the caller's tip dialog to handleRequest.
        handleRequest(repository.getScapeDetail(lng, lat),tipDialog,object :
            NetCallBack {
            override fun onSuccess(data: Any?) {
                // On success it opens a web view on the returned viewUrl, passing fixed flags.
                MyActivityUtils.startBaseWebViewActivity("",
                    (data as GeoDetailBean).viewUrl,
                    true,
                    false,
                    true)
            }
        })
    }

    fun submitOaId(){
        handleRequest(repository.submitOaId(),null,object : NetCallBack{
            // A successful submit needs no further action.
            override fun onSuccess(data: Any?) {

            }
        })
    }
    
}
