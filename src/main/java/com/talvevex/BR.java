/*
 * Integer constants numbering the keys _all, comment, moment, profile and user from zero to four.
 */
package com.talvevex;

public class BR {
  public static final int _all = 0;

  public static final int comment = 1;

  public static final int moment = 2;

  public static final int profile = 3;

  public static final int user = 4;
}
