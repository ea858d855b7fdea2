/*
 * Kotlin extension helpers for fragments, strings and views.
 */
package com.sytebex.topview.util

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController

/** Navigates only from [destinationId], so a second tap during a transition doesn't navigate twice. */
fun Fragment.navigateSafeWithDirections(destinationId: Int, action: NavDirections) {
    val navController = findNavController()
    if (navController.currentDestination?.id == destinationId) {
        navController.navigate(action)
    }
}

/**
 * True when any item occurs anywhere in the string, ignoring case, and false for an empty
 * collection; "Hop-On Tour" with ["hop"] gives true.
 */
fun String.containsAnyOfIgnoreCase(items: Collection<String>): Boolean = items.any { contains(it, ignoreCase = true) }

fun View.hideKeyboard() {
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(windowToken, 0)
}
