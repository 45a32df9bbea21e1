/*
 * Integer ids of the four binding variables, named again by the mapper's InnerBrLookup.
 */
package com.garsavel.xdfzq;

public class BR {
  public static final int _all = 0;

  public static final int bean = 1;

  public static final int click = 2;

  public static final int vm = 3;
}
