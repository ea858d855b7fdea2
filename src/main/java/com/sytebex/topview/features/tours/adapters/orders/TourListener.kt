/*
 * Callbacks for the three tap targets on a tour row; each receives the tour of the row that was
 * tapped.
 */
package com.sytebex.topview.features.tours.adapters.orders

import com.sytebex.topview.model.Tour

interface TourListener {
    fun onTourItemClick(tour: Tour)
    fun onTicketsClick(tour: Tour)
    fun onReserveClick(tour: Tour)
}
