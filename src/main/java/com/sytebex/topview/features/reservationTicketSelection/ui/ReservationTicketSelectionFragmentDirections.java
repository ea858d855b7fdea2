/*
 * Each factory passes its values to the private constructor of a nested NavDirections class, which
 * throws IllegalArgumentException on null and otherwise stores them in a map. getArguments later
 * copies that map into a fresh Bundle under the same keys, and getActionId returns the graph
 * action's R id; NavController.navigate reads both. The confirmation and date-and-time-slot
 * actions each carry one Parcelable "args". The tours action carries an order id String, and the
 * package details action carries an order id and a tour code.
 */
package com.sytebex.topview.features.reservationTicketSelection.ui;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.sytebex.topview.R;
import com.sytebex.topview.features.confirmationFragment.ui.ConfirmationFragment;
import com.sytebex.topview.features.confirmReservationDatesAndTimeSlots.ui.ConfirmReservationDatesAndTimeSlotsFragment;

import java.util.HashMap;

/**
 * Static factories, one per navigation action leaving the reservation ticket selection screen. Each
 * returns a NavDirections carrying that action's id and its arguments.
 */
public class ReservationTicketSelectionFragmentDirections {
  /**
   * Private and empty, so the static factories are the only way to build these actions.
   */
  private ReservationTicketSelectionFragmentDirections() {
  }

  @NonNull
  public static ActionReservationTicketSelectionFragmentToConfirmationFragment actionReservationTicketSelectionFragmentToConfirmationFragment(@NonNull ConfirmationFragment.Arguments args) {
    return new ActionReservationTicketSelectionFragmentToConfirmationFragment(args);
  }

  @NonNull
  public static ActionReservationTicketSelectionFragmentToConfirmReservationDatesAndTimeSlotsFragment actionReservationTicketSelectionFragmentToConfirmReservationDatesAndTimeSlotsFragment(@NonNull ConfirmReservationDatesAndTimeSlotsFragment.Arguments args) {
    return new ActionReservationTicketSelectionFragmentToConfirmReservationDatesAndTimeSlotsFragment(args);
  }

  /**
   * Both Strings are required; a null orderId throws before tourCode is checked, so the message
   * names the first null value.
   */
  @NonNull
  public static ActionReservationTicketSelectionFragmentToPackageDetailsFragment actionReservationTicketSelectionFragmentToPackageDetailsFragment(@NonNull String orderId, @NonNull String tourCode) {
    return new ActionReservationTicketSelectionFragmentToPackageDetailsFragment(orderId, tourCode);
  }

  @NonNull
  public static ActionReservationTicketSelectionFragmentToToursFragment actionReservationTicketSelectionFragmentToToursFragment(@NonNull String orderId) {
    return new ActionReservationTicketSelectionFragmentToToursFragment(orderId);
  }

  public static class ActionReservationTicketSelectionFragmentToConfirmationFragment implements NavDirections {
    /**
     * Holds the value between construction and getArguments, keyed by the same name getArguments
     * writes into the Bundle.
     */
    private final HashMap arguments = new HashMap();

    private ActionReservationTicketSelectionFragmentToConfirmationFragment(@NonNull ConfirmationFragment.Arguments args) {
      // Rejecting null here means getArguments never puts a null Parcelable under "args".
      if (args == null) {
        throw new IllegalArgumentException("Argument \"args\" is marked as non-null but was passed a null value.");
      }
      arguments.put("args", args);
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is built on each call, so keys a caller adds to one Bundle do not show up in
      // the next.
      Bundle __result = new Bundle();
      __result.putParcelable("args", (ConfirmationFragment.Arguments) arguments.get("args"));
      return __result;
    }

    @Override
    public int getActionId() {
      // The action id ties this object to one edge of the navigation graph; the destination comes
      // from that action, not from this class.
      return R.id.action_reservationTicketSelectionFragment_to_confirmationFragment;
    }
  }

  public static class ActionReservationTicketSelectionFragmentToConfirmReservationDatesAndTimeSlotsFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Same rule as the confirmation action: a null args throws at construction, before any
     * navigation starts.
     */
    private ActionReservationTicketSelectionFragmentToConfirmReservationDatesAndTimeSlotsFragment(@NonNull ConfirmReservationDatesAndTimeSlotsFragment.Arguments args) {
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
      __result.putParcelable("args", (ConfirmReservationDatesAndTimeSlotsFragment.Arguments) arguments.get("args"));
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_reservationTicketSelectionFragment_to_confirmReservationDatesAndTimeSlotsFragment;
    }
  }

  public static class ActionReservationTicketSelectionFragmentToPackageDetailsFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Checks and stores each String in parameter order; with orderId "A1" and tourCode null, "A1"
     * is stored and then the tourCode check throws.
     */
    private ActionReservationTicketSelectionFragmentToPackageDetailsFragment(@NonNull String orderId, @NonNull String tourCode) {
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
      // Both keys are written on every call, since the constructor accepted neither as null.
      __result.putString("orderId", (String) arguments.get("orderId"));
      __result.putString("tourCode", (String) arguments.get("tourCode"));
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_reservationTicketSelectionFragment_to_packageDetailsFragment;
    }
  }

  public static class ActionReservationTicketSelectionFragmentToToursFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Only the order id travels on this action; no tour code is passed.
     */
    private ActionReservationTicketSelectionFragmentToToursFragment(@NonNull String orderId) {
      if (orderId == null) {
        throw new IllegalArgumentException("Argument \"orderId\" is marked as non-null but was passed a null value.");
      }
      arguments.put("orderId", orderId);
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      __result.putString("orderId", (String) arguments.get("orderId"));
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_reservationTicketSelectionFragment_to_toursFragment;
    }
  }
}
