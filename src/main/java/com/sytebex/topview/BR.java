/*
 * Gives each bindable property name used by Android data binding a fixed int id. _all takes 0 and
 * the other names take 1 through 29 in character-code order, which places viewModel before
 * viewmodel.
 */
package com.sytebex.topview;

public class BR {
  /**
   * In Android data binding, id 0 means every property at once, so a change notified with it
   * refreshes all binding expressions of a binding.
   */
  public static final int _all = 0;

  public static final int adultsAndKidsText = 1;

  public static final int args = 2;

  public static final int arguments = 3;

  public static final int blinkMode = 4;

  public static final int buttonType = 5;

  public static final int canConfirmReservation = 6;

  public static final int canMakeReservation = 7;

  public static final int checked = 8;

  public static final int currentTicketPosition = 9;

  public static final int dateAndTimeMode = 10;

  public static final int hasConflicts = 11;

  public static final int hasOrders = 12;

  public static final int imageFileExists = 13;

  public static final int index = 14;

  public static final int isChecked = 15;

  public static final int isFirstItem = 16;

  public static final int loadingTimeslots = 17;

  public static final int model = 18;

  public static final int noInternetConnection = 19;

  public static final int noTimeSlots = 20;

  public static final int orderItem = 21;

  public static final int position = 22;

  public static final int selectAllMode = 23;

  public static final int subtitle = 24;

  public static final int ticket = 25;

  public static final int tour = 26;

  public static final int view = 27;

  /**
   * viewModel and viewmodel differ only in case but get separate ids, 28 and 29, so a change
   * notified under one id does not update bindings that use the other.
   */
  public static final int viewModel = 28;

  public static final int viewmodel = 29;
}
