/*
 * Integer ids for data binding variables, numbered 0 to 29, with _all first and the rest in
 * alphabetical order of name. Binding code refers to variables by these constants.
 */
package com.ralvolia.core.iap;

public class BR {

  /**
   * _all is the id data binding uses when one change notification covers every bindable property
   * at once.
   */
  public static final int _all = 0;

  public static final int actionsAdapter = 1;

  public static final int activity = 2;

  public static final int adapter = 3;

  public static final int article = 4;

  public static final int callbacks = 5;

  public static final int contentAdapter = 6;

  public static final int emptyIconId = 7;

  public static final int emptyTextId = 8;

  public static final int headline = 9;

  public static final int hero = 10;

  public static final int homeRoleCallbacks = 11;

  public static final int label = 12;

  public static final int launcherCallbacks = 13;

  public static final int listItemCallbacks = 14;

  public static final int listItemData = 15;

  public static final int listItemPosition = 16;

  public static final int mapLayersAdapter = 17;

  public static final int nextAlarmClock = 18;

  public static final int offer = 19;

  public static final int onReload = 20;

  public static final int savedLocationsAdapter = 21;

  public static final int searchViewModel = 22;

  public static final int subtitleText = 23;

  public static final int suggestAdapter = 24;

  public static final int suggestViewModel = 25;

  public static final int suggestionsAdapter = 26;

  public static final int text = 27;

  public static final int titleText = 28;

  public static final int viewModel = 29;
}
