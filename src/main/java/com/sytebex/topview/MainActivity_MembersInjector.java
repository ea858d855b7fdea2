/*
 * Fills the seven dependency fields of a MainActivity, following Dagger's MembersInjector
 * contract. The constructor or create keeps one Provider per dependency. injectMembers calls get()
 * on each Provider in turn and passes the result to a static setter that assigns the matching
 * field on the activity directly, so those fields must be reachable from this package. Each setter
 * is public and static, so code holding a ready value can set one field without a Provider or a
 * full injection pass.
 */
package com.sytebex.topview;

import com.sytebex.topview.usecases.brcp.BrcpUseCases;
import com.sytebex.topview.usecases.brcp.GetAllTicketsFromDbBrcpUseCase;
import com.sytebex.topview.usecases.brcp.MigrateLegacyTicketsUseCase;
import com.sytebex.topview.usecases.brcp.UpdateZipFilesUseCase;
import com.sytebex.topview.usecases.media.DownloadAndSaveZipUseCase;
import com.sytebex.topview.util.AppUtils;
import com.sytebex.topview.util.connectivity.NetworkConnectivityObserver;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  /**
   * Each Provider is asked again on every injectMembers call, so a second call may replace the
   * field with a different object depending on the binding.
   */
  private final Provider<NetworkConnectivityObserver> networkConnectivityObserverProvider;

  private final Provider<AppUtils> appUtilsProvider;

  private final Provider<BrcpUseCases> brcpUseCasesProvider;

  private final Provider<MigrateLegacyTicketsUseCase> migrateLegacyTicketsUseCaseProvider;

  private final Provider<DownloadAndSaveZipUseCase> downloadAndSaveZipUseCaseProvider;

  private final Provider<GetAllTicketsFromDbBrcpUseCase> getAllTicketsFromDbBrcpUseCaseProvider;

  private final Provider<UpdateZipFilesUseCase> updateZipFilesUseCaseProvider;

  /**
   * Keeps the seven providers as passed, without null checks; a null one only fails when
   * injectMembers reaches it.
   */
  public MainActivity_MembersInjector(
      Provider<NetworkConnectivityObserver> networkConnectivityObserverProvider,
      Provider<AppUtils> appUtilsProvider, Provider<BrcpUseCases> brcpUseCasesProvider,
      Provider<MigrateLegacyTicketsUseCase> migrateLegacyTicketsUseCaseProvider,
      Provider<DownloadAndSaveZipUseCase> downloadAndSaveZipUseCaseProvider,
      Provider<GetAllTicketsFromDbBrcpUseCase> getAllTicketsFromDbBrcpUseCaseProvider,
      Provider<UpdateZipFilesUseCase> updateZipFilesUseCaseProvider) {
    this.networkConnectivityObserverProvider = networkConnectivityObserverProvider;
    this.appUtilsProvider = appUtilsProvider;
    this.brcpUseCasesProvider = brcpUseCasesProvider;
    this.migrateLegacyTicketsUseCaseProvider = migrateLegacyTicketsUseCaseProvider;
    this.downloadAndSaveZipUseCaseProvider = downloadAndSaveZipUseCaseProvider;
    this.getAllTicketsFromDbBrcpUseCaseProvider = getAllTicketsFromDbBrcpUseCaseProvider;
    this.updateZipFilesUseCaseProvider = updateZipFilesUseCaseProvider;
  }

  /**
   * Static factory with the same effect as the constructor; the parameter order must match it,
   * since all parameters are positional.
   */
  public static MembersInjector<MainActivity> create(
      Provider<NetworkConnectivityObserver> networkConnectivityObserverProvider,
      Provider<AppUtils> appUtilsProvider, Provider<BrcpUseCases> brcpUseCasesProvider,
      Provider<MigrateLegacyTicketsUseCase> migrateLegacyTicketsUseCaseProvider,
      Provider<DownloadAndSaveZipUseCase> downloadAndSaveZipUseCaseProvider,
      Provider<GetAllTicketsFromDbBrcpUseCase> getAllTicketsFromDbBrcpUseCaseProvider,
      Provider<UpdateZipFilesUseCase> updateZipFilesUseCaseProvider) {
    return new MainActivity_MembersInjector(networkConnectivityObserverProvider, appUtilsProvider, brcpUseCasesProvider, migrateLegacyTicketsUseCaseProvider, downloadAndSaveZipUseCaseProvider, getAllTicketsFromDbBrcpUseCaseProvider, updateZipFilesUseCaseProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    injectNetworkConnectivityObserver(instance, networkConnectivityObserverProvider.get());
    injectAppUtils(instance, appUtilsProvider.get());
    injectBrcpUseCases(instance, brcpUseCasesProvider.get());
    injectMigrateLegacyTicketsUseCase(instance, migrateLegacyTicketsUseCaseProvider.get());
    injectDownloadAndSaveZipUseCase(instance, downloadAndSaveZipUseCaseProvider.get());
    injectGetAllTicketsFromDbBrcpUseCase(instance, getAllTicketsFromDbBrcpUseCaseProvider.get());
    injectUpdateZipFilesUseCase(instance, updateZipFilesUseCaseProvider.get());
  }

  /**
   * Overwrites any earlier value, and a null argument is stored as is.
   */
  public static void injectNetworkConnectivityObserver(MainActivity instance,
      NetworkConnectivityObserver networkConnectivityObserver) {
    instance.networkConnectivityObserver = networkConnectivityObserver;
  }

  /**
   * Same shape as App_MembersInjector.injectAppUtils, but it writes the MainActivity field
   * instead.
   */
  public static void injectAppUtils(MainActivity instance, AppUtils appUtils) {
    instance.appUtils = appUtils;
  }

  public static void injectBrcpUseCases(MainActivity instance, BrcpUseCases brcpUseCases) {
    instance.brcpUseCases = brcpUseCases;
  }

  public static void injectMigrateLegacyTicketsUseCase(MainActivity instance,
      MigrateLegacyTicketsUseCase migrateLegacyTicketsUseCase) {
    instance.migrateLegacyTicketsUseCase = migrateLegacyTicketsUseCase;
  }

  public static void injectDownloadAndSaveZipUseCase(MainActivity instance,
      DownloadAndSaveZipUseCase downloadAndSaveZipUseCase) {
    instance.downloadAndSaveZipUseCase = downloadAndSaveZipUseCase;
  }

  /**
   * Assigns the use case the activity reads tickets from the database with; it does not call the
   * use case.
   */
  public static void injectGetAllTicketsFromDbBrcpUseCase(MainActivity instance,
      GetAllTicketsFromDbBrcpUseCase getAllTicketsFromDbBrcpUseCase) {
    instance.getAllTicketsFromDbBrcpUseCase = getAllTicketsFromDbBrcpUseCase;
  }

  /**
   * Last field in the injectMembers order, so it stays unset if any earlier get() throws.
   */
  public static void injectUpdateZipFilesUseCase(MainActivity instance,
      UpdateZipFilesUseCase updateZipFilesUseCase) {
    instance.updateZipFilesUseCase = updateZipFilesUseCase;
  }
}
