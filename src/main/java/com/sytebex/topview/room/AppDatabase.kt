/*
 * Defines the Room database at schema version 13 with five entity tables: Ticket, Tour, and the
 * brcp Ticket, ExternalTicket and Order entities. Converters stores their list fields as JSON
 * text, and Room generates each DAO behind the abstract accessors. The companion holds one
 * Migration per version step from 1 to 13. Each step adds ticket_table columns, creates tables or
 * alters nothing, so stored rows can be kept across upgrades.
 */
package com.sytebex.topview.room

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.sytebex.topview.model.Ticket
import com.sytebex.topview.model.Tour
import com.sytebex.topview.model.brcp.ExternalTicket
import com.sytebex.topview.model.brcp.Order

/**
 * Raising version needs a Migration from the previous number. After migrating, Room checks each
 * table against these entities column by column, so the SQL below must produce exactly the schema
 * the entity classes declare.
 */
@Database(
    entities = [Ticket::class, Tour::class, com.sytebex.topview.model.brcp.Ticket::class, ExternalTicket::class, Order::class],
    version = 13
)
/**
 * Registered for the whole database, so any entity field or DAO query can use these list
 * conversions.
 */
@TypeConverters(Converters::class)
abstract class AppDatabase : RoomDatabase() {
    abstract fun ticketDao(): TicketDao
    abstract fun tourDao(): TourDao
    abstract fun brcpOrderDao(): OrderDao
    abstract fun brcpTicketDao(): BrcpTicketDao
    abstract fun brcpExternalTicketDao(): ExternalTicketDao


    companion object {
        val MIGRATION_1_2 = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Nullable TEXT column with no default, so rows already present read NULL.
                database.execSQL("ALTER TABLE ticket_table  ADD COLUMN extension_list TEXT")
            }
        }

        val MIGRATION_2_3 = object : Migration(2, 3) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Existing rows get 0 from the default, but the column itself stays nullable.
                database.execSQL("ALTER TABLE ticket_table  ADD COLUMN priority_boarding INTEGER DEFAULT 0")
            }
        }

        val MIGRATION_3_4 = object : Migration(3, 4) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // SQLite refuses to add a NOT NULL column without a non-null default; DEFAULT 0
                // satisfies that and sets every existing row to 0.
                database.execSQL("ALTER TABLE ticket_table ADD COLUMN is_adult INTEGER NOT NULL DEFAULT 0")
            }
        }

        val MIGRATION_4_5 = object : Migration(4, 5) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Same NOT NULL DEFAULT 0 pattern: existing rows start at 0.
                database.execSQL("ALTER TABLE ticket_table ADD COLUMN is_future_date INTEGER NOT NULL DEFAULT 0")
            }
        }

        val MIGRATION_5_6 = object : Migration(5, 6) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Existing rows read NULL here, and likewise in the category column added by the
                // next step.
                database.execSQL("ALTER TABLE ticket_table  ADD COLUMN activeStatus TEXT DEFAULT NULL")
            }
        }

        val MIGRATION_6_7 = object : Migration(6, 7) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE ticket_table  ADD COLUMN category TEXT DEFAULT NULL")
            }
        }

        /**
         * Steps 7 to 8, 8 to 9, 9 to 10 and 12 to 13 alter nothing. These empty migrations still
         * give Room a path across each version number; without them Room finds no way to upgrade
         * from those versions.
         */
        val MIGRATION_7_8 = object : Migration(7, 8) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // No schema changes.
            }
        }

        val MIGRATION_8_9 = object : Migration(8, 9) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // No schema changes.
            }
        }

        val MIGRATION_9_10 = object : Migration(9, 10) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // No schema changes.
            }
        }

        /**
         * Adds two columns to ticket_table, then creates the four tables the brcp and tour
         * entities need, and IF NOT EXISTS skips any table already present instead of failing. The
         * composite key on available_tours lets one tour_code appear under several package_id
         * values. List fields such as reservations and usage are TEXT holding Converters' JSON.
         */
        val MIGRATION_10_11 = object : Migration(10, 11) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE ticket_table  ADD COLUMN shouldDisplayQrCodeForExternalTicket INTEGER NOT NULL DEFAULT 0")
                database.execSQL("ALTER TABLE ticket_table  ADD COLUMN validUntilForExternalTicket TEXT DEFAULT NULL")


                //create available_tours table command
                database.execSQL("CREATE TABLE IF NOT EXISTS available_tours (`name` TEXT, `tour_code` TEXT NOT NULL, `nfc_enabled` INTEGER, `reservation_status` TEXT, `category` TEXT, `reservation_required` INTEGER, `package_id` INTEGER NOT NULL, `admissionType` TEXT, `provider` TEXT, `orderExpirationDate` TEXT, `isSingleEntry` INTEGER, PRIMARY KEY(`tour_code`, `package_id`))")

                // create brcp_ticket_table command
                database.execSQL("CREATE TABLE IF NOT EXISTS brcp_ticket_table (`ticket_number` TEXT NOT NULL, `n1` INTEGER, `n2` INTEGER, `is_adult` INTEGER, `activation_date` TEXT, `expiration_date` TEXT, `sequence_number` INTEGER, `active_status` TEXT, `package_id` INTEGER, `package_name` TEXT, `package_category` TEXT, `reservations` TEXT, `usage` TEXT, PRIMARY KEY(`ticket_number`))")

                // create external_tickets table command
                database.execSQL("CREATE TABLE IF NOT EXISTS external_tickets (`id` TEXT NOT NULL, `associated_ticket_number` TEXT, `code` TEXT, `is_adult` INTEGER NOT NULL, `start_date` TEXT, `end_date` TEXT, `availableCodeFormats` TEXT NOT NULL, `associatedTourCodes` TEXT, `reservations` TEXT, `usage` TEXT, PRIMARY KEY(`id`))")

                // create orders table command
                database.execSQL("CREATE TABLE IF NOT EXISTS orders (`server` TEXT, `order_id` TEXT NOT NULL, `adults` INTEGER, `kids` INTEGER, `package_id` INTEGER, `package_name` TEXT, `first_name` TEXT, `last_name` TEXT, `email` TEXT, `package_category` TEXT, `package_validity` TEXT, `activation_date` TEXT, `expiration_date` TEXT, `preferred_activation_date` TEXT, `redemption_time` TEXT, `time_of_sale` TEXT, PRIMARY KEY(`order_id`))")

            }
        }

        val MIGRATION_11_12 = object : Migration(11, 12) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Every existing ticket_table row starts with wasMigrated set to 0.
                database.execSQL("ALTER TABLE ticket_table ADD COLUMN wasMigrated INTEGER NOT NULL DEFAULT 0")
            }
        }

        val MIGRATION_12_13 = object : Migration(12, 13) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // No schema changes.
            }
        }

    }
}
