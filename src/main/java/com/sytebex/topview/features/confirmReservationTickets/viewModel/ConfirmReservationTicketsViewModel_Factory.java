/*
 * Dagger factory that builds a ConfirmReservationTicketsViewModel from two injected providers.
 * create wraps the providers. get pulls one BrcpUseCases and one ToursUseCases from them and hands
 * both to newInstance, which calls the view model's constructor directly.
 */
package com.sytebex.topview.features.confirmReservationTickets.viewModel;

import com.sytebex.topview.usecases.brcp.BrcpUseCases;
import com.sytebex.topview.usecases.tours.ToursUseCases;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ConfirmReservationTicketsViewModel_Factory implements Factory<ConfirmReservationTicketsViewModel> {
  private final Provider<BrcpUseCases> brcpUseCasesProvider;

  private final Provider<ToursUseCases> tourUseCasesProvider;

  public ConfirmReservationTicketsViewModel_Factory(Provider<BrcpUseCases> brcpUseCasesProvider,
      Provider<ToursUseCases> tourUseCasesProvider) {
    this.brcpUseCasesProvider = brcpUseCasesProvider;
    this.tourUseCasesProvider = tourUseCasesProvider;
  }

  @Override
  public ConfirmReservationTicketsViewModel get() {
    // Both providers are asked again on every call, so each get returns a new view model; this
    // class caches no instance.
    return newInstance(brcpUseCasesProvider.get(), tourUseCasesProvider.get());
  }

  public static ConfirmReservationTicketsViewModel_Factory create(
      Provider<BrcpUseCases> brcpUseCasesProvider, Provider<ToursUseCases> tourUseCasesProvider) {
    return new ConfirmReservationTicketsViewModel_Factory(brcpUseCasesProvider, tourUseCasesProvider);
  }

  // Static, so callers that already hold both dependencies can build the view model without
  // providers; the arguments go to the constructor in the same order.
  public static ConfirmReservationTicketsViewModel newInstance(BrcpUseCases brcpUseCases,
      ToursUseCases tourUseCases) {
    return new ConfirmReservationTicketsViewModel(brcpUseCases, tourUseCases);
  }
}
