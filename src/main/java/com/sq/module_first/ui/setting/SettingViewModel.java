/*
 * Holds the account and feedback requests used by the settings screens. Each action sends a
 * repository call through NetManagerKt.handleRequest with a loading dialog; its success callback
 * shows a toast, updates stored MMKV values where needed, and finishes the calling activity. The
 * reply list is instead published through LiveData.
 */
package com.sq.module_first.ui.setting;

import android.app.Activity;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.sq.common.bean.ServiceReplyBean;
import com.sq.common.event.LoginOutEvent;
import com.sq.common.http.NetManagerKt;
import com.sq.common.repository.AllRepository;
import com.sq.common.utils.kt.CommonUtilsKt;
import com.sq.common.utils.kt.MMKVManagerKt;

import java.util.List;

import javax.inject.Singleton;

import org.greenrobot.eventbus.EventBus;

@Singleton
public class SettingViewModel extends ViewModel {
    private final AllRepository repository;

    public SettingViewModel(AllRepository repository) {
        this.repository = repository;
    }

    /**
     * Mutable source kept private; observers reach it only through the read-only serviceReplyList.
     */
    private final MutableLiveData<List<ServiceReplyBean>> _serviceReplyList = new MutableLiveData<>();
    public LiveData<List<ServiceReplyBean>> serviceReplyList = _serviceReplyList;

    public void loginOut(Activity activity, QMUITipDialog dialog) {
        NetManagerKt.handleRequest(repository.loginOut(), dialog, o -> {
            CommonUtilsKt.toastMSG("退出登录成功");
            // Overwrites userToken and userId and sets isVip, then posts LoginOutEvent so EventBus
            // subscribers can react before this activity finishes.
            MMKVManagerKt.saveMMKVString("","userToken");
            MMKVManagerKt.saveMMKVString("","userId");
            MMKVManagerKt.saveMMKVBool(true,"isVip");
            EventBus.getDefault().post(new LoginOutEvent());
            activity.finish();
        });
    }

    public void deleteUser(Activity activity,QMUITipDialog dialog){
        NetManagerKt.handleRequest(repository.deleteUser(), dialog, o -> {
            CommonUtilsKt.toastMSG("注销账号成功");
            MMKVManagerKt.saveMMKVString("","userToken");
            // Unlike loginOut, this leaves isVip untouched and posts no LoginOutEvent.
            MMKVManagerKt.saveMMKVString("","userId");
            activity.finish();
        });
    }

    public void sendFeedBack(QMUITipDialog dialog,Activity activity,String phone,String content){
        NetManagerKt.handleRequest(repository.sendFeedBack(phone,content), dialog, o -> {
            CommonUtilsKt.toastMSG("提交成功");
            activity.finish();
        });
    }

    /**
     * 反馈回复列表
     */
    public void getServiceReply(String userId) {
        // Passes no dialog, and casts the untyped result to a list before setting it on the
        // LiveData.
        NetManagerKt.handleRequest(repository.getServiceReply(userId), null, data -> _serviceReplyList.setValue((List<ServiceReplyBean>) data));
    }
}
