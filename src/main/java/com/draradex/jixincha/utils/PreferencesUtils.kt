package com.draradex.jixincha.utils

import android.content.Context

object PreferencesUtils {

    const val USERNAME = "username"
    const val PASSWORD = "password"

    fun getString(context: Context, key: String) = context.getSharedPreferences("jixincha", Context.MODE_PRIVATE).getString(key, null)

    fun putString(context: Context, key: String, value: String) =
            context.getSharedPreferences("jixincha", Context.MODE_PRIVATE).edit().putString(key, value).apply()
}
