/*
 * Each factory hands its values to the private constructor of a nested NavDirections class, which
 * throws IllegalArgumentException on null and keeps them in a map. NavController.navigate reads
 * getActionId to pick the graph action and getArguments to get a new Bundle built from that map.
 * The ticket confirmation action carries one Parcelable "args", while the tours and package
 * details actions carry String ids.
 */
package com.sytebex.topview.features.startDateCalendar.ui;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.sytebex.topview.R;
import com.sytebex.topview.features.confirmReservationTickets.ui.ConfirmReservationTicketsFragment;

import java.util.HashMap;

/**
 * Static factories, one per navigation action leaving the start date calendar screen. Each returns
 * a NavDirections carrying that action's id and its arguments.
 */
public class StartDateCalendarFragmentDirections {
  /**
   * Private and empty, so the static factories are the only way to build the actions.
   */
  private StartDateCalendarFragmentDirections() {
  }

  @NonNull
  public static ActionStartDateCalendarFragmentToConfirmReservationTicketsFragment actionStartDateCalendarFragmentToConfirmReservationTicketsFragment(@NonNull ConfirmReservationTicketsFragment.Arguments args) {
    return new ActionStartDateCalendarFragmentToConfirmReservationTicketsFragment(args);
  }

  @NonNull
  public static ActionStartDateCalendarFragmentToToursFragment actionStartDateCalendarFragmentToToursFragment(@NonNull String orderId) {
    return new ActionStartDateCalendarFragmentToToursFragment(orderId);
  }

  /**
   * tourCode must be non-null here, but StartDateCalendarFragmentArgs.getTourCode may return null,
   * so a caller passing that value on must check it first or this throws.
   */
  @NonNull
  public static ActionStartDateCalendarFragmentToPackageDetailsFragment actionStartDateCalendarFragmentToPackageDetailsFragment(@NonNull String orderId, @NonNull String tourCode) {
    return new ActionStartDateCalendarFragmentToPackageDetailsFragment(orderId, tourCode);
  }

  public static class ActionStartDateCalendarFragmentToConfirmReservationTicketsFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionStartDateCalendarFragmentToConfirmReservationTicketsFragment(@NonNull ConfirmReservationTicketsFragment.Arguments args) {
      // A null args fails now, at the call site, instead of putting null under "args".
      if (args == null) {
        throw new IllegalArgumentException("Argument \"args\" is marked as non-null but was passed a null value.");
      }
      arguments.put("args", args);
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Built fresh on each call from the stored value, so the Bundle holds exactly the key the
      // constructor accepted.
      Bundle __result = new Bundle();
      __result.putParcelable("args", (ConfirmReservationTicketsFragment.Arguments) arguments.get("args"));
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_startDateCalendarFragment_to_confirmReservationTicketsFragment;
    }
  }

  public static class ActionStartDateCalendarFragmentToToursFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * This action needs only orderId; it is checked and then stored under the same key
     * getArguments writes.
     */
    private ActionStartDateCalendarFragmentToToursFragment(@NonNull String orderId) {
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
      return R.id.action_startDateCalendarFragment_to_toursFragment;
    }
  }

  public static class ActionStartDateCalendarFragmentToPackageDetailsFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionStartDateCalendarFragmentToPackageDetailsFragment(@NonNull String orderId, @NonNull String tourCode) {
      // orderId is checked before tourCode, so when both are null the exception names orderId.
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
      // Both keys are written on every call, because the constructor refuses to store either as
      // null.
      __result.putString("orderId", (String) arguments.get("orderId"));
      __result.putString("tourCode", (String) arguments.get("tourCode"));
      return __result;
    }

    @Override
    public int getActionId() {
      // The R id selects which graph action runs; the destination screen comes from the graph, not
      // from this class.
      return R.id.action_startDateCalendarFragment_to_packageDetailsFragment;
    }
  }
}
