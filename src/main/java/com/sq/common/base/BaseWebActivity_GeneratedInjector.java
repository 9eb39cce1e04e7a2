/*
 * Declares the entry point that injects dependencies into BaseWebActivity.
 */
package com.sq.common.base;

public interface BaseWebActivity_GeneratedInjector {
  void injectBaseWebActivity(BaseWebActivity baseWebActivity);
}
