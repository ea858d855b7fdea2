/*
 * Hilt module installed in the singleton component that builds the app-wide dependencies once per
 * process. It initialises Paper storage, opens the Room database with its migration chain, and
 * exposes each DAO from that single database instance. It also provides AppUtils, a storage
 * directory, location, resource and connectivity helpers, all built from the application context.
 */
package com.sytebex.topview.di

import android.app.Application
import android.content.Context
import androidx.room.Room
import com.sytebex.topview.room.AppDatabase
import com.sytebex.topview.room.AppDatabase.Companion.MIGRATION_10_11
import com.sytebex.topview.room.AppDatabase.Companion.MIGRATION_11_12
import com.sytebex.topview.room.AppDatabase.Companion.MIGRATION_12_13
import com.sytebex.topview.room.AppDatabase.Companion.MIGRATION_1_2
import com.sytebex.topview.room.AppDatabase.Companion.MIGRATION_2_3
import com.sytebex.topview.room.AppDatabase.Companion.MIGRATION_3_4
import com.sytebex.topview.room.AppDatabase.Companion.MIGRATION_4_5
import com.sytebex.topview.room.AppDatabase.Companion.MIGRATION_5_6
import com.sytebex.topview.room.AppDatabase.Companion.MIGRATION_6_7
import com.sytebex.topview.room.AppDatabase.Companion.MIGRATION_7_8
import com.sytebex.topview.room.AppDatabase.Companion.MIGRATION_8_9
import com.sytebex.topview.room.AppDatabase.Companion.MIGRATION_9_10
import com.sytebex.topview.room.BrcpTicketDao
import com.sytebex.topview.room.ExternalTicketDao
import com.sytebex.topview.room.OrderDao
import com.sytebex.topview.room.TicketDao
import com.sytebex.topview.room.TourDao
import com.sytebex.topview.util.AppUtils
import com.sytebex.topview.util.LocationUtility
import com.sytebex.topview.util.ResourceManager
import com.sytebex.topview.util.ResourceManagerImplementation
import com.sytebex.topview.util.connectivity.NetworkConnectivityObserver
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import io.paperdb.Book
import io.paperdb.Paper
import java.io.File
import javax.inject.Named
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object AppModule {
    @Provides
    @Singleton
    fun providesBook(@ApplicationContext appContext: Context): Book {
        // Paper must be initialised with a context before Paper.book() is used, so init runs first
        // here.
        Paper.init(appContext)
        return Paper.book()
    }

    @Provides
    @Singleton
    fun providesAppUtils(): AppUtils {
        return AppUtils()
    }

    @Provides
    @Singleton
    fun provideAppDatabase(@ApplicationContext app: Context): AppDatabase {
        // The database file is named ticket_table. Each registered migration moves the schema one
        // version forward, so an older database replays the chain from its own version onward, for
        // example 3 to 4, then 4 to 5, and so on through 12 to 13. By default Room throws when it
        // finds no migration path, so any schema version bump needs a matching step added here.
        return Room.databaseBuilder(app, AppDatabase::class.java, "ticket_table")
            .addMigrations(MIGRATION_1_2)
            .addMigrations(MIGRATION_2_3)
            .addMigrations(MIGRATION_3_4)
            .addMigrations(MIGRATION_4_5)
            .addMigrations(MIGRATION_5_6)
            .addMigrations(MIGRATION_6_7)
            .addMigrations(MIGRATION_7_8)
            .addMigrations(MIGRATION_8_9)
            .addMigrations(MIGRATION_9_10)
            .addMigrations(MIGRATION_10_11)
            .addMigrations(MIGRATION_11_12)
            .addMigrations(MIGRATION_12_13)
            .build()
    }

    /**
     * The DAOs come from the one singleton AppDatabase, so every injected DAO shares the same
     * connection pool and schema.
     */
    @Provides
    @Singleton
    fun provideToursDao(db: AppDatabase): TourDao {
        return db.tourDao()
    }

    @Provides
    @Singleton
    fun provideTicketDao(db: AppDatabase): TicketDao {
        return db.ticketDao()
    }

    @Provides
    @Singleton
    fun provideBrcpTicketDao(db: AppDatabase): BrcpTicketDao {
        return db.brcpTicketDao()
    }

    @Provides
    @Singleton
    fun provideExternalTicketDao(db: AppDatabase): ExternalTicketDao {
        // The external ticket DAO is obtained through brcpExternalTicketDao on the database.
        return db.brcpExternalTicketDao()
    }

    @Provides
    @Singleton
    fun provideOrderDao(db: AppDatabase): OrderDao {
        return db.brcpOrderDao()
    }


    /**
     * Injected under the name cacheDirectory but resolves to the app's internal files directory,
     * not its cache directory, so the system does not clear its contents under storage pressure.
     */
    @Provides
    @Named("cacheDirectory")
    @Singleton
    fun provideCacheDirectory(@ApplicationContext context: Context): File = context.filesDir

    @Provides
    @Singleton
    fun providesLocationUtility(@ApplicationContext context: Context): LocationUtility {
        return LocationUtility(context)
    }
    
    @Provides
    @Singleton
    fun provideResourceManager(application: Application): ResourceManager {
        return ResourceManagerImplementation(application)
    }

    @Provides
    @Singleton
    fun provideNetworkConnectivityObserver(@ApplicationContext context: Context): NetworkConnectivityObserver {
        return NetworkConnectivityObserver(context)
    }
}
