/*
 * ViewModel for the splash screen that keeps the AllRepository passed to its @ViewModelInject
 * constructor by the assisted factory.
 */
package com.sq.streetscape;

import androidx.hilt.lifecycle.ViewModelInject;
import androidx.lifecycle.ViewModel;

import com.sq.common.repository.AllRepository;

public class FirstSplashViewModel extends ViewModel {
    private final AllRepository repository;

    @ViewModelInject
    public FirstSplashViewModel(AllRepository repository) {
        this.repository = repository;

    }
}
