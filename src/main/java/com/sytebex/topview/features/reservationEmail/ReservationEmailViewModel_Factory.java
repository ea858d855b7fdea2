/*
 * Creates ReservationEmailViewModel objects for Dagger from three providers: Application,
 * BrcpUseCases and AppUtils. get asks each provider for a value, in that order, on every call and
 * passes them to the view model's constructor through newInstance. Callers can also use
 * newInstance directly with ready values. create is a static way to build the factory itself.
 */
package com.sytebex.topview.features.reservationEmail;

import android.app.Application;

import com.sytebex.topview.usecases.brcp.BrcpUseCases;
import com.sytebex.topview.util.AppUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReservationEmailViewModel_Factory implements Factory<ReservationEmailViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<BrcpUseCases> brcpUseCasesProvider;

  private final Provider<AppUtils> appUtilsProvider;

  public ReservationEmailViewModel_Factory(Provider<Application> applicationProvider,
      Provider<BrcpUseCases> brcpUseCasesProvider, Provider<AppUtils> appUtilsProvider) {
    this.applicationProvider = applicationProvider;
    this.brcpUseCasesProvider = brcpUseCasesProvider;
    this.appUtilsProvider = appUtilsProvider;
  }

  /**
   * Constructs a new ReservationEmailViewModel on each call; whether the three dependencies are
   * also new depends on the providers passed in.
   */
  @Override
  public ReservationEmailViewModel get() {
    return newInstance(applicationProvider.get(), brcpUseCasesProvider.get(), appUtilsProvider.get());
  }

  public static ReservationEmailViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<BrcpUseCases> brcpUseCasesProvider, Provider<AppUtils> appUtilsProvider) {
    return new ReservationEmailViewModel_Factory(applicationProvider, brcpUseCasesProvider, appUtilsProvider);
  }

  public static ReservationEmailViewModel newInstance(Application application,
      BrcpUseCases brcpUseCases, AppUtils appUtils) {
    return new ReservationEmailViewModel(application, brcpUseCases, appUtils);
  }
}
