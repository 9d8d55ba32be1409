/*
 * Shows SpecialSubjectRelation items in a list through BindingAdapter. The DiffUtil callback
 * decides which rows changed. createBinding inflates item_sub_topic with the shared
 * DataBindingComponent and adds a click listener. bindItem puts each relation into its row's
 * binding.
 */
package app.home.topic.listener

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.AppExecutors
import app.ui.adapter2.BindingAdapter
import app.ui.binding.SpecialSubjectBinding
import com.telnevel.yonglian.R
import com.telnevel.yonglian.base.SpecialSubjectRelation
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil

class SpecialSubjectAdapter(private val bindingComponent: DataBindingComponent, appExecutors: AppExecutors)
    : BindingAdapter<SpecialSubjectRelation, ViewDataBinding>(appExecutors,object : DiffUtil.ItemCallback<SpecialSubjectRelation>(){
    override fun areContentsTheSame(o: SpecialSubjectRelation, n: SpecialSubjectRelation): Boolean {
        // Uses == (equals), so the row is rebound only when old and new are not equal. If the type
        // keeps default equals, this is identity, and any new instance counts as changed.
        return (o as SpecialSubjectRelation) == (n as SpecialSubjectRelation)
    }
    override fun areItemsTheSame(o: SpecialSubjectRelation, n: SpecialSubjectRelation): Boolean {
        // Rows with the same id count as the same item. DiffUtil can then update or move them
        // instead of removing and inserting.
        return (o as SpecialSubjectRelation).id==(n as SpecialSubjectRelation).id
    }
}){
    override fun bindItem(binding: ViewDataBinding, o: SpecialSubjectRelation, i: Int) {
        (binding as SpecialSubjectBinding).setRelation(o as SpecialSubjectRelation)
    }
    override fun createBinding(group: ViewGroup): ViewDataBinding {
        val binding: SpecialSubjectBinding = DataBindingUtil.inflate(
            LayoutInflater.from(group.context), R.layout.item_sub_topic, group, false,bindingComponent)
        // Attached once per created row. The listener gets the adapter and the binding, not a
        // fixed item, because a binding is rebound to other relations as rows are reused.
        binding.root.setOnClickListener(SpecialSubjectClickListener(this,binding))
        return binding
    }
}
