/*
 * Base subscriber for BaseResult streams: it registers each subscription, passes code-0 data to
 * onSuccess, and on error runs handlerError or logs, then calls onFail.
 */
package com.sq.common.http

import com.sq.common.utils.java.DisposeManager
import com.sq.common.utils.java.L

import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable

/**
 * 【抽象Observer】
 * 　　1、如果请求成功且code为0则会将结果传给onSuccess()
 * 　　2、如果请求失败则不会调用onSuccess()，而是调用onFail()
 *  */
abstract class BaseObserver<T> : Observer<BaseResult<T>> {
    override fun onSubscribe(d: Disposable) {
        // Hands the subscription to DisposeManager, the only place this observer keeps it.
        DisposeManager.getInstance().addDisposable(d)
    }

    override fun onNext(t: BaseResult<T>?) {
        // A null result or a non-zero code is not passed to onSuccess here.
        if (t != null && t.code == 0) {
            onSuccess(t.data)
        }
    }

    override fun onError(e: Throwable?) {
        if (e is ErrorResult) {
            handlerError(e, this)
        } else {
            L.i("wwb_error", e?.message)
            e?.printStackTrace()
        }
        // Runs after either branch, so every error ends in onFail.
        onFail()
    }

    override fun onComplete() {}

    /**
     * 请求成功
     */
    abstract fun onSuccess(data: T)

    /**
     * 请求失败
     */
    abstract fun onFail()

    /**
     * 刷新
     */
    open fun refreshRequest() {

    }
}
