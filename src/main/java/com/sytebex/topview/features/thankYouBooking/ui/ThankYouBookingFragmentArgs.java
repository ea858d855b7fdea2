/*
 * fromBundle is the only way to build an instance. It requires "args" to be present and non-null
 * before storing it, so getArgs, which casts the stored value back, never returns null.
 */
package com.sytebex.topview.features.thankYouBooking.ui;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Reads the thank you screen's navigation arguments from its Bundle, under the names the navigation
 * graph gives them.
 */
public class ThankYouBookingFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private ThankYouBookingFragmentArgs() {
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ThankYouBookingFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ThankYouBookingFragmentArgs __result = new ThankYouBookingFragmentArgs();
    // Set before getParcelable so the Bundle can find the app's Arguments class while
    // unparcelling.
    bundle.setClassLoader(ThankYouBookingFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("args")) {
      ThankYouBookingFragment.Arguments args = bundle.getParcelable("args");
      // A key that is present but holds null is refused just as a missing key is, with a separate
      // message.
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
  public ThankYouBookingFragment.Arguments getArgs() {
    return (ThankYouBookingFragment.Arguments) arguments.get("args");
  }
}
