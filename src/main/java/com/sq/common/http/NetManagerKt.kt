/*
 * Sends one request through simpleObservable, shows an optional tip dialog while it runs, and
 * forwards code-0 data to a NetCallBack.
 */
@file:JvmName("NetManagerKt")

package com.sq.common.http

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.sq.common.utils.kt.simpleObservable

import io.reactivex.rxjava3.core.Observable

/**
 * 发送网络请求
 */
fun <T> handleRequest(
    observable: Observable<BaseResult<T>>,
    mTipDialog: QMUITipDialog? = null,
    callBack: NetCallBack
) {
    // A dialog passed in already showing is left as is rather than shown again.
    if (mTipDialog != null && (!mTipDialog.isShowing)) {
        mTipDialog.show()
    }

    simpleObservable(observable)
        .subscribe(object : BaseObserver<T>() {
            override fun refreshRequest() {
                // Resubscribes the same Observable, which resends the request, with no dialog.
                handleRequest(observable, null, callBack)
            }

            override fun onSuccess(data: T) {
                callBack.onSuccess(data)
                // Dismissed after the callback returns; onFail dismisses it as well.
                mTipDialog?.dismiss()
            }

            override fun onFail() {
                mTipDialog?.dismiss()
            }

        })
}
