/*
 * Turns the Bundle of a navigation to the tours screen into typed values. fromBundle, the only way
 * to get an instance, throws IllegalArgumentException when orderId is missing or null. A missing
 * canChangeActivation falls back to false.
 */
package com.sytebex.topview.features.tours.ui;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Reads the tours screen's navigation arguments from its Bundle, under the names the navigation
 * graph gives them. canChangeActivation is false when the Bundle lacks it.
 */
public class ToursFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private ToursFragmentArgs() {
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ToursFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ToursFragmentArgs __result = new ToursFragmentArgs();
    // Set first so that Parcelable values in the Bundle resolve with this app's classes.
    bundle.setClassLoader(ToursFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("canChangeActivation")) {
      boolean canChangeActivation = bundle.getBoolean("canChangeActivation");
      __result.arguments.put("canChangeActivation", canChangeActivation);
    } else {
      // Storing false explicitly keeps null out of the map, which the (boolean) cast in
      // getCanChangeActivation could not unbox.
      __result.arguments.put("canChangeActivation", false);
    }
    if (bundle.containsKey("orderId")) {
      String orderId = bundle.getString("orderId");
      if (orderId == null) {
        throw new IllegalArgumentException("Argument \"orderId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("orderId", orderId);
    } else {
      throw new IllegalArgumentException("Required argument \"orderId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  public boolean getCanChangeActivation() {
    return (boolean) arguments.get("canChangeActivation");
  }

  @NonNull
  public String getOrderId() {
    return (String) arguments.get("orderId");
  }
}
