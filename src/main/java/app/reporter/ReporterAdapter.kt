/*
 * Supplies reporter rows to a list, matching rows by view_id and redrawing them when equality
 * changes. Each row gets an AdClickListener at creation, and that listener reads the row's current
 * reporter and this adapter's homeAd only at click time. Changing homeAd therefore also affects
 * rows already on screen.
 */
package app.reporter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import app.AppExecutors
import app.ui.adapter2.BindingAdapter
import app.ui.binding.ReporterBinding2
import com.telnevel.yonglian.R
import com.telnevel.yonglian.base.HomeAD
import com.telnevel.yonglian.base.Reporter

class ReporterAdapter(
    val dataBindingComponent: DataBindingComponent,
    appExecutors: AppExecutors
) :
    BindingAdapter<Reporter, ReporterBinding2>(appExecutors, object : DiffUtil.ItemCallback<Reporter>() {
        override fun areContentsTheSame(oldItem: Reporter, newItem: Reporter): Boolean {
            return oldItem == newItem
        }

        /**
         * Identity is view_id, so two reporters sharing a view_id are treated as the same row.
         */
        override fun areItemsTheSame(oldItem: Reporter, newItem: Reporter): Boolean {
            val oldSchool: Reporter = oldItem
            val newSchool: Reporter = newItem
            return oldSchool.view_id == newSchool.view_id
        }
    }) {
    // Template ad whose settings are merged with a reporter on click. While it is null, taps post
    // nothing.
    var homeAd: HomeAD? = null
    override fun createBinding(parent: ViewGroup): ReporterBinding2 {
        val binding = DataBindingUtil.inflate<ReporterBinding2>(
            LayoutInflater.from(parent.context), R.layout.item_reporter,
            parent, false, dataBindingComponent
        )

        binding.root.setOnClickListener(
            AdClickListener(
                this,
                binding
            )
        )

        return binding
    }

    override fun bindItem(
        binding: ReporterBinding2,
        item: Reporter,
        position: Int
    ) {
        val reporterEntity: Reporter = item
        binding.setReporter(reporterEntity)
    }
}
