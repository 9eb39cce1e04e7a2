/*
 * Shows a screen whose only setup is its layout and a title from a string resource. It uses the
 * same view model type as the scene search screen, and its request and observer hooks are empty.
 */
package com.sq.module_first.ui.search;

import androidx.lifecycle.ViewModelProvider;

import com.sq.common.base.BaseActivity;
import com.sq.module_first.R;
import com.sq.module_first.databinding.ActivityFreeScapeBinding;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class FirstFreeScapeActivity extends Hilt_FirstFreeScapeActivity {


    @Override
    public int setLayout() {
        return R.layout.activity_free_scape;
    }

    @Override
    public FirstSearchViewModel initViewModel() {
        // The provider is scoped to this activity, so the same view model instance is returned
        // across configuration changes.
        return new ViewModelProvider(this).get(FirstSearchViewModel.class);
    }

    @Override
    public void initView() {
        setTitle(getString(R.string.tv_free_scape));
    }

    @Override
    public void initRequest() {

    }

    @Override
    public void initLiveData() {
        
    }
}
