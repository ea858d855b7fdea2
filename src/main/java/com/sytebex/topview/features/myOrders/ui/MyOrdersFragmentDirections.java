/*
 * Builds the three destinations of the My Orders screen. The download tickets screen is reached
 * with no arguments, through ActionOnlyNavDirections. The tours list takes an activation flag and
 * an order id, and the package details take an order id and a tour code. Those two actions are
 * nested classes whose private constructors reject a null string, keep each value in a map under
 * its argument name, and copy the map into a new Bundle whenever getArguments is called.
 * EmptyActiveOrdersViewHolder calls the first factory from its download button.
 */
package com.sytebex.topview.features.myOrders.ui;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.sytebex.topview.R;

import java.util.HashMap;

/**
 * Static factories, one per navigation action leaving the My Orders screen. Each returns a
 * NavDirections carrying that action's id and its arguments.
 */
public class MyOrdersFragmentDirections {
  private MyOrdersFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionMyOrdersFragmentToDownloadTicketsToAppFragment() {
    return new ActionOnlyNavDirections(R.id.action_myOrdersFragment_to_downloadTicketsToAppFragment);
  }

  @NonNull
  public static ActionMyOrdersFragmentToToursFragment actionMyOrdersFragmentToToursFragment(boolean canChangeActivation, @NonNull String orderId) {
    return new ActionMyOrdersFragmentToToursFragment(canChangeActivation, orderId);
  }

  @NonNull
  public static ActionMyOrdersFragmentToPackageDetailsFragment actionMyOrdersFragmentToPackageDetailsFragment(@NonNull String orderId, @NonNull String tourCode) {
    return new ActionMyOrdersFragmentToPackageDetailsFragment(orderId, tourCode);
  }

  public static class ActionMyOrdersFragmentToToursFragment implements NavDirections {
    /**
     * Values keyed by argument name, read back only by getArguments; nothing else in the class
     * touches this map.
     */
    private final HashMap arguments = new HashMap();

    private ActionMyOrdersFragmentToToursFragment(boolean canChangeActivation, @NonNull String orderId) {
      arguments.put("canChangeActivation", canChangeActivation);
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
      // The cast unboxes the stored Boolean; the constructor puts this key before its null check
      // can throw, so the value is never null here.
      __result.putBoolean("canChangeActivation", (boolean) arguments.get("canChangeActivation"));
      __result.putString("orderId", (String) arguments.get("orderId"));
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_myOrdersFragment_to_toursFragment;
    }
  }

  public static class ActionMyOrdersFragmentToPackageDetailsFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * orderId is checked and stored before tourCode; if tourCode is null the exception drops the
     * partly filled instance, so no action with a missing value reaches navigation.
     */
    private ActionMyOrdersFragmentToPackageDetailsFragment(@NonNull String orderId, @NonNull String tourCode) {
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

    /**
     * A NavController resolves this action id from its current destination, so the id is meant for
     * use while My Orders is shown.
     */
    @Override
    public int getActionId() {
      return R.id.action_myOrdersFragment_to_packageDetailsFragment;
    }
  }
}
