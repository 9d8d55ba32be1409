/*
 * Shows Topic items in a list through BindingAdapter. The DiffUtil callback matches rows by id and
 * rebinds them when == differs. createBinding inflates item_topic with the shared
 * DataBindingComponent and adds a TopicItemClickListener. bindItem sets each topic on its row's
 * binding.
 */
package app.home.topic.listener

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.AppExecutors
import app.ui.adapter2.BindingAdapter
import app.ui.binding.TopicBaseBinding
import com.telnevel.yonglian.R
import com.telnevel.yonglian.base.Topic
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil

class TopicAdapter(private val bindingComponent: DataBindingComponent,appExecutors: AppExecutors)
    : BindingAdapter<Topic, ViewDataBinding>(appExecutors,object : DiffUtil.ItemCallback<Topic>(){
    override fun areContentsTheSame(o: Topic, o1: Topic): Boolean {
        return (o as Topic) == (o1 as Topic)
    }
    override fun areItemsTheSame(o: Topic, o1: Topic): Boolean {
        // Same id means same row, so DiffUtil updates it in place instead of removing and
        // re-adding it.
        return (o as Topic).id==(o1 as Topic).id
    }
}){

    override fun bindItem(binding: ViewDataBinding, o: Topic, i: Int) {
        (binding as TopicBaseBinding).setTopic(o as Topic)
    }

    override fun createBinding(group: ViewGroup): ViewDataBinding {
        val binding:TopicBaseBinding = DataBindingUtil.inflate(
            LayoutInflater.from(group.context), R.layout.item_topic, group, false,bindingComponent)
        // Set once per created row. The listener keeps the binding, so a reused row reports
        // whichever topic is bound to it at click time.
        binding.root.setOnClickListener(TopicItemClickListener(this,binding))
        return binding
    }

}
