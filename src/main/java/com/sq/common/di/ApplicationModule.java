package com.sq.common.di;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ApplicationComponent;

/**
 * Application-wide bindings. AllRepository comes from its @Inject constructor and ApiService from
 * NetWorkModule, so nothing more is bound here.
 */
@Module
@InstallIn(ApplicationComponent.class)
public interface ApplicationModule {
}
