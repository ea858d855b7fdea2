/*
 * Supplies KeyModule's class-name string to Dagger as a Factory of String. Both get() and the
 * static provide() call KeyModule.provide and then pass the result through a null check that
 * throws if it returned null. create() always returns the single shared instance from
 * InstanceHolder.
 */
package com.sytebex.topview.features.confirmReservationDatesAndTimeSlots.viewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConfirmReservationDatesAndTimeslotsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ConfirmReservationDatesAndTimeslotsViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ConfirmReservationDatesAndTimeslotsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * The holder-class idiom delays construction until create first touches InstanceHolder, and
     * JVM class initialization runs it only once, even across threads.
     */
    private static final ConfirmReservationDatesAndTimeslotsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ConfirmReservationDatesAndTimeslotsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
