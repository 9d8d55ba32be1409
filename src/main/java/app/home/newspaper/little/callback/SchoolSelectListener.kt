/*
 * On a row click that the adapter allows, posts the bound school, serialized to JSON, as a
 * fun_schoolSelected event on RxBus.
 */
package app.home.newspaper.little.callback

import android.view.View
import app.rxbus.RxBus
import app.ui.binding.SchoolBinding
import com.google.gson.Gson

class SchoolSelectListener(private val owner: SchoolAdapter, private val binding: SchoolBinding)
    : View.OnClickListener {

    override fun onClick(view: View?) {
        if (!owner.allowClick()) return
        RxBus.getInstance().post("fun_schoolSelected|${Gson().toJson(binding.school)}")
    }
}
