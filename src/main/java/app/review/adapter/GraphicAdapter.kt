/*
 * Shows graphic items in a list through data binding and renders each title as HTML. Each row it
 * creates gets a click listener that holds the adapter and that row's binding. DiffUtil matches
 * rows by id, then compares their contents by full equality.
 */
package app.review.adapter

import android.os.Build
import android.text.Html
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import app.AppExecutors
import app.ui.adapter2.BindingAdapter
import app.ui.binding.GraphicItemBinding2
import com.telnevel.yonglian.base.Graphic

class GraphicAdapter : BindingAdapter<Graphic, GraphicItemBinding2> {
    public override fun bindItem(binding: GraphicItemBinding2, item: Graphic, pos: Int) {
        binding.graphic = item
        val textTitle: TextView = binding.textTitle
        // The flags overload of fromHtml exists only from API 24, so older devices fall back to
        // the single-argument form.
        if (Build.VERSION.SDK_INT > 23) {
            textTitle.text = Html.fromHtml(item.title, Html.FROM_HTML_MODE_COMPACT)
        } else {
            textTitle.text = Html.fromHtml(item.title)
        }
    }

    override fun createBinding(parent: ViewGroup): GraphicItemBinding2 {
        val outletItemBinding: GraphicItemBinding2 = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                2131493156, parent, false, dataBindingComponent)
        // The listener is set once, when the row is created rather than on each bind, so rebinding
        // a recycled row does not add another listener.
        outletItemBinding.root.setOnClickListener(GraphicClickListener(this, outletItemBinding))
        return outletItemBinding
    }

    /**
     * Used in createBinding for every row it inflates.
     */
    val dataBindingComponent: DataBindingComponent

    constructor(dataBindingComponent: DataBindingComponent, appExecutors: AppExecutors) : super(appExecutors,
            object : DiffUtil.ItemCallback<Graphic>() {
                override fun areItemsTheSame(oldItem: Graphic, newItem: Graphic): Boolean {
                    return (oldItem.id == newItem.id)
                }

                override fun areContentsTheSame(oldItem: Graphic, newItem: Graphic): Boolean {
                    return oldItem == newItem
                }
            }) {
        this.dataBindingComponent = dataBindingComponent
    }
}
