package com.dravelio.ring;

/**
 * Ids of the bindable variables of the app's data-binding layouts, as DataBinderMapperImpl's
 * InnerBrLookup names them: 0 is _all, the rest in alphabetical order.
 */
public class BR {
  public static final int _all = 0;

  public static final int calculate = 1;

  public static final int detailStatisticsViewModel = 2;

  public static final int sleepDayViewModel = 3;

  public static final int sleepViewModel = 4;

  public static final int todayViewModel = 5;

  public static final int topviewModel = 6;

  public static final int user = 7;

  public static final int viewModel = 8;
}
