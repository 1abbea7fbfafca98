/*
 * Holds the integer ids that the binding classes use to name their bindable variables.
 */
package com.yy.measuretool;

/**
 * Id 0 (_all) stands for every bindable variable at once.
 */
public class BR {
  public static final int _all = 0;

  public static final int clickHandler = 1;

  public static final int loginClickHandler = 2;

  public static final int mainClickHandler = 3;
}
