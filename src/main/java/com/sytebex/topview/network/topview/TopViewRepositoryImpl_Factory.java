/*
 * Builds TopViewRepositoryImpl from four providers. get resolves the API, AppUtils, TicketDao and
 * ResourceManager providers in that order and passes the values to newInstance, which calls the
 * constructor. create wraps the providers without resolving them. newInstance builds the
 * repository directly from values already in hand.
 */
package com.sytebex.topview.network.topview;

import com.sytebex.topview.room.TicketDao;
import com.sytebex.topview.util.AppUtils;
import com.sytebex.topview.util.ResourceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TopViewRepositoryImpl_Factory implements Factory<TopViewRepositoryImpl> {
  private final Provider<TopViewApi> apiProvider;

  private final Provider<AppUtils> utilsProvider;

  private final Provider<TicketDao> daoProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  public TopViewRepositoryImpl_Factory(Provider<TopViewApi> apiProvider,
      Provider<AppUtils> utilsProvider, Provider<TicketDao> daoProvider,
      Provider<ResourceManager> resourceManagerProvider) {
    this.apiProvider = apiProvider;
    this.utilsProvider = utilsProvider;
    this.daoProvider = daoProvider;
    this.resourceManagerProvider = resourceManagerProvider;
  }

  /**
   * Each call resolves all four providers again and returns a new repository; this factory keeps
   * no instance.
   */
  @Override
  public TopViewRepositoryImpl get() {
    return newInstance(apiProvider.get(), utilsProvider.get(), daoProvider.get(), resourceManagerProvider.get());
  }

  public static TopViewRepositoryImpl_Factory create(Provider<TopViewApi> apiProvider,
      Provider<AppUtils> utilsProvider, Provider<TicketDao> daoProvider,
      Provider<ResourceManager> resourceManagerProvider) {
    return new TopViewRepositoryImpl_Factory(apiProvider, utilsProvider, daoProvider, resourceManagerProvider);
  }

  /**
   * Parameters are forwarded by position, so their order must match the TopViewRepositoryImpl
   * constructor.
   */
  public static TopViewRepositoryImpl newInstance(TopViewApi api, AppUtils utils, TicketDao dao,
      ResourceManager resourceManager) {
    return new TopViewRepositoryImpl(api, utils, dao, resourceManager);
  }
}
