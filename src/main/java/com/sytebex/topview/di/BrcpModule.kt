/*
 * Builds the one BrcpUseCases bundle that the app injects for Brcp work, wiring each use case to
 * the shared proxy repository, to one or more Room DAOs, or to both. Hilt supplies the repository
 * and five DAOs as arguments. Because the provider is scoped to the application component, every
 * injection point receives the same bundle and the same use-case instances. Use cases that talk to
 * the network get only the repository, those that work on stored data get only DAOs, and a few,
 * such as order updates and legacy migration, take both.
 */
package com.sytebex.topview.di

import com.sytebex.topview.network.brcp.BrcpProxyRepository
import com.sytebex.topview.room.BrcpTicketDao
import com.sytebex.topview.room.ExternalTicketDao
import com.sytebex.topview.room.OrderDao
import com.sytebex.topview.room.TicketDao
import com.sytebex.topview.room.TourDao
import com.sytebex.topview.usecases.brcp.BrcpUseCases
import com.sytebex.topview.usecases.brcp.CheckIsExternalActivateableTicketUseCase
import com.sytebex.topview.usecases.brcp.CheckIsSingleTourSingleEntryUseCase
import com.sytebex.topview.usecases.brcp.CheckOrderStatusBrcpUseCase
import com.sytebex.topview.usecases.brcp.CheckReservationStatusUseCase
import com.sytebex.topview.usecases.brcp.CheckoutReservationUseCase
import com.sytebex.topview.usecases.brcp.CreateReservationUseCase
import com.sytebex.topview.usecases.brcp.GetAllActiveTicketsFromDbBrcpUseCase
import com.sytebex.topview.usecases.brcp.GetAllExpiredTicketsBeforeDateUseCase
import com.sytebex.topview.usecases.brcp.GetAllExpiredTicketsFromDbBrcpUseCase
import com.sytebex.topview.usecases.brcp.GetAllTicketsFromDbBrcpUseCase
import com.sytebex.topview.usecases.brcp.GetAvailabilityForDateRangeUseCase
import com.sytebex.topview.usecases.brcp.GetReservationReschedulingFeesUseCase
import com.sytebex.topview.usecases.brcp.LoadAllActiveOrdersUseCase
import com.sytebex.topview.usecases.brcp.LoadAllActiveTicketsWithTourIdInReservationUseCase
import com.sytebex.topview.usecases.brcp.LoadAllPastOrdersUseCase
import com.sytebex.topview.usecases.brcp.LoadAllTicketsForPackageIdUseCase
import com.sytebex.topview.usecases.brcp.LoadExternalTicketUseCase
import com.sytebex.topview.usecases.brcp.LoadExternalTicketsUseCase
import com.sytebex.topview.usecases.brcp.LoadInternalTicketsForOrderIdUseCase
import com.sytebex.topview.usecases.brcp.LoadListOfTicketsForTicketNumbersUseCase
import com.sytebex.topview.usecases.brcp.LoadOrderBrcpUseCase
import com.sytebex.topview.usecases.brcp.MigrateLegacyTicketsUseCase
import com.sytebex.topview.usecases.brcp.OrderActivateUseCase
import com.sytebex.topview.usecases.brcp.OrderUpdateUseCase
import com.sytebex.topview.usecases.brcp.QrCodeRefreshRatesUseCase
import com.sytebex.topview.usecases.brcp.RedeemOrderStatusUseCase
import com.sytebex.topview.usecases.brcp.RedeemTicketsBrcpUseCase
import com.sytebex.topview.usecases.brcp.ReservationCancelUseCase
import com.sytebex.topview.usecases.brcp.SaveAllExternalTicketsBrcpUseCase
import com.sytebex.topview.usecases.brcp.SaveAllOrdersBrcpUseCase
import com.sytebex.topview.usecases.brcp.SaveAllTicketsBrcpUseCase
import com.sytebex.topview.usecases.brcp.TacUseCase
import com.sytebex.topview.usecases.brcp.UpdateExternalTicketsUseCase
import com.sytebex.topview.usecases.brcp.UpdateWithReservationUseCase
import com.sytebex.topview.usecases.brcp.UpdateZipFilesUseCase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * Installed in SingletonComponent, so its binding lives as long as the application and can draw on
 * other singleton bindings, such as the BrcpProxyRepository provided in TopViewServiceModule.
 */
@Module
@InstallIn(SingletonComponent::class)
object BrcpModule {

    @Singleton
    @Provides
    fun provideBrcpUseCases(
        repo: BrcpProxyRepository,
        ticketDao: BrcpTicketDao,
        externalTicketDao: ExternalTicketDao,
        orderDao: OrderDao,
        legacyTicketDao: TicketDao,
        tourDao: TourDao,
    ): BrcpUseCases {
        // Arguments are passed by name, so their order here need not follow the BrcpUseCases
        // constructor, and a property name can differ from the class it holds, as checkoutUc
        // receives a CheckoutReservationUseCase. SaveAllOrdersBrcpUseCase gets four DAOs (order,
        // ticket, tour, external ticket) and no repository. UpdateZipFilesUseCase is built with no
        // dependency at all. Use cases built from the same repo or DAO all share that single
        // instance.
        return BrcpUseCases(
            checkOrderStatusBrcpUseCase = CheckOrderStatusBrcpUseCase(repo),
            redeemTicketsBrcpUseCase =  RedeemTicketsBrcpUseCase(repo),
            redeemOrderStatusUseCase = RedeemOrderStatusUseCase(repo),
            qrCodeRefreshRatesUseCase = QrCodeRefreshRatesUseCase(repo),
            tacUseCase = TacUseCase(repo),
            orderActivateUseCase = OrderActivateUseCase(repo),
            orderUpdateUseCase = OrderUpdateUseCase(repo, orderDao),
            reservationCancelUseCase = ReservationCancelUseCase(repo),

            saveAllTicketsBrcpUseCase = SaveAllTicketsBrcpUseCase(ticketDao),
            saveAllExternalTicketsBrcpUseCase = SaveAllExternalTicketsBrcpUseCase(externalTicketDao),
            getAllActiveTicketsFromDbBrcpUseCase = GetAllActiveTicketsFromDbBrcpUseCase(ticketDao),
            getAllExpiredTicketsFromDbBrcpUseCase = GetAllExpiredTicketsFromDbBrcpUseCase(ticketDao),
            getAllTicketsFromDbBrcpUseCase = GetAllTicketsFromDbBrcpUseCase(ticketDao),
            saveAllOrdersBrcpUseCase = SaveAllOrdersBrcpUseCase(orderDao, ticketDao, tourDao, externalTicketDao),
            loadOrderBrcpUseCase = LoadOrderBrcpUseCase(orderDao),
            getAllExpiredTicketsBeforeDateUseCase = GetAllExpiredTicketsBeforeDateUseCase(ticketDao),
            getAvailabilityForDateRangeUseCase = GetAvailabilityForDateRangeUseCase(repo),
            loadAllTicketsForPackageIdUseCase = LoadAllTicketsForPackageIdUseCase(ticketDao),
            loadInternalTicketsForOrderIdUseCase = LoadInternalTicketsForOrderIdUseCase(ticketDao),
            loadListOfTicketsForTicketNumbersUseCase = LoadListOfTicketsForTicketNumbersUseCase(ticketDao),

            checkReservationStatusUseCase = CheckReservationStatusUseCase(ticketDao, orderDao),
            createReservationUseCase = CreateReservationUseCase(repo),
            checkoutUc = CheckoutReservationUseCase(repo),
            updateWithReservationUseCase = UpdateWithReservationUseCase(ticketDao),
            loadAllActiveOrdersUseCase = LoadAllActiveOrdersUseCase(orderDao),
            loadAllActiveTicketsWithTourAndDateInReservationUseCase = LoadAllActiveTicketsWithTourIdInReservationUseCase(ticketDao),
            migrateLegacyTicketsUseCase = MigrateLegacyTicketsUseCase(repo, ticketDao, orderDao, legacyTicketDao, tourDao),
            updateZipFilesUseCase = UpdateZipFilesUseCase(),
            getReservationReschedulingFeesUseCase = GetReservationReschedulingFeesUseCase(repo),
            checkIsSingleTourSingleEntryUseCase = CheckIsSingleTourSingleEntryUseCase(orderDao, tourDao),
            checkIsExternalActivateableTicketUseCase = CheckIsExternalActivateableTicketUseCase(orderDao, externalTicketDao),
            loadExternalTicketUseCase = LoadExternalTicketUseCase(externalTicketDao),
            updateExternalTicketUseCase = UpdateExternalTicketsUseCase(externalTicketDao),
            loadAllPastOrdersUseCase = LoadAllPastOrdersUseCase(orderDao),
            loadExternalTicketsUseCase = LoadExternalTicketsUseCase(externalTicketDao)
        )
    }
}
