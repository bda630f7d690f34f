package com.ai.marki.common

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding

/**
 * A fragment's view binding, kept for the life of the fragment's view.
 */
class FragmentViewBindingProperty<in F : Fragment, out V : ViewBinding>(
    viewBinder: (F) -> V
) : LifecycleViewBindingProperty<F, V>(viewBinder) {

    override fun getLifecycleOwner(thisRef: F): LifecycleOwner = thisRef.viewLifecycleOwner
}

/**
 * Binds the fragment's view with [viewBinder], e.g. `by viewBinding(XBinding::bind)`.
 */
fun <F : Fragment, V : ViewBinding> F.viewBinding(viewBinder: (View) -> V): ViewBindingProperty<F, V> =
    FragmentViewBindingProperty { fragment: F -> viewBinder(fragment.requireView()) }
