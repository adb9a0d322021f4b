/*
 * Robolectric tests drive the login, register and main screens through their views. They judge
 * each outcome by the latest toast text or by which activity a click started. Each login() call
 * builds a fresh LoginActivity, so the tests can check what it reads from the saved preferences.
 */
package com.draradex.jixincha

import android.app.Activity
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.draradex.jixincha.ui.ui.base.UniqueActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric.buildActivity
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast.getTextOfLatestToast

@RunWith(RobolectricTestRunner::class)
class AppTest {

    private fun login() = buildActivity(LoginActivity::class.java).setup().get()

    /**
     * Fills account and password, clicks the given button and returns the short class name of the
     * activity it started, or null if none was started. nextStartedActivity takes that activity
     * off Robolectric's queue, so each call sees only starts made since the previous one.
     */
    private fun Activity.enter(account: String, password: String, button: Int = R.id.next): String? {
        findViewById<TextView>(R.id.account).text = account
        findViewById<TextView>(R.id.password).text = password
        findViewById<TextView>(button).performClick()
        return shadowOf(this).nextStartedActivity?.component?.shortClassName
    }

    @Test
    fun login_enablesNextAndOpensMainForTheStoredAccountOnly() {
        val login = login()
        val next = login.findViewById<TextView>(R.id.next)
        assertFalse(next.isEnabled)
        // Clicking the account field starts nothing; here it is only used to see whether the text
        // just entered enables next.
        login.enter("13800001111", "123456", R.id.account)
        assertTrue(next.isEnabled)
        login.enter("13800001111", "", R.id.account)
        assertFalse(next.isEnabled)

        assertNull(login.enter("12800001111", "123456"))
        assertEquals("手机号码不正确", getTextOfLatestToast())
        assertNull(login.enter("13800001111", "654321"))
        assertEquals("账号密码错误，请重新输入", getTextOfLatestToast())
        assertEquals(".MainActivity", login.enter("13800001111", "123456"))
    }

    @Test
    fun register_storesTheAccountAndClosesLogin() {
        val login = login()
        login.findViewById<TextView>(R.id.register).performClick()
        val request = shadowOf(login).nextStartedActivityForResult
        val register = buildActivity(UniqueActivity::class.java, request.intent).setup().get()
        // The password " " is blank, so the form only shows a toast and saves nothing. A fresh
        // login then still accepts the earlier account.
        register.enter("13912345678", " ", R.id.register)
        assertNotNull(getTextOfLatestToast())
        assertEquals(".MainActivity", login().enter("13800001111", "123456"))

        assertEquals(".MainActivity", register.enter("13912345678", "abc123", R.id.register))
        // Robolectric does not pass a result back by itself. receiveResult hands login the
        // register screen's result code and intent, and the next line checks that both activities
        // finish.
        shadowOf(login).receiveResult(request.intent, shadowOf(register).resultCode, shadowOf(register).resultIntent)
        assertTrue(register.isFinishing && login.isFinishing)
        assertEquals(".MainActivity", login().enter("13912345678", "abc123"))
    }

    @Test
    fun main_keepsTabsAndPagesInStep() {
        val main = buildActivity(MainActivity::class.java).setup().get()
        val navigation = main.findViewById<BottomNavigationView>(R.id.bottomNavigationView)
        val pager = main.findViewById<ViewPager>(R.id.viewpager)
        // Selects tabs 2, 1, 0 in turn and checks that the pager follows each selection.
        for (page in 2 downTo 0) {
            navigation.selectedItemId = navigation.menu.getItem(page).itemId
            assertEquals(page, pager.currentItem)
        }
        // Checks the opposite direction: moving the pager to page 1 must select the
        // wrapper_navigation_card menu item.
        pager.currentItem = 1
        assertEquals(R.id.wrapper_navigation_card, navigation.selectedItemId)
    }
}
