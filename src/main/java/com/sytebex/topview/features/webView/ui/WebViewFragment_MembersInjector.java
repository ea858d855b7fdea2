/*
 * Injects four dependencies into a WebViewFragment by writing its fields directly. injectMembers
 * pulls one value from each stored provider and hands it to a static setter for that field. The
 * static setters can also be called on their own to set a single field. Fields are assigned in the
 * order dao, location utility, app utils and API, each after its provider returns.
 */
package com.sytebex.topview.features.webView.ui;

import com.sytebex.topview.network.topview.TopViewApi;
import com.sytebex.topview.room.TicketDao;
import com.sytebex.topview.util.AppUtils;
import com.sytebex.topview.util.LocationUtility;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebViewFragment_MembersInjector implements MembersInjector<WebViewFragment> {
  private final Provider<TicketDao> daoProvider;

  private final Provider<LocationUtility> locationUtilityProvider;

  private final Provider<AppUtils> appUtilsProvider;

  private final Provider<TopViewApi> topViewApiProvider;

  public WebViewFragment_MembersInjector(Provider<TicketDao> daoProvider,
      Provider<LocationUtility> locationUtilityProvider, Provider<AppUtils> appUtilsProvider,
      Provider<TopViewApi> topViewApiProvider) {
    this.daoProvider = daoProvider;
    this.locationUtilityProvider = locationUtilityProvider;
    this.appUtilsProvider = appUtilsProvider;
    this.topViewApiProvider = topViewApiProvider;
  }

  public static MembersInjector<WebViewFragment> create(Provider<TicketDao> daoProvider,
      Provider<LocationUtility> locationUtilityProvider, Provider<AppUtils> appUtilsProvider,
      Provider<TopViewApi> topViewApiProvider) {
    return new WebViewFragment_MembersInjector(daoProvider, locationUtilityProvider, appUtilsProvider, topViewApiProvider);
  }

  /**
   * Providers are queried on every call, so injecting a second fragment asks each provider again.
   * If a provider throws, the fields set before it stay assigned.
   */
  @Override
  public void injectMembers(WebViewFragment instance) {
    injectDao(instance, daoProvider.get());
    injectLocationUtility(instance, locationUtilityProvider.get());
    injectAppUtils(instance, appUtilsProvider.get());
    injectTopViewApi(instance, topViewApiProvider.get());
  }

  /**
   * Writes the field directly, so the field must not be private and must be reachable from this
   * package.
   */
  public static void injectDao(WebViewFragment instance, TicketDao dao) {
    instance.dao = dao;
  }

  public static void injectLocationUtility(WebViewFragment instance,
      LocationUtility locationUtility) {
    instance.locationUtility = locationUtility;
  }

  public static void injectAppUtils(WebViewFragment instance, AppUtils appUtils) {
    instance.appUtils = appUtils;
  }

  public static void injectTopViewApi(WebViewFragment instance, TopViewApi topViewApi) {
    instance.topViewApi = topViewApi;
  }
}
