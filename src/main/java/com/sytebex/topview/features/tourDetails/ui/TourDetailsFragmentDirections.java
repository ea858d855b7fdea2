/*
 * Builds the navigation requests that leave the tour details screen, one for each of six
 * destinations, in the form the AndroidX Navigation library reads through NavDirections. Callers
 * use a static factory with the required values, may chain setters to change or add values, and
 * then pass the result to a NavController, which reads getActionId and getArguments. Each request
 * class keeps its values in a private map keyed by argument name, and getArguments copies that map
 * into a new Bundle under the same key strings. Every setter of a non-null argument checks for
 * null, as the constructors do, so a null fails where the request is built and not on the
 * receiving screen.
 */
package com.sytebex.topview.features.tourDetails.ui;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.sytebex.topview.R;
import com.sytebex.topview.features.confirmReservationDatesAndTimeSlots.ui.ConfirmReservationDatesAndTimeSlotsFragment;
import com.sytebex.topview.features.confirmReservationTickets.ui.ConfirmReservationTicketsFragment;
import com.sytebex.topview.features.ticketQrCodes.ui.TicketsFragment;

import java.io.Serializable;
import java.util.HashMap;

/**
 * A holder for static factories only; the constructor below is private, so no instance is ever
 * made.
 */
public class TourDetailsFragmentDirections {
  private TourDetailsFragmentDirections() {
  }

  @NonNull
  public static ActionPackageDetailsFragmentToStartDateCalendarFragment actionPackageDetailsFragmentToStartDateCalendarFragment(
      boolean isFromMyOrdersFlow, @NonNull String orderId,
      @Nullable String tourCode) {
    // tourCode must be passed here even though it may be null, and the constructor stores all
    // three values, so this request always carries all three keys.
    return new ActionPackageDetailsFragmentToStartDateCalendarFragment(isFromMyOrdersFlow, orderId, tourCode);
  }

  @NonNull
  public static ActionPackageDetailsFragmentToConfirmReservationTicketsFragment actionPackageDetailsFragmentToConfirmReservationTicketsFragment(
      @NonNull ConfirmReservationTicketsFragment.Arguments args) {
    // The whole Arguments object travels as a single Bundle entry under "args"; passing null
    // throws IllegalArgumentException from the constructor.
    return new ActionPackageDetailsFragmentToConfirmReservationTicketsFragment(args);
  }

  @NonNull
  public static ActionPackageDetailsFragmentToTicketsFragment actionPackageDetailsFragmentToTicketsFragment(
      @NonNull TicketsFragment.Arguments args) {
    // Same pattern as the factory above, with TicketsFragment.Arguments as the single "args"
    // entry.
    return new ActionPackageDetailsFragmentToTicketsFragment(args);
  }

  @NonNull
  public static ActionPackageDetailsFragmentToConfirmReservationDatesAndTimeSlotsFragment actionPackageDetailsFragmentToConfirmReservationDatesAndTimeSlotsFragment(
      @NonNull ConfirmReservationDatesAndTimeSlotsFragment.Arguments args) {
    // Same pattern again, with ConfirmReservationDatesAndTimeSlotsFragment.Arguments as the single
    // "args" entry.
    return new ActionPackageDetailsFragmentToConfirmReservationDatesAndTimeSlotsFragment(args);
  }

  @NonNull
  public static NavDirections actionPackageDetailsFragmentToMyOrdersFragment() {
    // This destination takes no arguments, so the library's ActionOnlyNavDirections is enough; its
    // getArguments gives an empty Bundle.
    return new ActionOnlyNavDirections(R.id.action_packageDetailsFragment_to_myOrdersFragment);
  }

  @NonNull
  public static ActionPackageDetailsFragmentToToursFragment actionPackageDetailsFragmentToToursFragment(
      @NonNull String orderId) {
    // Only orderId is required; canChangeActivation stays unset and reads as false unless
    // setCanChangeActivation is called on the result.
    return new ActionPackageDetailsFragmentToToursFragment(orderId);
  }

  /**
   * Request for the start date calendar; it has no default values because the constructor fills in
   * every key.
   */
  public static class ActionPackageDetailsFragmentToStartDateCalendarFragment implements NavDirections {
    /**
     * Raw map from argument name to boxed value; each getter casts back to a fixed type, so a key
     * must only ever hold the type its setter stores.
     */
    private final HashMap arguments = new HashMap();

    private ActionPackageDetailsFragmentToStartDateCalendarFragment(boolean isFromMyOrdersFlow,
        @NonNull String orderId, @Nullable String tourCode) {
      // Stored as a boxed Boolean; getIsFromMyOrdersFlow unboxes it and relies on this key always
      // being present, which this line ensures.
      arguments.put("isFromMyOrdersFlow", isFromMyOrdersFlow);
      // The annotation does not stop a null at runtime, so this explicit check throws
      // IllegalArgumentException instead.
      if (orderId == null) {
        throw new IllegalArgumentException("Argument \"orderId\" is marked as non-null but was passed a null value.");
      }
      arguments.put("orderId", orderId);
      // A null is stored as a value, so containsKey("tourCode") is still true and getArguments
      // writes a null string entry.
      arguments.put("tourCode", tourCode);
    }

    @NonNull
    public ActionPackageDetailsFragmentToStartDateCalendarFragment setIsFromMyOrdersFlow(
        boolean isFromMyOrdersFlow) {
      // Replaces the previous value; returning this allows chaining, for example factory(false,
      // id, null).setTourCode(code).setIsFromMyOrdersFlow(true).
      arguments.put("isFromMyOrdersFlow", isFromMyOrdersFlow);
      return this;
    }

    @NonNull
    public ActionPackageDetailsFragmentToStartDateCalendarFragment setOrderId(
        @NonNull String orderId) {
      // Same check as the constructor, so orderId can never become null after creation.
      if (orderId == null) {
        throw new IllegalArgumentException("Argument \"orderId\" is marked as non-null but was passed a null value.");
      }
      arguments.put("orderId", orderId);
      return this;
    }

    @NonNull
    public ActionPackageDetailsFragmentToStartDateCalendarFragment setTourCode(
        @Nullable String tourCode) {
      // Accepts null, which clears the code but keeps the key in the map.
      arguments.put("tourCode", tourCode);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    @SuppressLint({"RestrictedApi", "LongLogTag"})
    public Bundle getArguments() {
      // A new Bundle on each call, so setter calls made afterwards do not change a Bundle already
      // handed out.
      Bundle __result = new Bundle();
      // Each key is copied only when present; for this class all three are always present, so none
      // of these checks skips.
      if (arguments.containsKey("isFromMyOrdersFlow")) {
        // Casting Object to boolean unboxes the stored Boolean.
        boolean isFromMyOrdersFlow = (boolean) arguments.get("isFromMyOrdersFlow");
        __result.putBoolean("isFromMyOrdersFlow", isFromMyOrdersFlow);
      }
      if (arguments.containsKey("orderId")) {
        String orderId = (String) arguments.get("orderId");
        __result.putString("orderId", orderId);
      }
      // tourCode is copied even when null, so the Bundle then has a key that maps to null.
      if (arguments.containsKey("tourCode")) {
        String tourCode = (String) arguments.get("tourCode");
        __result.putString("tourCode", tourCode);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @SuppressLint({"RestrictedApi", "LongLogTag"})
    public boolean getIsFromMyOrdersFlow() {
      // The constructor always stores this key, so the unboxing cast always has a Boolean to read.
      return (boolean) arguments.get("isFromMyOrdersFlow");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @SuppressLint({"RestrictedApi", "LongLogTag"})
    public String getOrderId() {
      // Non-null whenever the constructor and setOrderId have passed their null checks.
      return (String) arguments.get("orderId");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    @SuppressLint({"RestrictedApi", "LongLogTag"})
    public String getTourCode() {
      // May be null, either because null was passed to the factory or because setTourCode(null)
      // was called.
      return (String) arguments.get("tourCode");
    }

    @Override
    @SuppressLint({"RestrictedApi", "LongLogTag"})
    public boolean equals(Object object) {
      // The same instance is equal without comparing any fields.
      if (this == object) {
          return true;
      }
      // Exact class comparison, so a request of any other NavDirections class never equals this
      // one.
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionPackageDetailsFragmentToStartDateCalendarFragment that = (ActionPackageDetailsFragmentToStartDateCalendarFragment) object;
      // Key presence is compared before values, so an absent key is not confused with a stored
      // value.
      if (arguments.containsKey("isFromMyOrdersFlow") != that.arguments.containsKey("isFromMyOrdersFlow")) {
        return false;
      }
      if (getIsFromMyOrdersFlow() != that.getIsFromMyOrdersFlow()) {
        return false;
      }
      if (arguments.containsKey("orderId") != that.arguments.containsKey("orderId")) {
        return false;
      }
      // Null-aware string comparison: two nulls match, while null against a value does not.
      if (getOrderId() != null ? !getOrderId().equals(that.getOrderId()) : that.getOrderId() != null) {
        return false;
      }
      if (arguments.containsKey("tourCode") != that.arguments.containsKey("tourCode")) {
        return false;
      }
      if (getTourCode() != null ? !getTourCode().equals(that.getTourCode()) : that.getTourCode() != null) {
        return false;
      }
      // The action id is fixed per class, so after the class check above this comparison matches
      // for any two instances.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    @SuppressLint({"RestrictedApi", "LongLogTag"})
    public int hashCode() {
      // Folds the same fields that equals compares, so equal requests hash alike; with false, an
      // orderId hashing to h and a null tourCode, result goes 1, 31, 961 + h, 29791 + 31h, then
      // 923521 + 961h + actionId, with int overflow wrapping silently.
      int result = 1;
      result = 31 * result + (getIsFromMyOrdersFlow() ? 1 : 0);
      result = 31 * result + (getOrderId() != null ? getOrderId().hashCode() : 0);
      result = 31 * result + (getTourCode() != null ? getTourCode().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    @SuppressLint({"RestrictedApi", "LongLogTag"})
    public String toString() {
      // Prints the action id and every argument; a null tourCode appears as the text null.
      return "ActionPackageDetailsFragmentToStartDateCalendarFragment(actionId=" + getActionId() + "){"
          + "isFromMyOrdersFlow=" + getIsFromMyOrdersFlow()
          + ", orderId=" + getOrderId()
          + ", tourCode=" + getTourCode()
          + "}";
    }

    @Override
    @SuppressLint({"RestrictedApi", "LongLogTag"})
    public int getActionId() {
      // Resource id of the navigation graph action that the NavController uses to find the
      // destination.
      return R.id.action_packageDetailsFragment_to_startDateCalendarFragment;
    }
  }

  /**
   * Request for ticket confirmation; its single argument is a whole Arguments object rather than
   * separate fields.
   */
  public static class ActionPackageDetailsFragmentToConfirmReservationTicketsFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionPackageDetailsFragmentToConfirmReservationTicketsFragment(
        @NonNull ConfirmReservationTicketsFragment.Arguments args) {
      // Rejects null at construction, so the "args" key is always present afterwards.
      if (args == null) {
        throw new IllegalArgumentException("Argument \"args\" is marked as non-null but was passed a null value.");
      }
      arguments.put("args", args);
    }

    @NonNull
    public ActionPackageDetailsFragmentToConfirmReservationTicketsFragment setArgs(
        @NonNull ConfirmReservationTicketsFragment.Arguments args) {
      if (args == null) {
        throw new IllegalArgumentException("Argument \"args\" is marked as non-null but was passed a null value.");
      }
      // Stores the given reference, replacing the earlier one.
      arguments.put("args", args);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    @SuppressLint({"RestrictedApi", "LongLogTag"})
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("args")) {
        ConfirmReservationTicketsFragment.Arguments args = (ConfirmReservationTicketsFragment.Arguments) arguments.get("args");
        // Picks the Bundle format from the declared Arguments type at runtime; Parcelable is tried
        // first, so a type implementing both interfaces is stored as a Parcelable.
        if (Parcelable.class.isAssignableFrom(ConfirmReservationTicketsFragment.Arguments.class) || args == null) {
          __result.putParcelable("args", (Parcelable) Parcelable.class.cast(args));
        } else if (Serializable.class.isAssignableFrom(ConfirmReservationTicketsFragment.Arguments.class)) {
          // Reached only when Arguments is Serializable but not Parcelable.
          __result.putSerializable("args", (Serializable) Serializable.class.cast(args));
        } else {
          // Reached when Arguments implements neither interface; the failure surfaces when
          // getArguments is called, which happens during navigation, not at construction.
          throw new UnsupportedOperationException(ConfirmReservationTicketsFragment.Arguments.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @SuppressLint({"RestrictedApi", "LongLogTag"})
    public ConfirmReservationTicketsFragment.Arguments getArgs() {
      // Returns the stored object itself, not its Bundle form.
      return (ConfirmReservationTicketsFragment.Arguments) arguments.get("args");
    }

    @Override
    @SuppressLint({"RestrictedApi", "LongLogTag"})
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionPackageDetailsFragmentToConfirmReservationTicketsFragment that = (ActionPackageDetailsFragmentToConfirmReservationTicketsFragment) object;
      if (arguments.containsKey("args") != that.arguments.containsKey("args")) {
        return false;
      }
      // Equality here depends on how Arguments defines equals.
      if (getArgs() != null ? !getArgs().equals(that.getArgs()) : that.getArgs() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    @SuppressLint({"RestrictedApi", "LongLogTag"})
    public int hashCode() {
      int result = 1;
      // Follows Arguments.hashCode, matching the comparison in equals above.
      result = 31 * result + (getArgs() != null ? getArgs().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    @SuppressLint({"RestrictedApi", "LongLogTag"})
    public String toString() {
      // The text depends on Arguments.toString.
      return "ActionPackageDetailsFragmentToConfirmReservationTicketsFragment(actionId=" + getActionId() + "){"
          + "args=" + getArgs()
          + "}";
    }

    @Override
    @SuppressLint({"RestrictedApi", "LongLogTag"})
    public int getActionId() {
      // Fixed action id for the ticket confirmation destination.
      return R.id.action_packageDetailsFragment_to_confirmReservationTicketsFragment;
    }
  }

  /**
   * Request for the tickets screen; it works like the ticket confirmation request but holds a
   * TicketsFragment.Arguments.
   */
  public static class ActionPackageDetailsFragmentToTicketsFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionPackageDetailsFragmentToTicketsFragment(@NonNull TicketsFragment.Arguments args) {
      // A null argument fails here, so "args" is always present once the object exists.
      if (args == null) {
        throw new IllegalArgumentException("Argument \"args\" is marked as non-null but was passed a null value.");
      }
      arguments.put("args", args);
    }

    @NonNull
    public ActionPackageDetailsFragmentToTicketsFragment setArgs(
        @NonNull TicketsFragment.Arguments args) {
      if (args == null) {
        throw new IllegalArgumentException("Argument \"args\" is marked as non-null but was passed a null value.");
      }
      arguments.put("args", args);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    @SuppressLint({"RestrictedApi", "LongLogTag"})
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("args")) {
        TicketsFragment.Arguments args = (TicketsFragment.Arguments) arguments.get("args");
        // Same format choice as above: Parcelable first, then Serializable, otherwise an
        // exception.
        if (Parcelable.class.isAssignableFrom(TicketsFragment.Arguments.class) || args == null) {
          __result.putParcelable("args", (Parcelable) Parcelable.class.cast(args));
        } else if (Serializable.class.isAssignableFrom(TicketsFragment.Arguments.class)) {
          __result.putSerializable("args", (Serializable) Serializable.class.cast(args));
        } else {
          // Thrown from getArguments when TicketsFragment.Arguments implements neither interface.
          throw new UnsupportedOperationException(TicketsFragment.Arguments.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @SuppressLint({"RestrictedApi", "LongLogTag"})
    public TicketsFragment.Arguments getArgs() {
      // Returns the stored object, which the null checks keep non-null.
      return (TicketsFragment.Arguments) arguments.get("args");
    }

    @Override
    @SuppressLint({"RestrictedApi", "LongLogTag"})
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionPackageDetailsFragmentToTicketsFragment that = (ActionPackageDetailsFragmentToTicketsFragment) object;
      if (arguments.containsKey("args") != that.arguments.containsKey("args")) {
        return false;
      }
      // Equality depends on TicketsFragment.Arguments.equals.
      if (getArgs() != null ? !getArgs().equals(that.getArgs()) : that.getArgs() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    @SuppressLint({"RestrictedApi", "LongLogTag"})
    public int hashCode() {
      int result = 1;
      // Hash combines the argument's hash with the fixed action id, in the same way as the other
      // classes.
      result = 31 * result + (getArgs() != null ? getArgs().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    @SuppressLint({"RestrictedApi", "LongLogTag"})
    public String toString() {
      return "ActionPackageDetailsFragmentToTicketsFragment(actionId=" + getActionId() + "){"
          + "args=" + getArgs()
          + "}";
    }

    @Override
    @SuppressLint({"RestrictedApi", "LongLogTag"})
    public int getActionId() {
      // Fixed action id for the tickets destination.
      return R.id.action_packageDetailsFragment_to_ticketsFragment;
    }
  }

  /**
   * Request for choosing dates and time slots; it follows the same single "args" pattern as the
   * two classes above.
   */
  public static class ActionPackageDetailsFragmentToConfirmReservationDatesAndTimeSlotsFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionPackageDetailsFragmentToConfirmReservationDatesAndTimeSlotsFragment(
        @NonNull ConfirmReservationDatesAndTimeSlotsFragment.Arguments args) {
      // Null is rejected here and in setArgs, so getArgs never returns null.
      if (args == null) {
        throw new IllegalArgumentException("Argument \"args\" is marked as non-null but was passed a null value.");
      }
      arguments.put("args", args);
    }

    @NonNull
    public ActionPackageDetailsFragmentToConfirmReservationDatesAndTimeSlotsFragment setArgs(
        @NonNull ConfirmReservationDatesAndTimeSlotsFragment.Arguments args) {
      if (args == null) {
        throw new IllegalArgumentException("Argument \"args\" is marked as non-null but was passed a null value.");
      }
      arguments.put("args", args);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    @SuppressLint({"RestrictedApi", "LongLogTag"})
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("args")) {
        ConfirmReservationDatesAndTimeSlotsFragment.Arguments args = (ConfirmReservationDatesAndTimeSlotsFragment.Arguments) arguments.get("args");
        // Format choice: Parcelable first, then Serializable, otherwise an exception.
        if (Parcelable.class.isAssignableFrom(ConfirmReservationDatesAndTimeSlotsFragment.Arguments.class) || args == null) {
          __result.putParcelable("args", (Parcelable) Parcelable.class.cast(args));
        } else if (Serializable.class.isAssignableFrom(ConfirmReservationDatesAndTimeSlotsFragment.Arguments.class)) {
          __result.putSerializable("args", (Serializable) Serializable.class.cast(args));
        } else {
          // Thrown from getArguments when the Arguments type implements neither interface.
          throw new UnsupportedOperationException(ConfirmReservationDatesAndTimeSlotsFragment.Arguments.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @SuppressLint({"RestrictedApi", "LongLogTag"})
    public ConfirmReservationDatesAndTimeSlotsFragment.Arguments getArgs() {
      return (ConfirmReservationDatesAndTimeSlotsFragment.Arguments) arguments.get("args");
    }

    @Override
    @SuppressLint({"RestrictedApi", "LongLogTag"})
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionPackageDetailsFragmentToConfirmReservationDatesAndTimeSlotsFragment that = (ActionPackageDetailsFragmentToConfirmReservationDatesAndTimeSlotsFragment) object;
      if (arguments.containsKey("args") != that.arguments.containsKey("args")) {
        return false;
      }
      // Equality depends on ConfirmReservationDatesAndTimeSlotsFragment.Arguments.equals.
      if (getArgs() != null ? !getArgs().equals(that.getArgs()) : that.getArgs() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    @SuppressLint({"RestrictedApi", "LongLogTag"})
    public int hashCode() {
      int result = 1;
      // Hash follows the argument's own hashCode, in step with equals.
      result = 31 * result + (getArgs() != null ? getArgs().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    @SuppressLint({"RestrictedApi", "LongLogTag"})
    public String toString() {
      return "ActionPackageDetailsFragmentToConfirmReservationDatesAndTimeSlotsFragment(actionId=" + getActionId() + "){"
          + "args=" + getArgs()
          + "}";
    }

    @Override
    @SuppressLint({"RestrictedApi", "LongLogTag"})
    public int getActionId() {
      // Fixed action id for the dates and time slots destination.
      return R.id.action_packageDetailsFragment_to_confirmReservationDatesAndTimeSlotsFragment;
    }
  }

  /**
   * Request for the tours screen; the only class here with an optional argument that has a default
   * value.
   */
  public static class ActionPackageDetailsFragmentToToursFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Stores only orderId; canChangeActivation stays absent until its setter runs.
     */
    private ActionPackageDetailsFragmentToToursFragment(@NonNull String orderId) {
      if (orderId == null) {
        throw new IllegalArgumentException("Argument \"orderId\" is marked as non-null but was passed a null value.");
      }
      arguments.put("orderId", orderId);
    }

    @NonNull
    public ActionPackageDetailsFragmentToToursFragment setCanChangeActivation(
        boolean canChangeActivation) {
      // Once set, even to false, the key is present, which affects equals below.
      arguments.put("canChangeActivation", canChangeActivation);
      return this;
    }

    @NonNull
    public ActionPackageDetailsFragmentToToursFragment setOrderId(@NonNull String orderId) {
      // Same null check as the constructor, so orderId stays non-null.
      if (orderId == null) {
        throw new IllegalArgumentException("Argument \"orderId\" is marked as non-null but was passed a null value.");
      }
      arguments.put("orderId", orderId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    @SuppressLint({"RestrictedApi", "LongLogTag"})
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The default is applied here: if the setter was never called the Bundle still gets
      // canChangeActivation=false, so factory("A1").getArguments() holds canChangeActivation=false
      // and orderId="A1".
      if (arguments.containsKey("canChangeActivation")) {
        boolean canChangeActivation = (boolean) arguments.get("canChangeActivation");
        __result.putBoolean("canChangeActivation", canChangeActivation);
      } else {
        __result.putBoolean("canChangeActivation", false);
      }
      // Always present, because the constructor stores orderId.
      if (arguments.containsKey("orderId")) {
        String orderId = (String) arguments.get("orderId");
        __result.putString("orderId", orderId);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @SuppressLint({"RestrictedApi", "LongLogTag"})
    public boolean getCanChangeActivation() {
      // The short-circuit returns false without unboxing when the key is absent, matching the
      // default written by getArguments.
      return arguments.containsKey("canChangeActivation") && (boolean) arguments.get("canChangeActivation");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @SuppressLint({"RestrictedApi", "LongLogTag"})
    public String getOrderId() {
      return (String) arguments.get("orderId");
    }

    @Override
    @SuppressLint({"RestrictedApi", "LongLogTag"})
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionPackageDetailsFragmentToToursFragment that = (ActionPackageDetailsFragmentToToursFragment) object;
      // Presence is compared before value, so a request given setCanChangeActivation(false) does
      // not equal one where it was never set, even though both give the same Bundle and the same
      // hashCode.
      if (arguments.containsKey("canChangeActivation") != that.arguments.containsKey("canChangeActivation")) {
        return false;
      }
      if (getCanChangeActivation() != that.getCanChangeActivation()) {
        return false;
      }
      if (arguments.containsKey("orderId") != that.arguments.containsKey("orderId")) {
        return false;
      }
      if (getOrderId() != null ? !getOrderId().equals(that.getOrderId()) : that.getOrderId() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    @SuppressLint({"RestrictedApi", "LongLogTag"})
    public int hashCode() {
      int result = 1;
      // Uses the effective value, so an absent key and an explicit false hash the same.
      result = 31 * result + (getCanChangeActivation() ? 1 : 0);
      result = 31 * result + (getOrderId() != null ? getOrderId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    @SuppressLint({"RestrictedApi", "LongLogTag"})
    public String toString() {
      // Shows the effective value, which is false when unset.
      return "ActionPackageDetailsFragmentToToursFragment(actionId=" + getActionId() + "){"
          + "canChangeActivation=" + getCanChangeActivation()
          + ", orderId=" + getOrderId()
          + "}";
    }

    @Override
    @SuppressLint({"RestrictedApi", "LongLogTag"})
    public int getActionId() {
      // Fixed action id for the tours destination.
      return R.id.action_packageDetailsFragment_to_toursFragment;
    }
  }
}
