/*
 * Builds the two navigation requests the reservation email screen can issue. One goes to the
 * booking thank-you screen and carries a ThankYouBookingFragment.Arguments object; the other goes
 * to the package details screen and carries an order id and a tour code as strings. The static
 * factory methods create the action objects, and callers may adjust values with the setters before
 * handing an action to navigation. Navigation reads the destination from getActionId and the
 * values from getArguments. Each action keeps its values in its own map keyed by argument name,
 * and its equals and hashCode combine those values with the action id.
 */
package com.sytebex.topview.features.reservationEmail;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.sytebex.topview.R;
import com.sytebex.topview.features.thankYouBooking.ui.ThankYouBookingFragment;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Only a holder for the static factory methods; the private constructor prevents instances.
 */
public class ReservationEmailFragmentDirections {
    private ReservationEmailFragmentDirections() {
    }

    /**
     * The action's constructor throws IllegalArgumentException on null, so no action exists
     * without its argument.
     */
    @NonNull
    public static ActionReservationEmailFragmentToThankYouForBookingFragment actionReservationEmailFragmentToThankYouForBookingFragment(
            @NonNull ThankYouBookingFragment.Arguments args) {
        return new ActionReservationEmailFragmentToThankYouForBookingFragment(args);
    }

    @NonNull
    public static ActionReservationEmailFragmentToPackageDetailsFragment actionReservationEmailFragmentToPackageDetailsFragment(
            @NonNull String orderId, @NonNull String tourCode) {
        return new ActionReservationEmailFragmentToPackageDetailsFragment(orderId, tourCode);
    }

    /**
     * Action toward the thank-you screen, whose only argument is stored under "args".
     */
    public static class ActionReservationEmailFragmentToThankYouForBookingFragment implements NavDirections {
        @SuppressWarnings("unchecked")
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        private ActionReservationEmailFragmentToThankYouForBookingFragment(
                @NonNull ThankYouBookingFragment.Arguments args) {
            if (args == null) {
                throw new IllegalArgumentException("Argument \"args\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("args", args);
        }

        /**
         * Replaces args in place and returns this same action, so calls can be chained before
         * navigating.
         */
        @SuppressWarnings("unchecked")
        @NonNull
        public ActionReservationEmailFragmentToThankYouForBookingFragment setArgs(
                @NonNull ThankYouBookingFragment.Arguments args) {
            if (args == null) {
                throw new IllegalArgumentException("Argument \"args\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("args", args);
            return this;
        }

        /**
         * Writes the stored object under "args": as Parcelable if
         * ThankYouBookingFragment.Arguments implements it, otherwise as Serializable, otherwise it
         * throws UnsupportedOperationException. The test is on the declared class, so the same
         * branch is taken on every call.
         */
        @SuppressWarnings("unchecked")
        @NonNull
        @Override
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (arguments.containsKey("args")) {
                ThankYouBookingFragment.Arguments args = (ThankYouBookingFragment.Arguments) arguments.get("args");
                // A null value also goes through the Parcelable branch and is written as a null
                // entry.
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

        @SuppressWarnings("unchecked")
        @NonNull
        public ThankYouBookingFragment.Arguments getArgs() {
            return (ThankYouBookingFragment.Arguments) arguments.get("args");
        }

        /**
         * Requires the same class, the same presence and an equal value for "args", and the same
         * action id; the first mismatch returns false.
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
            ActionReservationEmailFragmentToThankYouForBookingFragment that = (ActionReservationEmailFragmentToThankYouForBookingFragment) object;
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

        /**
         * For args hashing to h and action id c the result is (31 + h) * 31 + c. This is int
         * arithmetic, so large values wrap around.
         */
        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getArgs() != null ? getArgs().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionReservationEmailFragmentToThankYouForBookingFragment(actionId=" + getActionId() + "){"
                    + "args=" + getArgs()
                    + "}";
        }

        /**
         * Returns this action's resource id from the app's R class; navigation uses it to find the
         * target destination.
         */
        @Override
        public int getActionId() {
            return R.id.action_reservationEmailFragment_to_thankYouForBookingFragment;
        }
    }

    /**
     * Action toward the package details screen, carrying the strings "orderId" and "tourCode",
     * both required to be non-null.
     */
    public static class ActionReservationEmailFragmentToPackageDetailsFragment implements NavDirections {
        @SuppressWarnings("unchecked")
        private final HashMap arguments = new HashMap();

        /**
         * orderId is checked before tourCode, so when both are null the exception names orderId.
         */
        @SuppressWarnings("unchecked")
        private ActionReservationEmailFragmentToPackageDetailsFragment(@NonNull String orderId,
                                                                       @NonNull String tourCode) {
            if (orderId == null) {
                throw new IllegalArgumentException("Argument \"orderId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("orderId", orderId);
            if (tourCode == null) {
                throw new IllegalArgumentException("Argument \"tourCode\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("tourCode", tourCode);
        }

        /**
         * Each setter rejects null, overwrites its own key and returns this for chaining, leaving
         * the other key unchanged.
         */
        @SuppressWarnings("unchecked")
        @NonNull
        public ActionReservationEmailFragmentToPackageDetailsFragment setOrderId(
                @NonNull String orderId) {
            if (orderId == null) {
                throw new IllegalArgumentException("Argument \"orderId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("orderId", orderId);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ActionReservationEmailFragmentToPackageDetailsFragment setTourCode(
                @NonNull String tourCode) {
            if (tourCode == null) {
                throw new IllegalArgumentException("Argument \"tourCode\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("tourCode", tourCode);
            return this;
        }

        /**
         * Writes each string with putString under its own key and skips any absent key. The
         * constructor sets both keys, so the Bundle normally has two entries.
         */
        @SuppressWarnings("unchecked")
        @NonNull
        @Override
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (arguments.containsKey("orderId")) {
                String orderId = (String) arguments.get("orderId");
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

        /**
         * Compares orderId, then tourCode, each first by whether the key is present and then by
         * String equals, and finally the action id.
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
            ActionReservationEmailFragmentToPackageDetailsFragment that = (ActionReservationEmailFragmentToPackageDetailsFragment) object;
            if (arguments.containsKey("orderId") != that.arguments.containsKey("orderId")) {
                return false;
            }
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

        /**
         * With hashes a for orderId, b for tourCode and action id c, starting at 1 and multiplying
         * by 31 before each addition gives 29791 + 961a + 31b + c. For example, a = 1, b = 2, c =
         * 3 yields 30817. Overflow wraps as int arithmetic.
         */
        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getOrderId() != null ? getOrderId().hashCode() : 0);
            result = 31 * result + (getTourCode() != null ? getTourCode().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        /**
         * For orderId A1 and tourCode T9 this prints the action name with its id, followed by
         * {orderId=A1, tourCode=T9}.
         */
        @Override
        public String toString() {
            return "ActionReservationEmailFragmentToPackageDetailsFragment(actionId=" + getActionId() + "){"
                    + "orderId=" + getOrderId()
                    + ", tourCode=" + getTourCode()
                    + "}";
        }

        @Override
        public int getActionId() {
            return R.id.action_reservationEmailFragment_to_packageDetailsFragment;
        }
    }
}
