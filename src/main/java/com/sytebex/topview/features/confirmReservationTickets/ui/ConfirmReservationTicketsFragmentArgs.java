/*
 * Carries the one required navigation argument, "args", for the tickets confirmation fragment. The
 * value lives in a raw HashMap under the key "args". fromBundle and fromSavedStateHandle read it
 * in and throw if it is missing or null, while toBundle and toSavedStateHandle write it back out.
 * Builder copies or sets the map, and build copies it again into a new instance. equals and
 * hashCode look only at that one entry.
 */
package com.sytebex.topview.features.confirmReservationTickets.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

public class ConfirmReservationTicketsFragmentArgs implements NavArgs {
  /**
   * Keyed by argument name; the only key this class ever puts is "args", and the outer class has
   * no setter, so an instance does not change after construction.
   */
  private final HashMap arguments = new HashMap();

  private ConfirmReservationTicketsFragmentArgs() {
  }

  private ConfirmReservationTicketsFragmentArgs(HashMap argumentsMap) {
    // putAll copies the map's entries, so later setArgs calls on the Builder that supplied the map
    // do not affect this instance.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static ConfirmReservationTicketsFragmentArgs fromBundle(Bundle bundle) {
    ConfirmReservationTicketsFragmentArgs __result = new ConfirmReservationTicketsFragmentArgs();
    // The class loader is set before bundle.get so that the app's own Arguments type can be
    // rebuilt from the bundle.
    bundle.setClassLoader(ConfirmReservationTicketsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("args")) {
      // The checks run in a fixed order: a missing key throws IllegalArgumentException, then a
      // type that is neither Parcelable nor Serializable throws UnsupportedOperationException, and
      // only then is a null value rejected.
      if (Parcelable.class.isAssignableFrom(ConfirmReservationTicketsFragment.Arguments.class) || Serializable.class.isAssignableFrom(ConfirmReservationTicketsFragment.Arguments.class)) {
        ConfirmReservationTicketsFragment.Arguments args = (ConfirmReservationTicketsFragment.Arguments) bundle.get("args");
        if (args == null) {
          throw new IllegalArgumentException("Argument \"args\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("args", args);
      } else {
        throw new UnsupportedOperationException(ConfirmReservationTicketsFragment.Arguments.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"args\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static ConfirmReservationTicketsFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    ConfirmReservationTicketsFragmentArgs __result = new ConfirmReservationTicketsFragmentArgs();
    if (savedStateHandle.contains("args")) {
      // Unlike fromBundle, there is no Parcelable or Serializable check here; a stored value of
      // another type fails at this cast with a ClassCastException.
      ConfirmReservationTicketsFragment.Arguments args = (ConfirmReservationTicketsFragment.Arguments) savedStateHandle.get("args");
      if (args == null) {
        throw new IllegalArgumentException("Argument \"args\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("args", args);
    } else {
      throw new IllegalArgumentException("Required argument \"args\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  public ConfirmReservationTicketsFragment.Arguments getArgs() {
    return (ConfirmReservationTicketsFragment.Arguments) arguments.get("args");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("args")) {
      ConfirmReservationTicketsFragment.Arguments args = (ConfirmReservationTicketsFragment.Arguments) arguments.get("args");
      // A null value also takes this branch: Parcelable.class.cast(null) returns null, so the key
      // is written with a null value rather than being left out.
      if (Parcelable.class.isAssignableFrom(ConfirmReservationTicketsFragment.Arguments.class) || args == null) {
        __result.putParcelable("args", (Parcelable) Parcelable.class.cast(args));
      } else if (Serializable.class.isAssignableFrom(ConfirmReservationTicketsFragment.Arguments.class)) {
        __result.putSerializable("args", (Serializable) Serializable.class.cast(args));
      } else {
        throw new UnsupportedOperationException(ConfirmReservationTicketsFragment.Arguments.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("args")) {
      ConfirmReservationTicketsFragment.Arguments args = (ConfirmReservationTicketsFragment.Arguments) arguments.get("args");
      if (Parcelable.class.isAssignableFrom(ConfirmReservationTicketsFragment.Arguments.class) || args == null) {
        __result.set("args", (Parcelable) Parcelable.class.cast(args));
      } else if (Serializable.class.isAssignableFrom(ConfirmReservationTicketsFragment.Arguments.class)) {
        __result.set("args", (Serializable) Serializable.class.cast(args));
      } else {
        throw new UnsupportedOperationException(ConfirmReservationTicketsFragment.Arguments.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ConfirmReservationTicketsFragmentArgs that = (ConfirmReservationTicketsFragmentArgs) object;
    // Key presence is compared first, so an instance without the key never equals one that holds
    // null under it, a difference the value comparison alone would miss.
    if (arguments.containsKey("args") != that.arguments.containsKey("args")) {
      return false;
    }
    if (getArgs() != null ? !getArgs().equals(that.getArgs()) : that.getArgs() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // With the starting value 1, the result is 31 plus the hash of args; for example, an args hash
    // of 5 gives 36, and a null args gives 31.
    result = 31 * result + (getArgs() != null ? getArgs().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ConfirmReservationTicketsFragmentArgs{"
        + "args=" + getArgs()
        + "}";
  }

  public static final class Builder {
    /**
     * Kept separate from any built instance's map, so one builder can be edited and built several
     * times.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(ConfirmReservationTicketsFragmentArgs original) {
      // Copies the original's entries, so later setArgs calls leave the original unchanged.
      this.arguments.putAll(original.arguments);
    }

    public Builder(ConfirmReservationTicketsFragment.Arguments args) {
      // Rejecting null here and in setArgs means a builder started this way never holds a null
      // args.
      if (args == null) {
        throw new IllegalArgumentException("Argument \"args\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("args", args);
    }

    public ConfirmReservationTicketsFragmentArgs build() {
      // The constructor copies this map, so a later setArgs on the same builder does not alter
      // instances already built.
      ConfirmReservationTicketsFragmentArgs result = new ConfirmReservationTicketsFragmentArgs(arguments);
      return result;
    }

    public Builder setArgs(ConfirmReservationTicketsFragment.Arguments args) {
      if (args == null) {
        throw new IllegalArgumentException("Argument \"args\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("args", args);
      // Returns the same builder so that calls can be chained before build().
      return this;
    }

    @SuppressWarnings("unchecked")
    public ConfirmReservationTicketsFragment.Arguments getArgs() {
      return (ConfirmReservationTicketsFragment.Arguments) arguments.get("args");
    }
  }
}
