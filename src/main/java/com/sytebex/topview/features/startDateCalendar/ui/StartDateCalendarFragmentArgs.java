/*
 * fromBundle requires three keys, checked in the order isFromMyOrdersFlow, orderId, tourCode, and
 * throws IllegalArgumentException at the first missing one; only orderId must also be non-null.
 * The getters read the map that fromBundle filled, so each key is present in every instance.
 */
package com.sytebex.topview.features.startDateCalendar.ui;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Reads the start date calendar screen's navigation arguments from its Bundle, under the names the
 * navigation graph gives them.
 */
public class StartDateCalendarFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private StartDateCalendarFragmentArgs() {
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static StartDateCalendarFragmentArgs fromBundle(@NonNull Bundle bundle) {
    StartDateCalendarFragmentArgs __result = new StartDateCalendarFragmentArgs();
    // Set before the first read, which unparcels the whole Bundle using this loader.
    bundle.setClassLoader(StartDateCalendarFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("isFromMyOrdersFlow")) {
      // No null case exists here; getBoolean returns false if the key holds a value of another
      // type.
      boolean isFromMyOrdersFlow = bundle.getBoolean("isFromMyOrdersFlow");
      __result.arguments.put("isFromMyOrdersFlow", isFromMyOrdersFlow);
    } else {
      throw new IllegalArgumentException("Required argument \"isFromMyOrdersFlow\" is missing and does not have an android:defaultValue");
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
    if (bundle.containsKey("tourCode")) {
      String tourCode = bundle.getString("tourCode");
      // Stored even when null, which is why getTourCode is Nullable while getOrderId is not.
      __result.arguments.put("tourCode", tourCode);
    } else {
      throw new IllegalArgumentException("Required argument \"tourCode\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  public boolean getIsFromMyOrdersFlow() {
    // The unboxing cast never meets null, because fromBundle always stores a Boolean under this
    // key.
    return (boolean) arguments.get("isFromMyOrdersFlow");
  }

  @NonNull
  public String getOrderId() {
    return (String) arguments.get("orderId");
  }

  @Nullable
  public String getTourCode() {
    return (String) arguments.get("tourCode");
  }
}
