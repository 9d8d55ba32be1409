/*
 * Receives the reporter lookup response and copies the reporter's id, school and grade into the
 * fragment's fields and binding. On failure it toasts the server message instead. Nothing happens
 * once the fragment has lost its context.
 */
package app.home.newspaper.little.callback

import android.text.TextUtils
import app.net.BaseObserver
import com.telnevel.yonglian.base.BaseJson
import com.telnevel.yonglian.base.LittleReporter
import com.telnevel.yonglian.module.main.home.newspaper.little.LittleUpdateFragment

class ReporterInfoHandler(private val fragment : LittleUpdateFragment): BaseObserver<BaseJson<*>>() {

    override fun onNext(t: BaseJson<*>) {
        // The else branch below belongs to the inner code check, so this outer guard covers both
        // the success and the message paths.
        if (fragment.context != null)
            // A code of 1 with data means success. The data is cast to LittleReporter on each
            // read, so any other payload type throws.
            if (t.code == 1 && t.data != null) {
                fragment.targetId = (t.data as LittleReporter).id
                fragment.binding.setReporterName(
                    (t.data as LittleReporter).reporter_name
                )
                fragment.schoolId = (t.data as LittleReporter).school_id
                fragment.schoolName = (t.data as LittleReporter).school_name
                fragment.binding.setSchoolName(
                    (t.data as LittleReporter).school_name
                )
                fragment.gradeIndex = (t.data as LittleReporter).grade
                // The grade is one-based (grade 1 is the first row of gradeList), so it must lie
                // between 1 and gradeList.size or this throws.
                fragment.binding.setGrade(
                    fragment.gradeList[(t.data as LittleReporter).grade - 1]
                )
                fragment.binding.setClassName(
                    (t.data as LittleReporter).class_name
                )
            } else if (!TextUtils.isEmpty(t.msg)) {
                val context = fragment.context
                // The context is read again because fragment.context is a property call and cannot
                // be smart-cast from the check above.
                if (context != null)
                    fragment.toast(context, t.msg)
            }
    }
}
