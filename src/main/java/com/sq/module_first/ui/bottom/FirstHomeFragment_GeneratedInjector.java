/*
 * Declares one method that takes a FirstHomeFragment for injection.
 */
package com.sq.module_first.ui.bottom;

public interface FirstHomeFragment_GeneratedInjector {
  void injectFirstHomeFragment(FirstHomeFragment fragment);
}
