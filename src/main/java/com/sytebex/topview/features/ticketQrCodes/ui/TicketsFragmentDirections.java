/*
 * Four actions leave the tickets screen: confirmation and ticket selection each carry one
 * Parcelable "args", tours carries an order id, and package details carries an order id and a tour
 * code. Each factory builds a nested NavDirections through a private constructor that throws
 * IllegalArgumentException on a null value and stores the rest in a map. getArguments copies that
 * map into a new Bundle on every call, and getActionId returns the graph action id; these are the
 * two things NavController.navigate reads.
 */
package com.sytebex.topview.features.ticketQrCodes.ui;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.sytebex.topview.R;
import com.sytebex.topview.features.confirmationFragment.ui.ConfirmationFragment;
import com.sytebex.topview.features.reservationTicketSelection.ui.ReservationTicketSelectionFragment;

import java.util.HashMap;

/**
 * Static factories, one per navigation action leaving the tickets screen. Each returns a
 * NavDirections carrying that action's id and its arguments.
 */
public class TicketsFragmentDirections {
  /**
   * Private and empty, so the class serves only as a holder for the static factories.
   */
  private TicketsFragmentDirections() {
  }

  @NonNull
  public static ActionTicketsFragmentToConfirmationFragment actionTicketsFragmentToConfirmationFragment(@NonNull ConfirmationFragment.Arguments args) {
    return new ActionTicketsFragmentToConfirmationFragment(args);
  }

  /**
   * ReservationTicketSelectionFragmentArgs.fromBundle requires the "args" key written here and
   * throws if it holds null; this constructor throws first, so a null never gets that far.
   */
  @NonNull
  public static ActionTicketsFragmentToReservationTicketSelectionFragment actionTicketsFragmentToReservationTicketSelectionFragment(@NonNull ReservationTicketSelectionFragment.Arguments args) {
    return new ActionTicketsFragmentToReservationTicketSelectionFragment(args);
  }

  @NonNull
  public static ActionTicketsFragmentToToursFragment actionTicketsFragmentToToursFragment(@NonNull String orderId) {
    return new ActionTicketsFragmentToToursFragment(orderId);
  }

  @NonNull
  public static ActionTicketsFragmentToPackageDetailsFragment actionTicketsFragmentToPackageDetailsFragment(@NonNull String orderId, @NonNull String tourCode) {
    return new ActionTicketsFragmentToPackageDetailsFragment(orderId, tourCode);
  }

  public static class ActionTicketsFragmentToConfirmationFragment implements NavDirections {
    /**
     * Keys in this map are the same strings that getArguments writes into the Bundle.
     */
    private final HashMap arguments = new HashMap();

    private ActionTicketsFragmentToConfirmationFragment(@NonNull ConfirmationFragment.Arguments args) {
      // Fails at the call site, so a null never reaches the Bundle under "args".
      if (args == null) {
        throw new IllegalArgumentException("Argument \"args\" is marked as non-null but was passed a null value.");
      }
      arguments.put("args", args);
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A new Bundle per call, so adding keys to one does not change what the next call returns.
      Bundle __result = new Bundle();
      __result.putParcelable("args", (ConfirmationFragment.Arguments) arguments.get("args"));
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_ticketsFragment_to_confirmationFragment;
    }
  }

  public static class ActionTicketsFragmentToReservationTicketSelectionFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionTicketsFragmentToReservationTicketSelectionFragment(@NonNull ReservationTicketSelectionFragment.Arguments args) {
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
      __result.putParcelable("args", (ReservationTicketSelectionFragment.Arguments) arguments.get("args"));
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_ticketsFragment_to_reservationTicketSelectionFragment;
    }
  }

  public static class ActionTicketsFragmentToToursFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * This action carries only the order id, unlike the package details action, which also needs a
     * tour code.
     */
    private ActionTicketsFragmentToToursFragment(@NonNull String orderId) {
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
      return R.id.action_ticketsFragment_to_toursFragment;
    }
  }

  public static class ActionTicketsFragmentToPackageDetailsFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionTicketsFragmentToPackageDetailsFragment(@NonNull String orderId, @NonNull String tourCode) {
      // orderId is checked before tourCode, so with both null the message names orderId.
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
      // Both keys are always present in the Bundle, since the constructor stored both as non-null.
      __result.putString("orderId", (String) arguments.get("orderId"));
      __result.putString("tourCode", (String) arguments.get("tourCode"));
      return __result;
    }

    @Override
    public int getActionId() {
      // Each nested class returns its own action id; the destination is fixed by that graph
      // action, not by this class.
      return R.id.action_ticketsFragment_to_packageDetailsFragment;
    }
  }
}
