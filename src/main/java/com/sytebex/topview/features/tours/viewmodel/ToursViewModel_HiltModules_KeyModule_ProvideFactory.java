/*
 * Supplies the ToursViewModel key string from KeyModule.provide as a Dagger Factory, through one
 * shared factory instance.
 */
package com.sytebex.topview.features.tours.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ToursViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ToursViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // InstanceHolder defers creating the singleton until create is first called, and class
    // initialization makes that creation thread-safe.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ToursViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ToursViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ToursViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
