/*
 * Shows recent app activity as two tabbed pages, Launches and Screen Time, under a header whose
 * back button closes the activity. createBinding inflates the layout and finds the header, tab
 * layout and view pager, and stops with the missing view's resource name if any is absent.
 * onCreate then fills the pager with the two fragments and links the tabs to it.
 */
package clean.xxx.cleaner.recent

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.ViewPager2

import app.ui.binding.TabPagerBinding

import clean.xxx.cleaner.R

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

import app.recentapps.LaunchesFragment
import app.recentapps.RecentAppsPagerAdapter
import app.recentapps.ScreenTimeFragment

import strings.StringDecoder

import app.ui.binding.LayoutSource.HeaderBinding

import ui.BindingActivity

import viewtools.ViewFinder

class RecentAppsActivity : BindingActivity<TabPagerBinding>() {

    companion object {
        const val defaultTabIndex: Int = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        window.statusBarColor = Color.WHITE
        (binding.contentHolder.titleView as TextView).text = getString(R.string.recent_apps)
        (binding.contentHolder.backButton as ImageView).setOnClickListener {
            finish()
        }

        // Order matters: the tab titles below are chosen by position, so index 0 must stay
        // LaunchesFragment and index 1 ScreenTimeFragment.
        val fragments = listOf(
            LaunchesFragment(),
            ScreenTimeFragment()
        )
        binding.viewPager.adapter = RecentAppsPagerAdapter(this, fragments)
        // With two pages, a limit of 2 keeps both fragments alive while the user swipes between
        // them.
        binding.viewPager.offscreenPageLimit = fragments.size
        // The adapter must be set before attach(), because TabLayoutMediator reads the pager's
        // adapter to build one tab per page.
        TabLayoutMediator(
            binding.tabLayout,
            binding.viewPager
        ) { tab, position ->
            when (position) {
                0 -> {
                    tab.text = getString(R.string.launches)
                }

                1 -> {
                    tab.text = getString(R.string.screen_time)
                }

                else -> {
                    tab.text = ""
                }
            }
        }.attach()
    }

    override fun createBinding(): TabPagerBinding {
        val view = layoutInflater.inflate(R.layout.asc_activity_recent_apps, null, false)
        // id of the view being looked up, reported if it is missing
        var id = R.id.asc_title_view
        val titleView = ViewFinder.findChild(view, R.id.asc_title_view)
        // Lookups run in the order title, tab layout, view pager, and id is moved on before each
        // one. On a failure it therefore names the first view not found, and the exception below
        // carries that resource name.
        if (titleView != null) {
            val header = HeaderBinding.bind(titleView)
            id = R.id.tab_layout
            val tabLayout = ViewFinder.findChild(view, R.id.tab_layout) as TabLayout?
            if (tabLayout != null) {
                id = R.id.view_pager
                val viewPager = ViewFinder.findChild(view, R.id.view_pager) as ViewPager2?
                if (viewPager != null) {
                    // The cast assumes the layout's top view is a ConstraintLayout; any other root
                    // throws ClassCastException here.
                    val tabPagerBinding = TabPagerBinding(view as ConstraintLayout, header, tabLayout, viewPager)
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    return tabPagerBinding
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + resourceName)
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        super.onBackPressed()
    }
}
