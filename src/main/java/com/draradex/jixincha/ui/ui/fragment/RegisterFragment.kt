/*
 * A registration form: the register button reads the account and password and checks them. If they
 * pass, it saves both through PreferencesUtils, starts MainActivity, returns RESULT_OK to
 * whichever activity started its host for a result, and finishes the host. Otherwise it only shows
 * a toast.
 */
package com.draradex.jixincha.ui.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText

import androidx.fragment.app.Fragment

import com.draradex.apparms.Launcher
import com.draradex.apparms.utils.ToastUtil
import com.draradex.jixincha.MainActivity
import com.draradex.jixincha.R
import com.draradex.jixincha.utils.PreferencesUtils

class RegisterFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.jxc_fragment_register, container, false)
        view.findViewById<View>(R.id.register).setOnClickListener {
            val account = view.findViewById<EditText>(R.id.account).text.toString()
            val password = view.findViewById<EditText>(R.id.password).text.toString()
            // The account must be longer than 10 characters, so "13912345678" (11) passes and
            // "1380000111" (10) fails. isNotBlank rejects an empty password and one made only of
            // spaces, such as " ".
            if (account.length > 10 && password.isNotBlank()) {
                PreferencesUtils.putString(view.context, PreferencesUtils.USERNAME, account)
                PreferencesUtils.putString(view.context, PreferencesUtils.PASSWORD, password)
                with(requireActivity()) {
                    Launcher.with(this, MainActivity::class.java).execute()
                    // The caller sees this result only if it started the host with
                    // startActivityForResult; the "success" extra rides on that result intent.
                    setResult(Activity.RESULT_OK, Intent().putExtra("success", true))
                    finish()
                }
            } else ToastUtil.showToast("请输入正确的手机号码和密码")
        }
        return view
    }
}
