package com.wellero;

/**
 * A utility class which provides a unique Integer constant for each bindable
 * variable.
 */
public class BR {
  /**
   * Id 0 stands for all bindable properties at once; no others are declared.
   */
  public static final int _all = 0;
}
