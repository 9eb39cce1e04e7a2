/*
 * Tests how NetManagerKt.handleRequest, and the view-model calls built on it, react to results.
 * Result codes lead to toasts or to starting a screen, and the tip dialog is dismissed when a
 * request ends. A transport error neither toasts, starts a screen nor calls the success callback.
 */
package com.sq.common.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;


import androidx.lifecycle.ViewModelProvider;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.sq.common.base.BaseWebActivity;
import com.sq.module_first.FirstMainViewModel;
import com.sq.module_first.ui.login.LoginActivity;
import com.sq.module_first.ui.search.FirstFreeScapeActivity;
import com.sq.streetscape.AppTest;

import io.reactivex.rxjava3.core.Observable;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.net.ConnectException;
import java.util.ArrayList;
import java.util.List;

public class BaseObserverTest extends AppTest {
    private FirstFreeScapeActivity screen;
    private QMUITipDialog dialog;

    @Before
    public void openScreen() {
        // FirstFreeScapeActivity serves as the host for the view model and the tip dialog.
        screen = Robolectric.buildActivity(FirstFreeScapeActivity.class).setup().get();
        dialog = new QMUITipDialog.Builder(screen).create();
    }

    @Test
    public void serverAnswersReachTheirHandlers() {
        FirstMainViewModel model = new ViewModelProvider(screen).get(FirstMainViewModel.class);
        // The arguments are longitude and then latitude, as the query at 641 shows. The
        // coordinates 200, 0 produce an error toast, hide the dialog and start nothing.
        model.getScapeDetail(dialog, "200", "0");
        waitUntil(() -> toastCount("经纬度不正确") > 0);
        assertFalse(dialog.isShowing());
        assertNull(nextStarted(screen));

        // No login happens in this test, and getMyInfo ends by opening LoginActivity.
        model.getMyInfo();
        waitForStarted(screen, LoginActivity.class);

        model.getScapeDetail(dialog, "116.4", "39.9");
        // Valid coordinates open the web screen with lng and lat appended to its URL.
        assertTrue(waitForStarted(screen, BaseWebActivity.class).getStringExtra("url").endsWith("?lng=116.4&lat=39.9"));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void otherCodesAndTransportErrors() {
        List<Object> succeeded = new ArrayList<>();
        // Code -100 toasts the server's message, while -105 shows a toast containing 开通vip
        // instead.
        request(new ErrorResult(-100, List.of(), "服务繁忙"), succeeded);
        waitUntil(() -> toastCount("服务繁忙") > 0);
        request(new ErrorResult(-105, List.of(), "会员专享"), succeeded);
        waitUntil(() -> toastCount("开通vip") > 0);

        // The baseline count proves that the ConnectException adds no toast.
        int toasts = ShadowToast.shownToastCount();
        request(new ConnectException("refused"), succeeded);
        waitUntil(() -> !dialog.isShowing());
        assertEquals(toasts, ShadowToast.shownToastCount());
        assertNull(nextStarted(screen));
        assertTrue(succeeded.isEmpty());
    }

    private void request(Throwable error, List<Object> succeeded) {
        // Observable.error hands the throwable straight to the observer. Any value in succeeded
        // would mean the success path ran.
        NetManagerKt.handleRequest(Observable.<BaseResult<Object>>error(error), dialog, succeeded::add);
    }
}
