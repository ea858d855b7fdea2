/*
 * Checks that the database from AppModule.provideAppDatabase opens an existing version-10 file at
 * version 13 with its legacy ticket row still readable, and that the order DAO sorts orders into
 * active and past lists by expiration date. The first test writes the raw version-10 file at the
 * database path named ticket_table before asking AppModule for the database, so it passes only if
 * the provided database opens that same file and migrates it.
 */
package com.sytebex.topview.room

import android.app.Application
import android.database.sqlite.SQLiteDatabase
import com.sytebex.topview.di.AppModule
import com.sytebex.topview.model.brcp.Order
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** A version-10 database is migrated to 13 and passes Room's schema check against the entities. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppDatabaseTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    @Test
    fun aVersion10DatabaseOpensAtVersion13WithItsTickets() = runBlocking(Dispatchers.IO) {
        // The file is made with the platform SQLite API rather than Room. The parent folders are
        // created first because SQLite cannot create a missing databases directory. use closes the
        // file before Room opens it.
        SQLiteDatabase.openOrCreateDatabase(app.getDatabasePath("ticket_table").apply { parentFile?.mkdirs() }, null).use {
            // The columns give the table the shape it has at version 10, which is the shape the
            // migrations up to 13 start from.
            it.execSQL("CREATE TABLE ticket_table (`id` INTEGER NOT NULL, `auth_key` TEXT, `orderId` TEXT, `n1` INTEGER, `n2` INTEGER, `sequenceNumber` INTEGER, `status` TEXT, `on_boarding` INTEGER, `orderCategory` TEXT, `packageType` TEXT, `extended` INTEGER, `pickup_avaialble` INTEGER, `pickup_holder` INTEGER, `startDate` TEXT, `endDate` TEXT, `shouldDisplayQrCode` INTEGER NOT NULL, `extension_list` TEXT, `priority_boarding` INTEGER DEFAULT 0, `is_adult` INTEGER NOT NULL DEFAULT 0, `is_future_date` INTEGER NOT NULL DEFAULT 0, `activeStatus` TEXT DEFAULT NULL, `category` TEXT DEFAULT NULL, PRIMARY KEY(`id`))")
            // Besides the columns the test reads back, only id and shouldDisplayQrCode are filled,
            // as they are the NOT NULL columns without a default; the rest stay NULL or take their
            // defaults.
            it.execSQL("INSERT INTO ticket_table (id, auth_key, orderId, shouldDisplayQrCode, pickup_avaialble, pickup_holder, packageType) VALUES (?, ?, ?, ?, ?, ?, ?)",
                arrayOf(1, "NYC3003000030001", "NYC300300003", 1, 0, 1, "SINGLE"))
            // The version is stored as SQLite's user_version. Room reads it to pick the migrations
            // from 10 to 13; without it the file would read as version 0.
            it.version = 10
        }

        val db = AppModule.provideAppDatabase(app)
        // Room opens the database lazily, so this first DAO call runs the migration. single()
        // fails unless exactly one pending legacy ticket comes back, so the row must survive the
        // migration and still count as pending.
        val legacy = db.ticketDao().getPendingLegacyTickets().single()
        assertEquals(13, db.openHelper.readableDatabase.version)
        assertEquals("NYC3003000030001", legacy.authCode)
        assertFalse(legacy.migrated)
        db.close()
    }

    @Test
    fun anOrderIsActiveOrPastByItsExpirationDate() = runBlocking(Dispatchers.IO) {
        val dao = AppModule.provideAppDatabase(app).brcpOrderDao()
        // One expiration lies in the past with a -05:00 offset, one lies far ahead in UTC, and one
        // order has none. The expected lists show that an order without an expiration date counts
        // as active, and that both results keep insertion order.
        dao.insertAllOrders(listOf(Order(orderId = "past", expirationDate = "2020-01-01T10:00:00.000-05:00"),
            Order(orderId = "valid", expirationDate = "2999-01-01T10:00:00.000Z"), Order(orderId = "new")))
        assertEquals(listOf("valid", "new"), dao.getAllActiveOrders().map { it.orderId })
        assertEquals(listOf("past"), dao.getAllPastOrders().map { it.orderId })
    }
}
