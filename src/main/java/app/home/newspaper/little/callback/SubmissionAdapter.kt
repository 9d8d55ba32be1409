/*
 * RecyclerView adapter for LittleSubmission rows. Each inflated row gets a DetailClickListener on
 * its root, and each bind attaches a new SubmissionClickListener for that item to the title view.
 * The clickable flag is pushed into every row as its checked state and also gates title clicks, so
 * a change to it shows in rows only as they are rebound. Rows with equal ids count as the same
 * item, and content equality compares whole objects.
 */
package app.home.newspaper.little.callback

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import app.AppExecutors
import app.ui.adapter2.BindingAdapter
import app.ui.binding.LittleSubmissionBinding
import com.telnevel.yonglian.R
import com.telnevel.yonglian.base.LittleSubmission

class SubmissionAdapter(private val dataBindingComponent: DataBindingComponent,
                        appExecutors: AppExecutors) :
        BindingAdapter<LittleSubmission, LittleSubmissionBinding>(appExecutors, object : DiffUtil.ItemCallback<LittleSubmission>() {
            override fun areItemsTheSame(oldItem: LittleSubmission, newItem: LittleSubmission): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: LittleSubmission, newItem: LittleSubmission): Boolean {
                return oldItem == newItem
            }
        }) {

    // Read at bind time by setChecked and at click time by SubmissionClickListener.
    var clickable: Boolean = true

    override fun createBinding(parent: ViewGroup): LittleSubmissionBinding {
        DataBindingUtil.inflate<LittleSubmissionBinding>(LayoutInflater.from(parent.context),
                R.layout.item_little_submission, parent, false, dataBindingComponent).also {
            // Attached once per inflated view; the listener reads the bound submission from the
            // binding when clicked.
            it.root.setOnClickListener(DetailClickListener(this, it))
            return it
        }
    }

    override fun bindItem(binding: LittleSubmissionBinding, item: LittleSubmission, position: Int) {
        binding.run {
            item.run {
                setLittleSubmission(this)
                setChecked(clickable)
                // thumbnail of the first attached image, empty when there is none
                setContent(if (article_post_image.isNullOrEmpty()) "" else article_post_image[0].thumb_image)
            }
            // Replaced on every bind because the listener holds the item itself rather than
            // reading it from the binding.
            titleView.setOnClickListener(SubmissionClickListener(this@SubmissionAdapter, item))
        }
    }
}
