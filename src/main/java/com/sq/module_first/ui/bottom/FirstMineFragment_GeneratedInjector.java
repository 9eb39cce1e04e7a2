/*
 * Declares one method that takes a FirstMineFragment for injection.
 */
package com.sq.module_first.ui.bottom;

public interface FirstMineFragment_GeneratedInjector {
  void injectFirstMineFragment(FirstMineFragment fragment);
}
