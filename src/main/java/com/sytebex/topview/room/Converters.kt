/*
 * Room type converters that store list fields as Gson JSON text and parse it back. Each read
 * passes an anonymous TypeToken so Gson knows the element type that erasure hides.
 */
package com.sytebex.topview.room

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.sytebex.topview.model.brcp.Reservation
import com.sytebex.topview.model.brcp.Usage

class Converters {
    @TypeConverter
    fun fromListString(values: List<String>): String {
        return Gson().toJson(values)
    }

    @TypeConverter
    fun toListString(values: String?): List<String> {
        // A NULL column reaches Gson as null, and Gson then returns null.
        return Gson().fromJson(values, object : TypeToken<List<String>>() {}.type)
    }


    @TypeConverter
    fun fromListInt(values: List<Int>?): String? {
        // A null list stays SQL NULL, so COALESCE in ExternalTicketDao.updatePartial keeps the
        // stored codes.
        return values?.let { Gson().toJson(it) }
    }

    @TypeConverter
    fun toListInt(values: String?): List<Int>? {
        return Gson().fromJson(values, object : TypeToken<List<Int>>() {}.type)
    }

    @TypeConverter
    fun fromListReservation(values: List<Reservation>?): String {
        // Unlike fromListInt, a null list is written as the JSON text null rather than SQL NULL.
        return Gson().toJson(values)
    }

    @TypeConverter
    fun toListReservation(values: String?): List<Reservation>? {
        return Gson().fromJson(values, object : TypeToken<List<Reservation>>() {}.type)
    }


    @TypeConverter
    fun fromListUsage(values: List<Usage>?): String {
        return Gson().toJson(values)
    }

    @TypeConverter
    fun toListUsage(values: String?): List<Usage>? {
        return Gson().fromJson(values, object : TypeToken<List<Usage>>() {}.type)
    }
}
