/*
 * Builds NavDirections for the two navigation actions that leave ConfirmationFragment: one to
 * ReservationCancelationConfirmedFragment and one to TicketsFragment. Each static method wraps a
 * required, non-null Arguments object in an action class. The Navigation library then reads
 * getActionId to pick the destination and getArguments to get a Bundle holding the value under
 * "args". The two action classes follow the same pattern and differ only in argument type and
 * action id.
 */
package com.sytebex.topview.features.confirmationFragment.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.sytebex.topview.R;
import com.sytebex.topview.features.reservationCancelationConfirmed.ui.ReservationCancelationConfirmedFragment;
import com.sytebex.topview.features.ticketQrCodes.ui.TicketsFragment;

import java.io.Serializable;
import java.util.HashMap;

public class ConfirmationFragmentDirections {
  /**
   * Private, so the class serves only as a holder for the static action factories.
   */
  private ConfirmationFragmentDirections() {
  }

  /**
   * Throws IllegalArgumentException through the action constructor when args is null.
   */
  public static ActionConfirmationFragmentToReservationCancelationConfirmedFragment actionConfirmationFragmentToReservationCancelationConfirmedFragment(
      ReservationCancelationConfirmedFragment.Arguments args) {
    return new ActionConfirmationFragmentToReservationCancelationConfirmedFragment(args);
  }

  public static ActionConfirmationFragmentToTicketsFragment actionConfirmationFragmentToTicketsFragment(
      TicketsFragment.Arguments args) {
    return new ActionConfirmationFragmentToTicketsFragment(args);
  }

  /**
   * Carries its argument in a raw map under "args"; because the constructor is private, instances
   * come only from the static factory above.
   */
  public static class ActionConfirmationFragmentToReservationCancelationConfirmedFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionConfirmationFragmentToReservationCancelationConfirmedFragment(
        ReservationCancelationConfirmedFragment.Arguments args) {
      // This check lets getArgs and getArguments assume a value is present on any instance the
      // factory returns.
      if (args == null) {
        throw new IllegalArgumentException("Argument \"args\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("args", args);
    }

    /**
     * Returns this so calls can be chained before the directions are passed to navigation, and
     * keeps the same non-null rule.
     */
    @SuppressWarnings("unchecked")
    public ActionConfirmationFragmentToReservationCancelationConfirmedFragment setArgs(
        ReservationCancelationConfirmedFragment.Arguments args) {
      if (args == null) {
        throw new IllegalArgumentException("Argument \"args\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("args", args);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
      // A fresh Bundle is built on each call, so adding or removing keys in the returned Bundle
      // does not affect the stored map.
      Bundle __result = new Bundle();
      if (arguments.containsKey("args")) {
        ReservationCancelationConfirmedFragment.Arguments args = (ReservationCancelationConfirmedFragment.Arguments) arguments.get("args");
        // The Parcelable test is on the class and takes priority over Serializable; a null value
        // would also go through putParcelable, since Class.cast accepts null.
        if (Parcelable.class.isAssignableFrom(ReservationCancelationConfirmedFragment.Arguments.class) || args == null) {
          __result.putParcelable("args", (Parcelable) Parcelable.class.cast(args));
        } else if (Serializable.class.isAssignableFrom(ReservationCancelationConfirmedFragment.Arguments.class)) {
          __result.putSerializable("args", (Serializable) Serializable.class.cast(args));
        } else {
          throw new UnsupportedOperationException(ReservationCancelationConfirmedFragment.Arguments.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    public ReservationCancelationConfirmedFragment.Arguments getArgs() {
      return (ReservationCancelationConfirmedFragment.Arguments) arguments.get("args");
    }

    @Override
    public int getActionId() {
      // Resource id of the navigation action; it is part of equals and hashCode, so directions
      // with equal args but different actions are not equal.
      return R.id.action_confirmationFragment_to_reservationCancelationConfirmedFragment;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionConfirmationFragmentToReservationCancelationConfirmedFragment that = (ActionConfirmationFragmentToReservationCancelationConfirmedFragment) object;
      if (arguments.containsKey("args") != that.arguments.containsKey("args")) {
        return false;
      }
      // Arguments are compared with their own equals, so equality here depends on how the
      // Arguments type defines it.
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
      // With args hash h and action id a, the result is 31 * (31 + h) + a; for example, h = 2 and
      // a = 10 give 31 * 33 + 10 = 1033.
      result = 31 * result + (getArgs() != null ? getArgs().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Includes the action id and args for logging, and relies on the Arguments type's toString.
      return "ActionConfirmationFragmentToReservationCancelationConfirmedFragment(actionId=" + getActionId() + "){"
          + "args=" + getArgs()
          + "}";
    }
  }

  /**
   * Same structure as the cancellation action, but it carries a TicketsFragment.Arguments and has
   * its own action id.
   */
  public static class ActionConfirmationFragmentToTicketsFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionConfirmationFragmentToTicketsFragment(TicketsFragment.Arguments args) {
      if (args == null) {
        throw new IllegalArgumentException("Argument \"args\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("args", args);
    }

    /**
     * Replaces the stored value in place and returns this; null is rejected as in the constructor.
     */
    @SuppressWarnings("unchecked")
    public ActionConfirmationFragmentToTicketsFragment setArgs(
        TicketsFragment.Arguments args) {
      if (args == null) {
        throw new IllegalArgumentException("Argument \"args\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("args", args);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("args")) {
        TicketsFragment.Arguments args = (TicketsFragment.Arguments) arguments.get("args");
        // Chooses putParcelable when the Arguments class is Parcelable, otherwise putSerializable,
        // otherwise throws; the choice does not depend on the value.
        if (Parcelable.class.isAssignableFrom(TicketsFragment.Arguments.class) || args == null) {
          __result.putParcelable("args", (Parcelable) Parcelable.class.cast(args));
        } else if (Serializable.class.isAssignableFrom(TicketsFragment.Arguments.class)) {
          __result.putSerializable("args", (Serializable) Serializable.class.cast(args));
        } else {
          throw new UnsupportedOperationException(TicketsFragment.Arguments.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    public TicketsFragment.Arguments getArgs() {
      return (TicketsFragment.Arguments) arguments.get("args");
    }

    @Override
    public int getActionId() {
      // Identifies the navigation-graph action that leads from the confirmation screen to the
      // tickets screen.
      return R.id.action_confirmationFragment_to_ticketsFragment;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionConfirmationFragmentToTicketsFragment that = (ActionConfirmationFragmentToTicketsFragment) object;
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
      // Same formula as the cancellation action; the two types can have equal hashes, but equals
      // still tells them apart by class.
      result = 31 * result + (getArgs() != null ? getArgs().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionConfirmationFragmentToTicketsFragment(actionId=" + getActionId() + "){"
          + "args=" + getArgs()
          + "}";
    }
  }
}
