/*
 * Declares the one method a dependency-injection component implements to fill in a
 * FirstSettingActivity.
 */
package com.sq.module_first.ui.setting;

public interface FirstSettingActivity_GeneratedInjector {
  void injectFirstSettingActivity(FirstSettingActivity firstSettingActivity);
}
