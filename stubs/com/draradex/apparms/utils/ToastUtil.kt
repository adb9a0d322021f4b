// apparms stand-in: shows a Toast with the application's context.
package com.draradex.apparms.utils

import android.content.Context
import android.widget.Toast

object ToastUtil {

    lateinit var context: Context

    fun showToast(text: String) = Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
}
