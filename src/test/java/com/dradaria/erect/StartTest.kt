/*
 * Robolectric tests that run the app end to end. One launches MainActivity, waits for Home, checks
 * both tab titles, opens Me and prints each screen's visible texts. The other loads each listed
 * group's generated route table and checks that every path resolves to the same destination
 * through LogisticsCenter, with provider routes yielding an instance of it.
 */
package com.dradaria.erect

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.template.IRouteGroup

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest : AppTest() {

    /** The launcher shows Home, and the Me tab opens from its tab bar; the screen's texts are printed. */
    @Test
    fun launcherShowsHomeThenMe() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // waitUntil keeps idling the main looper, so fragment transactions and HTTP replies are
        // delivered until cl_my_device is shown.
        waitUntil("the Home page") { activity.findViewById<View>(R.id.cl_my_device)?.isShown == true }
        println("== Home\n" + texts(activity.window.decorView).joinToString("\n"))

        val tabBar = activity.findViewById<ViewGroup>(R.id.ll_tabs)
        // The titles must match the variant provider's getTabs in order, and each child of ll_tabs
        // must be a TextView.
        assertEquals(listOf("首页", "我的"), (0 until tabBar.childCount).map { (tabBar.getChildAt(it) as TextView).text.toString() })
        tabBar.getChildAt(1).performClick()
        waitUntil("the Me page") { activity.findViewById<View>(R.id.tv_login)?.isShown == true }
        println("== Me\n" + texts(activity.window.decorView).joinToString("\n"))
    }

    /** Every route of the generated route tables resolves to its class through the router. */
    @Test
    fun everyRouteResolves() {
        val groups = listOf("app", "monitor", "monitor_service", "push", "toolark", "toolconfig", "toolecpm",
            "toollaunch", "toolstatistics", "toolwebview", "variant")
        var count = 0
        for (group in groups) {
            val routes = HashMap<String, RouteMeta>()
            // The table class is ARouter$$Group$$ plus the group name; the escaped dollars stop
            // Kotlin from treating them as templates.
            val table = Class.forName("com.alibaba.android.arouter.routes.ARouter$\$Group$\$$group")
            (table.getDeclaredConstructor().newInstance() as IRouteGroup).loadInto(routes)
            for ((path, meta) in routes) {
                val postcard = com.alibaba.android.arouter.launcher.ARouter.getInstance().build(path)
                LogisticsCenter.completion(postcard)
                assertEquals(path, meta.destination, postcard.destination)
                if (meta.type == RouteType.PROVIDER) assertTrue(path, meta.destination.isInstance(postcard.provider))
                count++
            }
        }
        // Sixteen routes across the eleven groups; adding or removing a @Route changes this count.
        assertEquals(16, count)
    }

    private fun texts(view: View): List<String> = when {
        // Hidden subtrees are skipped, so only what is on screen gets printed.
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
