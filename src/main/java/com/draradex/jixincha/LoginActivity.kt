/*
 * Runs a login screen that checks a phone-number account and password against strings stored
 * through PreferencesUtils, and opens MainActivity when they match. onCreate attaches one shared
 * TextWatcher to both fields, so the next button is enabled only when the account has more than
 * ten characters and the password is not blank. onClick then checks the number's format before
 * login compares the stored strings. Registration is launched with request code 12312, and
 * onActivityResult closes this screen when that request returns a true success extra.
 */
package com.draradex.jixincha

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView

import com.draradex.apparms.Launcher
import com.draradex.apparms.TranslucentActivity
import com.draradex.apparms.utils.ToastUtil
import com.draradex.jixincha.ui.ui.base.UniqueActivity
import com.draradex.jixincha.ui.ui.fragment.RegisterFragment
import com.draradex.jixincha.utils.PreferencesUtils

import java.util.regex.Pattern

class LoginActivity : TranslucentActivity(), View.OnClickListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.jxc_activity_login)
        translucentStatusBar()

        // Both fields share this watcher, so editing either one re-reads the current text of both
        // to set the button state.
        val listener: TextWatcher = object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

                val enabled = findViewById<EditText>(R.id.account).text.length > 10
                        && !findViewById<EditText>(R.id.password).text.isBlank()
                findViewById<TextView>(R.id.next).isEnabled = enabled

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        }
        findViewById<EditText>(R.id.account).addTextChangedListener(listener)
        findViewById<EditText>(R.id.password).addTextChangedListener(listener)
        findViewById<TextView>(R.id.register).setOnClickListener(this)

        findViewById<TextView>(R.id.forgetPsd).setOnClickListener(this)
        findViewById<TextView>(R.id.next).setOnClickListener(this)

        // Seed a default account on first launch
        if (PreferencesUtils.getString(this, PreferencesUtils.USERNAME) == null) {
            // This runs only when no username is stored, and a password is written with it so
            // login always has a pair to compare.
            PreferencesUtils.putString(this, PreferencesUtils.USERNAME, "13800001111")
            PreferencesUtils.putString(this, PreferencesUtils.PASSWORD, "123456")
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.register -> UniqueActivity.launcher(this, RegisterFragment::class.java).execute(12312)
            R.id.forgetPsd -> {
            }
            R.id.next -> {
                // The length is checked again here because checkPhoneNum alone also accepts a bare
                // eight-digit string through its empty prefix alternative; together the two checks
                // require the eleven-digit form.
                if (findViewById<EditText>(R.id.account).text.length > 10
                        && checkPhoneNum(findViewById<EditText>(R.id.account).text.toString())
                        ) {
                    login()
                } else ToastUtil.showToast("手机号码不正确")
            }
        }
    }

    private fun login() {
        // Both fields must equal the stored strings exactly, and finish is not called on this
        // path.
        if (findViewById<EditText>(R.id.account).text.toString() ==
                PreferencesUtils.getString(this, PreferencesUtils.USERNAME)
                && findViewById<EditText>(R.id.password).text.toString() ==
                PreferencesUtils.getString(this, PreferencesUtils.PASSWORD))
            Launcher.with(this, MainActivity::class.java).execute()
        else ToastUtil.showToast("账号密码错误，请重新输入")
    }


    fun checkPhoneNum(num: String): Boolean {
        // A listed prefix is followed by exactly eight digits: 13912345678 matches, while
        // 15412345678 fails because 15[0-35-9] excludes 154.
        val regex = "^((13[0-9])|(15[0-35-9])|(18[0-9])|(17[0-8])|(14[5-9])|(166)|(19[89])|)\\d{8}$"
        return Pattern.compile(regex).matcher(num).matches()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Back sends the whole task to the background instead of finishing this activity, and
        // returning true consumes the key.
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            moveTaskToBack(true)
            true
        } else super.onKeyDown(keyCode, event)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // 12312 is the same code passed when RegisterFragment is launched; a null intent or a
        // missing extra leaves this screen open.
        if (requestCode == 12312 && data != null && data.getBooleanExtra("success", false)) {
            finish()
        }
    }
}
