/*
 * Reads and writes strings in one private SharedPreferences file, "jixincha", shared by every
 * caller. getString gives null for a key never written.
 */
package com.draradex.jixincha.utils

import android.content.Context

object PreferencesUtils {

    const val USERNAME = "username"
    const val PASSWORD = "password"

    fun getString(context: Context, key: String) = prefs(context).getString(key, null)

    fun putString(context: Context, key: String, value: String) = prefs(context).edit().putString(key, value).apply()

    private fun prefs(context: Context) = context.getSharedPreferences("jixincha", Context.MODE_PRIVATE)
}
