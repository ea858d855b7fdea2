/*
 * Registers the view model with Hilt through two modules that share one fully qualified class
 * name. BindsModule, installed in the view-model component, adds the instance to a map of view
 * models under that name. KeyModule, installed in the singleton component, adds the same name to a
 * set of strings.
 */
package com.sytebex.topview.features.confirmReservationDatesAndTimeSlots.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.components.SingletonComponent;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConfirmReservationDatesAndTimeslotsViewModel_HiltModules {
  // Private, so the outer class is never instantiated and serves only to hold the two nested
  // modules.
  private ConfirmReservationDatesAndTimeslotsViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.sytebex.topview.features.confirmReservationDatesAndTimeSlots.viewModel.ConfirmReservationDatesAndTimeslotsViewModel")
    public abstract ViewModel binds(ConfirmReservationDatesAndTimeslotsViewModel vm);
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.sytebex.topview.features.confirmReservationDatesAndTimeSlots.viewModel.ConfirmReservationDatesAndTimeslotsViewModel";
    }
  }
}
