package com.sytebex.topview.usecases.tickets

/**
 * Groups the use cases of the legacy ticket_table.
 */
data class TicketsUseCases(
    val getAllTicketsFromDbUseCase: GetAllTicketsFromDbUseCase
)
