/*
 * Room DAO for the orders table: lookup by id, an insert that replaces a row with the same
 * order_id, a partial update, and two queries splitting orders by expiration date against the
 * current time. Together the two splits cover every row once. A missing or unparseable expiration
 * date makes datetime() return NULL, so that order is not past and counts as active.
 */
package com.sytebex.topview.room

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.sytebex.topview.model.brcp.Order

@Dao
interface OrderDao {

    /**
     * A null orderId compares as = NULL, which is never true, so the call returns null.
     */
    @Query("SELECT * FROM orders WHERE order_id = :orderId")
    suspend fun getOrderById(orderId: String?): Order?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAllOrders(orders: List<Order>)

    /**
     * COALESCE keeps the stored value for each null argument, so this cannot clear a column, and
     * redemption_time and time_of_sale are not in the SET list. Example: updatePartial with order
     * id 42 and kids = 2 changes only kids on that order and does nothing if no such row exists.
     */
    @Query("UPDATE orders SET server = COALESCE (:server, server), adults = COALESCE (:adults, adults), kids = COALESCE (:kids, kids), package_id = COALESCE (:packageId, package_id), package_name  = COALESCE (:packageName, package_name), first_name = COALESCE(:firstName, first_name), last_name = COALESCE (:lastName, last_name), email = COALESCE (:email, email), package_category = COALESCE (:packageCategory, package_category), package_validity = COALESCE (:packageValidity, package_validity), activation_date = COALESCE (:activationDate, activation_date), expiration_date = COALESCE (:expirationDate, expiration_date), preferred_activation_date = COALESCE (:preferredActivationDate, preferred_activation_date)  WHERE order_id = :orderId")
    suspend fun updatePartial(
        orderId: String,
        server: String? = null,
        adults: Int? = null,
        kids: Int? = null,
        packageId: Int? = null,
        packageName: String? = null,
        firstName: String? = null,
        lastName: String? = null,
        email: String? = null,
        packageCategory: String? = null,
        packageValidity: String? = null,
        activationDate: String? = null,
        expirationDate: String? = null,
        preferredActivationDate: String? = null,
    )

    /** Orders whose expiration date has passed; datetime() reads the stored offset. */
    @Query("SELECT * FROM orders WHERE datetime(expiration_date) < datetime('now')")
    suspend fun getAllPastOrders(): List<Order>

    /** Every order that is not past, those with no expiration date included. */
    @Query("SELECT * FROM orders WHERE NOT IFNULL(datetime(expiration_date) < datetime('now'), 0)")
    suspend fun getAllActiveOrders(): List<Order>
}
