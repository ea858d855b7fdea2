/*
 * Fills the five dependency fields of an App instance after it has been constructed, following
 * Dagger's MembersInjector contract. One Provider per dependency is kept from the constructor or
 * create. injectMembers asks each Provider for a value and passes it to a matching static setter,
 * which writes the field on the instance directly. The static setters can also be called alone to
 * set a single field without going through a Provider.
 */
package com.sytebex.topview;

import com.sytebex.topview.usecases.brcp.BrcpUseCases;
import com.sytebex.topview.usecases.brcp.MigrateLegacyTicketsUseCase;
import com.sytebex.topview.usecases.db.CleanUpLastMonthDatabaseUseCase;
import com.sytebex.topview.usecases.media.DownloadAndSaveZipUseCase;
import com.sytebex.topview.util.AppUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class App_MembersInjector implements MembersInjector<App> {
  /**
   * Providers are held rather than values, so each injectMembers call asks get() again; whether
   * that returns a new object or a shared one depends on how the Provider is bound.
   */
  private final Provider<CleanUpLastMonthDatabaseUseCase> cleanUpLastMonthDatabaseUseCaseProvider;

  private final Provider<AppUtils> appUtilsProvider;

  private final Provider<BrcpUseCases> brcpUseCasesProvider;

  private final Provider<MigrateLegacyTicketsUseCase> migrateLegacyTicketsUseCaseProvider;

  private final Provider<DownloadAndSaveZipUseCase> downloadAndSaveZipUseCaseProvider;

  /**
   * Stores the providers as given, with no null checks, so a null Provider only fails when
   * injectMembers calls get() on it.
   */
  public App_MembersInjector(
      Provider<CleanUpLastMonthDatabaseUseCase> cleanUpLastMonthDatabaseUseCaseProvider,
      Provider<AppUtils> appUtilsProvider,
      Provider<BrcpUseCases> brcpUseCasesProvider,
      Provider<MigrateLegacyTicketsUseCase> migrateLegacyTicketsUseCaseProvider,
      Provider<DownloadAndSaveZipUseCase> downloadAndSaveZipUseCaseProvider) {
    this.cleanUpLastMonthDatabaseUseCaseProvider = cleanUpLastMonthDatabaseUseCaseProvider;
    this.appUtilsProvider = appUtilsProvider;
    this.brcpUseCasesProvider = brcpUseCasesProvider;
    this.migrateLegacyTicketsUseCaseProvider = migrateLegacyTicketsUseCaseProvider;
    this.downloadAndSaveZipUseCaseProvider = downloadAndSaveZipUseCaseProvider;
  }

  /**
   * Static factory with the same effect as the constructor, returned as the MembersInjector
   * interface type.
   */
  public static MembersInjector<App> create(
      Provider<CleanUpLastMonthDatabaseUseCase> cleanUpLastMonthDatabaseUseCaseProvider,
      Provider<AppUtils> appUtilsProvider,
      Provider<BrcpUseCases> brcpUseCasesProvider,
      Provider<MigrateLegacyTicketsUseCase> migrateLegacyTicketsUseCaseProvider,
      Provider<DownloadAndSaveZipUseCase> downloadAndSaveZipUseCaseProvider) {
    return new App_MembersInjector(cleanUpLastMonthDatabaseUseCaseProvider, appUtilsProvider, brcpUseCasesProvider, migrateLegacyTicketsUseCaseProvider, downloadAndSaveZipUseCaseProvider);
  }

  @Override
  public void injectMembers(App instance) {
    injectCleanUpLastMonthDatabaseUseCase(instance, cleanUpLastMonthDatabaseUseCaseProvider.get());
    injectAppUtils(instance, appUtilsProvider.get());
    injectBrcpUseCases(instance, brcpUseCasesProvider.get());
    injectMigrateLegacyTicketsUseCase(instance, migrateLegacyTicketsUseCaseProvider.get());
    injectDownloadAndSaveZipUseCase(instance, downloadAndSaveZipUseCaseProvider.get());
  }

  /**
   * Overwrites whatever the field held before and accepts null as is, since there is no check.
   */
  public static void injectCleanUpLastMonthDatabaseUseCase(App instance,
      CleanUpLastMonthDatabaseUseCase cleanUpLastMonthDatabaseUseCase) {
    instance.cleanUpLastMonthDatabaseUseCase = cleanUpLastMonthDatabaseUseCase;
  }

  public static void injectAppUtils(App instance, AppUtils appUtils) {
    instance.appUtils = appUtils;
  }

  public static void injectBrcpUseCases(App instance, BrcpUseCases brcpUseCases) {
    instance.brcpUseCases = brcpUseCases;
  }

  public static void injectMigrateLegacyTicketsUseCase(App instance,
      MigrateLegacyTicketsUseCase migrateLegacyTicketsUseCase) {
    instance.migrateLegacyTicketsUseCase = migrateLegacyTicketsUseCase;
  }

  public static void injectDownloadAndSaveZipUseCase(App instance,
      DownloadAndSaveZipUseCase downloadAndSaveZipUseCase) {
    instance.downloadAndSaveZipUseCase = downloadAndSaveZipUseCase;
  }
}
