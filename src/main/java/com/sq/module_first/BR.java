/*
 * Integer ids for binding variables, matching the names that InnerBrLookup returns.
 */
package com.sq.module_first;

public class BR {
    public static final int _all = 0;

    public static final int vm = 1;
}
