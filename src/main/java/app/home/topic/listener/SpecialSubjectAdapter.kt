package app.home.topic.listener

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.AppExecutors
import app.ui.adapter2.BindingAdapter
import app.ui.binding.SpecialSubjectBinding
import com.telnevel.yonglian.R
import com.telnevel.yonglian.base.SpecialSubjectRelation
import g.k.d
import g.k.e_2
import g.u.a.q_2

class SpecialSubjectAdapter(private val bindingComponent: d, appExecutors: AppExecutors)
    : BindingAdapter(appExecutors,object : q_2.d<Any?>(){
    /**
     * Content check: whole relation equality decides whether a row must be rebound.
     */
    override fun b(o: Any?, n: Any?): Boolean {
        return (o as SpecialSubjectRelation) == (n as SpecialSubjectRelation)
    }
    /**
     * Identity check: rows are the same item when their ids match.
     */
    override fun a(o: Any?, n: Any?): Boolean {
        return (o as SpecialSubjectRelation).id==(n as SpecialSubjectRelation).id
    }
}){
    override fun bindItem(binding: ViewDataBinding?, o: Any?, i: Int) {
        (binding as SpecialSubjectBinding).relation = o as SpecialSubjectRelation
    }
    // The listener keeps the adapter and binding so it sees whichever relation is currently bound.
    override fun createBinding(group: ViewGroup?): ViewDataBinding {
        val binding: SpecialSubjectBinding = e_2.b(
            LayoutInflater.from(group!!.context), R.layout.item_special_subject_relation, group, false,bindingComponent)
        binding.root.setOnClickListener(SpecialSubjectClickListener(this,binding))
        return binding
    }
}
