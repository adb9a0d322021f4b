/*
 * Each subclass passes a fixed title to PageFragment, whose whole view is a single TextView
 * showing that title.
 */
package com.draradex.jixincha.ui.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.Fragment

open class PageFragment(private val title: String) : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
            TextView(inflater.context).apply { text = title }
}

/**
 * The subclasses have no-argument constructors, which the framework needs when it re-creates a
 * fragment by its class name.
 */
class HomeFragment : PageFragment("首页")

class MyListFragment : PageFragment("列表")

class MineFragment : PageFragment("我的")
