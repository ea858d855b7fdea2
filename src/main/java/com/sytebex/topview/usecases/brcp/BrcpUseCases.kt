/*
 * Holds the BRCP use cases as read-only properties, so a consumer can depend on one parameter
 * instead of each use case separately. Callers reach a use case through its property, for example
 * brcpUseCases.tacUseCase(orderId). No member here calls one use case from another; the class only
 * passes the references through. The checkout use case arrives as the plain constructor parameter
 * checkoutUc and is exposed under the longer property name declared in the body.
 */
package com.sytebex.topview.usecases.brcp

/**
 * Every BRCP use case, network and local, in one bundle built by BrcpModule.
 */
class BrcpUseCases(
    val checkOrderStatusBrcpUseCase: CheckOrderStatusBrcpUseCase,
    val redeemTicketsBrcpUseCase: RedeemTicketsBrcpUseCase,
    val redeemOrderStatusUseCase: RedeemOrderStatusUseCase,
    val qrCodeRefreshRatesUseCase: QrCodeRefreshRatesUseCase,
    val tacUseCase: TacUseCase,
    val orderActivateUseCase: OrderActivateUseCase,
    val orderUpdateUseCase: OrderUpdateUseCase,
    val reservationCancelUseCase: ReservationCancelUseCase,
    val saveAllTicketsBrcpUseCase: SaveAllTicketsBrcpUseCase,
    val saveAllExternalTicketsBrcpUseCase: SaveAllExternalTicketsBrcpUseCase,
    val getAllActiveTicketsFromDbBrcpUseCase: GetAllActiveTicketsFromDbBrcpUseCase,
    val getAllExpiredTicketsFromDbBrcpUseCase: GetAllExpiredTicketsFromDbBrcpUseCase,
    val getAllTicketsFromDbBrcpUseCase: GetAllTicketsFromDbBrcpUseCase,
    val saveAllOrdersBrcpUseCase: SaveAllOrdersBrcpUseCase,
    val loadOrderBrcpUseCase: LoadOrderBrcpUseCase,
    val getAllExpiredTicketsBeforeDateUseCase: GetAllExpiredTicketsBeforeDateUseCase,
    val getAvailabilityForDateRangeUseCase: GetAvailabilityForDateRangeUseCase,
    val loadAllTicketsForPackageIdUseCase: LoadAllTicketsForPackageIdUseCase,
    val loadInternalTicketsForOrderIdUseCase: LoadInternalTicketsForOrderIdUseCase,
    val loadListOfTicketsForTicketNumbersUseCase: LoadListOfTicketsForTicketNumbersUseCase,
    val checkReservationStatusUseCase: CheckReservationStatusUseCase,
    val createReservationUseCase: CreateReservationUseCase,
    checkoutUc: CheckoutReservationUseCase,
    val updateWithReservationUseCase: UpdateWithReservationUseCase,
    val loadAllActiveOrdersUseCase: LoadAllActiveOrdersUseCase,
    val loadAllActiveTicketsWithTourAndDateInReservationUseCase: LoadAllActiveTicketsWithTourIdInReservationUseCase,
    val migrateLegacyTicketsUseCase: MigrateLegacyTicketsUseCase,
    val updateZipFilesUseCase: UpdateZipFilesUseCase,
    val getReservationReschedulingFeesUseCase: GetReservationReschedulingFeesUseCase,
    val checkIsSingleTourSingleEntryUseCase: CheckIsSingleTourSingleEntryUseCase,
    val checkIsExternalActivateableTicketUseCase: CheckIsExternalActivateableTicketUseCase,
    val loadExternalTicketUseCase: LoadExternalTicketUseCase,
    val updateExternalTicketUseCase: UpdateExternalTicketsUseCase,
    val loadAllPastOrdersUseCase: LoadAllPastOrdersUseCase,
    val loadExternalTicketsUseCase: LoadExternalTicketsUseCase
) {
    // Callers read the checkout use case through this name; checkoutUc is a constructor parameter
    // only, not a property.
    val checkoutReservationUseCase: CheckoutReservationUseCase = checkoutUc
}
