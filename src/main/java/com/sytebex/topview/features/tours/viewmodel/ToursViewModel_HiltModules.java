/*
 * Registers ToursViewModel in Dagger multibindings: BindsModule maps its class name to it in a
 * ViewModel map, and KeyModule adds the same name to a string set.
 */
package com.sytebex.topview.features.tours.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ToursViewModel_HiltModules {
  private ToursViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.sytebex.topview.features.tours.viewmodel.ToursViewModel")
    public abstract ViewModel binds(ToursViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must stay identical to the StringKey above so the set entry matches the map key.
      return "com.sytebex.topview.features.tours.viewmodel.ToursViewModel";
    }
  }
}
