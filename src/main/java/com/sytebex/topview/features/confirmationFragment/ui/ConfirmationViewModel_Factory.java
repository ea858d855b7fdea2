/*
 * Dagger factory that supplies ConfirmationViewModel with a BrcpUseCases, an AppUtils and the
 * Application. get takes one value from each of the three providers and passes them to newInstance
 * in constructor order. create and newInstance let callers build either the factory or the view
 * model directly.
 */
package com.sytebex.topview.features.confirmationFragment.ui;

import android.app.Application;

import com.sytebex.topview.usecases.brcp.BrcpUseCases;
import com.sytebex.topview.util.AppUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ConfirmationViewModel_Factory implements Factory<ConfirmationViewModel> {
  private final Provider<BrcpUseCases> brcpUseCasesProvider;

  private final Provider<AppUtils> appUtilsProvider;

  private final Provider<Application> applicationProvider;

  public ConfirmationViewModel_Factory(Provider<BrcpUseCases> brcpUseCasesProvider,
      Provider<AppUtils> appUtilsProvider, Provider<Application> applicationProvider) {
    this.brcpUseCasesProvider = brcpUseCasesProvider;
    this.appUtilsProvider = appUtilsProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ConfirmationViewModel get() {
    // Every call asks all three providers again and returns a new view model; no instance is
    // cached here.
    return newInstance(brcpUseCasesProvider.get(), appUtilsProvider.get(), applicationProvider.get());
  }

  public static ConfirmationViewModel_Factory create(Provider<BrcpUseCases> brcpUseCasesProvider,
      Provider<AppUtils> appUtilsProvider, Provider<Application> applicationProvider) {
    return new ConfirmationViewModel_Factory(brcpUseCasesProvider, appUtilsProvider, applicationProvider);
  }

  // Callers that already hold the dependencies can skip the providers; the arguments go straight
  // to the constructor in the same order.
  public static ConfirmationViewModel newInstance(BrcpUseCases brcpUseCases, AppUtils appUtils,
      Application application) {
    return new ConfirmationViewModel(brcpUseCases, appUtils, application);
  }
}
