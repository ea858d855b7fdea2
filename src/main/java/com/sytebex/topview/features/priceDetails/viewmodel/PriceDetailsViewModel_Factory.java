/*
 * Builds PriceDetailsViewModel for Dagger from eight providers, one for each constructor argument:
 * seven use cases and an AppUtils. The constructor and create only store the providers, and
 * nothing is resolved until get. get asks each provider for a value and passes the results, in the
 * same order, to newInstance. newInstance is the single place that calls the view model's
 * constructor. Any change to that constructor's parameters must therefore be matched in the
 * fields, the constructor, create, get and newInstance.
 */
package com.sytebex.topview.features.priceDetails.viewmodel;

import com.sytebex.topview.usecases.brcp.CheckOrderStatusBrcpUseCase;
import com.sytebex.topview.usecases.brcp.CheckoutReservationUseCase;
import com.sytebex.topview.usecases.brcp.LoadAllActiveOrdersUseCase;
import com.sytebex.topview.usecases.brcp.LoadExternalTicketsUseCase;
import com.sytebex.topview.usecases.brcp.LoadListOfTicketsForTicketNumbersUseCase;
import com.sytebex.topview.usecases.brcp.SaveAllOrdersBrcpUseCase;
import com.sytebex.topview.usecases.tours.LoadTourByTourCodeUseCase;
import com.sytebex.topview.util.AppUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PriceDetailsViewModel_Factory implements Factory<PriceDetailsViewModel> {
  /**
   * Providers are stored rather than values, so each get call obtains its values at that moment;
   * whether those values are new or shared depends on the providers' own bindings.
   */
  private final Provider<CheckoutReservationUseCase> checkoutReservationUseCaseProvider;

  private final Provider<LoadAllActiveOrdersUseCase> loadAllActiveOrdersUseCaseProvider;

  private final Provider<CheckOrderStatusBrcpUseCase> checkOrderStatusBrcpUseCaseProvider;

  private final Provider<LoadListOfTicketsForTicketNumbersUseCase> loadListOfTicketsForTicketNumbersUseCaseProvider;

  private final Provider<LoadExternalTicketsUseCase> loadExternalTicketsUseCaseProvider;

  private final Provider<LoadTourByTourCodeUseCase> loadTourByTourCodeUseCaseProvider;

  private final Provider<SaveAllOrdersBrcpUseCase> saveAllOrdersBrcpUseCaseProvider;

  private final Provider<AppUtils> appUtilsProvider;

  public PriceDetailsViewModel_Factory(
      Provider<CheckoutReservationUseCase> checkoutReservationUseCaseProvider,
      Provider<LoadAllActiveOrdersUseCase> loadAllActiveOrdersUseCaseProvider,
      Provider<CheckOrderStatusBrcpUseCase> checkOrderStatusBrcpUseCaseProvider,
      Provider<LoadListOfTicketsForTicketNumbersUseCase> loadListOfTicketsForTicketNumbersUseCaseProvider,
      Provider<LoadExternalTicketsUseCase> loadExternalTicketsUseCaseProvider,
      Provider<LoadTourByTourCodeUseCase> loadTourByTourCodeUseCaseProvider,
      Provider<SaveAllOrdersBrcpUseCase> saveAllOrdersBrcpUseCaseProvider,
      Provider<AppUtils> appUtilsProvider) {
    // The constructor only assigns; with no null checks, a null provider fails only when get first
    // uses it.
    this.checkoutReservationUseCaseProvider = checkoutReservationUseCaseProvider;
    this.loadAllActiveOrdersUseCaseProvider = loadAllActiveOrdersUseCaseProvider;
    this.checkOrderStatusBrcpUseCaseProvider = checkOrderStatusBrcpUseCaseProvider;
    this.loadListOfTicketsForTicketNumbersUseCaseProvider = loadListOfTicketsForTicketNumbersUseCaseProvider;
    this.loadExternalTicketsUseCaseProvider = loadExternalTicketsUseCaseProvider;
    this.loadTourByTourCodeUseCaseProvider = loadTourByTourCodeUseCaseProvider;
    this.saveAllOrdersBrcpUseCaseProvider = saveAllOrdersBrcpUseCaseProvider;
    this.appUtilsProvider = appUtilsProvider;
  }

  @Override
  public PriceDetailsViewModel get() {
    // Each provider is called once per get, left to right in constructor order, so a provider that
    // throws stops creation before the view model exists.
    return newInstance(checkoutReservationUseCaseProvider.get(), loadAllActiveOrdersUseCaseProvider.get(), checkOrderStatusBrcpUseCaseProvider.get(), loadListOfTicketsForTicketNumbersUseCaseProvider.get(), loadExternalTicketsUseCaseProvider.get(), loadTourByTourCodeUseCaseProvider.get(), saveAllOrdersBrcpUseCaseProvider.get(), appUtilsProvider.get());
  }

  /**
   * Static equivalent of the constructor, letting callers obtain a factory without using new.
   */
  public static PriceDetailsViewModel_Factory create(
      Provider<CheckoutReservationUseCase> checkoutReservationUseCaseProvider,
      Provider<LoadAllActiveOrdersUseCase> loadAllActiveOrdersUseCaseProvider,
      Provider<CheckOrderStatusBrcpUseCase> checkOrderStatusBrcpUseCaseProvider,
      Provider<LoadListOfTicketsForTicketNumbersUseCase> loadListOfTicketsForTicketNumbersUseCaseProvider,
      Provider<LoadExternalTicketsUseCase> loadExternalTicketsUseCaseProvider,
      Provider<LoadTourByTourCodeUseCase> loadTourByTourCodeUseCaseProvider,
      Provider<SaveAllOrdersBrcpUseCase> saveAllOrdersBrcpUseCaseProvider,
      Provider<AppUtils> appUtilsProvider) {
    return new PriceDetailsViewModel_Factory(checkoutReservationUseCaseProvider, loadAllActiveOrdersUseCaseProvider, checkOrderStatusBrcpUseCaseProvider, loadListOfTicketsForTicketNumbersUseCaseProvider, loadExternalTicketsUseCaseProvider, loadTourByTourCodeUseCaseProvider, saveAllOrdersBrcpUseCaseProvider, appUtilsProvider);
  }

  /**
   * Builds from ready values and skips the providers; get routes through it, so the constructor
   * call lives in one place.
   */
  public static PriceDetailsViewModel newInstance(
      CheckoutReservationUseCase checkoutReservationUseCase,
      LoadAllActiveOrdersUseCase loadAllActiveOrdersUseCase,
      CheckOrderStatusBrcpUseCase checkOrderStatusBrcpUseCase,
      LoadListOfTicketsForTicketNumbersUseCase loadListOfTicketsForTicketNumbersUseCase,
      LoadExternalTicketsUseCase loadExternalTicketsUseCase,
      LoadTourByTourCodeUseCase loadTourByTourCodeUseCase,
      SaveAllOrdersBrcpUseCase saveAllOrdersBrcpUseCase, AppUtils appUtils) {
    // The argument order must match PriceDetailsViewModel's constructor; all eight parameter types
    // differ, so a wrong order fails to compile rather than silently swapping values.
    return new PriceDetailsViewModel(checkoutReservationUseCase, loadAllActiveOrdersUseCase, checkOrderStatusBrcpUseCase, loadListOfTicketsForTicketNumbersUseCase, loadExternalTicketsUseCase, loadTourByTourCodeUseCase, saveAllOrdersBrcpUseCase, appUtils);
  }
}
