package com.ai.marki.common

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * An activity's view binding, made by [viewBindingFactory] on first read and cleared when the
 * activity is destroyed, e.g. `by ViewBindingDelegate { XBinding.bind(ActivityBindingUtils.getRootView(it)) }`.
 */
class ViewBindingDelegate<out V : ViewBinding>(
    viewBindingFactory: (ComponentActivity) -> V
) : LifecycleViewBindingProperty<ComponentActivity, V>(viewBindingFactory) {

    override fun getLifecycleOwner(thisRef: ComponentActivity): LifecycleOwner = thisRef
}

/** A fragment's view binding made from the fragment, e.g. `by FragmentBindingProperty { XBinding.bind(it.requireView()) }`. */
typealias FragmentBindingProperty<F, V> = FragmentViewBindingProperty<F, V>

/**
 * A binding made once, on first read, by [viewBinder] from the object that holds it (a view that
 * binds its own children), e.g. `by LazyViewBindingProperty { _: ViewGroup -> XBinding.bind(this) }`.
 */
class LazyViewBindingProperty<in R : Any, out V : ViewBinding>(
    private val viewBinder: (R) -> V
) : ViewBindingProperty<R, V> {

    private var viewBinding: V? = null

    override fun getValue(thisRef: R, property: KProperty<*>): V =
        viewBinding ?: viewBinder(thisRef).also { viewBinding = it }

    override fun clear() {
        viewBinding = null
    }
}

/** The same lazy binding with a factory that takes nothing: `by ViewBindingDelegate2 { XBinding.bind(this) }`. */
class ViewBindingDelegate2<out V : ViewBinding>(private val factory: () -> V) : ReadOnlyProperty<Any, V> {

    private var viewBinding: V? = null

    override fun getValue(thisRef: Any, property: KProperty<*>): V =
        viewBinding ?: factory().also { viewBinding = it }
}

/** Binds the view the activity set with setContentView, e.g. `by viewBindingActivity(XBinding::bind)`. */
fun <A : ComponentActivity, V : ViewBinding> A.viewBindingActivity(viewBinder: (View) -> V): ViewBindingProperty<A, V> =
    ViewBindingDelegate { viewBinder(ActivityBindingUtils.getRootView(it)) }

/** Binds the fragment's view, e.g. `by viewBindingFragment(XBinding::bind)`. */
fun <F : Fragment, V : ViewBinding> F.viewBindingFragment(viewBinder: (View) -> V): ViewBindingProperty<F, V> =
    viewBinding(viewBinder)

/** Binds the fragment's view through the binding class's own static `bind(View)`. */
inline fun <reified V : ViewBinding> Fragment.viewBindingFragment(): ViewBindingProperty<Fragment, V> {
    val bind = V::class.java.getMethod("bind", View::class.java)
    return viewBinding { view -> V::class.java.cast(bind.invoke(null, view))!! }
}

/** The root of the layout an activity set with setContentView. */
fun findRootView(activity: Activity): View = ActivityBindingUtils.getRootView(activity)

@JvmName("activityRootView")
fun Activity.findRootView(): View = ActivityBindingUtils.getRootView(this)

fun findContentRoot(activity: Activity): View = ActivityBindingUtils.getContentRoot(activity)

/** For a custom view that inflates its children into itself: binds them on first use. */
fun <G : ViewGroup, V : ViewBinding> G.viewBinding(viewBinder: (G) -> V): ViewBindingProperty<G, V> =
    LazyViewBindingProperty(viewBinder)
