/*
 * Holds the reservation email screen's single navigation argument, a
 * ReservationEmailFragment.Arguments object, in a map under the key "args". Instances are read
 * from a Bundle or a SavedStateHandle by the static readers, or are assembled with the Builder.
 * They are written back out by toBundle or toSavedStateHandle under the same key. Each reader and
 * each Builder constructor either stores a non-null value or throws, so getArgs on an instance
 * made through them returns non-null.
 */
package com.sytebex.topview.features.reservationEmail;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

public class ReservationEmailFragmentArgs implements NavArgs {
    /**
     * Raw map from argument name to value. Only "args" is ever written, and every other member
     * looks the value up by that name.
     */
    @SuppressWarnings("unchecked")
    private final HashMap arguments = new HashMap();

    private ReservationEmailFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    private ReservationEmailFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @SuppressWarnings("unchecked")
    public static ReservationEmailFragmentArgs fromBundle(Bundle bundle) {
        ReservationEmailFragmentArgs __result = new ReservationEmailFragmentArgs();
        // A Bundle needs a class loader that can see the app's classes to recreate a custom
        // Parcelable or Serializable value, otherwise the read of "args" below may fail to
        // instantiate Arguments.
        bundle.setClassLoader(ReservationEmailFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("args")) {
            // The test is on the declared class, not the stored value, so it gives the same result
            // on every call.
            if (Parcelable.class.isAssignableFrom(ReservationEmailFragment.Arguments.class) || Serializable.class.isAssignableFrom(ReservationEmailFragment.Arguments.class)) {
                ReservationEmailFragment.Arguments args;
                args = (ReservationEmailFragment.Arguments) bundle.get("args");
                if (args == null) {
                    throw new IllegalArgumentException("Argument \"args\" is marked as non-null but was passed a null value.");
                }
                __result.arguments.put("args", args);
            } else {
                throw new UnsupportedOperationException(ReservationEmailFragment.Arguments.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"args\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    /**
     * Skips the Parcelable or Serializable check that fromBundle makes; a missing key or a null
     * value still throws IllegalArgumentException.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public static ReservationEmailFragmentArgs fromSavedStateHandle(
            @NonNull SavedStateHandle savedStateHandle) {
        ReservationEmailFragmentArgs __result = new ReservationEmailFragmentArgs();
        if (savedStateHandle.contains("args")) {
            ReservationEmailFragment.Arguments args;
            args = (ReservationEmailFragment.Arguments) savedStateHandle.get("args");
            if (args == null) {
                throw new IllegalArgumentException("Argument \"args\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("args", args);
        } else {
            throw new IllegalArgumentException("Required argument \"args\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    /**
     * Returns the stored object itself, which is null only if the map lacks the key.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public ReservationEmailFragment.Arguments getArgs() {
        return (ReservationEmailFragment.Arguments) arguments.get("args");
    }

    /**
     * Parcelable is tested first, so a class implementing both interfaces is written as
     * Parcelable. With no "args" entry the Bundle comes back empty instead of throwing.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("args")) {
            ReservationEmailFragment.Arguments args = (ReservationEmailFragment.Arguments) arguments.get("args");
            // A null value also takes this branch; casting null succeeds, so the Bundle maps
            // "args" to null.
            if (Parcelable.class.isAssignableFrom(ReservationEmailFragment.Arguments.class) || args == null) {
                __result.putParcelable("args", (Parcelable) Parcelable.class.cast(args));
            } else if (Serializable.class.isAssignableFrom(ReservationEmailFragment.Arguments.class)) {
                __result.putSerializable("args", (Serializable) Serializable.class.cast(args));
            } else {
                throw new UnsupportedOperationException(ReservationEmailFragment.Arguments.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
    }

    /**
     * Makes the same Parcelable-then-Serializable choice as toBundle, but writes into a new
     * SavedStateHandle.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("args")) {
            ReservationEmailFragment.Arguments args = (ReservationEmailFragment.Arguments) arguments.get("args");
            if (Parcelable.class.isAssignableFrom(ReservationEmailFragment.Arguments.class) || args == null) {
                __result.set("args", (Parcelable) Parcelable.class.cast(args));
            } else if (Serializable.class.isAssignableFrom(ReservationEmailFragment.Arguments.class)) {
                __result.set("args", (Serializable) Serializable.class.cast(args));
            } else {
                throw new UnsupportedOperationException(ReservationEmailFragment.Arguments.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
    }

    /**
     * Equal when both or neither hold "args" and the values are equal by their own equals, or are
     * both null.
     */
    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ReservationEmailFragmentArgs that = (ReservationEmailFragmentArgs) object;
        if (arguments.containsKey("args") != that.arguments.containsKey("args")) {
            return false;
        }
        if (getArgs() != null ? !getArgs().equals(that.getArgs()) : that.getArgs() != null) {
            return false;
        }
        return true;
    }

    /**
     * Starts at 1 and adds the value's hash after multiplying by 31. A value hashing to 7 gives 31
     * * 1 + 7 = 38, and a null value gives 31.
     */
    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (getArgs() != null ? getArgs().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "ReservationEmailFragmentArgs{"
                + "args=" + getArgs()
                + "}";
    }

    /**
     * Mutable builder over its own map; since build copies that map, one Builder can produce
     * several independent instances.
     */
    public static final class Builder {
        @SuppressWarnings("unchecked")
        private final HashMap arguments = new HashMap();

        public Builder(ReservationEmailFragment.Arguments args) {
            if (args == null) {
                throw new IllegalArgumentException("Argument \"args\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("args", args);
        }

        /**
         * Copies the entries of an existing instance so a caller can change args without touching
         * the original.
         */
        public Builder(@NonNull ReservationEmailFragmentArgs original) {
            this.arguments.putAll(original.arguments);
        }

        @NonNull
        public ReservationEmailFragmentArgs build() {
            ReservationEmailFragmentArgs result = new ReservationEmailFragmentArgs(arguments);
            return result;
        }

        @NonNull
        public Builder setArgs(@NonNull ReservationEmailFragment.Arguments args) {
            if (args == null) {
                throw new IllegalArgumentException("Argument \"args\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("args", args);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ReservationEmailFragment.Arguments getArgs() {
            return (ReservationEmailFragment.Arguments) arguments.get("args");
        }
    }
}
