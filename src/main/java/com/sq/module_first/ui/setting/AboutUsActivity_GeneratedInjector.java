/*
 * Declares the one method a dependency-injection component implements to fill in an
 * AboutUsActivity.
 */
package com.sq.module_first.ui.setting;

public interface AboutUsActivity_GeneratedInjector {
  void injectAboutUsActivity(AboutUsActivity aboutUsActivity);
}
