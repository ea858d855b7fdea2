/*
 * Builds the two destinations of the cancellation confirmed screen: back to ticket confirmation
 * with a ConfirmReservationTicketsFragment.Arguments object, or on to package details with an
 * order id and a tour code. Each factory passes straight to a private constructor that throws
 * IllegalArgumentException on null and files the values in a map. getArguments turns that map into
 * a new Bundle on each call. The ticket confirmation action has the same shape as the one from the
 * start date screen, with the object under "args".
 */
package com.sytebex.topview.features.reservationCancelationConfirmed.ui;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.sytebex.topview.R;
import com.sytebex.topview.features.confirmReservationTickets.ui.ConfirmReservationTicketsFragment;

import java.util.HashMap;

/**
 * Static factories, one per navigation action leaving the cancellation confirmed screen. Each
 * returns a NavDirections carrying that action's id and its arguments.
 */
public class ReservationCancelationConfirmedFragmentDirections {
  private ReservationCancelationConfirmedFragmentDirections() {
  }

  /**
   * The caller builds the Arguments object; the constructor checks only that the reference is not
   * null, not any of its fields.
   */
  @NonNull
  public static ActionReservationCancelationConfirmedFragmentToConfirmReservationTicketsFragment actionReservationCancelationConfirmedFragmentToConfirmReservationTicketsFragment(@NonNull ConfirmReservationTicketsFragment.Arguments args) {
    return new ActionReservationCancelationConfirmedFragmentToConfirmReservationTicketsFragment(args);
  }

  @NonNull
  public static ActionReservationCancelationConfirmedFragmentToPackageDetailsFragment actionReservationCancelationConfirmedFragmentToPackageDetailsFragment(@NonNull String orderId, @NonNull String tourCode) {
    return new ActionReservationCancelationConfirmedFragmentToPackageDetailsFragment(orderId, tourCode);
  }

  public static class ActionReservationCancelationConfirmedFragmentToConfirmReservationTicketsFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionReservationCancelationConfirmedFragmentToConfirmReservationTicketsFragment(@NonNull ConfirmReservationTicketsFragment.Arguments args) {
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
      // putParcelable needs ConfirmReservationTicketsFragment.Arguments to implement Parcelable;
      // otherwise this line does not compile.
      __result.putParcelable("args", (ConfirmReservationTicketsFragment.Arguments) arguments.get("args"));
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_reservationCancelationConfirmedFragment_to_confirmReservationTicketsFragment;
    }
  }

  public static class ActionReservationCancelationConfirmedFragmentToPackageDetailsFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * orderId is checked and stored before tourCode; if tourCode is null the exception drops the
     * partly filled instance, so no action with a missing value reaches navigation.
     */
    private ActionReservationCancelationConfirmedFragmentToPackageDetailsFragment(@NonNull String orderId, @NonNull String tourCode) {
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
      // Keys match the package details actions of the other screens here, so the destination reads
      // orderId and tourCode the same way whichever screen it was opened from.
      Bundle __result = new Bundle();
      __result.putString("orderId", (String) arguments.get("orderId"));
      __result.putString("tourCode", (String) arguments.get("tourCode"));
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_reservationCancelationConfirmedFragment_to_packageDetailsFragment;
    }
  }
}
