/*
 * Checks that the view-binding helpers bind the layout's root view in an activity and in a
 * fragment. BoundActivity sets common_confirm_dialog as its content in onCreate, so its bindings
 * can resolve only after creation. BoundFragment inflates the same layout and binds it through
 * requireView().
 */
package com.ai.marki.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.ai.marki.common.databinding.CommonConfirmDialogBinding
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ViewBindingHelpersTest {

    class BoundActivity : AppCompatActivity() {
        /**
         * Both activity helpers bind the activity's root view, which the test compares with
         * findRootView().
         */
        val byBind by viewBindingActivity(CommonConfirmDialogBinding::bind)
        val byDelegate by ViewBindingDelegate { CommonConfirmDialogBinding.bind(ActivityBindingUtils.getRootView(it)) }

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            setContentView(R.layout.common_confirm_dialog)
        }
    }

    class BoundFragment : Fragment() {
        val byClass: CommonConfirmDialogBinding by viewBindingFragment()
        val byProperty by FragmentBindingProperty { CommonConfirmDialogBinding.bind(it.requireView()) }

        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            inflater.inflate(R.layout.common_confirm_dialog, container, false)
    }

    @Test
    fun activityAndFragmentBindingsBindTheLayoutRootOnce() {
        val activity = Robolectric.buildActivity(BoundActivity::class.java).setup().get()
        val root = activity.findRootView()
        assertSame(root, activity.byBind.root)
        // Two reads of the delegate return the same instance, so the binding is created once and
        // then cached.
        assertSame(activity.byBind, activity.byBind)
        assertSame(root, activity.byDelegate.root)

        val fragment = BoundFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        assertSame(fragment.requireView(), fragment.byClass.root)
        // The titleView's parent is the fragment's own root, so the property bound the fragment's
        // inflated view and not the activity's.
        assertSame(fragment.requireView(), fragment.byProperty.titleView.parent)
    }
}
