/*
 * Builds the four destinations of the start date and reservations screen: package details with an
 * order id and a tour code, ticket confirmation and the tickets screen with one Parcelable
 * argument object each, and the tours list with an order id. Every factory forwards to the private
 * constructor of its nested action class. That constructor refuses null and keeps the value in a
 * map. On getArguments the value goes into a new Bundle under the key the destination reads:
 * "args" for the Parcelable objects, and "orderId" and "tourCode" for strings.
 */
package com.sytebex.topview.features.reservationCalendarDetails.ui;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.sytebex.topview.R;
import com.sytebex.topview.features.confirmReservationTickets.ui.ConfirmReservationTicketsFragment;
import com.sytebex.topview.features.ticketQrCodes.ui.TicketsFragment;

import java.util.HashMap;

/**
 * Static factories, one per navigation action leaving the start date and reservations screen. Each
 * returns a NavDirections carrying that action's id and its arguments.
 */
public class ReservationCalendarDetailsFragmentDirections {
  private ReservationCalendarDetailsFragmentDirections() {
  }

  /**
   * Uses the same orderId and tourCode pair as the package details actions of the My Orders,
   * download details and cancellation confirmed screens.
   */
  @NonNull
  public static ActionReservationCalendarDetailsFragment2ToPackageDetailsFragment actionReservationCalendarDetailsFragment2ToPackageDetailsFragment(@NonNull String orderId, @NonNull String tourCode) {
    return new ActionReservationCalendarDetailsFragment2ToPackageDetailsFragment(orderId, tourCode);
  }

  /**
   * The whole Arguments object travels as one value under "args", so adding a field to it needs no
   * change in this class.
   */
  @NonNull
  public static ActionReservationCalendarDetailsFragment2ToConfirmReservationTicketsFragment actionReservationCalendarDetailsFragment2ToConfirmReservationTicketsFragment(@NonNull ConfirmReservationTicketsFragment.Arguments args) {
    return new ActionReservationCalendarDetailsFragment2ToConfirmReservationTicketsFragment(args);
  }

  @NonNull
  public static ActionReservationCalendarDetailsFragment2ToTicketsFragment actionReservationCalendarDetailsFragment2ToTicketsFragment(@NonNull TicketsFragment.Arguments args) {
    return new ActionReservationCalendarDetailsFragment2ToTicketsFragment(args);
  }

  /**
   * Unlike the tours actions of the My Orders and download details screens, this one carries no
   * canChangeActivation flag, only the order id.
   */
  @NonNull
  public static ActionReservationCalendarDetailsFragment2ToToursFragment actionReservationCalendarDetailsFragment2ToToursFragment(@NonNull String orderId) {
    return new ActionReservationCalendarDetailsFragment2ToToursFragment(orderId);
  }

  public static class ActionReservationCalendarDetailsFragment2ToPackageDetailsFragment implements NavDirections {
    /**
     * Values keyed by argument name, read back only by getArguments.
     */
    private final HashMap arguments = new HashMap();

    private ActionReservationCalendarDetailsFragment2ToPackageDetailsFragment(@NonNull String orderId, @NonNull String tourCode) {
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
      return R.id.action_reservationCalendarDetailsFragment2_to_packageDetailsFragment;
    }
  }

  public static class ActionReservationCalendarDetailsFragment2ToConfirmReservationTicketsFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionReservationCalendarDetailsFragment2ToConfirmReservationTicketsFragment(@NonNull ConfirmReservationTicketsFragment.Arguments args) {
      // Failing here rather than in getArguments makes a null show up at the caller's line and not
      // during navigation.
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
      // Written with putParcelable under "args", the key the receiving screen reads it back with,
      // as ReservationCancelationConfirmedFragmentArgs does for its own Arguments.
      __result.putParcelable("args", (ConfirmReservationTicketsFragment.Arguments) arguments.get("args"));
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_reservationCalendarDetailsFragment2_to_confirmReservationTicketsFragment;
    }
  }

  public static class ActionReservationCalendarDetailsFragment2ToTicketsFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionReservationCalendarDetailsFragment2ToTicketsFragment(@NonNull TicketsFragment.Arguments args) {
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
      // putParcelable needs TicketsFragment.Arguments to implement Parcelable; otherwise this line
      // does not compile.
      __result.putParcelable("args", (TicketsFragment.Arguments) arguments.get("args"));
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_reservationCalendarDetailsFragment2_to_ticketsFragment;
    }
  }

  public static class ActionReservationCalendarDetailsFragment2ToToursFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionReservationCalendarDetailsFragment2ToToursFragment(@NonNull String orderId) {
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
      return R.id.action_reservationCalendarDetailsFragment2_to_toursFragment;
    }
  }
}
