/*
 * Binds point score records into list rows through data binding, showing each score with a sign
 * and a unit suffix. DiffUtil matches rows by creation time, then compares their contents by
 * equality.
 */
package app.member.points

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import app.AppExecutors
import app.ui.adapter2.BindingAdapter
import app.ui.binding.ScoreRecordBinding
import com.telnevel.yonglian.base.ScoreRecord

class PointScoreAdapter : BindingAdapter<ScoreRecord, ScoreRecordBinding> {
    override fun bindItem(binding: ScoreRecordBinding, item: ScoreRecord, pos: Int) {
        binding.setScoreRecord(item)
        // Positive scores get an explicit plus, so 5 gives +5分; negative and zero scores keep
        // their own form, so -3 gives -3分 and 0 gives 0分.
        val score: String = if (item.score > 0) "+" + item.score + "分"
        else "" + item.score + "分"
        binding.setText(score)
    }

    override fun createBinding(parent: ViewGroup): ScoreRecordBinding {
        return DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                2131493148, parent, false, dataBindingComponent)
    }

    /**
     * Passed to every inflate call so that each row binding uses this component.
     */
    val dataBindingComponent: DataBindingComponent

    constructor(dataBindingComponent: DataBindingComponent, appExecutors: AppExecutors) : super(appExecutors,
            object : DiffUtil.ItemCallback<ScoreRecord>() {
                override fun areItemsTheSame(oldItem: ScoreRecord, newItem: ScoreRecord): Boolean {
                    // Two records with the same createtime count as the same row, even if their
                    // other fields differ.
                    return oldItem.createtime == newItem.createtime
                }

                override fun areContentsTheSame(oldItem: ScoreRecord, newItem: ScoreRecord): Boolean {
                    return oldItem == newItem
                }
            }) {
        this.dataBindingComponent = dataBindingComponent
    }
}
