/*
 * Base activity for the coupon and payment screens. It keeps coupon lists, the selected coupon,
 * query objects and order data in static fields that every screen reads and writes. onCreate
 * initialises PaymentManager and registers the activity with it, and onResume and onPause keep
 * resumedActivities up to date. An instance recreated from saved state finishes itself instead of
 * restoring. The inner CouponAdapter draws a coupon list plus one footer row, reading
 * selectedPosition and disabledCoupons from the shared state, and formatValidity builds the
 * validity text for each row.
 */
package ums.pay.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.chinaums.pppay.R;

import app.pay.net.PaymentManager;
import pay.model.Coupon;
import pay.model.CouponInfo;
import pay.model.CouponQuery;
import pay.model.PayInfo;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class CouponActivity extends FragmentActivity {
    /**
     * Static lists outlive any single activity instance, so every subclass screen sees the same
     * coupon data until the process ends.
     */
    public static ArrayList<Coupon> allCoupons = new ArrayList<>();
    public static ArrayList<Coupon> enabledCoupons = new ArrayList<>();
    /**
     * In the used list, getView compares row positions with this list's size to choose between the
     * used icon and the expired icon.
     */
    public static ArrayList<Coupon> disabledCoupons = new ArrayList<>();
    public static ArrayList<CouponInfo> availableCoupons;
    public static ArrayList<CouponInfo> usedCoupons;

    /**
     * 选择的优惠券索引
     */
    public static int selectedPosition = -1;
    public static String couponCode = "";
    public static String orderId = "";
    public static boolean refreshing = false;
    public static PayInfo payInfo;
    public static boolean riskVerified = false;

    public static List<Activity> activeActivities = new ArrayList<>();
    /**
     * onResume adds each instance and onPause removes it, so this holds the screens that are
     * currently resumed.
     */
    public static List<Activity> resumedActivities = new ArrayList<>();

    /**
     * 将日期转成指定格式
     *
     * @param from 开始日期
     * @param to   结束日期
     */
    public String formatValidity(String from, String to) {
        // Parses both strings as 14-digit yyyyMMddHHmmss values and reformats them as
        // dot-separated year, month and day after the validity label. If either string fails to
        // parse, the ParseException is swallowed and an empty string is returned, so the row shows
        // no validity text.
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss");
        SimpleDateFormat destFormat = new SimpleDateFormat("yyyy.MM.dd");
        String temp = "";
        try {
            temp = "有效期：" + destFormat.format(format.parse(from)) + ("至") + destFormat.format(format.parse(to));
        } catch (ParseException localParseException) {
        }
        return temp;
    }


    /**
     * SmsVerifyActivity copies usedQuery into its orderInfo in onCreate, so usedQuery has to be
     * set before that screen opens.
     */
    public static CouponQuery availableQuery;
    public static CouponQuery usedQuery;
    public static String couponType = "1";
    public static String sortOrder = "0";
    public CouponAdapter adapter;
    public static boolean loaded = false;

    public void onPause() {
        super.onPause();
        // Activity does not override equals, so only this exact instance is removed.
        resumedActivities.remove(this);
    }

    public void onResume() {
        super.onResume();
        resumedActivities.add(this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // This flag is read back by onRestoreInstanceState.
        outState.putBoolean("Saved", true);
        super.onSaveInstanceState(outState);
    }

    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // The framework calls this only when recreating from saved state, so a rebuilt screen
        // carrying the flag finishes at once instead of restoring its content.
        if (savedInstanceState != null && savedInstanceState.getBoolean("Saved")) {
            finish();
        }
    }

    /**
     * Binds a coupon list to a list view and adds one footer row after the last coupon. listType 0
     * draws the available list, which is selectable and uses normal colours; any other value draws
     * the used list, which is greyed out and shows used or expired icons.
     */
    public final class CouponAdapter extends BaseAdapter {
        public ArrayList<Coupon> coupons;
        /**
         * 当前列表是可用列表还是已使用列表
         */
        public final int listType;

        public CouponAdapter(ArrayList<Coupon> coupons, int type) {
            this.coupons = coupons;
            listType = type;
        }

        @Override
        public final int getViewTypeCount() {
            // There are two layouts: the coupon row (type 0) and the footer (type 1). Declaring
            // both lets the list recycle each convertView only into rows of the same type, which
            // the holder casts in getView depend on.
            return 2;
        }

        public final Object getItem(int position) {
            return getCoupon(position);
        }

        /**
         * Positions below the list size return the stored coupon. The position equal to the size
         * returns a new placeholder whose kind holds footer text chosen by listType. Any later
         * position returns null. For example, with 3 coupons, positions 0 to 2 are real, 3 is the
         * footer and 4 gives null.
         */
        public final Coupon getCoupon(int position) {
            Coupon coupon;
            if (position < coupons.size()) {
                coupon = coupons.get(position);
            } else if (position == coupons.size()) { // 底部
                coupon = new Coupon();
                String kind = listType == 0 ? getString(R.string.text_no_more_coupon) : getString(R.string.text_no_more_history_coupon);
                coupon.kind = kind;
            } else {
                coupon = null;
            }
            return coupon;
        }

        public final int getCount() {
            // Returns one more than the coupon count to make room for the footer; a null list
            // gives 0, so no footer is shown either.
            return coupons == null ? 0 : coupons.size() + 1;
        }

        public final long getItemId(int position) {
            return position;
        }

        public final int getItemViewType(int position) {
            return position < coupons.size() ? 0 : 1;
        }


        public final View getView(int position, View convertView,
                                  ViewGroup parent) {
            CheckBox checkBox = null;
            Coupon coupon = getCoupon(position);

            switch (getItemViewType(position)) {
                case 0: {
                    CouponHolder holder;
                    // Inflates the row and caches its child views in a holder on first use; a
                    // recycled view already carries a holder of the matching type.
                    if (convertView == null) {
                        convertView = View.inflate(getApplicationContext(), R.layout.list_coupon_enable_item, null);
                        holder = new CouponHolder();
                        holder.valueView = (TextView) convertView.findViewById(R.id.tv_coupon_value);
                        holder.titleView = (TextView) convertView.findViewById(R.id.tv_coupon_title);
                        holder.durationView = (TextView) convertView.findViewById(R.id.tv_coupon_duration);
                        holder.rootLayout = (LinearLayout) convertView.findViewById(R.id.root);
                        holder.expiredIcon = (ImageView) convertView.findViewById(R.id.iv_expired);
                        holder.usedIcon = (ImageView) convertView.findViewById(R.id.iv_used);
                        convertView.setTag(holder);
                    } else {
                        holder = (CouponHolder) convertView.getTag();
                    }

                    holder.valueView.setText(coupon.value); // 面值
                    holder.titleView.setText(coupon.title); // 标题
                    holder.durationView.setText(formatValidity(coupon.validityStart,
                            coupon.validityEnd)); // 有效期
                    // Looked up only for coupon rows, so checkBox stays null for the footer and
                    // the checked-state block below skips it.
                    checkBox = (CheckBox) convertView.findViewById(R.id.cb_choiced); // 是否选中
                    // The highlighted background marks the selected coupon only in the available
                    // list; rows in the used list always get the plain background.
                    holder.rootLayout.setBackgroundResource(selectedPosition == position && listType == 0 ? R.drawable.bg_test
                            : R.drawable.bg_list_coupon_item);
                    if (listType == 0) {
                        holder.valueView.setTextColor(getResources().getColor(R.color.gray_3c));
                        holder.titleView.setTextColor(getResources().getColor(R.color.gray_3c));
                        holder.durationView.setTextColor(getResources().getColor(R.color.gray_3c));
                        holder.usedIcon.setVisibility(View.INVISIBLE);
                        holder.expiredIcon.setVisibility(View.INVISIBLE);
                    } else {
                        holder.valueView.setTextColor(getResources().getColor(R.color.gray_dc));
                        holder.titleView.setTextColor(getResources().getColor(R.color.gray_dc));
                        holder.durationView.setTextColor(getResources().getColor(R.color.gray_dc));
                        // Compares the position with the shared disabledCoupons size, not with
                        // this adapter's list. With 2 disabled coupons, rows 0 and 1 show the used
                        // icon and rows 2 onward show the expired icon.
                        if (position >= disabledCoupons.size()) {
                            holder.expiredIcon.setVisibility(View.VISIBLE);
                            holder.usedIcon.setVisibility(View.INVISIBLE);
                        } else {
                            holder.usedIcon.setVisibility(View.VISIBLE);
                            holder.expiredIcon.setVisibility(View.INVISIBLE);
                        }
                    }
                    break;
                }
                case 1: {
                    BottomHolder holder;
                    if (convertView == null) {
                        convertView = View.inflate(getApplicationContext(), R.layout.list_coupon_bottom, null);
                        holder = new BottomHolder();
                        holder.kindView = (TextView) convertView.findViewById(R.id.tv_switch_coupon_kind);
                        convertView.setTag(holder);
                    } else {
                        holder = (BottomHolder) convertView.getTag();
                    }
                    holder.kindView.setText(coupon.kind);

                    // Removes the footer's compound drawables in the used list; in the available
                    // list they stay as inflated.
                    if (listType == 1) { // 已使用
                        holder.kindView.setCompoundDrawables(null, null, null, null);
                    }
                    break;
                }
            }

            // Both branches set the checked state, so a recycled row never keeps a check left over
            // from its previous position.
            if (checkBox != null && checkBox.isEnabled()) { // 若check box还在则设置之
                if (selectedPosition == position) {
                    checkBox.setChecked(true);
                } else {
                    checkBox.setChecked(false);
                }
            }

            // An effectively final copy is needed for the anonymous listener to capture.
            View finalConvertView = convertView;
            // A new listener replaces the old one on every bind. It swaps the row background on
            // press and on release, and returns false so the touch still reaches normal click
            // handling.
            convertView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public final boolean onTouch(View p1, MotionEvent event) {
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            finalConvertView.setBackgroundResource(R.drawable.bg_shadow_blur);
                            break;
                        case MotionEvent.ACTION_UP:
                            finalConvertView.setBackgroundResource(R.drawable.bg_shadow_white);
                            break;
                    }
                    return false;
                }
            });
            return convertView;
        }

        /**
         * 优惠券列表
         */
        public final class CouponHolder {
            public TextView valueView;
            public TextView titleView;
            public TextView durationView;
            public LinearLayout rootLayout;
            public ImageView expiredIcon;
            public ImageView usedIcon;
        }

        /**
         * 底部切换类型按钮
         */
        public final class BottomHolder {
            public TextView kindView;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // PaymentManager is initialised with the application context before getInstance() is used
        // to register this activity; subclasses inherit this through super.onCreate.
        PaymentManager.init(getApplicationContext());
        PaymentManager.getInstance().activities.add(this);
    }
}
