/*
 * Carries one required navigation value, a RescheduleFeesFragment.Arguments object stored under
 * the key "args", between a Bundle or SavedStateHandle and typed code. fromBundle and
 * fromSavedStateHandle check the key and load the value into a private map. getArgs hands the
 * value out, and toBundle and toSavedStateHandle write it back under the same key. The Builder
 * keeps its own map, and build copies that map into a new instance, so later Builder changes do
 * not reach instances already built.
 */
package com.sytebex.topview.features.rescheduleFees.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

public class RescheduleFeesFragmentArgs implements NavArgs {
  /**
   * Keyed by argument name. Only "args" is ever put here, and an instance made by the no-arg
   * constructor stays empty until a factory stores the value.
   */
  private final HashMap arguments = new HashMap();

  private RescheduleFeesFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private RescheduleFeesFragmentArgs(HashMap argumentsMap) {
    // Copies the map entries but not the Arguments object itself, so the new instance stops
    // tracking the Builder's map while still sharing the same value.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static RescheduleFeesFragmentArgs fromBundle(Bundle bundle) {
    RescheduleFeesFragmentArgs __result = new RescheduleFeesFragmentArgs();
    // The class loader is set before any value is read, so that the app's own Arguments class can
    // be unmarshalled, which the default loader may fail to do.
    bundle.setClassLoader(RescheduleFeesFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("args")) {
      // This type check runs before the value is read, so a type that is neither Parcelable nor
      // Serializable fails here even when the key is present.
      if (!Parcelable.class.isAssignableFrom(RescheduleFeesFragment.Arguments.class) && !Serializable.class.isAssignableFrom(RescheduleFeesFragment.Arguments.class)) {
        throw new UnsupportedOperationException(RescheduleFeesFragment.Arguments.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      RescheduleFeesFragment.Arguments args;
      args = (RescheduleFeesFragment.Arguments) bundle.get("args");
      // A key that exists but holds null is rejected, the same as a missing key in the else
      // branch.
      if (args == null) {
        throw new IllegalArgumentException("Argument \"args\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("args", args);
    } else {
      throw new IllegalArgumentException("Required argument \"args\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static RescheduleFeesFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
    RescheduleFeesFragmentArgs __result = new RescheduleFeesFragmentArgs();
    // Unlike fromBundle, this makes no Parcelable or Serializable check, so a stored value of
    // another type fails at the cast with ClassCastException.
    if (savedStateHandle.contains("args")) {
      RescheduleFeesFragment.Arguments args;
      args = (RescheduleFeesFragment.Arguments) savedStateHandle.get("args");
      if (args == null) {
        throw new IllegalArgumentException("Argument \"args\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("args", args);
    } else {
      throw new IllegalArgumentException("Required argument \"args\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public RescheduleFeesFragment.Arguments getArgs() {
    return (RescheduleFeesFragment.Arguments) arguments.get("args");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // An instance without "args" yields an empty Bundle rather than an error.
    if (arguments.containsKey("args")) {
      RescheduleFeesFragment.Arguments args = (RescheduleFeesFragment.Arguments) arguments.get("args");
      // Parcelable is preferred when the declared type is both. A null value also takes this
      // branch, because casting null succeeds, and is stored as a null Parcelable.
      if (Parcelable.class.isAssignableFrom(RescheduleFeesFragment.Arguments.class) || args == null) {
        __result.putParcelable("args", (Parcelable) Parcelable.class.cast(args));
      } else if (Serializable.class.isAssignableFrom(RescheduleFeesFragment.Arguments.class)) {
        __result.putSerializable("args", (Serializable) Serializable.class.cast(args));
      } else {
        throw new UnsupportedOperationException(RescheduleFeesFragment.Arguments.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("args")) {
      RescheduleFeesFragment.Arguments args = (RescheduleFeesFragment.Arguments) arguments.get("args");
      if (Parcelable.class.isAssignableFrom(RescheduleFeesFragment.Arguments.class) || args == null) {
        __result.set("args", (Parcelable) Parcelable.class.cast(args));
      } else if (Serializable.class.isAssignableFrom(RescheduleFeesFragment.Arguments.class)) {
        __result.set("args", (Serializable) Serializable.class.cast(args));
      } else {
        throw new UnsupportedOperationException(RescheduleFeesFragment.Arguments.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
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
    RescheduleFeesFragmentArgs that = (RescheduleFeesFragmentArgs) object;
    // Comparing key presence first tells an empty instance apart from one that holds a value.
    if (arguments.containsKey("args") != that.arguments.containsKey("args")) {
      return false;
    }
    if (getArgs() != null ? !getArgs().equals(that.getArgs()) : that.getArgs() != null) {
      return false;
    }
    return true;
  }

  @Override
  @SuppressWarnings("unchecked")
  public int hashCode() {
    int result = 1;
    // The result is 31 plus the value's hash: an Arguments hash of 5 gives 36, and no value gives
    // 31.
    result = 31 * result + (getArgs() != null ? getArgs().hashCode() : 0);
    return result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public String toString() {
    return "RescheduleFeesFragmentArgs{"
        + "args=" + getArgs()
        + "}";
  }

  /**
   * The first constructor always leaves "args" set. The copy constructor takes over whatever the
   * original held.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(RescheduleFeesFragment.Arguments args) {
      if (args == null) {
        throw new IllegalArgumentException("Argument \"args\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("args", args);
    }

    public Builder(RescheduleFeesFragmentArgs original) {
      // This is a shallow copy: the map is new, but the Arguments value is the same object as in
      // original.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public RescheduleFeesFragmentArgs build() {
      RescheduleFeesFragmentArgs result = new RescheduleFeesFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setArgs(@NonNull RescheduleFeesFragment.Arguments args) {
      if (args == null) {
        throw new IllegalArgumentException("Argument \"args\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("args", args);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public RescheduleFeesFragment.Arguments getArgs() {
      return (RescheduleFeesFragment.Arguments) arguments.get("args");
    }
  }
}
