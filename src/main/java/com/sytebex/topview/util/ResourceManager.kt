package com.sytebex.topview.util

import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes

/**
 * Resolves Android resources by id for callers that hold no Context.
 */
interface ResourceManager {

    /**
     * @param resourceId the string resource Id.
     *
     * @return string representation of the resource.
     */
    fun getString(@StringRes resourceId: Int): String

    /** @param id the color resource Id
     * @return the color int
     */
    fun getColor(@ColorRes id: Int): Int

    /**
     * Returns the plural form of resId chosen for count.
     */
    fun getQuantityString(@PluralsRes resId: Int, count: Int): String


    /**
     * @param resId Resource Id of the string with formatting placeholders.
     * @param formatArgs Arguments to be formatted into string.
     *
     * @return Formatted string.
     */
    fun getString(@StringRes resId: Int, vararg formatArgs: Any): String


    /**
     * @param resourceId the dimension resource Id.
     *
     * @return the size of the resource.
     */
    fun getDimension(@DimenRes resourceId: Int): Float

}
