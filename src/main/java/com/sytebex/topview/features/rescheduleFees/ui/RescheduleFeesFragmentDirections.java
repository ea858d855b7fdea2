/*
 * Builds two navigation actions, one carrying a PriceDetailsFragment.Arguments value and one
 * carrying an order id and a tour code, each paired with a fixed action id from R.id. Both
 * constructors are private, so the static factories are the way in. Each constructor rejects null
 * arguments and stores them in a per-instance map, and the setters may replace them later. At
 * navigation time, getActionId names the route and getArguments turns the map into a Bundle.
 * equals and hashCode cover both the argument values and the action id.
 */
package com.sytebex.topview.features.rescheduleFees.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.sytebex.topview.R;
import com.sytebex.topview.features.priceDetails.ui.PriceDetailsFragment;

import java.io.Serializable;
import java.util.HashMap;

public class RescheduleFeesFragmentDirections {
  /**
   * The private constructor leaves only the static factories for callers.
   */
  private RescheduleFeesFragmentDirections() {
  }

  @NonNull
  public static ActionRescheduleFragmentToPriceDetailsFragment actionRescheduleFragmentToPriceDetailsFragment(
      @NonNull PriceDetailsFragment.Arguments args) {
    return new ActionRescheduleFragmentToPriceDetailsFragment(args);
  }

  @NonNull
  public static ActionRescheduleFeesFragmentToPackageDetailsFragment actionRescheduleFeesFragmentToPackageDetailsFragment(
      @NonNull String orderId, @NonNull String tourCode) {
    return new ActionRescheduleFeesFragmentToPackageDetailsFragment(orderId, tourCode);
  }

  public static class ActionRescheduleFragmentToPriceDetailsFragment implements NavDirections {
    /**
     * Always holds "args" once constructed, because both the constructor and setArgs reject null.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionRescheduleFragmentToPriceDetailsFragment(@NonNull PriceDetailsFragment.Arguments args) {
      if (args == null) {
        throw new IllegalArgumentException("Argument \"args\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("args", args);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionRescheduleFragmentToPriceDetailsFragment setArgs(@NonNull PriceDetailsFragment.Arguments args) {
      if (args == null) {
        throw new IllegalArgumentException("Argument \"args\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("args", args);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("args")) {
        PriceDetailsFragment.Arguments args = (PriceDetailsFragment.Arguments) arguments.get("args");
        // The branch is chosen from the declared class, not the runtime object, with Parcelable
        // tried before Serializable. A type that is neither fails only when the Bundle is built,
        // not at construction.
        if (Parcelable.class.isAssignableFrom(PriceDetailsFragment.Arguments.class) || args == null) {
          __result.putParcelable("args", (Parcelable) Parcelable.class.cast(args));
        } else if (Serializable.class.isAssignableFrom(PriceDetailsFragment.Arguments.class)) {
          __result.putSerializable("args", (Serializable) Serializable.class.cast(args));
        } else {
          throw new UnsupportedOperationException(PriceDetailsFragment.Arguments.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public PriceDetailsFragment.Arguments getArgs() {
      return (PriceDetailsFragment.Arguments) arguments.get("args");
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionRescheduleFragmentToPriceDetailsFragment that = (ActionRescheduleFragmentToPriceDetailsFragment) object;
      if (arguments.containsKey("args") != that.arguments.containsKey("args")) {
        return false;
      }
      // Equality delegates to PriceDetailsFragment.Arguments.equals, so it goes only as deep as
      // that class defines it.
      if (getArgs() != null ? !getArgs().equals(that.getArgs()) : that.getArgs() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getArgs() != null ? getArgs().hashCode() : 0);
      // Mixes the value and the action id: with an args hash of 5 and an action id A, the result
      // is (31 + 5) * 31 + A.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public String toString() {
      return "ActionRescheduleFragmentToPriceDetailsFragment(actionId=" + getActionId() + "){"
          + "args=" + getArgs()
          + "}";
    }

    @Override
    public int getActionId() {
      // The resource id of this action, which NavController uses to find the target destination.
      return R.id.action_rescheduleFragment_to_priceDetailsFragment;
    }
  }

  public static class ActionRescheduleFeesFragmentToPackageDetailsFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionRescheduleFeesFragmentToPackageDetailsFragment(@NonNull String orderId,
        @NonNull String tourCode) {
      // orderId is checked and stored before tourCode is checked. A null tourCode still throws, so
      // no half-filled instance reaches the caller.
      if (orderId == null) {
        throw new IllegalArgumentException("Argument \"orderId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("orderId", orderId);
      if (tourCode == null) {
        throw new IllegalArgumentException("Argument \"tourCode\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("tourCode", tourCode);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionRescheduleFeesFragmentToPackageDetailsFragment setOrderId(@NonNull String orderId) {
      if (orderId == null) {
        throw new IllegalArgumentException("Argument \"orderId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("orderId", orderId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionRescheduleFeesFragmentToPackageDetailsFragment setTourCode(
        @NonNull String tourCode) {
      if (tourCode == null) {
        throw new IllegalArgumentException("Argument \"tourCode\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("tourCode", tourCode);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("orderId")) {
        String orderId = (String) arguments.get("orderId");
        // Plain strings go in through putString, so these two keys need no Parcelable or
        // Serializable check.
        __result.putString("orderId", orderId);
      }
      if (arguments.containsKey("tourCode")) {
        String tourCode = (String) arguments.get("tourCode");
        __result.putString("tourCode", tourCode);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getOrderId() {
      return (String) arguments.get("orderId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getTourCode() {
      return (String) arguments.get("tourCode");
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionRescheduleFeesFragmentToPackageDetailsFragment that = (ActionRescheduleFeesFragmentToPackageDetailsFragment) object;
      if (arguments.containsKey("orderId") != that.arguments.containsKey("orderId")) {
        return false;
      }
      // Each argument is compared first by presence and then by String.equals, in the order
      // orderId, tourCode, action id. The first mismatch returns false.
      if (getOrderId() != null ? !getOrderId().equals(that.getOrderId()) : that.getOrderId() != null) {
        return false;
      }
      if (arguments.containsKey("tourCode") != that.arguments.containsKey("tourCode")) {
        return false;
      }
      if (getTourCode() != null ? !getTourCode().equals(that.getTourCode()) : that.getTourCode() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int hashCode() {
      int result = 1;
      // With an orderId hash of 2, a tourCode hash of 3 and an action id of 7: 31 + 2 = 33, then
      // 33 * 31 + 3 = 1026, then 1026 * 31 + 7 = 31813. Larger values wrap around in int
      // arithmetic.
      result = 31 * result + (getOrderId() != null ? getOrderId().hashCode() : 0);
      result = 31 * result + (getTourCode() != null ? getTourCode().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public String toString() {
      // For orderId "A1" and tourCode "T9" this yields the class name with (actionId=<id>)
      // followed by {orderId=A1, tourCode=T9}.
      return "ActionRescheduleFeesFragmentToPackageDetailsFragment(actionId=" + getActionId() + "){"
          + "orderId=" + getOrderId()
          + ", tourCode=" + getTourCode()
          + "}";
    }

    @Override
    public int getActionId() {
      // Fixed per class, so every instance of this action reports the same id.
      return R.id.action_rescheduleFeesFragment_to_packageDetailsFragment;
    }
  }
}
