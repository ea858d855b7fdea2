/*
 * Carries the one required value, under the key "args", that the price details screen receives,
 * and converts it between a Bundle, a SavedStateHandle and this object. fromBundle and
 * fromSavedStateHandle read that key and throw when it is missing or null, so every instance they
 * return holds a non-null entry. toBundle and toSavedStateHandle write the value back under the
 * same key, and Builder makes new instances or edited copies. The backing map is the only state,
 * and equals, hashCode and toString all read it through getArgs.
 */
package com.sytebex.topview.features.priceDetails.ui;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

public class PriceDetailsFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name, where only "args" is ever stored; the constructors are
   * private, so only the static readers and Builder fill it.
   */
  private final HashMap arguments = new HashMap();

  private PriceDetailsFragmentArgs() {
  }

  /**
   * Copies the Builder's entries rather than sharing its map, so later Builder changes never reach
   * the built instance.
   */
  private PriceDetailsFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static PriceDetailsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    PriceDetailsFragmentArgs __result = new PriceDetailsFragmentArgs();
    // The class loader is set before any read so the Bundle can rebuild the app's own Arguments
    // type when it unparcels the value.
    bundle.setClassLoader(PriceDetailsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("args")) {
      PriceDetailsFragment.Arguments args;
      // The check is on the declared class, not the value: a Bundle can only hold Arguments if
      // that type is Parcelable or Serializable, and otherwise reading fails at once with
      // UnsupportedOperationException.
      if (Parcelable.class.isAssignableFrom(PriceDetailsFragment.Arguments.class) || Serializable.class.isAssignableFrom(PriceDetailsFragment.Arguments.class)) {
        args = (PriceDetailsFragment.Arguments) bundle.get("args");
      } else {
        throw new UnsupportedOperationException(PriceDetailsFragment.Arguments.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      if (args == null) {
        throw new IllegalArgumentException("Argument \"args\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("args", args);
    } else {
      throw new IllegalArgumentException("Required argument \"args\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  @RequiresApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
  public static PriceDetailsFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    PriceDetailsFragmentArgs __result = new PriceDetailsFragmentArgs();
    if (savedStateHandle.contains("args")) {
      PriceDetailsFragment.Arguments args;
      // Unlike fromBundle there is no type check here; the handle returns whatever object is
      // stored and the assignment casts it.
      args = savedStateHandle.get("args");
      if (args == null) {
        throw new IllegalArgumentException("Argument \"args\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("args", args);
    } else {
      throw new IllegalArgumentException("Required argument \"args\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  public PriceDetailsFragment.Arguments getArgs() {
    return (PriceDetailsFragment.Arguments) arguments.get("args");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("args")) {
      PriceDetailsFragment.Arguments args = (PriceDetailsFragment.Arguments) arguments.get("args");
      // Parcelable wins when the type is both. A null value also takes this branch because
      // Class.cast accepts null, so it would be stored as a null Parcelable.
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
  @RequiresApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("args")) {
      PriceDetailsFragment.Arguments args = (PriceDetailsFragment.Arguments) arguments.get("args");
      // Same branch order as toBundle, with the value set on a fresh handle instead of a Bundle.
      if (Parcelable.class.isAssignableFrom(PriceDetailsFragment.Arguments.class) || args == null) {
        __result.set("args", (Parcelable) Parcelable.class.cast(args));
      } else if (Serializable.class.isAssignableFrom(PriceDetailsFragment.Arguments.class)) {
        __result.set("args", (Serializable) Serializable.class.cast(args));
      } else {
        throw new UnsupportedOperationException(PriceDetailsFragment.Arguments.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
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
    PriceDetailsFragmentArgs that = (PriceDetailsFragmentArgs) object;
    // Key presence is compared first, because getArgs alone returns null both for a missing key
    // and for a stored null.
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
    // Example: an Arguments whose hashCode is 7 gives 31 * 1 + 7 = 38, and equal values always
    // give equal hashes, as equals needs.
    result = 31 * result + (getArgs() != null ? getArgs().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "PriceDetailsFragmentArgs{"
        + "args=" + getArgs()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(@NonNull PriceDetailsFragment.Arguments args) {
      if (args == null) {
        throw new IllegalArgumentException("Argument \"args\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("args", args);
    }

    /**
     * Takes the map of an existing instance, so setArgs on this Builder edits a copy and leaves
     * the original unchanged.
     */
    public Builder(@NonNull PriceDetailsFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public PriceDetailsFragmentArgs build() {
      // The private constructor copies the map, so one Builder can build several independent
      // instances.
      PriceDetailsFragmentArgs result = new PriceDetailsFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setArgs(@NonNull PriceDetailsFragment.Arguments args) {
      if (args == null) {
        throw new IllegalArgumentException("Argument \"args\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("args", args);
      return this;
    }

    @NonNull
    public PriceDetailsFragment.Arguments getArgs() {
      return (PriceDetailsFragment.Arguments) arguments.get("args");
    }
  }
}
