/*
 * fromBundle fills the map after checking that "args" is present and non-null, and getArgs casts
 * that value back. The constructor is private, so every instance has passed those checks and
 * getArgs does not return null.
 */
package com.sytebex.topview.features.ticketQrCodes.ui;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Reads the tickets screen's navigation arguments from its Bundle, under the names the navigation
 * graph gives them.
 */
public class TicketsFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private TicketsFragmentArgs() {
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static TicketsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    TicketsFragmentArgs __result = new TicketsFragmentArgs();
    // Set first so getParcelable can load the app's TicketsFragment.Arguments class from the
    // parcelled data.
    bundle.setClassLoader(TicketsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("args")) {
      TicketsFragment.Arguments args = bundle.getParcelable("args");
      if (args == null) {
        throw new IllegalArgumentException("Argument \"args\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("args", args);
    } else {
      // No default value exists, so a missing key ends the read with an exception rather than an
      // empty result.
      throw new IllegalArgumentException("Required argument \"args\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  public TicketsFragment.Arguments getArgs() {
    return (TicketsFragment.Arguments) arguments.get("args");
  }
}
