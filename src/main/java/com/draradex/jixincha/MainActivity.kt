/*
 * Hosts a three-page main screen whose pager and bottom navigation bar are kept in step in both
 * directions. initView installs MainAdapter, then adds a page listener that selects the matching
 * menu item and a navigation listener that moves the pager to the matching page. The index order
 * (0 home, 1 card, 2 mine) must stay the same in the adapter and in both listeners, or tapping an
 * item would show the wrong fragment.
 */
package com.draradex.jixincha

import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.WindowManager

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager

import com.google.android.material.bottomnavigation.BottomNavigationView
import com.draradex.apparms.TranslucentActivity
import com.draradex.apparms.widget.NoScrollViewPager
import com.draradex.jixincha.ui.ui.fragment.HomeFragment
import com.draradex.jixincha.ui.ui.fragment.MineFragment
import com.draradex.jixincha.ui.ui.fragment.MyListFragment

class MainActivity : TranslucentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.jxc_activity_main)
        initView()
    }

    private fun initView() {
        findViewById<NoScrollViewPager>(R.id.viewpager).adapter = MainAdapter(supportFragmentManager)
        findViewById<NoScrollViewPager>(R.id.viewpager).addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            // Any position not listed leaves the selected item unchanged.
            override fun onPageSelected(position: Int) {
                when (position) {
                    0 -> findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.wrapper_navigation_home
                    1 -> findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.wrapper_navigation_card
                    2 -> findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.wrapper_navigation_mine
                }
            }

        })
        // Returning true lets the bar mark the tapped item as selected, while an unknown item id
        // returns false and the pager stays where it is. Passing false to setCurrentItem skips the
        // scroll animation, so a tab switch jumps straight to its page.
        findViewById<BottomNavigationView>(R.id.bottomNavigationView).setOnNavigationItemSelectedListener { item: MenuItem ->
            when(item.itemId) {
                R.id.wrapper_navigation_home -> {
                    findViewById<NoScrollViewPager>(R.id.viewpager).setCurrentItem(0, false)
                    true
                }

                R.id.wrapper_navigation_card -> {
                    findViewById<NoScrollViewPager>(R.id.viewpager).setCurrentItem(1, false)
                    true
                }

                R.id.wrapper_navigation_mine -> {
                    findViewById<NoScrollViewPager>(R.id.viewpager).setCurrentItem(2, false)
                    true
                }

                else -> false
            }
        }
    }

    private fun setStatusBarColor(@ColorRes color: Int) {
        // statusBarColor exists only from API 21, and the colour shows only once the
        // draws-system-bar-backgrounds flag is set; older devices are left unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = ContextCompat.getColor(this, color)
        }
    }

    /**
     * FragmentPagerAdapter calls getItem only when the manager does not already hold that page's
     * fragment, so each tab fragment is normally created once.
     */
    private class MainAdapter(fm: FragmentManager?) : FragmentPagerAdapter(fm) {

        override fun getCount(): Int {
            return 3
        }

        override fun getItem(position: Int): Fragment {

            // Positions outside 0 to 2 fall back to an empty Fragment, and a getCount of 3 keeps
            // the pager from asking for them.
            return when(position) {
                0 -> HomeFragment()
                1 -> MyListFragment()
                2 -> MineFragment()
                else -> Fragment()
            }
        }
    }
}
