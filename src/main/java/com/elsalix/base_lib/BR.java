/*
 * Defines the only binding variable id here, _all, with value 0.
 */
package com.elsalix.base_lib;

public class BR {
  public static final int _all = 0;
}
