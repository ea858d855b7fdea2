/*
 * Implements ResourceManager by reading every value from the given Application's context and
 * resources.
 */
package com.sytebex.topview.util

import android.app.Application

import androidx.core.content.ContextCompat

open class ResourceManagerImplementation (private val application: Application): ResourceManager {

    override fun getColor(id: Int): Int {
        return ContextCompat.getColor(application, id)
    }

    override fun getQuantityString(resId: Int, count: Int): String {
        // count is passed both to pick the plural form and as the format argument, so a
        // placeholder in the plural string shows the count.
        return application.resources.getQuantityString(resId, count, count)
    }

    override fun getString(resourceId: Int): String {
        return application.getString(resourceId)
    }

    override fun getString(resId: Int, vararg formatArgs: Any): String {
        return application.getString(resId, *formatArgs)
    }

    override fun getDimension(resourceId: Int): Float {
        return application.resources.getDimension(resourceId)
    }
}
