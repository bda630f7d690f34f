package com.ai.marki.common

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import com.ai.marki.common.app.BaseFragment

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
    FragmentViewBindingProperty { fragment: F -> viewBinder(getRootView(fragment)) }

/** The fragment's layout: BaseFragment puts its toolbar and the layout into a vertical wrapper; the layout is its last child. */
private fun getRootView(fragment: Fragment): View {
    val root = fragment.requireView()
    return if (fragment is BaseFragment && fragment.getToolbarOrNull() != null) (root as ViewGroup).getChildAt(root.childCount - 1) else root
}
