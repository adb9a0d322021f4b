package com.draradex.jixincha.utils

import android.content.Context

object PreferencesUtils {

    const val USERNAME = "username"
    const val PASSWORD = "password"

    fun getString(context: Context, key: String) = context.getSharedPreferences("jixincha", 0).getString(key, null)

    fun putString(context: Context, key: String, value: String) =
            context.getSharedPreferences("jixincha", 0).edit().putString(key, value).apply()
}
