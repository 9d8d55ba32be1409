/*
 * Backs a list of bank cards. Each row shows the bank name with the card's last four digits and a
 * check box mirroring the card's verified flag. Row dividers are chosen when a row view is first
 * inflated: an extra top line for position 0 and a distinct line for the last position.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.chinaums.pppay.R;

import pay.model.BankCard;

import java.util.List;

/**
 * 银行卡选择适配器
 */
public class PayTypeAdapter extends BaseAdapter {
    public List<BankCard> payTypes;

    public LayoutInflater inflater;

    public BankCard defaultItem;

    public PayTypeAdapter(Context context, List<BankCard> payTypes) {
        inflater = LayoutInflater.from(context);
        this.payTypes = payTypes;
    }

    @Override
    public int getCount() {
        return payTypes.size();
    }

    @Override
    public Object getItem(int position) {
        // Positions at or past the end give null instead of throwing.
        if (position < payTypes.size()) {
            return payTypes.get(position);
        } else {
            return null;
        }
    }

    @Override
    public long getItemId(int position) {
        // The row position doubles as the id.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        if (view == null) {
            view = inflater.inflate(R.layout.pay_type_list_item, null);

            ViewHolder holder = new ViewHolder();
            holder.typeName = (TextView) view.findViewById(R.id.type_name);
            holder.checkBox = (CheckBox) view.findViewById(R.id.check_box);
            // The top divider is made visible only for a view created at position 0, and the
            // last-line choice is likewise fixed at creation.
            if (position == 0) {
                holder.firstSplitLine = (ImageView) view.findViewById(R.id.first_split_line);
                holder.firstSplitLine.setVisibility(View.VISIBLE);
            }
            int id = position == payTypes.size() - 1 ? R.id.last_split_line : R.id.split_line;
            holder.splitLine = (ImageView) view.findViewById(id);
            holder.splitLine.setVisibility(View.VISIBLE);
            view.setTag(holder);
        }
        BankCard item = (BankCard) getItem(position);
        ViewHolder holder = (ViewHolder) view.getTag();

        // The check mark reflects the card's verified flag on every bind, including for recycled
        // views.
        holder.checkBox.setChecked(item.verified);

        String cardNum = item.cardNum;
        // cardNum must have at least four characters; "6222021234567890" from bank "X" shows as
        // "X(7890)".
        String lastFour = cardNum.substring(cardNum.length() - 4, cardNum.length());
        String typeName = item.bankName + "(" + lastFour + ")";

        holder.typeName.setText(typeName);
        return view;
    }

    public class ViewHolder {
        public TextView typeName;
        public CheckBox checkBox;
        public ImageView splitLine;
        public ImageView firstSplitLine;
    }
}
