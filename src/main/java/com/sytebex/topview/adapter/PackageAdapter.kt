/*
 * Spinner-style adapter over a fixed string list that uses two different row layouts. Open
 * drop-down rows are inflated through data binding from layoutId and fill txtPackageName. The
 * closed view is inflated from the resource passed as txtViewId and cast directly to a TextView.
 */
package com.sytebex.topview.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.sytebex.topview.databinding.ViewPackagesBinding

class PackageAdapter(
    context: Context,
    private val layoutId: Int,
    private val txtViewId: Int,
    private val packageList: List<String>
) : ArrayAdapter<String>(context, layoutId, txtViewId, packageList) {
    /**
     * Ignores convertView and inflates a new bound row on every call.
     */
    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val getItem = getItem(position)
        val binding: ViewPackagesBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            layoutId, parent, false
        )
        binding.txtPackageName.text = getItem
        return binding.root
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val getItem = getItem(position)
        // Reuses the recycled view when given. Otherwise it inflates txtViewId as a layout, whose
        // root must be a TextView or the cast on the next line throws.
        val view = convertView ?: LayoutInflater.from(context)
            .inflate(txtViewId, parent, false)
        (view as TextView).text = getItem
        return view
    }

    /**
     * The count comes from the constructor list, so each position passed to getItem refers to an
     * entry of packageList.
     */
    override fun getCount(): Int {
        return packageList.size
    }
}
