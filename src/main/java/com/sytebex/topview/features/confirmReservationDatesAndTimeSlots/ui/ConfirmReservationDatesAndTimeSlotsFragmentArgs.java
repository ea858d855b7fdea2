/*
 * Extracts one required Parcelable from a Bundle and keeps it in a map keyed by its argument name.
 * The private constructor leaves fromBundle as the only way to get an instance, so getArgs never
 * sees a missing entry.
 */
package com.sytebex.topview.features.confirmReservationDatesAndTimeSlots.ui;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Reads the date and time slot screen's navigation arguments from its Bundle, under the names the
 * navigation graph gives them.
 */
public class ConfirmReservationDatesAndTimeSlotsFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private ConfirmReservationDatesAndTimeSlotsFragmentArgs() {
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ConfirmReservationDatesAndTimeSlotsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ConfirmReservationDatesAndTimeSlotsFragmentArgs __result = new ConfirmReservationDatesAndTimeSlotsFragmentArgs();
    // Setting this class's loader lets getParcelable unmarshal the Arguments class, which the
    // Bundle's default loader may not find.
    bundle.setClassLoader(ConfirmReservationDatesAndTimeSlotsFragmentArgs.class.getClassLoader());
    // A missing key and a key holding null both throw IllegalArgumentException, each with its own
    // message.
    if (bundle.containsKey("args")) {
      ConfirmReservationDatesAndTimeSlotsFragment.Arguments args = bundle.getParcelable("args");
      if (args == null) {
        throw new IllegalArgumentException("Argument \"args\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("args", args);
    } else {
      throw new IllegalArgumentException("Required argument \"args\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  public ConfirmReservationDatesAndTimeSlotsFragment.Arguments getArgs() {
    return (ConfirmReservationDatesAndTimeSlotsFragment.Arguments) arguments.get("args");
  }
}
