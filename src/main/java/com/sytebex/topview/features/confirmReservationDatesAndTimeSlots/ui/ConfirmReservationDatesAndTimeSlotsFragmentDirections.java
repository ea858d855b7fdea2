/*
 * The nested classes' private constructors reject null values and store the rest in a per-instance
 * map, so the static factories are the only way to create them. When navigating, getActionId
 * selects the graph action and getArguments packs the map into a new Bundle whose keys the
 * destination reads back. Those keys are "args" for the three Parcelable routes, and "orderId" and
 * "tourCode" for the package details route.
 */
package com.sytebex.topview.features.confirmReservationDatesAndTimeSlots.ui;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.sytebex.topview.R;
import com.sytebex.topview.features.reservationEmail.ReservationEmailFragment;
import com.sytebex.topview.features.rescheduleFees.ui.RescheduleFeesFragment;
import com.sytebex.topview.features.thankYouBooking.ui.ThankYouBookingFragment;

import java.util.HashMap;

/**
 * Static factories, one per navigation action leaving the date and time slot screen. Each returns a
 * NavDirections carrying that action's id and its arguments.
 */
public class ConfirmReservationDatesAndTimeSlotsFragmentDirections {
  private ConfirmReservationDatesAndTimeSlotsFragmentDirections() {
  }

  @NonNull
  public static ActionConfirmReservationDatesAndTimeSlotsFragmentToPackageDetailsFragment actionConfirmReservationDatesAndTimeSlotsFragmentToPackageDetailsFragment(@NonNull String orderId, @NonNull String tourCode) {
    return new ActionConfirmReservationDatesAndTimeSlotsFragmentToPackageDetailsFragment(orderId, tourCode);
  }

  @NonNull
  public static ActionConfirmReservationDatesAndTimeSlotsFragmentToReservationEmailFragment actionConfirmReservationDatesAndTimeSlotsFragmentToReservationEmailFragment(@NonNull ReservationEmailFragment.Arguments args) {
    return new ActionConfirmReservationDatesAndTimeSlotsFragmentToReservationEmailFragment(args);
  }

  @NonNull
  public static ActionConfirmReservationDatesAndTimeSlotsFragmentToRescheduleFeesFragment actionConfirmReservationDatesAndTimeSlotsFragmentToRescheduleFeesFragment(@NonNull RescheduleFeesFragment.Arguments args) {
    return new ActionConfirmReservationDatesAndTimeSlotsFragmentToRescheduleFeesFragment(args);
  }

  @NonNull
  public static ActionConfirmReservationDatesAndTimeSlotsFragmentToThankYouForBookingFragment actionConfirmReservationDatesAndTimeSlotsFragmentToThankYouForBookingFragment(@NonNull ThankYouBookingFragment.Arguments args) {
    return new ActionConfirmReservationDatesAndTimeSlotsFragmentToThankYouForBookingFragment(args);
  }

  /**
   * The map is untyped, so getArguments casts each entry back to the type the constructor
   * accepted.
   */
  public static class ActionConfirmReservationDatesAndTimeSlotsFragmentToPackageDetailsFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * orderId is checked and stored before tourCode is checked. A null tourCode still throws
     * before the object is returned, so no half-filled instance escapes.
     */
    private ActionConfirmReservationDatesAndTimeSlotsFragmentToPackageDetailsFragment(@NonNull String orderId, @NonNull String tourCode) {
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
      // A new Bundle is built on every call, so changing it does not alter this object's stored
      // values.
      Bundle __result = new Bundle();
      __result.putString("orderId", (String) arguments.get("orderId"));
      __result.putString("tourCode", (String) arguments.get("tourCode"));
      return __result;
    }

    @Override
    public int getActionId() {
      // The action id tells the navigation controller which graph action to follow; the Bundle
      // alone does not identify the destination.
      return R.id.action_confirmReservationDatesAndTimeSlotsFragment_to_packageDetailsFragment;
    }
  }

  public static class ActionConfirmReservationDatesAndTimeSlotsFragmentToReservationEmailFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Rejects null before storing, so the Parcelable that getArguments writes is never null.
     */
    private ActionConfirmReservationDatesAndTimeSlotsFragmentToReservationEmailFragment(@NonNull ReservationEmailFragment.Arguments args) {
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
      // The destination reads this back with getParcelable under the same "args" key and must
      // expect the same Arguments class.
      __result.putParcelable("args", (ReservationEmailFragment.Arguments) arguments.get("args"));
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_confirmReservationDatesAndTimeSlotsFragment_to_reservationEmailFragment;
    }
  }

  /**
   * Same shape as the email route, differing only in the Arguments type and the action id.
   */
  public static class ActionConfirmReservationDatesAndTimeSlotsFragmentToRescheduleFeesFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionConfirmReservationDatesAndTimeSlotsFragmentToRescheduleFeesFragment(@NonNull RescheduleFeesFragment.Arguments args) {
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
      __result.putParcelable("args", (RescheduleFeesFragment.Arguments) arguments.get("args"));
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_confirmReservationDatesAndTimeSlotsFragment_to_rescheduleFeesFragment;
    }
  }

  public static class ActionConfirmReservationDatesAndTimeSlotsFragmentToThankYouForBookingFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Same null check as the other single-argument routes, so a null
     * ThankYouBookingFragment.Arguments throws before anything is stored.
     */
    private ActionConfirmReservationDatesAndTimeSlotsFragmentToThankYouForBookingFragment(@NonNull ThankYouBookingFragment.Arguments args) {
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
      __result.putParcelable("args", (ThankYouBookingFragment.Arguments) arguments.get("args"));
      return __result;
    }

    @Override
    public int getActionId() {
      // Pairs with the ThankYouBookingFragment.Arguments bundle built above. The id must exist in
      // the navigation graph the controller uses.
      return R.id.action_confirmReservationDatesAndTimeSlotsFragment_to_thankYouForBookingFragment;
    }
  }
}
