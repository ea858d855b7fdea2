/*
 * Builds BaseViewModel objects for Dagger. get() pulls a BrcpUseCases and an AppUtils from the
 * stored providers and hands them to the constructor through newInstance.
 */
package com.sytebex.topview;

import com.sytebex.topview.usecases.brcp.BrcpUseCases;
import com.sytebex.topview.util.AppUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BaseViewModel_Factory implements Factory<BaseViewModel> {
  private final Provider<BrcpUseCases> brcpUseCasesProvider;

  private final Provider<AppUtils> appUtilsProvider;

  public BaseViewModel_Factory(Provider<BrcpUseCases> brcpUseCasesProvider,
      Provider<AppUtils> appUtilsProvider) {
    this.brcpUseCasesProvider = brcpUseCasesProvider;
    this.appUtilsProvider = appUtilsProvider;
  }

  @Override
  public BaseViewModel get() {
    // Every call asks both providers again and returns a new BaseViewModel, so no instance is
    // cached here.
    return newInstance(brcpUseCasesProvider.get(), appUtilsProvider.get());
  }

  public static BaseViewModel_Factory create(
      Provider<BrcpUseCases> brcpUseCasesProvider, Provider<AppUtils> appUtilsProvider) {
    return new BaseViewModel_Factory(brcpUseCasesProvider, appUtilsProvider);
  }

  /**
   * Builds directly from values the caller already holds, without touching any Provider.
   */
  public static BaseViewModel newInstance(BrcpUseCases brcpUseCases, AppUtils appUtils) {
    return new BaseViewModel(brcpUseCases, appUtils);
  }
}
