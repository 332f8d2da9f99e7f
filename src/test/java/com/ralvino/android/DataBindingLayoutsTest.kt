package com.ralvino.android

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentFactory
import com.google.android.material.tabs.TabItem
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Robolectric
import java.lang.reflect.Modifier

/**
 * Every layout the runtime mapper maps inflates through DataBindingUtil, in an activity in the app's theme, into its
 * binding with each of the binding's views (and included bindings) bound.
 */
@RunWith(RobolectricTestRunner::class)
class DataBindingLayoutsTest {
    private fun unbound(binding: ViewDataBinding): List<String> =
        generateSequence<Class<*>>(binding.javaClass) { it.superclass }.takeWhile { it != ViewDataBinding::class.java }
            .flatMap { it.declaredFields.asSequence() }
            .filter { Modifier.isPublic(it.modifiers) && !Modifier.isStatic(it.modifiers) }
            .filter { View::class.java.isAssignableFrom(it.type) || ViewDataBinding::class.java.isAssignableFrom(it.type) }
            // TabLayout turns its TabItems into tabs and keeps no TabItem view, so no binding holds one.
            .filter { it.type != TabItem::class.java }
            .filter { it.get(binding) == null }.map { it.name }.toList()

    @Test
    fun everyMappedLayoutOpensWithItsViewsBound() {
        // Screens inflate their layouts in an activity, whose inflater creates the fragments a layout names; the
        // fragments are not this test's subject, so the host makes each a plain one.
        val host = Robolectric.buildActivity(FragmentActivity::class.java).create().get()
        host.supportFragmentManager.fragmentFactory = object : FragmentFactory() {
            override fun instantiate(classLoader: ClassLoader, className: String) = Fragment()
        }
        val context = ContextThemeWrapper(host, R.style.AppTheme)
        val inflater = LayoutInflater.from(context)
        val faults = LayoutKeys.sKeys.entries.sortedBy { it.key }.mapNotNull { (tag, id) ->
            try {
                val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, id, FrameLayout(context), false)
                if (binding == null) "$tag: no binding" else unbound(binding).takeIf { it.isNotEmpty() }?.let { "$tag: $it unbound" }
            } catch (e: Exception) {
                "$tag: ${generateSequence<Throwable>(e) { it.cause }.last()}"
            }
        }
        assertEquals("", faults.joinToString("\n"))
    }
}
