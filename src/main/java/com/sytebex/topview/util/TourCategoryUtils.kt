package com.sytebex.topview.util

import androidx.annotation.DrawableRes
import com.sytebex.topview.R

object TourCategoryUtils {

    /**
     * Returns the appropriate drawable resource ID based on the full category string.
     * Used for displaying tour category icons with conflict/disabled states.
     *
     * @param category The category string (can be short or long format)
     * @param hasConflict Whether to show the alert variant of the icon
     * @param isDisabled Whether to show the disabled variant of the icon
     * @return Drawable resource ID
     */
    @DrawableRes
    fun getDrawable(category: String, hasConflict: Boolean, isDisabled: Boolean): Int {
        // Branches are checked in order and the first match wins. For example, "Bus and Cruise"
        // gets the bus icon.
        return when {
            category.contains("bus", ignoreCase = true) -> {
                // A conflict takes precedence over disabled, so a category that is both shows the
                // alert icon.
                when {
                    hasConflict -> R.drawable.ic_bus_alert
                    isDisabled -> R.drawable.ic_bus_disabled
                    else -> R.drawable.ic_bus
                }
            }
            // Both "Boat" and "cruise" use the cruise icons. ignoreCase makes capitalisation
            // irrelevant.
            category.contains("Boat", ignoreCase = true) ||
            category.contains("cruise", ignoreCase = true) -> {
                when {
                    hasConflict -> R.drawable.ic_cruise_alert
                    isDisabled -> R.drawable.ic_cruise_disabled
                    else -> R.drawable.ic_cruise
                }
            }
            category.contains("bike", ignoreCase = true) -> {
                when {
                    hasConflict -> R.drawable.ic_bike_alert
                    isDisabled -> R.drawable.ic_bike_disabled
                    else -> R.drawable.ic_bike
                }
            }
            category.contains("museum", ignoreCase = true) -> {
                when {
                    hasConflict -> R.drawable.ic_museum_alert
                    isDisabled -> R.drawable.ic_museum_disabled
                    else -> R.drawable.ic_museum
                }
            }
            category.contains("observatories", ignoreCase = true) -> {
                when {
                    hasConflict -> R.drawable.ic_observatory_alert
                    isDisabled -> R.drawable.ic_observatory_disabled
                    else -> R.drawable.ic_observatory
                }
            }
            // Walk has no alert or disabled variant, so hasConflict and isDisabled are ignored
            // here and in the fallback. Landmark and entertainment categories fall through to
            // ic_other.
            category.contains("walk", ignoreCase = true) -> R.drawable.ic_walk
            else -> R.drawable.ic_other
        }
    }

    /**
     * Maps a full category string to its short category name.
     *
     * @param longCategory The full category string from Tour model
     * @return The short category name, or the input itself if no category matches
     */
    fun mapToShortCategory(longCategory: String?): String? {
        // A null category gives null.
        if (longCategory == null) return null
        // The order differs from getDrawable. For example, "Boat Bike" maps to "Bike" here but to
        // the cruise icon there, and "Museum Walk" maps to "Walk" here but to the museum icon
        // there.
        return when {
            longCategory.contains("bus", ignoreCase = true) -> "Bus"
            longCategory.contains("cruise", ignoreCase = true) -> "Cruise"
            longCategory.contains("bike", ignoreCase = true) -> "Bike"
            longCategory.contains("walk", ignoreCase = true) -> "Walk"
            longCategory.contains("museum", ignoreCase = true) -> "Museum"
            longCategory.contains("observatories", ignoreCase = true) -> "Observatory"
            longCategory.contains("landmark", ignoreCase = true) -> "Landmark"
            longCategory.contains("entertainment", ignoreCase = true) -> "Entertainment"
            // "Boat" is checked last, so it wins only when no other keyword appears.
            longCategory.contains("Boat", ignoreCase = true) -> "Cruise"
            // Unmatched categories are returned as-is
            else -> longCategory
        }
    }
}
