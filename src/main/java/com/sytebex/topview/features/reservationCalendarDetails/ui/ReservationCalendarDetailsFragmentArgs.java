/*
 * Reads a package id and an order id from the Bundle handed to the start date and reservations
 * screen, failing fast if either is missing. fromBundle checks both keys in turn and stores the
 * values in a private map, and getPackageId and getOrderId cast them back. The ticket confirmation
 * screen's directions send exactly these two keys, packageId and orderId.
 */
package com.sytebex.topview.features.reservationCalendarDetails.ui;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Reads the start date and reservations screen's navigation arguments from its Bundle, under the
 * names the navigation graph gives them.
 */
public class ReservationCalendarDetailsFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private ReservationCalendarDetailsFragmentArgs() {
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ReservationCalendarDetailsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ReservationCalendarDetailsFragmentArgs __result = new ReservationCalendarDetailsFragmentArgs();
    bundle.setClassLoader(ReservationCalendarDetailsFragmentArgs.class.getClassLoader());
    // An int has no null case, so only presence is checked; any int, zero or negative included, is
    // accepted.
    if (bundle.containsKey("packageId")) {
      int packageId = bundle.getInt("packageId");
      __result.arguments.put("packageId", packageId);
    } else {
      throw new IllegalArgumentException("Required argument \"packageId\" is missing and does not have an android:defaultValue");
    }
    // Checked after packageId, so a Bundle missing both keys reports packageId.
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

  public int getPackageId() {
    // Unboxes the Integer that fromBundle stored; fromBundle throws rather than leave the key out,
    // so this cast does not meet a null.
    return (int) arguments.get("packageId");
  }

  @NonNull
  public String getOrderId() {
    return (String) arguments.get("orderId");
  }
}
