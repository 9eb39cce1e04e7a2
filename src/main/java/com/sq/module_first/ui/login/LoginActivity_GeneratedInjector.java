/*
 * Declares the method Hilt's component uses to inject LoginActivity.
 */
package com.sq.module_first.ui.login;

public interface LoginActivity_GeneratedInjector {
  void injectLoginActivity(LoginActivity loginActivity);
}
