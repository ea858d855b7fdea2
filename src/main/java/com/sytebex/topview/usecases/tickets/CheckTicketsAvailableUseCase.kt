/*
 * Returns the ticket DAO's availability check as a Boolean; the call is not suspending, so it runs
 * on the caller's thread.
 */
package com.sytebex.topview.usecases.tickets

import com.sytebex.topview.room.TicketDao
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CheckTicketsAvailableUseCase @Inject constructor(private val dao:TicketDao){
    operator  fun invoke():Boolean{
        return dao.checkIfTicketsAvailable()
    }
}
