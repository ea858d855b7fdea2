/*
 * Only fromBundle builds an instance. It checks that "args" is present and non-null before storing
 * it in the map, and getArgs casts that stored value back, so getArgs never returns null. A
 * missing key and a key holding null both throw IllegalArgumentException, each with its own
 * message.
 */
package com.sytebex.topview.features.reservationTicketSelection.ui;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Reads the reservation ticket selection screen's navigation arguments from its Bundle, under the
 * names the navigation graph gives them.
 */
public class ReservationTicketSelectionFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private ReservationTicketSelectionFragmentArgs() {
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ReservationTicketSelectionFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ReservationTicketSelectionFragmentArgs __result = new ReservationTicketSelectionFragmentArgs();
    // Set before getParcelable so that the app's Arguments class can be found while the Bundle is
    // unparcelled.
    bundle.setClassLoader(ReservationTicketSelectionFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("args")) {
      ReservationTicketSelectionFragment.Arguments args = bundle.getParcelable("args");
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
  public ReservationTicketSelectionFragment.Arguments getArgs() {
    return (ReservationTicketSelectionFragment.Arguments) arguments.get("args");
  }
}
