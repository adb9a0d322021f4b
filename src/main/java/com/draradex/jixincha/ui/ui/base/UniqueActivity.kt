/*
 * Hosts one fragment chosen at run time: launcher writes the fragment's class name into the
 * "fragment" extra, and onCreate reads it back, instantiates that class and places it over
 * android.R.id.content so that it fills the window.
 */
package com.draradex.jixincha.ui.ui.base

import android.app.Activity
import android.os.Bundle

import androidx.fragment.app.Fragment

import com.draradex.apparms.Launcher
import com.draradex.apparms.TranslucentActivity

class UniqueActivity : TranslucentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, Fragment.instantiate(this, intent.getStringExtra("fragment"))).commit()
    }

    companion object {
        fun launcher(activity: Activity, fragment: Class<out Fragment>) =
                Launcher.with(activity, UniqueActivity::class.java).apply { intent.putExtra("fragment", fragment.name) }
    }
}
