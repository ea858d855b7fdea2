/*
 * Supplies a ViewPager2 with one TicketFragment page per ticket, taking tickets from
 * externalTickets when the tour is flagged external and from internalTickets otherwise. Callers
 * set tour and the ticket lists before the pager requests pages, and a null tour counts as
 * internal.
 */
package com.sytebex.topview.features.ticketQrCodes.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.sytebex.topview.features.ticketQrCodes.ui.TicketFragment
import com.sytebex.topview.features.ticketQrCodes.ui.TicketsFragment
import com.sytebex.topview.model.Tour
import com.sytebex.topview.model.brcp.ExternalTicket
import com.sytebex.topview.model.brcp.Order
import com.sytebex.topview.model.brcp.Ticket

class TicketsViewPagerAdapter (
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle
): FragmentStateAdapter(fragmentManager, lifecycle) {

    var tour: Tour? = null
    var externalTickets : List<ExternalTicket> = listOf()
    var internalTickets : List<Ticket> = listOf()
    var arguments: TicketsFragment.Arguments? = null
    var order: Order? = null

    /**
     * The count uses the same tour check as createFragment, so every position indexes the list
     * that is actually read, and empty lists give zero pages.
     */
    override fun getItemCount(): Int {
        return if (tour?.isExternalTour == true) {
            externalTickets.size
        } else {
            internalTickets.size
        }
    }

    override fun createFragment(position: Int): Fragment {
        // Return a NEW fragment instance in createFragment(int)
        val fragment = TicketFragment()

        // This branch must match the one in getItemCount, or a position could run past the shorter
        // list.
        if (tour?.isExternalTour == true) {
            fragment.initWithExternalTicket(order, tour, externalTickets[position], arguments)
        } else {
            fragment.initWithInternalTicket(order, tour, internalTickets[position], arguments)
        }

        return fragment
    }
}
