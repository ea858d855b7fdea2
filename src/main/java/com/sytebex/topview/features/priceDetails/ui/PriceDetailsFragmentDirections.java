/*
 * Defines the two navigation actions that leave the price details screen, each an object holding
 * its destination's "args" value together with a fixed action id. The static methods are the only
 * way to create these objects, since their constructors are private. Navigation reads getActionId
 * to choose the route and getArguments to get a fresh Bundle carrying "args". The thank-you action
 * rejects null, while the Tac action accepts null and still writes the key. In both classes equals
 * and hashCode combine the stored value with the action id.
 */
package com.sytebex.topview.features.priceDetails.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.sytebex.topview.R;
import com.sytebex.topview.features.tac.ui.TacFragment;
import com.sytebex.topview.features.thankYouBooking.ui.ThankYouBookingFragment;

import java.io.Serializable;
import java.util.HashMap;

public class PriceDetailsFragmentDirections {
  /**
   * No instances: the class serves only as a holder for the static action methods.
   */
  private PriceDetailsFragmentDirections() {
  }

  @NonNull
  public static ActionPriceDetailsFragmentToThankYouForBookingFragment actionPriceDetailsFragmentToThankYouForBookingFragment(
      @NonNull ThankYouBookingFragment.Arguments args) {
    return new ActionPriceDetailsFragmentToThankYouForBookingFragment(args);
  }

  /**
   * Passes null straight through; the Tac action stores it instead of rejecting it.
   */
  @NonNull
  public static ActionPriceDetailsFragmentToTacFragment actionPriceDetailsFragmentToTacFragment(
      @Nullable TacFragment.Arguments args) {
    return new ActionPriceDetailsFragmentToTacFragment(args);
  }

  public static class ActionPriceDetailsFragmentToThankYouForBookingFragment implements NavDirections {
    /**
     * Set in the constructor and replaceable through setArgs; each getArguments call builds a new
     * Bundle from whatever value is stored at that moment.
     */
    private final HashMap arguments = new HashMap();

    private ActionPriceDetailsFragmentToThankYouForBookingFragment(
        @NonNull ThankYouBookingFragment.Arguments args) {
      // Fails when the action is built, not later when the destination reads its arguments.
      if (args == null) {
        throw new IllegalArgumentException("Argument \"args\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("args", args);
    }

    /**
     * Changes this action in place instead of copying it, and returns it so calls can be chained.
     */
    @NonNull
    public ActionPriceDetailsFragmentToThankYouForBookingFragment setArgs(
        @NonNull ThankYouBookingFragment.Arguments args) {
      if (args == null) {
        throw new IllegalArgumentException("Argument \"args\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("args", args);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("args")) {
        ThankYouBookingFragment.Arguments args = (ThankYouBookingFragment.Arguments) arguments.get("args");
        // Parcelable is tried before Serializable; a null value would also land here, since
        // Class.cast returns null for null.
        if (Parcelable.class.isAssignableFrom(ThankYouBookingFragment.Arguments.class) || args == null) {
          __result.putParcelable("args", (Parcelable) Parcelable.class.cast(args));
        } else if (Serializable.class.isAssignableFrom(ThankYouBookingFragment.Arguments.class)) {
          __result.putSerializable("args", (Serializable) Serializable.class.cast(args));
        } else {
          throw new UnsupportedOperationException(ThankYouBookingFragment.Arguments.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @NonNull
    public ThankYouBookingFragment.Arguments getArgs() {
      return (ThankYouBookingFragment.Arguments) arguments.get("args");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionPriceDetailsFragmentToThankYouForBookingFragment that = (ActionPriceDetailsFragmentToThankYouForBookingFragment) object;
      // A missing key and a stored null both give null from getArgs, so presence is compared
      // before value.
      if (arguments.containsKey("args") != that.arguments.containsKey("args")) {
        return false;
      }
      if (getArgs() != null ? !getArgs().equals(that.getArgs()) : that.getArgs() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getArgs() != null ? getArgs().hashCode() : 0);
      // Example: with an args hash of 7 and an action id of 100, the first step gives 31 * 1 + 7 =
      // 38 and this step gives 31 * 38 + 100 = 1278.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionPriceDetailsFragmentToThankYouForBookingFragment(actionId=" + getActionId() + "){"
          + "args=" + getArgs()
          + "}";
    }

    @Override
    public int getActionId() {
      // The id is constant for this class and is the value navigation uses to find the route;
      // equals and hashCode also include it.
      return R.id.action_priceDetailsFragment_to_thankYouForBookingFragment;
    }
  }

  public static class ActionPriceDetailsFragmentToTacFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionPriceDetailsFragmentToTacFragment(@Nullable TacFragment.Arguments args) {
      // No null check, and the key is always put, even with a null value, so getArguments always
      // writes an "args" entry.
      this.arguments.put("args", args);
    }

    @NonNull
    public ActionPriceDetailsFragmentToTacFragment setArgs(@Nullable TacFragment.Arguments args) {
      this.arguments.put("args", args);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("args")) {
        TacFragment.Arguments args = (TacFragment.Arguments) arguments.get("args");
        // When the stored value is null, the Bundle gets an explicit null under "args", so the
        // destination sees the key present with no value.
        if (Parcelable.class.isAssignableFrom(TacFragment.Arguments.class) || args == null) {
          __result.putParcelable("args", (Parcelable) Parcelable.class.cast(args));
        } else if (Serializable.class.isAssignableFrom(TacFragment.Arguments.class)) {
          __result.putSerializable("args", (Serializable) Serializable.class.cast(args));
        } else {
          throw new UnsupportedOperationException(TacFragment.Arguments.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    /**
     * Nullable, because both the constructor and setArgs accept null.
     */
    @Nullable
    public TacFragment.Arguments getArgs() {
      return (TacFragment.Arguments) arguments.get("args");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionPriceDetailsFragmentToTacFragment that = (ActionPriceDetailsFragmentToTacFragment) object;
      if (arguments.containsKey("args") != that.arguments.containsKey("args")) {
        return false;
      }
      if (getArgs() != null ? !getArgs().equals(that.getArgs()) : that.getArgs() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getArgs() != null ? getArgs().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionPriceDetailsFragmentToTacFragment(actionId=" + getActionId() + "){"
          + "args=" + getArgs()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_priceDetailsFragment_to_tacFragment;
    }
  }
}
