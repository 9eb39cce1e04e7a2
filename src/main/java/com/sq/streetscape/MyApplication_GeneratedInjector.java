/*
 * Injection hook for MyApplication, implemented by the ApplicationC component.
 */
package com.sq.streetscape;

public interface MyApplication_GeneratedInjector {
  void injectMyApplication(MyApplication myApplication);
}
