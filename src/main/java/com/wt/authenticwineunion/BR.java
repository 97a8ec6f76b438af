/*
 * Holds data-binding ID constants; only _all, with value 0, is defined.
 */
package com.wt.authenticwineunion;

public class BR {
  public static final int _all = 0;
}
