/*
 * Keeps sign-in enabled only while both the account field being edited and the password held in
 * the binding are non-empty. SignInPasswordWatcher does the same check from the password side.
 */
package app.account.callbacks

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import com.telnevel.yonglian.module.main.my.account.SignInFragment

class SignInAccountWatcher(private val fragment: SignInFragment) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        SignInFragment.bindingOf(fragment).setLoginEnabled(
            !TextUtils.isEmpty(s.toString()) && !TextUtils.isEmpty(SignInFragment.bindingOf(fragment).password)
        )
    }

    override fun afterTextChanged(s: Editable?) {}
}
