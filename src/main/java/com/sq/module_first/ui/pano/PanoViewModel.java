/*
 * ViewModel that keeps the AllRepository given to its constructor; it has no other state or
 * methods.
 */
package com.sq.module_first.ui.pano;

import androidx.lifecycle.ViewModel;

import com.sq.common.repository.AllRepository;

import javax.inject.Singleton;

@Singleton
public class PanoViewModel extends ViewModel {
    private final AllRepository repository;

    public PanoViewModel(AllRepository repository) {
        this.repository = repository;
    }
}
