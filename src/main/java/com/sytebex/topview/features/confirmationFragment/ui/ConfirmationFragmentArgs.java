/*
 * Holds the one required navigation argument for ConfirmationFragment: an Arguments object stored
 * under the key "args" in a private map. Instances come from fromBundle or fromSavedStateHandle,
 * which reject a missing or null value, or from Builder. toBundle and toSavedStateHandle write the
 * value back under the same key, choosing the Parcelable or Serializable form from the Arguments
 * class.
 */
package com.sytebex.topview.features.confirmationFragment.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

public class ConfirmationFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name; only the "args" key is ever written, and every public way of
   * creating an instance fills it before returning.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used only by the static factories, which fill the map right after construction.
   */
  private ConfirmationFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private ConfirmationFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static ConfirmationFragmentArgs fromBundle(Bundle bundle) {
    ConfirmationFragmentArgs __result = new ConfirmationFragmentArgs();
    // The class loader must be set before get, so the Bundle can rebuild the app-defined Arguments
    // type when it unparcels the value.
    bundle.setClassLoader(ConfirmationFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("args")) {
      // Both checks test the class, not the value, so for a given Arguments type the same branch
      // is taken on every call; the else runs only if the type is neither Parcelable nor
      // Serializable.
      if (Parcelable.class.isAssignableFrom(ConfirmationFragment.Arguments.class) || Serializable.class.isAssignableFrom(ConfirmationFragment.Arguments.class)) {
        ConfirmationFragment.Arguments args = (ConfirmationFragment.Arguments) bundle.get("args");
        // A key that is present but holds null is rejected just like a missing key, so getArgs
        // never returns null on an instance built here.
        if (args == null) {
          throw new IllegalArgumentException("Argument \"args\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("args", args);
      } else {
        throw new UnsupportedOperationException(ConfirmationFragment.Arguments.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"args\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static ConfirmationFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    ConfirmationFragmentArgs __result = new ConfirmationFragmentArgs();
    // Unlike fromBundle, this path sets no class loader and makes no type check; the value is read
    // straight from the handle and only cast.
    if (savedStateHandle.contains("args")) {
      ConfirmationFragment.Arguments args = (ConfirmationFragment.Arguments) savedStateHandle.get("args");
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
  public ConfirmationFragment.Arguments getArgs() {
    return (ConfirmationFragment.Arguments) arguments.get("args");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // When the key is absent, an empty Bundle is returned instead of an error.
    if (arguments.containsKey("args")) {
      ConfirmationFragment.Arguments args = (ConfirmationFragment.Arguments) arguments.get("args");
      // A null value takes the Parcelable branch because Class.cast accepts null; when the type is
      // both Parcelable and Serializable, Parcelable wins.
      if (Parcelable.class.isAssignableFrom(ConfirmationFragment.Arguments.class) || args == null) {
        __result.putParcelable("args", (Parcelable) Parcelable.class.cast(args));
      } else if (Serializable.class.isAssignableFrom(ConfirmationFragment.Arguments.class)) {
        __result.putSerializable("args", (Serializable) Serializable.class.cast(args));
      } else {
        throw new UnsupportedOperationException(ConfirmationFragment.Arguments.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("args")) {
      ConfirmationFragment.Arguments args = (ConfirmationFragment.Arguments) arguments.get("args");
      // Uses the same type choice as toBundle, so a handle written here can be read back by
      // fromSavedStateHandle.
      if (Parcelable.class.isAssignableFrom(ConfirmationFragment.Arguments.class) || args == null) {
        __result.set("args", (Parcelable) Parcelable.class.cast(args));
      } else if (Serializable.class.isAssignableFrom(ConfirmationFragment.Arguments.class)) {
        __result.set("args", (Serializable) Serializable.class.cast(args));
      } else {
        throw new UnsupportedOperationException(ConfirmationFragment.Arguments.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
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
    ConfirmationFragmentArgs that = (ConfirmationFragmentArgs) object;
    // Key presence is compared first, so an instance holding "args" differs from one without it
    // even if getArgs returns null for both.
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
    // Starts from 1 and mixes in the args hash: a null args gives 31, and an args hash of 5 gives
    // 36.
    result = 31 * result + (getArgs() != null ? getArgs().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ConfirmationFragmentArgs{"
        + "args=" + getArgs()
        + "}";
  }

  /**
   * One constructor requires a non-null Arguments; the other copies an existing instance's map.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(ConfirmationFragment.Arguments args) {
      if (args == null) {
        throw new IllegalArgumentException("Argument \"args\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("args", args);
    }

    @SuppressWarnings("unchecked")
    public Builder(ConfirmationFragmentArgs original) {
      // putAll copies the map entries, so the builder shares the same Arguments object with
      // original, but replacing it through setArgs leaves original unchanged.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public ConfirmationFragmentArgs build() {
      // Each build hands the current map to a new instance, which copies it, so one builder can
      // produce several independent instances.
      ConfirmationFragmentArgs result = new ConfirmationFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    public Builder setArgs(ConfirmationFragment.Arguments args) {
      // Null is rejected here as in the constructor, so built instances keep the same non-null
      // rule that fromBundle enforces.
      if (args == null) {
        throw new IllegalArgumentException("Argument \"args\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("args", args);
      return this;
    }

    @SuppressWarnings("unchecked")
    public ConfirmationFragment.Arguments getArgs() {
      return (ConfirmationFragment.Arguments) arguments.get("args");
    }
  }
}
