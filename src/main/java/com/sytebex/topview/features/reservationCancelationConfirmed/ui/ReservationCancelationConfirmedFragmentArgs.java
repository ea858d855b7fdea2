/*
 * Reads the single argument of the cancellation confirmed screen, a
 * ReservationCancelationConfirmedFragment.Arguments object, from its Bundle under "args".
 * fromBundle rejects a missing key or a null value and keeps the object in a private map, and
 * getArgs returns it cast back to its type.
 */
package com.sytebex.topview.features.reservationCancelationConfirmed.ui;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Reads the cancellation confirmed screen's navigation arguments from its Bundle, under the names
 * the navigation graph gives them.
 */
public class ReservationCancelationConfirmedFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private ReservationCancelationConfirmedFragmentArgs() {
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ReservationCancelationConfirmedFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ReservationCancelationConfirmedFragmentArgs __result = new ReservationCancelationConfirmedFragmentArgs();
    // Set before the read so that getParcelable can rebuild the Arguments object from parcel data
    // with a loader that knows the app's classes.
    bundle.setClassLoader(ReservationCancelationConfirmedFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("args")) {
      ReservationCancelationConfirmedFragment.Arguments args = bundle.getParcelable("args");
      // A key present with a null value is rejected the same way as a missing key, but with its
      // own message.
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
  public ReservationCancelationConfirmedFragment.Arguments getArgs() {
    return (ReservationCancelationConfirmedFragment.Arguments) arguments.get("args");
  }
}
