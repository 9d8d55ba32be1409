/*
 * Backs a list of trusted devices using ResultInfo entries. resultCode is shown as the device
 * model, and resultMessage is appended to a localized prefix as the first-use time. Like
 * PayTypeAdapter, it shows a top divider on the first row and a distinct divider on the last row
 * when a row view is created. It reuses row views through a ViewHolder stored in the view's tag.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.chinaums.pppay.R;

import pay.model.ResultInfo;

import java.util.List;

public class TrustyDeviceAdapter extends BaseAdapter {
    public List<ResultInfo> items;
    public Context context;

    public TrustyDeviceAdapter(Context context, List<ResultInfo> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        // Positions at or past the end return null rather than throwing.
        if (position < items.size()) {
            return items.get(position);
        } else {
            return null;
        }
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Both values are read from the list before any view work, so position must be within
        // range here.
        String deviceModel = items.get(position).resultCode;
        String firstTime = items.get(position).resultMessage;
        ViewHolder viewHolder = null;

        if (convertView == null) {
            // Inflating with the parent but not attaching lets the row use the parent's layout
            // parameters.
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.temp_trusty_devices_item, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.deviceModel = (TextView) convertView
                    .findViewById(R.id.device_model);
            viewHolder.firstTime = (TextView) convertView
                    .findViewById(R.id.first_time);
            // Divider visibility is set only when the view is inflated, so it follows the position
            // the view was first created for.
            if (position == 0) {
                viewHolder.firstSplitLine = (ImageView) convertView.findViewById(R.id.first_split_line);
                viewHolder.firstSplitLine.setVisibility(View.VISIBLE);
            }
            int ssplitLineId = position == items.size() - 1 ? R.id.last_split_line : R.id.split_line;
            viewHolder.splitLine = (ImageView) convertView.findViewById(ssplitLineId);
            viewHolder.splitLine.setVisibility(View.VISIBLE);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        viewHolder.deviceModel.setText(deviceModel);
        // The prefix comes from resources on every bind, e.g. a prefix "First used: " and a time
        // "2 days" display as "First used: 2 days".
        String firstTimeString = context.getResources().getString(R.string.device_item_default_time);
        firstTimeString += firstTime;
        viewHolder.firstTime.setText(firstTimeString);

        return convertView;
    }

    public class ViewHolder {
        public ImageView firstSplitLine;
        public TextView deviceModel;
        public TextView firstTime;
        public ImageView splitLine;
    }
}
