/*
 * Declares the app's Dagger component tree: a singleton application component with an
 * activity-retained child and a service child. The activity component hangs under the retained
 * one, the fragment and view components under the activity, and the view-with-fragment component
 * under the fragment. Each parent reaches a child through a small module whose @Binds maps the
 * child's Builder to the generic builder type that Hilt's component managers request, and the
 * parent lists that module. The injector interfaces a component implements decide which activities
 * and fragments it can inject. Adding a screen or view model means adding its injector or its
 * module to the matching list.
 */
package com.sq.streetscape;

import androidx.hilt.lifecycle.ViewModelFactoryModules;

import com.shengqu.viewapp.wxapi.WXPayEntryActivity_GeneratedInjector;
import com.sq.common.base.BaseWebActivity_GeneratedInjector;
import com.sq.common.base.BaseWebViewModel_HiltModule;
import com.sq.common.di.ApplicationModule;
import com.sq.common.di.NetWorkModule;
import com.sq.module_first.FirstMainActivity_GeneratedInjector;
import com.sq.module_first.FirstMainViewModel_HiltModule;
import com.sq.module_first.ui.bottom.FirstEarthFragment_GeneratedInjector;
import com.sq.module_first.ui.bottom.FirstHomeFragment_GeneratedInjector;
import com.sq.module_first.ui.bottom.FirstMineFragment_GeneratedInjector;
import com.sq.module_first.ui.bottom.FirstVrFragment_GeneratedInjector;
import com.sq.module_first.ui.earth.ExternalSceneFragment_GeneratedInjector;
import com.sq.module_first.ui.earth.HotRecActivity_GeneratedInjector;
import com.sq.module_first.ui.earth.InternalSceneFragment_GeneratedInjector;
import com.sq.module_first.ui.earth.SceneFragment_GeneratedInjector;
import com.sq.module_first.ui.earth.SceneViewModel_HiltModule;
import com.sq.module_first.ui.login.LoginActivity_GeneratedInjector;
import com.sq.module_first.ui.login.LoginViewModel_HiltModule;
import com.sq.module_first.ui.pano.PanoViewModel_HiltModule;
import com.sq.module_first.ui.search.FirstFreeScapeActivity_GeneratedInjector;
import com.sq.module_first.ui.search.FirstSearchSceneActivity_GeneratedInjector;
import com.sq.module_first.ui.search.FirstSearchStreetActivity_GeneratedInjector;
import com.sq.module_first.ui.search.FirstSearchViewModel_HiltModule;
import com.sq.module_first.ui.setting.AboutUsActivity_GeneratedInjector;
import com.sq.module_first.ui.setting.FirstFeedBackActivity_GeneratedInjector;
import com.sq.module_first.ui.setting.FirstServiceReplyActivity_GeneratedInjector;
import com.sq.module_first.ui.setting.FirstSettingActivity_GeneratedInjector;
import com.sq.module_first.ui.setting.OnlineServiceActivity_GeneratedInjector;
import com.sq.module_first.ui.setting.SettingViewModel_HiltModule;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ApplicationComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

public final class MyApplication_HiltComponents {
  /**
   * The private constructor prevents instances; the class only groups the nested component and
   * module types.
   */
  private MyApplication_HiltComponents() {
  }

  @Component(
      modules = {
          ApplicationContextModule.class,
          ApplicationModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          NetWorkModule.class
      }
  )
  @Singleton
  public abstract static class ApplicationC implements MyApplication_GeneratedInjector,
      ApplicationComponent,
      HiltWrapper_ActivityRetainedComponentManager_LifecycleComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      GeneratedComponent {
  }

  /**
   * Holds every ViewModel module, so all the string-keyed assisted factories are gathered in one
   * map at this scope. It installs ActivityCBuilderModule, which makes ActivityC its child.
   */
  @Subcomponent(
      modules = {
          BaseWebViewModel_HiltModule.class,
          FirstMainViewModel_HiltModule.class,
          FirstSearchViewModel_HiltModule.class,
          FirstSplashViewModel_HiltModule.class,
          LoginViewModel_HiltModule.class,
          ActivityCBuilderModule.class,
          PanoViewModel_HiltModule.class,
          SceneViewModel_HiltModule.class,
          SettingViewModel_HiltModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      GeneratedComponent {
    // This builder is exposed as ActivityRetainedComponentBuilder by
    // ActivityRetainedCBuilderModule.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  @Subcomponent(
      modules = {
          DefaultViewModelFactories.ActivityModule.class,
          HiltWrapper_ActivityModule.class,
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          ViewModelFactoryModules.ActivityModule.class
      }
  )
  public abstract static class ActivityC implements WXPayEntryActivity_GeneratedInjector,
      BaseWebActivity_GeneratedInjector,
      FirstMainActivity_GeneratedInjector,
      HotRecActivity_GeneratedInjector,
      LoginActivity_GeneratedInjector,
      FirstFreeScapeActivity_GeneratedInjector,
      FirstSearchSceneActivity_GeneratedInjector,
      FirstSearchStreetActivity_GeneratedInjector,
      AboutUsActivity_GeneratedInjector,
      FirstFeedBackActivity_GeneratedInjector,
      FirstServiceReplyActivity_GeneratedInjector,
      FirstSettingActivity_GeneratedInjector,
      OnlineServiceActivity_GeneratedInjector,
      FirstSplashActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Per-fragment component that injects the seven listed fragments. It installs
   * ViewWithFragmentCBuilderModule to create views inside fragments.
   */
  @Subcomponent(
      modules = {
          DefaultViewModelFactories.FragmentModule.class,
          ViewWithFragmentCBuilderModule.class,
          ViewModelFactoryModules.FragmentModule.class
      }
  )
  public abstract static class FragmentC implements FirstEarthFragment_GeneratedInjector,
      FirstHomeFragment_GeneratedInjector,
      FirstMineFragment_GeneratedInjector,
      FirstVrFragment_GeneratedInjector,
      ExternalSceneFragment_GeneratedInjector,
      InternalSceneFragment_GeneratedInjector,
      SceneFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * No modules of its own; it is reachable from ActivityC through ViewCBuilderModule.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Child of FragmentC through ViewWithFragmentCBuilderModule, with no modules of its own.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Child of ApplicationC through ServiceCBuilderModule; it implements no service injectors.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * The subcomponents attribute declares FragmentC as a child of whichever component installs this
   * module, which here is ActivityC.
   */
  @dagger.Module(
      subcomponents = FragmentC.class
  )
  interface FragmentCBuilderModule {
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  @dagger.Module(
      subcomponents = ViewC.class
  )
  interface ViewCBuilderModule {
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  @dagger.Module(
      subcomponents = ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  @dagger.Module(
      subcomponents = ServiceC.class
  )
  interface ServiceCBuilderModule {
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Installed by ApplicationC, which makes ActivityRetainedC its child.
   */
  @dagger.Module(
      subcomponents = ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed by ActivityRetainedC, so activity components are created under the retained scope.
   */
  @dagger.Module(
      subcomponents = ActivityC.class
  )
  interface ActivityCBuilderModule {
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }
}
