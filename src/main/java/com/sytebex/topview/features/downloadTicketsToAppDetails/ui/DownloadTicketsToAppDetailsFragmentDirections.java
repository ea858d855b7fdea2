/*
 * Builds the three destinations of the download details screen: the tours list, the start date
 * calendar and the package details. Each static factory forwards to the private constructor of a
 * nested action class. That constructor rejects null strings marked non-null and files every value
 * in a map under the argument's name. When the navigation library asks, getArguments copies that
 * map into a new Bundle under the same keys and getActionId names the graph action, so a key
 * renamed here must also be renamed where the destination reads it.
 */
package com.sytebex.topview.features.downloadTicketsToAppDetails.ui;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.sytebex.topview.R;

import java.util.HashMap;

/**
 * Static factories, one per navigation action leaving the download details screen. Each returns a
 * NavDirections carrying that action's id and its arguments.
 */
public class DownloadTicketsToAppDetailsFragmentDirections {
  private DownloadTicketsToAppDetailsFragmentDirections() {
  }

  @NonNull
  public static ActionDownloadTicketsToAppDetailsFragmentToToursFragment actionDownloadTicketsToAppDetailsFragmentToToursFragment(boolean canChangeActivation, @NonNull String orderId) {
    return new ActionDownloadTicketsToAppDetailsFragmentToToursFragment(canChangeActivation, orderId);
  }

  /**
   * tourCode is the only nullable argument in this file; a null is kept and later written to the
   * Bundle as a null string, while a null orderId throws.
   */
  @NonNull
  public static ActionDownloadTicketsToAppDetailsFragmentToStartDateCalendarFragment actionDownloadTicketsToAppDetailsFragmentToStartDateCalendarFragment(boolean isFromMyOrdersFlow, @NonNull String orderId, @Nullable String tourCode) {
    return new ActionDownloadTicketsToAppDetailsFragmentToStartDateCalendarFragment(isFromMyOrdersFlow, orderId, tourCode);
  }

  @NonNull
  public static ActionDownloadTicketsToAppDetailsFragmentToPackageDetailsFragment actionDownloadTicketsToAppDetailsFragmentToPackageDetailsFragment(@NonNull String orderId, @NonNull String tourCode) {
    return new ActionDownloadTicketsToAppDetailsFragmentToPackageDetailsFragment(orderId, tourCode);
  }

  public static class ActionDownloadTicketsToAppDetailsFragmentToToursFragment implements NavDirections {
    /**
     * Values keyed by argument name; they stay here until getArguments, which builds a fresh
     * Bundle on each call.
     */
    private final HashMap arguments = new HashMap();

    private ActionDownloadTicketsToAppDetailsFragmentToToursFragment(boolean canChangeActivation, @NonNull String orderId) {
      // The boolean is autoboxed here and unboxed by the cast in getArguments; this key is put
      // before any check can throw, so that unboxing never meets a null.
      arguments.put("canChangeActivation", canChangeActivation);
      // Catches a null passed despite the annotation, for example from Java; a Kotlin caller
      // holding a non-null String never reaches the throw.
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
      __result.putBoolean("canChangeActivation", (boolean) arguments.get("canChangeActivation"));
      __result.putString("orderId", (String) arguments.get("orderId"));
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_downloadTicketsToAppDetailsFragment_to_toursFragment;
    }
  }

  public static class ActionDownloadTicketsToAppDetailsFragmentToStartDateCalendarFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionDownloadTicketsToAppDetailsFragmentToStartDateCalendarFragment(boolean isFromMyOrdersFlow, @NonNull String orderId, @Nullable String tourCode) {
      arguments.put("isFromMyOrdersFlow", isFromMyOrdersFlow);
      if (orderId == null) {
        throw new IllegalArgumentException("Argument \"orderId\" is marked as non-null but was passed a null value.");
      }
      arguments.put("orderId", orderId);
      // Stored even when null, so getArguments writes the "tourCode" key every time and the
      // destination finds it present with a null value rather than absent.
      arguments.put("tourCode", tourCode);
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      __result.putBoolean("isFromMyOrdersFlow", (boolean) arguments.get("isFromMyOrdersFlow"));
      __result.putString("orderId", (String) arguments.get("orderId"));
      __result.putString("tourCode", (String) arguments.get("tourCode"));
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_downloadTicketsToAppDetailsFragment_to_startDateCalendarFragment;
    }
  }

  public static class ActionDownloadTicketsToAppDetailsFragmentToPackageDetailsFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Both strings are required; orderId is checked first, so with both null the message names
     * orderId, and the partly filled object is dropped with the exception.
     */
    private ActionDownloadTicketsToAppDetailsFragmentToPackageDetailsFragment(@NonNull String orderId, @NonNull String tourCode) {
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
      // Same orderId and tourCode keys as the package details actions of the My Orders and
      // cancellation confirmed screens, so package details gets one argument shape from each of
      // them.
      __result.putString("orderId", (String) arguments.get("orderId"));
      __result.putString("tourCode", (String) arguments.get("tourCode"));
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_downloadTicketsToAppDetailsFragment_to_packageDetailsFragment;
    }
  }
}
