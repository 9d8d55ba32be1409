/*
 * RecyclerView adapter built on BindingAdapter that shows SimpleTopic items with the
 * item_dynamic_topic layout. Items are typed as Any, so the diff callback and bindItem cast each
 * one to SimpleTopic, and any other item type throws ClassCastException. The diff callback treats
 * equal ids as the same row and == as unchanged content, which lets BindingAdapter rebind only the
 * rows that differ. createBinding attaches a TopicClickListener that holds this adapter and the
 * row's binding, so a tap uses whatever topic is bound to that row at that moment.
 */
package app.dynamic.click

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.telnevel.yonglian.R
import com.telnevel.yonglian.base.SimpleTopic
import app.AppExecutors
import app.ui.adapter2.BindingAdapter
import app.ui.binding.TopicBinding

class TopicAdapter
(val bindingComponent: DataBindingComponent, appExecutors: AppExecutors) : BindingAdapter<Any, ViewDataBinding>(appExecutors, object : DiffUtil.ItemCallback<Any>() {
    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        // Each diff method asks PatchProxy twice: once with the untyped items, then again after
        // the casts with SimpleTopic types. A supported result at either step decides the answer.
        val result = PatchProxy.proxy(arrayOf<Any?>(oldItem, newItem), this, changeQuickRedirect, false, 2419, arrayOf<Class<*>>(Any::class.java, Any::class.java), Boolean::class.javaPrimitiveType)
        return if (result.isSupported){
            result.result as Boolean
        }else{
            val oldTopic = oldItem as SimpleTopic
            val newTopic = newItem as SimpleTopic
            val typedResult = PatchProxy.proxy(arrayOf<Any?>(oldTopic, newTopic), this, changeQuickRedirect, false, 2418, arrayOf<Class<*>>(SimpleTopic::class.java, SimpleTopic::class.java), Boolean::class.javaPrimitiveType)
            // Falls back to ==, so unchanged content depends on SimpleTopic's equals.
            if (typedResult.isSupported) typedResult.result as Boolean else oldTopic == newTopic
        }
    }

    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        val result = PatchProxy.proxy(arrayOf<Any?>(oldItem, newItem), this, changeQuickRedirect, false, 2421, arrayOf<Class<*>>(Any::class.java, Any::class.java), Boolean::class.javaPrimitiveType)
        return if (result.isSupported){
            result.result as Boolean
        }else{
            val oldTopic = oldItem as SimpleTopic
            val newTopic = newItem as SimpleTopic
            val typedResult = PatchProxy.proxy(arrayOf<Any?>(oldTopic, newTopic), this, changeQuickRedirect, false, 2420, arrayOf<Class<*>>(SimpleTopic::class.java, SimpleTopic::class.java), Boolean::class.javaPrimitiveType)
            // Rows with the same id count as the same item even if other fields changed;
            // areContentsTheSame then decides whether the row is rebound.
            if (typedResult.isSupported) typedResult.result as Boolean else oldTopic.id == newTopic.id
        }
    }
}) {
    override fun bindItem(binding: ViewDataBinding, item: Any, position: Int) {
        if (PatchProxy.proxy(arrayOf<Any?>(binding, item, position), this, changeQuickRedirect, false, 2417, arrayOf<Class<*>>(ViewDataBinding::class.java, Any::class.java, Int::class.javaPrimitiveType!!), Void.TYPE).isSupported){
            return
        }
        // Casting to TopicBinding only works because createBinding inflates every row as a
        // TopicBinding.
        val itemBinding = binding as TopicBinding
        val topic = item as SimpleTopic
        if (!PatchProxy.proxy(arrayOf<Any?>(itemBinding, topic, position), this, changeQuickRedirect, false, 2416, arrayOf<Class<*>>(TopicBinding::class.java, SimpleTopic::class.java, Int::class.javaPrimitiveType!!), Void.TYPE).isSupported){
            // Only the topic is set on the binding; position reaches PatchProxy but is not used
            // otherwise.
            itemBinding.setTopic(topic)
        }
    }

    override fun createBinding(parent: ViewGroup): ViewDataBinding {
        val result = PatchProxy.proxy(arrayOf<Any?>(parent), this, changeQuickRedirect, false, 2415, arrayOf<Class<*>>(ViewGroup::class.java), ViewDataBinding::class.java)
        return if (result.isSupported){
            result.result as ViewDataBinding
        }else{
            // A typed PatchProxy check follows the untyped one, so a redirect may supply the
            // TopicBinding itself.
            val typedResult = PatchProxy.proxy(arrayOf<Any?>(parent), this, changeQuickRedirect, false, 2414, arrayOf<Class<*>>(ViewGroup::class.java), TopicBinding::class.java)
            val binding: TopicBinding = if (typedResult.isSupported){
                typedResult.result as TopicBinding
            }else{
                // attachToParent is false because RecyclerView adds the row to its parent itself;
                // bindingComponent is passed on to the inflated binding.
                val dataBinding: TopicBinding = DataBindingUtil
                        .inflate(
                                LayoutInflater.from(parent.context),
                                R.layout.item_dynamic_topic,
                                parent,
                                false, bindingComponent)
                // One listener is created per inflated row and stays with it through recycling. It
                // reads binding.topic when clicked, so it sees the topic bound last.
                dataBinding.root.setOnClickListener(TopicClickListener(this, dataBinding))
                dataBinding
            }
            binding
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
