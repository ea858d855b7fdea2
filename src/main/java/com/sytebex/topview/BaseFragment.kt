/*
 * Keeps a fragment's data binding for exactly the life of its view. onCreateView builds it via
 * createBinding and stores it. onViewCreated gives it the view lifecycle owner and then calls the
 * typed onViewCreated. onDestroyView clears it.
 */
package com.sytebex.topview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

/** A fragment whose view is a data binding, held in [binding] while the view exists. */
abstract class BaseFragment<B : ViewDataBinding> : Fragment() {

    var binding: B? = null

    abstract fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): B

    abstract fun onViewCreated(binding: B, savedInstanceState: Bundle?)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        createBinding(inflater, container).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.let {
            it.lifecycleOwner = viewLifecycleOwner
            onViewCreated(it, savedInstanceState)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing it lets the old view tree be collected; reads of binding after this see null.
        binding = null
    }
}
