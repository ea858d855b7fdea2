/*
 * Builds the NavDirections for the navigation actions that leave the tours screen. Each factory
 * constructs a nested class that stores its arguments in a HashMap under the destination's
 * argument names. Its getArguments copies them into a new Bundle on each call, and its getActionId
 * names the graph action. The constructors are private, so the factories are the only entry point,
 * and they throw IllegalArgumentException for a null non-null argument before any navigation
 * starts. Arguments of a fragment's own Arguments type travel as one Parcelable under the key
 * args.
 */
package com.sytebex.topview.features.tours.ui;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.sytebex.topview.R;
import com.sytebex.topview.features.confirmReservationTickets.ui.ConfirmReservationTicketsFragment;
import com.sytebex.topview.features.ticketQrCodes.ui.TicketsFragment;

import java.util.HashMap;

/**
 * Static factories, one per navigation action leaving the tours screen. Each returns a
 * NavDirections carrying that action's id and its arguments.
 */
public class ToursFragmentDirections {
  private ToursFragmentDirections() {
  }

  /**
   * packageId is a primitive and is always stored, so only a null orderId can make the constructor
   * throw.
   */
  @NonNull
  public static ActionToursFragmentToReservationCalendarDetailsFragment2 actionToursFragmentToReservationCalendarDetailsFragment2(int packageId, @NonNull String orderId) {
    return new ActionToursFragmentToReservationCalendarDetailsFragment2(packageId, orderId);
  }

  /**
   * Unlike the package details action below, tourCode may be null here, and the destination then
   * gets the key with a null value.
   */
  @NonNull
  public static ActionToursFragmentToStartDateCalendarFragment actionToursFragmentToStartDateCalendarFragment(boolean isFromMyOrdersFlow, @NonNull String orderId, @Nullable String tourCode) {
    return new ActionToursFragmentToStartDateCalendarFragment(isFromMyOrdersFlow, orderId, tourCode);
  }

  @NonNull
  public static ActionToursFragmentToConfirmReservationTicketsFragment actionToursFragmentToConfirmReservationTicketsFragment(@NonNull ConfirmReservationTicketsFragment.Arguments args) {
    return new ActionToursFragmentToConfirmReservationTicketsFragment(args);
  }

  /**
   * Its keys and null rules match what TourDetailsFragmentArgs.fromBundle expects: orderId and
   * tourCode, both non-null strings.
   */
  @NonNull
  public static ActionTicketOrdersFragmentToPackageDetailsFragment actionTicketOrdersFragmentToPackageDetailsFragment(@NonNull String orderId, @NonNull String tourCode) {
    return new ActionTicketOrdersFragmentToPackageDetailsFragment(orderId, tourCode);
  }

  @NonNull
  public static ActionToursFragmentToTicketsFragment actionToursFragmentToTicketsFragment(@NonNull TicketsFragment.Arguments args) {
    return new ActionToursFragmentToTicketsFragment(args);
  }

  public static class ActionToursFragmentToReservationCalendarDetailsFragment2 implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionToursFragmentToReservationCalendarDetailsFragment2(int packageId, @NonNull String orderId) {
      // Autoboxed to Integer here and unboxed by the (int) cast in getArguments; this put always
      // runs, so that cast never meets null.
      arguments.put("packageId", packageId);
      if (orderId == null) {
        // Thrown from inside the factory call, so the stack trace points at the caller that passed
        // null.
        throw new IllegalArgumentException("Argument \"orderId\" is marked as non-null but was passed a null value.");
      }
      arguments.put("orderId", orderId);
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A new Bundle on each call, so changes a caller makes to it leave the stored arguments
      // untouched.
      Bundle __result = new Bundle();
      __result.putInt("packageId", (int) arguments.get("packageId"));
      __result.putString("orderId", (String) arguments.get("orderId"));
      return __result;
    }

    @Override
    public int getActionId() {
      // NavController looks this id up from the current destination, so the action must be
      // reachable from there.
      return R.id.action_toursFragment_to_reservationCalendarDetailsFragment2;
    }
  }

  public static class ActionToursFragmentToStartDateCalendarFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionToursFragmentToStartDateCalendarFragment(boolean isFromMyOrdersFlow, @NonNull String orderId, @Nullable String tourCode) {
      arguments.put("isFromMyOrdersFlow", isFromMyOrdersFlow);
      if (orderId == null) {
        throw new IllegalArgumentException("Argument \"orderId\" is marked as non-null but was passed a null value.");
      }
      arguments.put("orderId", orderId);
      // Stored even when null, so putString in getArguments always writes the key.
      arguments.put("tourCode", tourCode);
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The constructor always stored a Boolean under this key, so this unboxing cannot meet null.
      __result.putBoolean("isFromMyOrdersFlow", (boolean) arguments.get("isFromMyOrdersFlow"));
      __result.putString("orderId", (String) arguments.get("orderId"));
      // A null tourCode is written as a null String value, so containsKey is still true on the
      // destination.
      __result.putString("tourCode", (String) arguments.get("tourCode"));
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_toursFragment_to_startDateCalendarFragment;
    }
  }

  public static class ActionToursFragmentToConfirmReservationTicketsFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionToursFragmentToConfirmReservationTicketsFragment(@NonNull ConfirmReservationTicketsFragment.Arguments args) {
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
      // The Arguments object is Parcelable, as putParcelable requires, and the destination reads
      // it back under the same key args.
      __result.putParcelable("args", (ConfirmReservationTicketsFragment.Arguments) arguments.get("args"));
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_toursFragment_to_confirmReservationTicketsFragment;
    }
  }

  public static class ActionTicketOrdersFragmentToPackageDetailsFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionTicketOrdersFragmentToPackageDetailsFragment(@NonNull String orderId, @NonNull String tourCode) {
      // Each argument is checked just before it is stored; on any throw the half-filled instance
      // is never returned.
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
      return R.id.action_ticketOrdersFragment_to_packageDetailsFragment;
    }
  }

  public static class ActionToursFragmentToTicketsFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionToursFragmentToTicketsFragment(@NonNull TicketsFragment.Arguments args) {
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
      // Same single-Parcelable packing as the confirm-reservation action, under the key args.
      __result.putParcelable("args", (TicketsFragment.Arguments) arguments.get("args"));
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_toursFragment_to_ticketsFragment;
    }
  }
}
