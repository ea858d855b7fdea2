/*
 * Callback that a category list fires when its selection changes; it passes no data.
 */
package com.sytebex.topview.features.tours.adapters.categories

interface CategoryListener {
    fun onCategorySelected()
}
