/*
 * Shows category strings as toggleable rows in a RecyclerView and keeps the chosen ones in
 * selectedCategories. Assigning list rebinds every row. Tapping a row flips its membership in the
 * set, rebinds that row so it repaints, and then calls the listener, so the listener always sees
 * the updated set. Selection is keyed by string value, not by position.
 */
package com.sytebex.topview.features.tours.adapters.categories

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.sytebex.topview.R
import com.sytebex.topview.databinding.ItemTourCategoriesBinding

class ToursCategoryAdapter(
    private val viewLifecycleOwner: LifecycleOwner,
    private val categoryListener: CategoryListener
) : RecyclerView.Adapter<ToursCategoryAdapter.TourCategoryViewHolder>() {

    var list: List<String> = listOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Holds category strings rather than positions. Assigning a new list does not clear it, so a
     * selected entry that is missing from the new list stays in the set.
     */
    val selectedCategories: MutableSet<String> = mutableSetOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TourCategoryViewHolder {
        val binding =
            ItemTourCategoriesBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TourCategoryViewHolder(viewLifecycleOwner, binding, categoryListener)
    }

    override fun onBindViewHolder(holder: TourCategoryViewHolder, position: Int) {
        holder.onBind(list[position])
    }

    override fun getItemCount(): Int = list.size


    inner class TourCategoryViewHolder(
        viewLifecycleOwner: LifecycleOwner,
        private val binding: ItemTourCategoriesBinding,
        private val categoryListener: CategoryListener
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * The colours are resolved once per holder at creation and reused on every bind.
         */
        val grey = ContextCompat.getColor(itemView.context, R.color.grey_89)
        val white = ContextCompat.getColor(itemView.context, R.color.white)
        val transparent = ContextCompat.getColor(itemView.context, android.R.color.transparent)

        init {
            binding.lifecycleOwner = viewLifecycleOwner
        }

        fun onBind(category: String) {
            binding.tvTourType.text = category
            // The click listener is replaced on every bind, so a recycled holder's closure always
            // toggles the category currently shown in that row.
            binding.tvTourType.setOnClickListener {
                if (selectedCategories.contains(category))
                    selectedCategories.remove(category)
                else
                    selectedCategories.add(category)
                // This makes onBind run again, which recolours the row from the updated set. If
                // the same string appears at another position, that row keeps its old colours
                // until it is rebound.
                notifyItemChanged(absoluteAdapterPosition)
                categoryListener.onCategorySelected()
            }
            // Selected rows get a grey background with white text, and unselected rows get a
            // transparent background with grey text.
            if (selectedCategories.contains(category)) {
                binding.tvTourType.setBackgroundColor(grey)
                binding.tvTourType.setTextColor(white)
            } else {
                binding.tvTourType.setBackgroundColor(transparent)
                binding.tvTourType.setTextColor(grey)
            }
            binding.executePendingBindings()
        }
    }
}
