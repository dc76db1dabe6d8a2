package com.dramevex.baixu;

/**
 * Ids of the data-binding variables of this module, as the binding classes and
 * DataBinderMapperImpl's InnerBrLookup number them (0 stands for every property).
 */
public class BR {
  public static final int _all = 0;

  public static final int click = 1;

  public static final int inputType = 2;

  public static final int onClick = 3;

  public static final int view = 4;

  public static final int viewModel = 5;
}
