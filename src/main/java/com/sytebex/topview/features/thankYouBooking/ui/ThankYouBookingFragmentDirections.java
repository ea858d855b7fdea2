/*
 * Two actions leave this screen. One goes to package details with an order id and a tour code as
 * Strings, and the other goes to tickets with a Parcelable TicketsFragment.Arguments. Each factory
 * calls a private constructor that throws IllegalArgumentException on null and stores the values
 * in a map. getArguments builds a fresh Bundle from that map, and getActionId returns the R id
 * that NavController.navigate uses.
 */
package com.sytebex.topview.features.thankYouBooking.ui;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.sytebex.topview.R;
import com.sytebex.topview.features.ticketQrCodes.ui.TicketsFragment;

import java.util.HashMap;

/**
 * Static factories, one per navigation action leaving the thank you screen. Each returns a
 * NavDirections carrying that action's id and its arguments.
 */
public class ThankYouBookingFragmentDirections {
  private ThankYouBookingFragmentDirections() {
  }

  @NonNull
  public static ActionThankYouForBookingFragmentToPackageDetailsFragment actionThankYouForBookingFragmentToPackageDetailsFragment(@NonNull String orderId, @NonNull String tourCode) {
    // Returns a new object on each call; nothing is cached.
    return new ActionThankYouForBookingFragmentToPackageDetailsFragment(orderId, tourCode);
  }

  @NonNull
  public static ActionThankYouForBookingFragmentToTicketsFragment actionThankYouForBookingFragmentToTicketsFragment(@NonNull TicketsFragment.Arguments args) {
    return new ActionThankYouForBookingFragmentToTicketsFragment(args);
  }

  public static class ActionThankYouForBookingFragmentToPackageDetailsFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Checks run in parameter order. A null orderId throws before tourCode is examined, and a null
     * tourCode throws after orderId has been stored in a map that no caller can reach.
     */
    private ActionThankYouForBookingFragmentToPackageDetailsFragment(@NonNull String orderId, @NonNull String tourCode) {
      if (orderId == null) {
        throw new IllegalArgumentException("Argument \"orderId\" is marked as non-null but was passed a null value.");
      }
      arguments.put("orderId", orderId);
      if (tourCode == null) {
        throw new IllegalArgumentException("Argument \"tourCode\" is marked as non-null but was passed a null value.");
      }
      arguments.put("tourCode", tourCode);
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      __result.putString("orderId", (String) arguments.get("orderId"));
      __result.putString("tourCode", (String) arguments.get("tourCode"));
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_thankYouForBookingFragment_to_packageDetailsFragment;
    }
  }

  public static class ActionThankYouForBookingFragmentToTicketsFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Rejected here so getArguments never puts null under "args".
     */
    private ActionThankYouForBookingFragmentToTicketsFragment(@NonNull TicketsFragment.Arguments args) {
      if (args == null) {
        throw new IllegalArgumentException("Argument \"args\" is marked as non-null but was passed a null value.");
      }
      arguments.put("args", args);
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      __result.putParcelable("args", (TicketsFragment.Arguments) arguments.get("args"));
      return __result;
    }

    @Override
    public int getActionId() {
      // The id names an action in the navigation graph; its destination is set there, not in this
      // class.
      return R.id.action_thankYouForBookingFragment_to_ticketsFragment;
    }
  }
}
