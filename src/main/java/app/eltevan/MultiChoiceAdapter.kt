/*
 * Lists MultiEltevanAttr options as check boxes and tracks the checked diy_attr values in
 * selected. Each bound box gets a DiyAttrCheckListener that holds this adapter, its position and
 * its holder.
 */
package app.eltevan

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import com.telnevel.yonglian.R
import com.telnevel.yonglian.base.MultiEltevanAttr

internal class MultiChoiceAdapter(
    internal val context: Context,
    internal val maxCount: Int,
    internal val attr: String,
    internal val attrs: List<MultiEltevanAttr>
) : RecyclerView.Adapter<MultiChoiceAdapter.CheckBoxViewHolder>() {
    /**
     * Holds diy_attr values, not positions or display names. onBindViewHolder checks a box when
     * its value is in this list.
     */
    internal var selected: MutableList<String> = ArrayList()

    override fun getItemCount(): Int {
        return attrs.size
    }

    override fun onBindViewHolder(holder: CheckBoxViewHolder, position: Int) {
        holder.cb.text = attrs[position].diy_name
        // Removing the listener first stops the isChecked assignment below from firing a recycled
        // row's old listener and changing selected.
        holder.cb.setOnCheckedChangeListener(null)
        holder.cb.isChecked = selected.contains(attrs[position].diy_attr)
        holder.cb.setOnCheckedChangeListener(DiyAttrCheckListener(this, position, holder))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CheckBoxViewHolder {
        return CheckBoxViewHolder(LayoutInflater.from(context).inflate(R.layout.multi_choice_item, parent, false));
    }

    class CheckBoxViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val cb: CheckBox = view.findViewById(R.id.diy_attr_check_box)
    }
}
