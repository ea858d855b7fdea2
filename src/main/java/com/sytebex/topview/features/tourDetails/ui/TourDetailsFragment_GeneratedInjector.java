/*
 * Declares one callback that accepts a TourDetailsFragment and returns nothing.
 */
package com.sytebex.topview.features.tourDetails.ui;

public interface TourDetailsFragment_GeneratedInjector {
  void injectTourDetailsFragment(TourDetailsFragment tourDetailsFragment);
}
