/*
 * Builds ToursViewModel instances from five stored providers. Each get call pulls one value from
 * every provider, in the constructor's parameter order, and passes them to newInstance, which
 * calls the ToursViewModel constructor. create is a static alternative to the constructor.
 * newInstance lets callers that already hold the dependencies build the view model without
 * providers.
 */
package com.sytebex.topview.features.tours.viewmodel;

import android.app.Application;

import com.sytebex.topview.usecases.brcp.BrcpUseCases;
import com.sytebex.topview.usecases.ticketorders.TicketOrdersUseCases;
import com.sytebex.topview.usecases.tours.ToursUseCases;
import com.sytebex.topview.util.connectivity.NetworkConnectivityObserver;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ToursViewModel_Factory implements Factory<ToursViewModel> {
  /**
   * Providers are stored unresolved, and none is asked for a value until get runs.
   */
  private final Provider<TicketOrdersUseCases> ticketOrdersUseCasesProvider;

  private final Provider<ToursUseCases> toursUseCasesProvider;

  private final Provider<BrcpUseCases> brcpUseCasesProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<NetworkConnectivityObserver> networkConnectivityObserverProvider;

  public ToursViewModel_Factory(Provider<TicketOrdersUseCases> ticketOrdersUseCasesProvider,
      Provider<ToursUseCases> toursUseCasesProvider, Provider<BrcpUseCases> brcpUseCasesProvider,
      Provider<Application> applicationProvider,
      Provider<NetworkConnectivityObserver> networkConnectivityObserverProvider) {
    this.ticketOrdersUseCasesProvider = ticketOrdersUseCasesProvider;
    this.toursUseCasesProvider = toursUseCasesProvider;
    this.brcpUseCasesProvider = brcpUseCasesProvider;
    this.applicationProvider = applicationProvider;
    this.networkConnectivityObserverProvider = networkConnectivityObserverProvider;
  }

  /**
   * Every call queries all five providers again and returns a new ToursViewModel; this factory
   * caches nothing.
   */
  @Override
  public ToursViewModel get() {
    return newInstance(ticketOrdersUseCasesProvider.get(), toursUseCasesProvider.get(), brcpUseCasesProvider.get(), applicationProvider.get(), networkConnectivityObserverProvider.get());
  }

  /**
   * Equivalent to calling the constructor: it wraps the same five providers without resolving
   * them.
   */
  public static ToursViewModel_Factory create(
      Provider<TicketOrdersUseCases> ticketOrdersUseCasesProvider,
      Provider<ToursUseCases> toursUseCasesProvider, Provider<BrcpUseCases> brcpUseCasesProvider,
      Provider<Application> applicationProvider,
      Provider<NetworkConnectivityObserver> networkConnectivityObserverProvider) {
    return new ToursViewModel_Factory(ticketOrdersUseCasesProvider, toursUseCasesProvider, brcpUseCasesProvider, applicationProvider, networkConnectivityObserverProvider);
  }

  /**
   * Arguments are forwarded unchanged, so their order must match the ToursViewModel constructor.
   */
  public static ToursViewModel newInstance(TicketOrdersUseCases ticketOrdersUseCases,
      ToursUseCases toursUseCases, BrcpUseCases brcpUseCases, Application application,
      NetworkConnectivityObserver networkConnectivityObserver) {
    return new ToursViewModel(ticketOrdersUseCases, toursUseCases, brcpUseCases, application, networkConnectivityObserver);
  }
}
