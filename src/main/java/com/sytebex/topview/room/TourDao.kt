/*
 * Room DAO for available_tours, keyed by tour_code plus package_id. It offers replacing inserts,
 * lookups by package or tour code, and deletion of every tour under one package.
 */
package com.sytebex.topview.room

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.sytebex.topview.model.Tour

@Dao
interface TourDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAllTours(tours: List<Tour>)

    @Update(onConflict = OnConflictStrategy.IGNORE)
    suspend fun update(tours: List<Tour>): Int

    /**
     * A NULL reservation_required fails the = 1 test and is left out.
     */
    @Query("SELECT * from available_tours WHERE package_id = :packageId and reservation_required = 1")
    suspend fun getToursWithReservationRequiredForPackageId(packageId: Int): List<Tour>

    @Query("SELECT * from available_tours WHERE package_id = :packageId")
    suspend fun getToursByPackageId(packageId: Int): List<Tour>

    @Query("SELECT * from available_tours")
    fun getAllTours(): List<Tour>

    @Query("DELETE FROM available_tours where package_id = :packageId")
    suspend fun deleteAllToursWithPackageId(packageId: Int)
    /**
     * When one tour_code is stored under several packages, Room returns only the first matching
     * row.
     */
    @Query("SELECT * from available_tours WHERE tour_code = :tourCode")
    suspend fun getTourByTourCode(tourCode: String): Tour?
}
