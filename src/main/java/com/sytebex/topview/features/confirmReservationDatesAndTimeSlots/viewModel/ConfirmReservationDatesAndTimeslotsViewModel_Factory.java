/*
 * Builds the view model for confirming reservation dates and time slots from three injected
 * dependencies. Dagger calls get(), which resolves one value from each provider and passes them to
 * newInstance. newInstance is the one place in this class that calls the view model's constructor.
 * create() only wraps the providers into a factory and resolves nothing until get() runs.
 */
package com.sytebex.topview.features.confirmReservationDatesAndTimeSlots.viewModel;

import com.sytebex.topview.usecases.brcp.BrcpUseCases;
import com.sytebex.topview.usecases.tours.ToursUseCases;
import com.sytebex.topview.util.AppUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConfirmReservationDatesAndTimeslotsViewModel_Factory implements Factory<ConfirmReservationDatesAndTimeslotsViewModel> {
  private final Provider<BrcpUseCases> brcpUseCasesProvider;

  private final Provider<ToursUseCases> toursUseCasesProvider;

  private final Provider<AppUtils> appUtilsProvider;

  public ConfirmReservationDatesAndTimeslotsViewModel_Factory(
      Provider<BrcpUseCases> brcpUseCasesProvider, Provider<ToursUseCases> toursUseCasesProvider,
      Provider<AppUtils> appUtilsProvider) {
    this.brcpUseCasesProvider = brcpUseCasesProvider;
    this.toursUseCasesProvider = toursUseCasesProvider;
    this.appUtilsProvider = appUtilsProvider;
  }

  @Override
  public ConfirmReservationDatesAndTimeslotsViewModel get() {
    // Every call asks all three providers again, so whether instances are shared across view
    // models depends on each provider's scoping, not on this factory.
    return newInstance(brcpUseCasesProvider.get(), toursUseCasesProvider.get(), appUtilsProvider.get());
  }

  public static ConfirmReservationDatesAndTimeslotsViewModel_Factory create(
      Provider<BrcpUseCases> brcpUseCasesProvider, Provider<ToursUseCases> toursUseCasesProvider,
      Provider<AppUtils> appUtilsProvider) {
    return new ConfirmReservationDatesAndTimeslotsViewModel_Factory(brcpUseCasesProvider, toursUseCasesProvider, appUtilsProvider);
  }

  // Static so the view model can be built from already-resolved values without going through
  // providers.
  public static ConfirmReservationDatesAndTimeslotsViewModel newInstance(BrcpUseCases brcpUseCases,
      ToursUseCases toursUseCases, AppUtils appUtils) {
    return new ConfirmReservationDatesAndTimeslotsViewModel(brcpUseCases, toursUseCases, appUtils);
  }
}
