/*
 * Turns the Bundle of a navigation to the details screen into typed orderId and tourCode values.
 * fromBundle is the only way to get an instance, as the constructor is private. It throws
 * IllegalArgumentException unless both keys are present with non-null strings, so the getters only
 * ever return values that passed those checks.
 */
package com.sytebex.topview.features.tourDetails.ui;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Reads the package details screen's navigation arguments from its Bundle, under the names the
 * navigation graph gives them.
 */
public class TourDetailsFragmentArgs implements NavArgs {
  /**
   * Values are stored untyped under the argument names and cast back to their types in the
   * getters.
   */
  private final HashMap arguments = new HashMap();

  private TourDetailsFragmentArgs() {
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static TourDetailsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    TourDetailsFragmentArgs __result = new TourDetailsFragmentArgs();
    // Set before any read so that Parcelable values in the Bundle are loaded with this app's
    // classes.
    bundle.setClassLoader(TourDetailsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("orderId")) {
      String orderId = bundle.getString("orderId");
      if (orderId == null) {
        throw new IllegalArgumentException("Argument \"orderId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("orderId", orderId);
    } else {
      throw new IllegalArgumentException("Required argument \"orderId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("tourCode")) {
      String tourCode = bundle.getString("tourCode");
      if (tourCode == null) {
        throw new IllegalArgumentException("Argument \"tourCode\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("tourCode", tourCode);
    } else {
      throw new IllegalArgumentException("Required argument \"tourCode\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  public String getOrderId() {
    return (String) arguments.get("orderId");
  }

  @NonNull
  public String getTourCode() {
    return (String) arguments.get("tourCode");
  }
}
