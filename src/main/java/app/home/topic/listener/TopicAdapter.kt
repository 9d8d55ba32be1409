package app.home.topic.listener

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.AppExecutors
import app.ui.adapter2.BindingAdapter
import app.ui.binding.TopicBaseBinding
import com.telnevel.yonglian.R
import com.telnevel.yonglian.base.Topic
import g.k.d
import g.k.e_2
import g.u.a.q_2

class TopicAdapter(private val bindingComponent: d,appExecutors: AppExecutors)
    : BindingAdapter(appExecutors,object : q_2.d<Any?>(){
    override fun b(o: Any?, o1: Any?): Boolean {
        // Content check: whole Topic equality decides whether a row must be rebound.
        return (o as Topic) == (o1 as Topic)
    }
    override fun a(o: Any?, o1: Any?): Boolean {
        // Identity check: two items are the same row when their ids match.
        return (o as Topic).id==(o1 as Topic).id
    }
}){

    override fun bindItem(binding: ViewDataBinding?, o: Any?, i: Int) {
        (binding as TopicBaseBinding).topic = o as Topic
    }

    // Each created row gets its click listener once here, reading the bound topic at click time.
    override fun createBinding(group: ViewGroup?): ViewDataBinding {
        val binding:TopicBaseBinding = e_2.b(
            LayoutInflater.from(group!!.context), R.layout.item_topic_page, group, false,bindingComponent)
        binding.root.setOnClickListener(TopicItemClickListener(this,binding))
        return binding
    }

}
