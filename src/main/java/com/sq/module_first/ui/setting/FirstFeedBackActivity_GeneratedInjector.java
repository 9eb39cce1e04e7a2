/*
 * Declares the one method a dependency-injection component implements to fill in a
 * FirstFeedBackActivity.
 */
package com.sq.module_first.ui.setting;

public interface FirstFeedBackActivity_GeneratedInjector {
  void injectFirstFeedBackActivity(FirstFeedBackActivity firstFeedBackActivity);
}
