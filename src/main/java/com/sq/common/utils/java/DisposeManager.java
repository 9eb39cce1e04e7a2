package com.sq.common.utils.java;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * @Description: 统一管理请求的 Disposable（单例）
 */
public class DisposeManager {
    private static final DisposeManager INSTANCE = new DisposeManager();

    private final CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    private DisposeManager() {
    }

    public static DisposeManager getInstance() {
        return INSTANCE;
    }

    public void addDisposable(Disposable disposable) {
        mCompositeDisposable.add(disposable);
    }

    /**
     * Disposes every held subscription. clear() rather than dispose(), so the shared holder still
     * accepts new ones afterwards.
     */
    public void clearDisposable() {
        mCompositeDisposable.clear();
    }
}
