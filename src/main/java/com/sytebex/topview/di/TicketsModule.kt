/*
 * Provides the TicketsUseCases bundle, built on the legacy Room TicketDao, as an app-wide
 * singleton.
 */
package com.sytebex.topview.di

import com.sytebex.topview.room.TicketDao
import com.sytebex.topview.usecases.tickets.GetAllTicketsFromDbUseCase
import com.sytebex.topview.usecases.tickets.TicketsUseCases
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object TicketsModule {

    /**
     * This same DAO also reaches TopViewRepositoryImpl and the Brcp migration use case.
     */
    @Singleton
    @Provides
    fun provideTicketsUseCases(
        dao: TicketDao
    ): TicketsUseCases {
        return TicketsUseCases(
            getAllTicketsFromDbUseCase = GetAllTicketsFromDbUseCase(dao),
        )
    }
}
