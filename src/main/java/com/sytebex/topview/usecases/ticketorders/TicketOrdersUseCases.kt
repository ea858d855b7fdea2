/*
 * One injected singleton holding the use case that lists tour categories.
 */
package com.sytebex.topview.usecases.ticketorders

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class TicketOrdersUseCases @Inject constructor(
    val fetchCategoriesUseCase: FetchCategoriesUseCase
)
