/*
 * Turns the Bundle handed to the download details screen into a typed holder of one order id.
 * fromBundle requires the "orderId" key and a non-null value, then files it in a private map that
 * getOrderId reads back with a cast. The constructor is private, so fromBundle is the only way to
 * get an instance.
 */
package com.sytebex.topview.features.downloadTicketsToAppDetails.ui;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Reads the download details screen's navigation arguments from its Bundle, under the names the
 * navigation graph gives them.
 */
public class DownloadTicketsToAppDetailsFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private DownloadTicketsToAppDetailsFragmentArgs() {
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static DownloadTicketsToAppDetailsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    DownloadTicketsToAppDetailsFragmentArgs __result = new DownloadTicketsToAppDetailsFragmentArgs();
    bundle.setClassLoader(DownloadTicketsToAppDetailsFragmentArgs.class.getClassLoader());
    // A missing key and a key mapped to null both throw IllegalArgumentException, each with its
    // own message; an empty string is accepted.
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

  @NonNull
  public String getOrderId() {
    return (String) arguments.get("orderId");
  }
}
