/*
 * RecyclerView adapter that shows one row per tour, listing the dates on which that tour conflicts
 * with a reservation. The adapter holds a map from Tour to a set of date strings. Each bind takes
 * the key at the row's position in the map's key order and hands the tour and its dates to the
 * ViewHolder. The ViewHolder sets the data-binding variables, replaces the row's conflict labels
 * with one red warning label per date, and sets the category icon.
 */
package com.sytebex.topview.features.reservationCalendarDetails.ui

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView

import com.sytebex.topview.R
import com.sytebex.topview.databinding.ReservationConflictItemBinding
import com.sytebex.topview.model.Tour
import com.sytebex.topview.util.TourCategoryUtils

class ConflictsAdapter(
    val lifecycleOwner: LifecycleOwner,
) : RecyclerView.Adapter<ConflictsAdapter.ViewHolder>() {


    /**
     * Only assigning a new map refreshes the list, since the setter calls notifyDataSetChanged.
     * Mutating the current map in place does not redraw anything.
     */
    var items: HashMap<Tour, Set<String>> = hashMapOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ReservationConflictItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(parent.context, binding)
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Row order follows HashMap iteration order, not insertion order. elementAt walks the key
        // set, so each bind costs time proportional to the position.
        val tour = items.keys.elementAt(position)
        val dates = items[tour]
        holder.bind(lifecycleOwner, tour, dates?.toList())
    }

    class ViewHolder(
        val context: Context,
        val binding: ReservationConflictItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(
            lifecycleOwner: LifecycleOwner,
            tour: Tour,
            dates: List<String>?
        ) {
            binding.apply {
                this.tour = tour
                this.lifecycleOwner = lifecycleOwner
                // Only the row at adapter position 0 gets isFirstItem set to true.
                this.isFirstItem = this@ViewHolder.position == 0
                // Recycled holders still contain labels from their previous tour, so these are
                // cleared first. Otherwise dates from the old tour would pile up in the new row.
                conflictsContainer.removeAllViews()
                dates?.forEach {
                    conflictsContainer.addView(
                        createConflictLabel(
                            context,
                            it
                        )
                    )
                }
                // A null category is passed as an empty string. The icon is always requested in
                // its non-conflict, enabled form.
                ivCategory.setImageResource(
                    TourCategoryUtils.getDrawable(
                        tour.category ?: "",
                        hasConflict = false,
                        isDisabled = false
                    )
                )
            }
        }

        /**
         * Builds a bold red label for the date, limited to two lines, with the warning icon at its
         * start. The 2 top margin and 10 drawable padding are raw pixel values, not dp.
         */
        private fun createConflictLabel(context: Context, date: String): TextView {
            val drawable =
                ContextCompat.getDrawable(context, R.drawable.ic_warning_red_14dp)
            return TextView(context).apply {
                layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply {
                    setMargins(
                        0,
                        2,
                        0,
                        0
                    )
                }
                setTypeface(null, Typeface.BOLD)
                text = context.getString(R.string.format_reserved_for_, date)
                setTextColor(ContextCompat.getColor(context, R.color.red))
                maxLines = 2
                compoundDrawablePadding = 10
                setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
            }
        }

    }
}
