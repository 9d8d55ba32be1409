/*
 * Binds a list of BankCard payment options to rows of a card-picking list, recycling row views
 * through a ViewHolder kept in each view's tag. getView draws every row in two passes. The first
 * pass branches on paymentMedium (the "9" balance branch versus the card branches) to set logo,
 * label, tail amount and colors. The second pass highlights the row matching selectedType and
 * selectedCardNo and overrides colors from the first, so it must stay last. payType is read from
 * CouponActivity when the adapter is created, and the other fields come from the constructor.
 */
package ui.bindcard;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chinaums.pppay.DialogPayActivity;
import com.chinaums.pppay.R;
import com.chinaums.pppay.WelcomeActivity;
import com.chinaums.pppay.quickpay.DialogQuickPayActivity;

import app.pay.packet.PayUtils;
import app.util.StringUtils;
import ums.pay.ui.CouponActivity;
import pay.model.BankCard;

import java.math.BigDecimal;
import java.util.ArrayList;

/**
 * 选择银行卡列表适配器
 *
 */
public final class BankCardAdapter extends BaseAdapter {

    /**
     * getCount treats null as empty, but getItem and getView index this list directly.
     */
    public ArrayList<BankCard> cards;

    public Context context = null;

    /**
     * Captured from CouponActivity.couponType at construction, so later changes to that field are
     * not seen; compared against "1", "2" and "5" for the balance row.
     */
    public String payType = CouponActivity.couponType;

    /**
     * Only consulted when a non-"9" row's paymentMedium matches selectedType.
     */
    public String selectedCardNo = "";

    /**
     * When non-empty on a path that compares it, it must parse as a BigDecimal, or getView throws
     * NumberFormatException.
     */
    public String amount;// 账户余额

    /**
     * Compared with the simple class names of DialogQuickPayActivity and DialogPayActivity to
     * decide how the balance row shows the amount.
     */
    public String callerName = "";

    /**
     * paymentMedium value of the chosen option; rows with the same medium are candidates for
     * highlighting.
     */
    public String selectedType;

    /**
     * Arguments map in order: paymoney to amount and bnakCardType to selectedType.
     */
    public BankCardAdapter(Context context, ArrayList<BankCard> cards1, String cName, String SelectedCardNo,
                           String paymoney, String bnakCardType) {
        this.context = context;
        cards = cards1;
        callerName = cName;
        selectedCardNo = SelectedCardNo;
        amount = paymoney;
        selectedType = bnakCardType;
    }

    @Override
    public int getCount() {
        // Zero for both a null and an empty list, so the list shows no rows instead of failing.
        if (null != cards && cards.size() > 0) {
            return cards.size();
        } else {
            return 0;
        }
    }

    @Override
    public Object getItem(int position) {
        return cards.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder = null;
        View view = convertView;
        // A new row is inflated without a parent and its views are cached in a ViewHolder set as
        // the tag; recycled rows keep earlier state, so each branch below sets the visibility,
        // text and color it depends on.
        if (convertView == null) {
            view = LayoutInflater.from(context).inflate(R.layout.adapter_bindcard_item, null);

            holder = new ViewHolder();
            holder.bankLogo = (ImageView) view.findViewById(R.id.bindCard_banklogo);
            holder.nameAndCardType = (TextView) view.findViewById(R.id.bindCard_name_and_cardtype_tv);
            holder.tailText = (TextView) view.findViewById(R.id.bindCard_tail_text);
            holder.balanceAbleLay = (LinearLayout) view.findViewById(R.id.bindCard_balance_able_lay);
            TextView balanceextView = (TextView) view.findViewById(R.id.bindCard_balance_able);
            holder.arrowImg = (ImageView) view.findViewById(R.id.bindCard_item_arrow_img);
            holder.couponText = (TextView) view.findViewById(R.id.bindCard_coupon_tv);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        String cardType = "";// 标识信用卡/借记卡
        String bankName="";
        String paymentMedium = cards.get(position).paymentMedium;
        cardType = cards.get(position).cardType;
        // The name shortened with a limit of 4 drives the labels, the logo lookup and the 全民花
        // check below.
        bankName = PayUtils.truncateWithEllipsis(cards.get(position).bankName,4);
        // 判断是否余额支付
        if (!TextUtils.isEmpty(paymentMedium) && paymentMedium.equals("9")) {// 余额支付
            holder.bankLogo.setVisibility(View.VISIBLE);
            holder.bankLogo.setImageResource(R.drawable.qmf_icon);
            holder.nameAndCardType.setText(context.getResources().getString(R.string.ppplugin_accountpay_prompt));
            // The balance is shown against the order when payType is "2" or "5" or the caller is
            // DialogQuickPayActivity, and amount is non-empty.
            if ((payType.equals("2") || payType.equals("5")
                    || callerName.equals(DialogQuickPayActivity.class.getSimpleName()))
                    && !PayUtils.isEmptyString(amount)) {
                // 金额充足时显示可用余额，否则显示可用余额不足
                String amt = "(¥" + PayUtils.formatAmount(amount, 1) + ")";
                holder.tailText.setText(amt);
                // compareTo gives -1 only when the balance is below WelcomeActivity.orderAmount:
                // 50.00 against 80.00 greys the row and shows balanceAbleLay, while 80.00 against
                // 80.00 gives 0 and keeps normal colors.
                if (new BigDecimal(amount).compareTo(new BigDecimal(WelcomeActivity.orderAmount)) == -1) {
                    holder.nameAndCardType.setTextColor(context.getResources().getColor(R.color.gray));
                    holder.tailText.setTextColor(context.getResources().getColor(R.color.gray));
                    holder.balanceAbleLay.setVisibility(View.VISIBLE);
                } else {
                    holder.nameAndCardType.setTextColor(context.getResources().getColor(
                            R.color.public_color_textcolor_gray_one));
                    holder.tailText.setTextColor(context.getResources().getColor(
                            R.color.public_color_textcolor_gray_one));
                    holder.balanceAbleLay.setVisibility(View.GONE);
                }
                holder.couponText.setVisibility(View.GONE);
            } else {
                if (!PayUtils.isEmptyString(amount) && payType.equals("1")) {
                    String amt = "(¥" + PayUtils.formatAmount(amount, 1) + ")";
                    holder.tailText.setText(amt);
                    // Only a strictly positive balance keeps normal colors; 0.00 compares as 0,
                    // not 1, so a zero balance is greyed and shows balanceAbleLay.
                    if (new BigDecimal(amount).compareTo(new BigDecimal("0")) == 1) {
                        holder.nameAndCardType.setTextColor(context.getResources().getColor(
                                R.color.public_color_textcolor_gray_one));
                        holder.tailText.setTextColor(context.getResources().getColor(
                                R.color.public_color_textcolor_gray_one));
                        holder.balanceAbleLay.setVisibility(View.GONE);
                    } else {
                        holder.nameAndCardType.setTextColor(context.getResources().getColor(R.color.gray));
                        holder.tailText.setTextColor(context.getResources().getColor(R.color.gray));
                        holder.balanceAbleLay.setVisibility(View.VISIBLE);
                    }
                } else {
                    // With no amount rule matched, DialogPayActivity callers get an empty tail,
                    // and other callers see the amount when one is set.
                    if (callerName.equals(DialogPayActivity.class.getSimpleName())) {
                        holder.tailText.setText("");
                    } else {
                        String amt = "";
                        if (!TextUtils.isEmpty(amount)) {
                            amt = "(¥" + PayUtils.formatAmount(amount, 1) + ")";
                            holder.tailText.setText(amt);
                        } else {
                            holder.tailText.setText("");
                        }

                    }
                }
            }
        } else {
            holder.nameAndCardType.setTextColor(context.getResources()
                    .getColor(R.color.public_color_textcolor_gray_one));
            holder.tailText.setTextColor(context.getResources().getColor(R.color.public_color_textcolor_gray_one));

            // "7" and "6" rows have no logo and read as bank name plus the last four card digits
            // in parentheses, with the digits left out when getLastFourDigits returns empty.
            if (!TextUtils.isEmpty(paymentMedium) && "7".equals(paymentMedium)) {
                holder.bankLogo.setVisibility(View.GONE);
                holder.balanceAbleLay.setVisibility(View.GONE);
                String digit = "";
                if (!PayUtils.isEmptyString(PayUtils.getLastFourDigits(cards.get(position).cardNum))) {
                    digit = "(" + PayUtils.getLastFourDigits(cards.get(position).cardNum) + ")";
                }
                holder.nameAndCardType.setText(StringUtils.buildString2(bankName, digit).toString());
            } else if (!TextUtils.isEmpty(paymentMedium) && "8".equals(paymentMedium)) {
                // The check runs on the shortened bankName, not the raw name.
                if (bankName.indexOf("全民花") != -1) {
                    holder.bankLogo.setVisibility(View.VISIBLE);
                    holder.bankLogo.setImageResource(R.drawable.bankimg_quanminhua);
                } else {
                    holder.bankLogo.setVisibility(View.GONE);
                }
                holder.balanceAbleLay.setVisibility(View.GONE);
                holder.nameAndCardType.setText(bankName);
            } else if (!TextUtils.isEmpty(paymentMedium) && "6".equals(paymentMedium)) {
                holder.bankLogo.setVisibility(View.GONE);
                holder.balanceAbleLay.setVisibility(View.GONE);

                // Uses a limit of 6 on the raw bank name instead of the shortened bankName.
                String bankName1 = PayUtils.truncateWithEllipsis(cards.get(position).bankName, 6);
                String digit = "";
                if (!PayUtils.isEmptyString(PayUtils.getLastFourDigits(cards.get(position).cardNum))) {
                    digit = "(" + PayUtils.getLastFourDigits(cards.get(position).cardNum) + ")";
                }
                holder.nameAndCardType.setText(StringUtils.buildString2(bankName1, digit).toString());
            } else {
                holder.bankLogo.setVisibility(View.VISIBLE);
                holder.bankLogo.setImageResource(TextUtils.isEmpty(bankName) ? R.drawable.bank_logo_default : PayUtils.getBankLogo(bankName));
                holder.balanceAbleLay.setVisibility(View.GONE);

                String digit = "";
                if (!PayUtils.isEmptyString(PayUtils.getLastFourDigits(cards.get(position).cardNum))) {
                    digit = "(" + PayUtils.getLastFourDigits(cards.get(position).cardNum) + ")";
                }
                // cardType "1" or "c" adds the credit label, "0" or "d" the debit label, and "8"
                // appends 全民花; other values set no label text in this branch.
                if (cardType.equals("1") || cardType.equalsIgnoreCase("c")) {
                    //信用卡
                    holder.nameAndCardType.setText(StringUtils.newBuilderString(bankName)
                            .append(context.getResources().getString(R.string.ppplugin_add_card_supportcard_credit))
                            .append(digit)
                            .toString());
                } else if (cardType.equals("0") || cardType.equalsIgnoreCase("d")) {
                    //借记卡
                    holder.nameAndCardType.setText(StringUtils.newBuilderString(bankName)
                            .append(context.getResources().getString(R.string.ppplugin_add_card_supportcard_debit))
                            .append(digit)
                            .toString());
                } else if (cardType.equals("8")) {
                    holder.nameAndCardType.setText(StringUtils.buildString2(bankName, "全民花").append(digit).toString());
                }
                holder.couponText.setVisibility(View.GONE);
            }
            // Every non-"9" row ends with an empty tail, so card rows show no amount.
            holder.tailText.setText("");
        }

        // A row is selected when its paymentMedium equals selectedType; for "9" that alone
        // suffices, but for others cardNum must also equal selectedCardNo, so of two "6" cards
        // only the one numbered selectedCardNo gets the check mark.
        if (!TextUtils.isEmpty(paymentMedium) && paymentMedium.equals(selectedType)) {
            if (paymentMedium.equals("9")) {
                holder.arrowImg.setImageResource(R.drawable.pos_zhifufangshi_choice);
                holder.arrowImg.setVisibility(View.VISIBLE);
                holder.nameAndCardType.setTextColor(context.getResources().getColor(R.color.btn_text_red));
                holder.tailText.setTextColor(context.getResources().getColor(R.color.btn_text_red));
            } else {
                // cardNum must be non-null here, since equals is called on it.
                if (cards.get(position).cardNum.equals(selectedCardNo)) {
                    holder.arrowImg.setImageResource(R.drawable.pos_zhifufangshi_choice);
                    holder.arrowImg.setVisibility(View.VISIBLE);
                    holder.nameAndCardType.setTextColor(context.getResources().getColor(R.color.btn_text_red));
                } else {
                    holder.arrowImg.setVisibility(View.GONE);
                    holder.nameAndCardType.setTextColor(context.getResources().getColor(R.color.black_282626));
                }
            }
        } else {
            // Unselected rows reset the arrow and both text colors to black, replacing any grey
            // set for a short balance above.
            holder.arrowImg.setVisibility(View.GONE);
            holder.nameAndCardType.setTextColor(context.getResources().getColor(R.color.black_282626));
            holder.tailText.setTextColor(context.getResources().getColor(R.color.black_282626));
        }
        return view;
    }

    /**
     * Inner class holding one row's view references so recycled rows skip findViewById.
     */
    public final class ViewHolder {
        public ImageView bankLogo, arrowImg;

        public TextView tailText;

        public TextView nameAndCardType;

        public LinearLayout balanceAbleLay;

        public TextView couponText;
    }

}
