/*
 * Integer ids for binding variables, which the mapper's name table resolves back to names.
 */
package com.sq.streetscape;

public class BR {
  public static final int _all = 0;

  public static final int vm = 1;
}
