/*
 * Injection hook for the splash activity, implemented by the ActivityC component.
 */
package com.sq.streetscape;

public interface FirstSplashActivity_GeneratedInjector {
  void injectFirstSplashActivity(FirstSplashActivity firstSplashActivity);
}
