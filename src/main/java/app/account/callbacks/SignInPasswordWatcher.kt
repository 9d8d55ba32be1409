/*
 * Keeps sign-in enabled only while both the password field being edited and the mobile value held
 * in the binding are non-empty, the same check SignInAccountWatcher makes from the account field.
 */
package app.account.callbacks

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import com.telnevel.yonglian.module.main.my.account.SignInFragment

class SignInPasswordWatcher(private val fragment: SignInFragment) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        SignInFragment.bindingOf(fragment).setLoginEnabled(
            !TextUtils.isEmpty(SignInFragment.bindingOf(fragment).mobile) && !TextUtils.isEmpty(s.toString())
        )
    }

    override fun afterTextChanged(s: Editable?) {}
}
