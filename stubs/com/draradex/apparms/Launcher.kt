// apparms stand-in: starts an activity, plainly or for a result.
package com.draradex.apparms

import android.app.Activity
import android.content.Intent

class Launcher(private val activity: Activity, val intent: Intent) {

    fun execute() = activity.startActivity(intent)

    fun execute(requestCode: Int) = activity.startActivityForResult(intent, requestCode)

    companion object {
        fun with(activity: Activity, target: Class<out Activity>) = Launcher(activity, Intent(activity, target))
    }
}
