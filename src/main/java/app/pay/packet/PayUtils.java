/*
 * Static helpers shared by the payment screens. They read the default card, the bound cards and
 * the selected coupon from shared preferences as JSON and turn them into BankCard, Coupon and
 * CouponQuery objects, and they order cards with sortCards and CardOrderComparator. Other helpers
 * build dialogs, CODE_128 and QR bitmaps, format money amounts, and check network, location, NFC
 * and the top activity. They also derive device identifiers and a local IP address. Card and
 * payment branches read the static CouponActivity.couponType, so it must be set before cancelPay,
 * toBankCards or getDefaultPayCard run. Most parsing and crypto helpers swallow failures and
 * return an empty string, a default value or null instead of throwing.
 */
package app.pay.packet;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.Bitmap;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.nfc.NfcAdapter;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.Html;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.TextView;

import com.chinaums.pppay.ActivityNFCPay;
import com.chinaums.pppay.DialogPayActivity;
import com.chinaums.pppay.DisplayViewPayActivity;
import com.chinaums.pppay.R;
import com.chinaums.pppay.WelcomeActivity;
import com.chinaums.pppay.quickpay.service.QuickPayService;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.sql.Date;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESedeKeySpec;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.util.DesUtils;
import pay.crypto.keys.ByteCodec;
import pay.crypto.keys.CipherKeys;
import pay.model.BankCard;
import pay.model.Coupon;
import pay.model.CouponInfo;
import pay.model.CouponQuery;
import pay.model.CryptoUtils;
import app.payment.store.PosPrefs;
import app.pay.net.PaymentManager;
import ums.pay.ui.CouponActivity;

public class PayUtils {
	public static boolean started;
	public static String envName = "PROD";
	public static boolean testMode;
	public static String envCode = "01";
	public static boolean checked;
	public static boolean allowed = true;
	public static Boolean permitted = Boolean.TRUE;

	// Compares the signing certificate of the installed wallet app with the expected one
	public static Boolean isWalletSignatureValid(final Context context) {
		// Flag 64 is PackageManager.GET_SIGNATURES; without it packageInfo.signatures would not be
		// filled and the lookup below would fail.
		final List<PackageInfo> installedPackages = context.getPackageManager().getInstalledPackages(64);
		Signature signature = null;
		for (final PackageInfo packageInfo : installedPackages) {
			// Only the first installed package with this exact name is used, and only its first
			// signer.
			if (packageInfo.packageName.equals("com.paic.zhifu.wallet.activity")) {
				signature = packageInfo.signatures[0];
				break;
			}
		}
		// A missing package counts as invalid rather than as an error.
		if (signature == null) {
			return false;
		}
		// toCharsString renders the certificate as hex text, so the check is an exact string match
		// against the fixed expected value; a blank result is rejected first.
		final String chars = signature.toCharsString();
		if (!isEmptyString(chars)
				&& "308202e53082024ea0030201020204527b27df300d06092a864886f70d01010505003081b5310b30090603550406130238363111300f060355040813085368616e676861693111300f060355040713085368616e6768616931343032060355040a132b50696e6720416e2050617920496e74656c6c6967656e636520546563686e6f6c6f677920436f2e204c746431343032060355040b132b50696e6720416e2050617920496e74656c6c6967656e636520546563686e6f6c6f677920436f2e204c7464311430120603550403130b79716220796f757169616e3020170d3133313130373035343034375a180f33303133303331303035343034375a3081b5310b30090603550406130238363111300f060355040813085368616e676861693111300f060355040713085368616e6768616931343032060355040a132b50696e6720416e2050617920496e74656c6c6967656e636520546563686e6f6c6f677920436f2e204c746431343032060355040b132b50696e6720416e2050617920496e74656c6c6967656e636520546563686e6f6c6f677920436f2e204c7464311430120603550403130b79716220796f757169616e30819f300d06092a864886f70d010101050003818d0030818902818100942ae73531e31f276175fa531c7efc4b0dcec0f8a6f6d8ab816beaaf51fe9613069179c1e6f7cb17c50b3a230e65e93f90257610997361db22abdfc6da8e5a68d3ca31bf3eebe0cd627b44853be4c87dc8f5594dee52c9eeb26da64d5ee2d0b425384fc5689b53224b6163b44d7b202fa8722c74f3881f1e39539298d8707b4b0203010001300d06092a864886f70d0101050500038181007aabcbe9342374e6c58c56e7762af6a9bfcf273223bdc2a9baefd342216b976255d314d0904b639ec975b21516d98c420bddcdd57d014f0dc66ec77b94a778a284b8c9fbf4a5acae1d63af4c4bd47f34f1e6c5b4c4238515ed31e93f599f2cde6cdcae36e2ab5b381c4bdbc23708579894da88398faf2740aef7005a8c41134d"
						.equals(chars)) {
			return true;
		}
		return false;
	}

	public static Boolean isNfcSupported(final Context context) {
		// Requires API 19 or later and a present default adapter; whether NFC is switched on is
		// not checked.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT
				&& (NfcAdapter.getDefaultAdapter(context) != null)) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Shows a modal confirm dialog that touching outside cannot dismiss. The left button carries
	 * the "no" text and gets a LeftButtonClickListener with no cancel listener. The right "yes"
	 * button gets a PayCancelListener built from the context.
	 */
	public static void showGiveUpDialog(Context context) {
		String giveUpText = context.getResources().getString(
				R.string.ppplugin_if_giveup_app_prompt);
		String noText = context.getResources().getString(
				R.string.ppplugin_no_prompt);
		String yesText = context.getResources().getString(
				R.string.ppplugin_yes_prompt);
		PayCancelListener paycancellistener = new PayCancelListener(context);


		final Dialog dialog = new Dialog(context, R.style.POSPassportDialog);
		dialog.setCanceledOnTouchOutside(false);
		dialog.setContentView(R.layout.dialog_confirm_no_title);
		WindowManager.LayoutParams layoutparams = dialog.getWindow().getAttributes();
		// The size is a fixed fraction of the screen computed with integer math: 85/284 of the
		// height and 27/32 of the width. On a 1080x1920 screen that gives 1920*85/284 = 574 px
		// tall and 1080*27/32 = 911 px wide.
		layoutparams.height = context.getResources().getDisplayMetrics().heightPixels * 85 / 284;
		layoutparams.width = context.getResources().getDisplayMetrics().widthPixels * 27 / 32;
		// The edited params must be set back on the window for the new size to apply.
		dialog.getWindow().setAttributes(layoutparams);
		TextView textView = (TextView) dialog.findViewById(R.id.tv_msg);
		textView.setGravity(Gravity.CENTER);
		textView.setText(giveUpText);


		final Button btn_ok = (Button) dialog.findViewById(R.id.left_button);
		btn_ok.setText(noText);
		btn_ok.setOnClickListener(new LeftButtonClickListener(null, btn_ok,dialog));

		final Button btn_cancel = (Button) dialog.findViewById(R.id.right_button);
		btn_cancel.setText(yesText);
		btn_cancel.setOnClickListener(new RightButtonClickListener(paycancellistener, btn_cancel ,dialog));

		dialog.show();
	}

	// Orders cards by status group; the card with entity type "9" always goes last
	public static ArrayList<BankCard> sortCards(ArrayList<BankCard> cards,int order) {
		ArrayList<BankCard> goodCards =  new ArrayList<BankCard>();
		ArrayList<BankCard> badCards=  new ArrayList<BankCard>();
		ArrayList<BankCard> defaultCards=  new ArrayList<BankCard>();
		// Lists of zero or one card are returned unchanged. Otherwise cards with status "1" or "c"
		// (case-insensitive) form one group and all other cards form a second group, and each
		// group is sorted by CardOrderComparator.
		if (cards.size() > 1) {
			BankCard defaultBankCard = null;
			for (BankCard card : cards) {
				if(card.entityType.equals("9")) {
					defaultBankCard = card;
				} else if((card.cardStatus.equals("1") || card.cardStatus.equalsIgnoreCase("c"))) {
					badCards.add(card);
				} else {
					goodCards.add(card);
				}
			}

			if(badCards.size() > 0) {
				Collections.sort(badCards, new CardOrderComparator());
			}

			if(goodCards.size() > 0) {
				Collections.sort(goodCards, new CardOrderComparator());
			}

			// order 1 puts the second group first. Any other value, such as the 0 used by
			// getBindCards and toBankCards, puts status "1"/"c" cards first. Example: good [A],
			// bad [B] and an entity type "9" card D with order 0 give [B, A, D].
			if(1 == order) {
				for(BankCard card : goodCards) {
					defaultCards.add(card);
				}
				for(BankCard card : badCards) {
					defaultCards.add(card);
				}

			} else {
				for(BankCard card : badCards) {
					defaultCards.add(card);
				}
				for(BankCard card : goodCards) {
					defaultCards.add(card);
				}

			}

			if(null != defaultBankCard) {
				defaultCards.add(defaultBankCard);
			}
			// The caller gets a new list; the input list itself is not reordered.
			cards = defaultCards;
		}
		return cards;
	}



	public static boolean checkLocationEnabled(final Context context, final View.OnClickListener listener) {
		final LocationManager locationManager = (LocationManager) context.getSystemService("location");
		final boolean gps = locationManager.isProviderEnabled("gps");
		final boolean network = locationManager.isProviderEnabled("network");
		// A nonzero mock_location setting is treated like location being off, so the dialog
		// appears even when GPS is enabled.
		boolean isMockEnable = (Settings.Secure.getInt(context.getContentResolver(), "mock_location", 0) != 0);
		if (isMockEnable || (!gps && !network)) {
			// The dialog's left button runs the caller's listener and the right one opens location
			// settings. The method returns false at once without waiting for the user, so callers
			// must check again afterwards.
			DialogHelper.showConfirmDialog(context,
			context.getResources().getString(R.string.location_GPS_disable_title),
			context.getResources().getString(R.string.location_GPS_disable_prompt),
			Gravity.CENTER,
			context.getResources().getString(R.string.cancel),
			context.getResources().getString(R.string.location_GPS_disable_confirmBt), listener, new View.OnClickListener() {
						@Override
						public void onClick(final View view) {
							openLocationSettings(context);
						}
			});
			return false;
		}
		return true;
	}

	public static Bitmap createBarcode(String temp,int width,int height) {
		Bitmap barcodeBitmap = null;
		// No hints are passed, so the writer uses its default CODE_128 settings, including its
		// default margin.
		Map<EncodeHintType, Object> hints = null;
		try {
			MultiFormatWriter writer = new MultiFormatWriter();
			BarcodeFormat format = BarcodeFormat.CODE_128;
			BitMatrix matrix = writer.encode(temp, format, width, height, hints);
			int width2 = matrix.getWidth();
			int height2 = matrix.getHeight();
			// Pixels start at 0, which is fully transparent in ARGB_8888; only set modules are
			// painted opaque black, so the background shows through the gaps.
			int[] pixels = new int[width2 * height2];
			for (int y = 0; y < height2; y++) {
				for (int x = 0; x < width2; x++) {
					if (matrix.get(x, y)) {
						pixels[y * width2 + x] = 0xff000000;
					}
				}
			}
			barcodeBitmap = Bitmap.createBitmap(width2, height2, Bitmap.Config.ARGB_8888);
			barcodeBitmap.setPixels(pixels, 0, width2, 0, 0, width2, height2);
		} catch (Exception e) {

		}
		// Any exception during encoding or bitmap creation leaves this null, so callers must check
		// for null.
		return barcodeBitmap;
	}

	public static Bitmap createQrCode(String contents, int desiredWidth) {
		Bitmap qrBitmap = null;
		Hashtable<EncodeHintType, Object> hints = new Hashtable<EncodeHintType, Object>();
		// UTF-8 lets non-ASCII content be encoded, and margin 0 removes the quiet zone so the code
		// reaches the bitmap edges.
		hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
		hints.put(EncodeHintType.MARGIN, 0);
		try {
			// A square size is requested; the writer may return a larger matrix when the content
			// needs more modules than fit.
			int desiredHeight = desiredWidth;
			MultiFormatWriter writer = new MultiFormatWriter();
			BarcodeFormat format = BarcodeFormat.QR_CODE;
			BitMatrix matrix = writer.encode(contents, format, desiredWidth, desiredHeight, hints);
			int width = matrix.getWidth();
			int height = matrix.getHeight();
			int[] pixels = new int[width * height];
			for (int y = 0; y < height; y++) {
				for (int x = 0; x < width; x++) {
					if (matrix.get(x, y)) {
						pixels[y * width + x] = 0xff000000;
					}
				}
			}
			qrBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
			qrBitmap.setPixels(pixels, 0, width, 0, 0, width, height);
		}catch (WriterException e) {
		}
		// Only WriterException is caught here, so other runtime exceptions from encoding reach the
		// caller.
		return qrBitmap;
	}

	public static int dip2px(Context context, float dp) {
		DisplayMetrics displayMetrics = new DisplayMetrics();
		float scale = context.getResources().getDisplayMetrics().density;
		// Adding 0.5 before the cast rounds positive results to the nearest pixel: 15 dp at
		// density 1.5 is 22.5 + 0.5, which gives 23 px.
		return (int) (dp * scale + 0.5f);
	}

	public static String encrypt3DES(String value) {
		String result = "";
		try {
			// Plaintext and key bytes both use CipherKeys.charsetName, which decrypt3DES also uses
			// to rebuild the string.
			byte[] itemResult = value.getBytes(CipherKeys.charsetName);
			byte[] secret = "YOUR_3DES_KEY_HERE_24CHR".getBytes(CipherKeys.charsetName);
			// DESede needs a 24-byte key, so a shorter key is first extended by DesUtils.padKey.
			if (secret.length < 24) {
				secret = DesUtils.padKey(secret);
			}
			DESedeKeySpec dks = new DESedeKeySpec(secret);
			SecretKeyFactory skf = SecretKeyFactory.getInstance("DESede");
			SecretKey securekey = skf.generateSecret(dks);
			// The bare algorithm name leaves mode and padding to the provider's defaults.
			Cipher cipher = Cipher.getInstance("DESede");
			cipher.init(Cipher.ENCRYPT_MODE, securekey);
			itemResult = cipher.doFinal(itemResult);
			// The ciphertext is returned as hex; any exception returns the empty string, so an
			// empty result means failure.
			result = CryptoUtils.toHexString(itemResult);
		} catch (Exception e) {
		}
		return result;
	}

	public static String getDeviceKey(Context context) {
		// The device id is appended as is; StringBuilder.append writes the text "null" for a null
		// value.
		StringBuilder stringBuilder = new StringBuilder().append(
				((TelephonyManager) context.getSystemService(
						Context.TELEPHONY_SERVICE)).getDeviceId());
		String subscriberId = ((TelephonyManager) context.getSystemService(
				Context.TELEPHONY_SERVICE)).getSubscriberId();
		// A missing subscriber id is replaced by fifteen zeros, so the input always has a tail;
		// the joined text then goes to CryptoUtils.digest with 32 and 0.
		return CryptoUtils.digest(
				stringBuilder.append(
						TextUtils.isEmpty(subscriberId) ? "000000000000000" : subscriberId)
						.toString(), 32, 0);
	}

	public static String getDeviceInfo(Context context) {
		// A JSONException stops the filling, but the fields added so far are still returned.
		JSONObject obj = new JSONObject();
		try {
			obj.put("model", Build.MODEL);
			obj.put("os", "Android");
			obj.put("uuid", getDeviceUuid(context));
			obj.put("umsPlugin", getAppVersionName(context));
			obj.put("systemVersion", Build.VERSION.RELEASE);
		} catch (JSONException e) {
		}
		return obj.toString();
	}

	public static final void openLocationSettings(Context context) {
		Intent intent = new Intent(
				Settings.ACTION_LOCATION_SOURCE_SETTINGS);
		context.startActivity(intent);
	}

	/**
	 * Returns null when no coupon is stored, when the entry lacks couponHexNo, or when decoding or
	 * parsing fails.
	 */
	public static Coupon getSelectedCoupon(Context context) {
		Coupon payCouponInfo = new Coupon();
		String storedPayCouponJson;
		// Reading and rewriting happen under PosPrefs.lock, so code that holds the same lock
		// cannot change the entry mid-read.
		synchronized (PosPrefs.lock) {
			SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(context);
			storedPayCouponJson = settings.getString("select_coupon_info", "");
			try {
				// The stored value is decoded by ByteCodec and turned into text with
				// CipherKeys.charsetName before it is parsed as JSON.
				storedPayCouponJson = new String(
						ByteCodec.decode(storedPayCouponJson), CipherKeys.charsetName);
				JSONObject jsonInfo = new JSONObject(storedPayCouponJson);
				// Only entries containing couponHexNo are kept. couponNo is rewritten with an
				// empty default, so a missing couponNo becomes "" instead of failing the later
				// getString.
				if (!TextUtils.isEmpty(storedPayCouponJson) && storedPayCouponJson.contains("couponHexNo")) {
					jsonInfo.put("couponNo", jsonInfo.optString("couponNo", ""));
					jsonInfo.put("couponHexNo", jsonInfo.getString("couponHexNo"));
					storedPayCouponJson = jsonInfo.toString();
				} else {
					storedPayCouponJson = "";
				}
			} catch (UnsupportedEncodingException e) {
			} catch (JSONException e) {
			}
		}
		// If an exception cut the block above short, the text left in the variable is parsed again
		// here, and that failure also yields null.
		if (!isEmptyString(storedPayCouponJson)) {
			try {
				JSONObject payCouponObj = new JSONObject(storedPayCouponJson);
				payCouponInfo.couponNo = (payCouponObj.getString("couponNo"));
				payCouponInfo.couponHexNo = (payCouponObj
						.getString("couponHexNo"));
				return payCouponInfo;
			} catch (Exception e) {
				return null;
			}
		}
		return null;
	}

	public static String getStoredValue(final Context context, final String methodStr){
		String sVal = "";

		// The contains test is only a substring check on the raw JSON. If methodStr appears only
		// as a value, getString throws and the empty default is returned.
		String payCardInfo = PosPrefs.getDefaultPayCardInfo(context);
		if(!isEmptyString(payCardInfo) && payCardInfo.contains(methodStr)){
			try {
				JSONObject jsonObject = new JSONObject(payCardInfo);
				sVal = jsonObject.getString(methodStr);
			} catch (JSONException e) {
			}
		}

		return sVal;
	}

	public static void hideSoftInput(Activity activity) {
		try {
			InputMethodManager inputMgr = (InputMethodManager) activity
					.getSystemService(Context.INPUT_METHOD_SERVICE);
			// getCurrentFocus is null when nothing has focus; the resulting exception is caught
			// and only logged.
			inputMgr.hideSoftInputFromWindow(activity.getCurrentFocus()
					.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static boolean isNfcPayActive(Context context) {
		// Either condition is enough: the NFC pay activity is on top, or its static isRunning flag
		// is set.
		if (!isTopActivity(context, "com.chinaums.pppay.ActivityNFCPay")) {
			if (!ActivityNFCPay.isRunning) {
				return false;
			}
		}
		return true;
	}

	public static boolean isTopActivity(Context context, String className) {
		ActivityManager am = (ActivityManager) context
				.getSystemService(Context.ACTIVITY_SERVICE);
		// Only the top task is read. Its top activity must share the package prefix of the
		// imported pay activities, and its class name must contain className as a substring.
		List<ActivityManager.RunningTaskInfo> runningTaskInfos = am.getRunningTasks(1);
		if (runningTaskInfos.get(0).topActivity.getPackageName().contains(
				"com.chinaums.pppay")
				&& runningTaskInfos.get(0).topActivity.getClassName().contains(
				className)) {
			return true;
		}
		return false;
	}

	public static boolean isAppInstalled(Context context, String packageName) {
		PackageManager packageManager = context.getPackageManager();
		boolean installed = true;
		try {
			// Whether the package is installed is decided only by whether getPackageInfo throws
			// NameNotFoundException.
			packageManager.getPackageInfo(packageName, 1);
		} catch (PackageManager.NameNotFoundException e) {
			installed = false;
		}
		return installed;
	}

	public static boolean isBlank(CharSequence str) {
		// Null, empty and all-whitespace text count as blank; this uses Character.isWhitespace,
		// while isEmptyString uses trim.
		if (str != null) {
			int strLen = str.length();
			if (strLen != 0)
				for (int i = 0; i < strLen; i++) {
					if (!Character.isWhitespace(str.charAt(i)))
						return false;
				}
		}
		return true;
	}

	public static boolean isDialogPayActive(Context context) {
		// True when the dialog pay activity is on top or its static isShowing flag is set.
		if (!isTopActivity(context, "com.chinaums.pppay.DialogPayActivity")) {
			if (!DialogPayActivity.isShowing) {
				return false;
			}
		}
		return true;
	}

	public static boolean isDisplayViewPayActive(Context context) {
		// True when the display-view pay activity is on top or its static isRunning flag is set.
		if (!isTopActivity(context, "com.chinaums.pppay.DisplayViewPayActivity")) {
			if (!DisplayViewPayActivity.isRunning) {
				return false;
			}
		}
		return true;
	}

	public static boolean checkNetwork(final Context context, final boolean b) {
		// The service comes from the application context, while the dialog uses the caller's
		// context.
		final ConnectivityManager connectivityManager = (ConnectivityManager) context.getApplicationContext().getSystemService("connectivity");
		if (null == connectivityManager) {
			if (b) {
				showNoNetworkDialog(context);
			}
			return false;
		}
		final NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
		// An active network must also report isAvailable. When b is true, every failing path shows
		// the no-network dialog before returning false.
		if (activeNetworkInfo != null && activeNetworkInfo.isAvailable()) {
			return true;
		}
		if (b) {
			showNoNetworkDialog(context);
		}
		return false;
	}

	public static boolean isEmptyString(String content) {
		// trim removes characters at or below space, so a string of spaces counts as empty.
		if (content == null|| content.trim().equals("")) {
			return true;
		}
		return false;
	}

	public static boolean isEmptyOrZero(String value) {
		// Only the exact strings "" and "0" match; "0.00" and " " do not.
		if (value == null || value.equals("")
				|| value.equals("0")) {
			return true;
		}
		return false;
	}

	public static boolean isPhoneNumber(String no) {
		if (isEmptyString(no)) {
			return false;
		}
		// [0-9]* with matches() requires every character to be a digit. The length must then be 11
		// and the first digit 1, as in "1" followed by ten digits.
		Pattern pattern = Pattern.compile("[0-9]*");
		Matcher isNum = pattern.matcher(no);
		if (!isNum.matches()) {
			return false;
		}
		if (no.length() != 11) {
			return false;
		}
		if (!no.startsWith("1")) {
			return false;
		}
		return true;
	}

	@SuppressLint("SimpleDateFormat")
	public static boolean isCardExpired(Context context) {
		String defaultCard = PosPrefs.getDefaultPayCardInfo(context);
		String d = "";
		int expDate = 0;
		boolean isExpired = false;
		SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
		// Dates are compared as yyyyMMdd integers, which sort in the same order as the dates
		// themselves.
		String systemDate = sdf.format(new Date(System.currentTimeMillis()));
		if (!TextUtils.isEmpty(systemDate)) {
			if (!TextUtils.isEmpty(defaultCard)) {
				try {
					JSONObject jsonCard = new JSONObject(defaultCard);
					d = jsonCard.getString("expDate");
					int defExpDate = Integer.valueOf(systemDate).intValue();
					expDate = Integer.valueOf(d).intValue();
					int expiredCount1 = expDate - defExpDate;
					// A difference of zero or less means expired, so a card whose expDate equals
					// today is already expired. Missing card data or any parse failure leaves the
					// result false.
					isExpired = expiredCount1 <= 0;
				} catch (Exception e) {
				}
			}
		}
		return isExpired;
	}

	/**
	 * Converts between amount units by type. Type 0 multiplies by 100 with no decimals ("12.34"
	 * gives "1234"), and type 1 divides by 100 to two decimals ("1234" gives "12.34"). Type 2 also
	 * adds grouping ("123456" gives "1,234.56"), and type 3 divides by 10000 ("20000" gives
	 * "2.00"). Unparseable input is treated as 0, and an unknown type returns "0".
	 */
	public static String formatAmount(String amount,int type) {
		double fAmount = 0.00;
		try {
			fAmount = Double.valueOf(amount);
		} catch (Exception e) {
		}

		String result = "0";
		try {
			if (type == 0) {
				fAmount *= 100;
				DecimalFormat df  = new DecimalFormat("0");
				result = df.format(fAmount);
			} else if(1 == type) {
				fAmount /= 100;
				DecimalFormat df0 = new DecimalFormat("0.00");
				result = df0.format(fAmount);
			} else if(2 == type) {
				fAmount /= 100;
				DecimalFormat df1 = new DecimalFormat("#,##0.00");
				result = df1.format(fAmount);
			} else if(3 == type) {
				fAmount /= 10000;
				DecimalFormat df1 = new DecimalFormat("0.00");
				result = df1.format(fAmount);
			} else if(4 == type) {
				fAmount /= 100;
				DecimalFormat df1 = new DecimalFormat("");
				result = df1.format(fAmount);

			}  else if(11 == type) {
				// Divides by 100 and truncates to a whole number. At 10000 or more it divides
				// again by 10000 and uses the ten-thousand suffix: "1500000" becomes 15000 and
				// then 1 with that suffix, while "50000" becomes 500 with the plain suffix.
				fAmount /= 100;
				if(fAmount >= 10000) {
					result = String.valueOf((int) (fAmount/ 10000)) + "万元";
				} else {
					result = String.valueOf((int) fAmount) + "元";
				}
			}
		} catch (Exception e) {
		}
		return result;
	}

	public static void showNoNetworkDialog(final Context context) {
		// A cancelable dialog with a 60 dp offset. Confirm opens the system settings screen,
		// swallowing any failure to start it, and cancel does nothing beyond dismissing.
		showTwoButtonSimpleDialog(context,context.getResources().getString(R.string.ppplugin_no_network_prompt),
				context.getResources().getString(R.string.ppplugin_gotoset_network_prompt),
				context.getResources().getString(R.string.ppplugin_notdeal_network_prompt),
				Gravity.CENTER, 60, true, new Task() {
					@Override
					public void execute() {
						try {
							Intent intent = new Intent(Settings.ACTION_SETTINGS);
							context.startActivity(intent);
						} catch (Exception e) {
						}
					}
				}, new Task() {
					@Override
					public void execute() {
					}
				});
	}

	/**
	 * Content goes through Html.fromHtml, so it may carry markup, while the other dialog helpers
	 * show plain text. task is called without a null check, so callers must pass one.
	 */
	public static void showOneButtonDialog(Context context, String content, int contentColor,String btnName, int btnColor, int gravity, float offsetY,
			boolean isCancelable, final Task task) {
		final Dialog dialog = new Dialog(context, R.style.POSPassportDialog);
		dialog.setContentView(R.layout.dialog_contains_one_button);
		dialog.setCanceledOnTouchOutside(false);
		dialog.setCancelable(isCancelable);

		Window window = dialog.getWindow();
		WindowManager.LayoutParams lp = window.getAttributes();
		lp.x = 0;
		// offsetY is converted to pixels and stored negated in lp.y with x fixed at 0;
		// onWindowAttributesChanged then applies the change.
		lp.y = -dip2px(context, offsetY);
		dialog.onWindowAttributesChanged(lp);

		TextView contentText = (TextView) dialog
				.findViewById(R.id.dialog_content_textview);
		contentText.setTextColor(contentColor);
		contentText.setText(Html.fromHtml(content));
		contentText.setGravity(gravity);

		Button dialogOkBtn = (Button) dialog.findViewById(R.id.btnDialogOK);
		dialogOkBtn.setTextColor(btnColor);
		// An empty btnName keeps the layout's default button text.
		if (!TextUtils.isEmpty(btnName))
			dialogOkBtn.setText(btnName);
		dialogOkBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The dialog is dismissed before the task runs, so the task always runs after the
				// dialog is gone.
				dialog.dismiss();
				task.execute();
			}
		});

		dialog.show();
	}

	/**
	 * Uses the same layout as showOneButtonDialog but with plain text and default colors; task
	 * must be non-null here as well.
	 */
	public static void showSimpleOneButtonDialog(Context context, String content,
		String btnName, int gravity, float offsetY, boolean isCancelable,
		final Task task) {
		final Dialog dialog = new Dialog(context, R.style.POSPassportDialog);
		dialog.setContentView(R.layout.dialog_contains_one_button);
		dialog.setCanceledOnTouchOutside(false);
		dialog.setCancelable(isCancelable);

		Window window = dialog.getWindow();
		WindowManager.LayoutParams lp = window.getAttributes();
		lp.x = 0;
		lp.y = -dip2px(context, offsetY);
		dialog.onWindowAttributesChanged(lp);

		TextView contentText = (TextView) dialog
				.findViewById(R.id.dialog_content_textview);
		contentText.setText(content);
		contentText.setGravity(gravity);

		Button dialogOkBtn = (Button) dialog.findViewById(R.id.btnDialogOK);
		if (!TextUtils.isEmpty(btnName))
			dialogOkBtn.setText(btnName);
		dialogOkBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
				task.execute();
			}
		});

		dialog.show();
	}

	/**
	 * Returns the shown dialog so callers can dismiss it themselves. Either task may be null, in
	 * which case that button only dismisses.
	 */
	public static Dialog showTwoButtonDialog(Context context, String content, String confirmText, String cancelText, int confirmColor, int cancelColor,
			int gravity, int offsetY, boolean isCancelable, final Task confirmTask, final Task cancelTask) {
		final Dialog dialog = new Dialog(context, R.style.POSPassportDialog);
		dialog.setContentView(R.layout.dialog_contains_two_buttons);
		dialog.setCanceledOnTouchOutside(false);
		dialog.setCancelable(isCancelable);
		Window window = dialog.getWindow();
		WindowManager.LayoutParams lp = window.getAttributes();
		lp.x = 0;
		lp.y = -dip2px(context, offsetY);
		dialog.onWindowAttributesChanged(lp);

		TextView contentText = (TextView) dialog
				.findViewById(R.id.dialog_content_textview);
		contentText.setText(content);
		contentText.setGravity(gravity);

		Button dialogCancelBtn = (Button) dialog
				.findViewById(R.id.btnDialogCancel);
		dialogCancelBtn.setTextColor(cancelColor);
		if (!TextUtils.isEmpty(cancelText))
			dialogCancelBtn.setText(cancelText);
		dialogCancelBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
				if (cancelTask != null)
					cancelTask.execute();
			}
		});
		Button dialogOkBtn = (Button) dialog.findViewById(R.id.btnDialogOK);
		dialogOkBtn.setTextColor(confirmColor);
		if (!TextUtils.isEmpty(confirmText))
			dialogOkBtn.setText(confirmText);
		dialogOkBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
				if (confirmTask != null)
					confirmTask.execute();
			}
		});

		dialog.show();
		return dialog;
	}

	/**
	 * Works like showTwoButtonDialog without custom colors and without returning the dialog.
	 */
	public static void showTwoButtonSimpleDialog(Context context, String content,
		String confirmText, String cancelText, int gravity, int offsetY,
		boolean isCancelable, final Task confirmTask, final Task cancelTask) {
		final Dialog dialog = new Dialog(context, R.style.POSPassportDialog);
		dialog.setContentView(R.layout.dialog_contains_two_buttons);
		dialog.setCanceledOnTouchOutside(false);
		dialog.setCancelable(isCancelable);

		Window window = dialog.getWindow();
		WindowManager.LayoutParams lp = window.getAttributes();
		lp.x = 0;
		lp.y = -dip2px(context, offsetY);
		dialog.onWindowAttributesChanged(lp);

		TextView contentText = (TextView) dialog
				.findViewById(R.id.dialog_content_textview);
		contentText.setText(content);
		contentText.setGravity(gravity);

		Button dialogCancelBtn = (Button) dialog
				.findViewById(R.id.btnDialogCancel);
		if (!TextUtils.isEmpty(cancelText))
			dialogCancelBtn.setText(cancelText);
		dialogCancelBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
				if (cancelTask != null)
					cancelTask.execute();
			}
		});
		Button dialogOkBtn = (Button) dialog.findViewById(R.id.btnDialogOK);
		if (!TextUtils.isEmpty(confirmText))
			dialogOkBtn.setText(confirmText);
		dialogOkBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
				if (confirmTask != null)
					confirmTask.execute();
			}
		});

		dialog.show();
	}

	/**
	 * Each listener runs after the dialog is dismissed and receives the tapped button as its view
	 * argument; a null listener only dismisses.
	 */
	public static Dialog showTitleTwoButtonDialog(Context context, String title, final String content,final String confirmText,final String cancelText,int confirmColor,int cancelColor, int gravity,
			int offsetY, boolean isCancelable, final View.OnClickListener confirmListener,
			final View.OnClickListener cancelListener) {
		final Dialog dialog = new Dialog(context, R.style.POSPassportDialog);
		dialog.setContentView(R.layout.dialog_contains_two_button_with_title);
		dialog.setCanceledOnTouchOutside(false);
		dialog.setCancelable(isCancelable);

		Window window = dialog.getWindow();
		WindowManager.LayoutParams lp = window.getAttributes();
		lp.x = 0;
		lp.y = -dip2px(context, offsetY);
		dialog.onWindowAttributesChanged(lp);

		TextView titleText = (TextView) dialog.findViewById(R.id.dialog_title_textview);
		titleText.setText(title);

		TextView contentText = (TextView) dialog.findViewById(R.id.dialog_content_textview);
		contentText.setText(content);
		contentText.setGravity(gravity);

		final Button dialogCancelBtn = (Button) dialog.findViewById(R.id.btnDialogCancel);
		dialogCancelBtn.setTextColor(cancelColor);
		if (!TextUtils.isEmpty(cancelText))
			dialogCancelBtn.setText(cancelText);
		dialogCancelBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
				if (cancelListener != null) {
					cancelListener.onClick(dialogCancelBtn);
				}
			}
		});
		final Button dialogOkBtn = (Button) dialog.findViewById(R.id.btnDialogOK);
		dialogOkBtn.setTextColor(confirmColor);
		if (!TextUtils.isEmpty(confirmText))
			dialogOkBtn.setText(confirmText);
		dialogOkBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
				if (confirmListener != null) {
					confirmListener.onClick(dialogOkBtn);
				}
			}
		});

		dialog.show();
		return dialog;
	}

	/**
	 * Keeps the first three characters and everything from index 7, so an 11-digit number shows 3
	 * digits, four asterisks and the last 4. Input shorter than 7 characters throws
	 * StringIndexOutOfBoundsException.
	 */
	public static String maskPhone(String phone) {
		return phone.substring(0, 3) + "****"
				+ phone.substring(7);
	}

	public static String checkIdCard(String idCardNo) {
		// An empty result means valid; any other return value is a fixed error message for
		// display.
		if (IdCardValidator.isValid(idCardNo)) {
			return "";
		}
		return "身份证输入有误";
	}

	public static boolean isModeEleven() {
		// Putting the constant first makes these checks return false, not throw, when the
		// CryptoUtils field is null.
		if("11".equals(CryptoUtils.mode)) {
			return true;
		}
		return false;
	}

	public static Boolean checkSmsCodeLength(Context context, String code, int codeSize) {
		if (isEmptyString(code)) {
			DialogHelper.showToastById(context,
					R.string.ppplugin_smsverify_length_error);
			return false;
		}
		// An empty code and a wrong length show the same toast and return false.
		if (codeSize != code.length()) {
			DialogHelper.showToastById(context,
					R.string.ppplugin_smsverify_length_error);
			return false;
		}
		return true;
	}

	public static boolean isStatusZero() {
		if("0".equals(CryptoUtils.status)) {
			return true;
		}
		return false;
	}

	public static boolean isCardTypeMatched() {
		if("03".equals(CryptoUtils.cardType)
				|| "11".equals(CryptoUtils.cardType)) {
			return true;
		}
		return false;
	}

	public static String decrypt3DES(String sourceData) {
		String result = "";
		try {
			// The hex input is decrypted with the same key bytes encrypt3DES uses and then
			// trimmed, which drops leading and trailing characters at or below space. Any failure
			// returns the empty string.
			result = new String(DesUtils.decrypt(CryptoUtils.hexToBytes(sourceData), "YOUR_3DES_KEY_HERE_24CHR".getBytes(CipherKeys.charsetName)), CipherKeys.charsetName).trim();
		} catch (Exception e) {
		}
		return result;
	}

	public static void cancelPay(Context context) {
		// couponType "2" reports the cancellation to QuickPayService and closes the pay activities
		// through PaymentManager. Every other type broadcasts the result action with code "1000"
		// and also calls WelcomeActivity.sendPayResult. couponType must not be null.
		if (CouponActivity.couponType.equals("2")) {
			Bundle resultMap = new Bundle();
			resultMap.putString("resultStatus", "cancel");
			resultMap.putString("resultInfo", context.getResources().getString(
					R.string.param_cancel));
			Intent intent = new Intent(context, QuickPayService.class);
			intent.putExtra("pay_result", resultMap);
			context.startService(intent);
			PaymentManager.getInstance().finishActivities();
		} else {
			String call = WelcomeActivity.callbackName;
			Intent intent = new Intent("qmfPayResult");
			intent.putExtra("errCode", "1000");
			intent.putExtra("errInfo", context.getResources()
					.getString(R.string.pos_pay_status_1000));
			context.sendBroadcast(intent);
			WelcomeActivity.sendPayResult("1000", context.getResources().getString(
					R.string.pos_pay_status_1000));
		}
	}

	public static String getFirstCouponValue(ArrayList<CouponInfo> coupons) {
		// Only the first coupon is checked; if it is not entity type "9", the result is empty even
		// when a later coupon is.
		if (coupons.size() > 0) {
			CouponInfo coupon = coupons.get(0);
			if (coupon.entityType.equals("9")) {
				return coupon.entityValue;
			}
		}
		return "";
	}

	public static ArrayList<BankCard> getBindCards(Context context) {
		String bindCardListJson = PosPrefs.getAllUserBindCardInfo(context);
		ArrayList<BankCard> bankCards = new ArrayList<BankCard>();
		if (!TextUtils.isEmpty(bindCardListJson)) {
			// The substring test skips parsing when the key is absent. If a JSONException occurs
			// partway through the array, the cards parsed before it are kept.
			if (bindCardListJson.contains("bindCardList")) {
				try {
					JSONObject jsonObject = new JSONObject(bindCardListJson);
					JSONArray allUserBindCardJSONArray = jsonObject
							.getJSONArray("bindCardList");
					int allUserBindCardSize = allUserBindCardJSONArray.length();

					for (int i = 0; i < allUserBindCardSize; i++) {
						JSONObject cardObject = allUserBindCardJSONArray
								.getJSONObject(i);
						BankCard bankCard = BankCard.fromJson(cardObject);
						bankCards.add(bankCard);
					}
				} catch (JSONException e) {
				}
			}
		}
		// Order 0 places status "1"/"c" cards first and the entity type "9" card last.
		bankCards = sortCards(bankCards, 0);
		return bankCards;
	}

	public static ArrayList<BankCard> toBankCards(Context context, ArrayList<CouponInfo> coupons,String platform) {
		ArrayList<BankCard> bankCards = new ArrayList<BankCard>();
		int couponSize = 0;
		if (coupons != null) {
			couponSize = coupons.size();
		}
		for (int i = 0; i < couponSize; i++) {
			CouponInfo cpnCard = coupons.get(i);
			// Only coupons whose verified field is "1" become cards, and that field must not be
			// null.
			if (cpnCard.verified.equals("1")) {
				BankCard bankCard = new BankCard();
				bankCard.cardName = cpnCard.cardName;
				bankCard.cardId = cpnCard.cardId;
				bankCard.cardStatus = cpnCard.cardStatus;
				bankCard.remark = cpnCard.remark;
				bankCard.cardToken = cpnCard.cardToken;
				bankCard.bankCode = cpnCard.bankCode;
				bankCard.entityType = cpnCard.entityType;
				bankCard.displayOrder = cpnCard.displayOrder;
				// For coupon types "2", "5" and "4" the pay channel and required factor are also
				// copied; other types leave them unset.
				if (CouponActivity.couponType.equals("2") ||
						CouponActivity.couponType.equals("5") ||
						CouponActivity.couponType.equals("4")) {
					bankCard.cardToken = cpnCard.cardToken;
					bankCard.payChannel = cpnCard.payChannel;
					bankCard.requiredFactor = cpnCard.requiredFactor;
				}
				bankCards.add(bankCard);
			}
		}

		if(bankCards.size() > 0) {
			bankCards = sortCards(bankCards, 0);
		}
		return bankCards;
	}

	public static int getBankLogo(String bankName) {
		// The keyword checks run in order and the first match wins. Where one keyword extends
		// another, the longer one is listed first; here it maps to the default logo. A null name
		// or no match gives the default logo.
		int bankResId = R.drawable.bank_logo_default;
		if (bankName == null) {
			return bankResId;
		}
		if (bankName.indexOf("北京") != -1) {
			bankResId = R.drawable.bankimg_beijing;
		} else if (bankName.indexOf("东亚") != -1) {
			bankResId = R.drawable.bankimg_dongya;
		} else if (bankName.indexOf("光大") != -1) {
			bankResId = R.drawable.bankimg_guangda;
		} else if (bankName.indexOf("工商") != -1) {
			bankResId = R.drawable.bankimg_gongshang;
		} else if (bankName.indexOf("恒丰") != -1) {
			bankResId = R.drawable.bankimg_hengfeng;
		} else if (bankName.indexOf("花旗") != -1) {
			bankResId = R.drawable.bankimg_huaqi;
		} else if (bankName.indexOf("华夏") != -1) {
			bankResId = R.drawable.bankimg_huaxia;
		} else if (bankName.indexOf("建设") != -1) {
			bankResId = R.drawable.bankimg_jianshe;
		} else if (bankName.indexOf("交通") != -1) {
			bankResId = R.drawable.bankimg_jiaotong;
		} else if (bankName.indexOf("民生") != -1) {
			bankResId = R.drawable.bankimg_minsheng;
		} else if (bankName.indexOf("农业发展") != -1) {
			bankResId = R.drawable.bank_logo_default;
		} else if (bankName.indexOf("农业") != -1) {
			bankResId = R.drawable.bankimg_nongye;
		} else if (bankName.indexOf("平安") != -1) {
			bankResId = R.drawable.bankimg_pingan;
		} else if ((bankName.indexOf("浦发") != -1)
				|| (bankName.indexOf("浦东发展") != -1)) {
			bankResId = R.drawable.bankimg_shanghaipufa;
		} else if (bankName.indexOf("深圳发展") != -1) {
			bankResId = R.drawable.bankimg_shenfa;
		} else if (bankName.indexOf("上海银行") != -1) {
			bankResId = R.drawable.bankimg_shanghai;
		} else if (bankName.indexOf("兴业") != -1) {
			bankResId = R.drawable.bankimg_xingye;
		} else if ((bankName.indexOf("邮政") != -1)
				|| (bankName.indexOf("邮储") != -1)) {
			bankResId = R.drawable.bankimg_youchu;
		} else if (bankName.indexOf("渣打") != -1) {
			bankResId = R.drawable.bankimg_zhada;
		} else if (bankName.indexOf("中国银行") != -1) {
			bankResId = R.drawable.bankimg_zhongguo;
		} else if (bankName.indexOf("招商") != -1) {
			bankResId = R.drawable.bankimg_zhaoshang;
		} else if (bankName.indexOf("中信") != -1) {
			bankResId = R.drawable.bankimg_zhongxin;
		} else if ((bankName.indexOf("广东发展") != -1)
				|| (bankName.indexOf("广发") != -1)) {
			bankResId = R.drawable.bankimg_guangfa;
		} else if (bankName.indexOf("东营") != -1) {
			bankResId = R.drawable.bankimg_dongying;
		}
		return bankResId;
	}

	public static final String getLastFourDigits(String sourceDigits) {
		if(isEmptyString(sourceDigits)) {
			return "";
		}
		StringBuffer StrB = new StringBuffer();
		// After the blank check the input must still have at least four characters, or substring
		// throws; "12345678" gives "5678".
		StrB.append(sourceDigits.substring(sourceDigits.length() - 4));
		return StrB.toString();
	}

	public static String getAppVersionName(Context context) {
		PackageManager packageManager = context.getPackageManager();
		PackageInfo packageInfo;
		String version = "";
		try {
			packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
			version = packageInfo.versionName;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
			// Falls back to "1.0.0" when the app's own package cannot be looked up.
			version = "1.0.0";
		}
		return version;
	}

	public static CouponQuery getDefaultPayCard(Context context) {
		CouponQuery result = new CouponQuery();
		String paymentObj = PosPrefs.getDefaultPayCardInfo(context);
		if (isEmptyString(paymentObj)) {
			return null;
		}
		try {
			// Every key read with getString is required: a missing one makes it throw, and the
			// method returns null. payChannel and requiredFactor are optional and are read only
			// for couponType "2".
			JSONObject json = new JSONObject(paymentObj);
			result.usrsysid = json.getString("usrsysid");
			result.accountNo = json.getString("accountNo");
			result.mobile = json.getString("mobile");
			result.bankName = json.getString("bankName");
			result.cardNum = json.getString("cardNum");
			result.bankCode = json.getString("bankCode");
			result.cardType = json.getString("cardType");
			result.seed = json.getString("seed");
			result.savedTime = json.getString("savedTime");
			result.obfuscatedId = json.getString("obfuscatedId");
			result.paymentMedium = json.getString("paymentMedium");
			if(CouponActivity.couponType.equals("2")) {
				result.payChannel = json.has("payChannel") ? json.getString("payChannel") : "";
				result.requiredFactor = json.has("requiredFactor") ? json.getString("requiredFactor") : "";
			}

		} catch (Exception e) {
			return null;
		}

		return result;
	}

	public static String getIpAddress(Context context) {
		ConnectivityManager connectivityManager = (ConnectivityManager) context
				.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
		if(null == connectivityManager) {
			return "0.0.0.0";
		}
		NetworkInfo activeNetInfo = connectivityManager.getActiveNetworkInfo();
		if (activeNetInfo != null && activeNetInfo.isAvailable()) {
			String hostAddress = "";
			if (activeNetInfo.getType() == ConnectivityManager.TYPE_WIFI) {
				WifiManager wifiManager = (WifiManager)context.getSystemService(Context.WIFI_SERVICE);
				WifiInfo wifiinfo = wifiManager.getConnectionInfo();
				// WifiInfo packs the first octet into the lowest byte, so 0x04030201 prints as
				// 1.2.3.4. A value of 0 means no address and leads to the fallback.
				int ipAddress = wifiinfo.getIpAddress();
				if(ipAddress != 0){
					hostAddress =
							(ipAddress & 0xFF)
									+ "." +
									((ipAddress >> 8) & 0xFF)
									+ "." +
									((ipAddress >> 16) & 0xFF)
									+ "." +
									(ipAddress  >> 24 & 0xFF);
				}
			}else{
				try {
					Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces();
					// On other network types every interface is scanned, and the last non-loopback
					// address seen is kept, which may be IPv6; any exception returns the fallback.
					while (en.hasMoreElements()) {
						NetworkInterface ni = en.nextElement();
						Enumeration<InetAddress> enIp = ni.getInetAddresses();
						while (enIp.hasMoreElements()) {
							InetAddress inet = enIp.nextElement();
							if (!inet.isLoopbackAddress())
								hostAddress = inet.getHostAddress().toString();

						}
					}
				} catch (Exception e) {
					return "0.0.0.0";
				}
			}
			if(TextUtils.isEmpty(hostAddress))
				return "0.0.0.0";
			return hostAddress;
		}
		return "0.0.0.0";

	}

	public static BankCard findCardByToken(Context context, String cardToken) {
		if (!isEmptyString(cardToken)) {
			// Bound cards are reloaded from preferences on every call, and only entity type "7"
			// cards can match the token.
			ArrayList<BankCard> bankCards = getBindCards(context);
			if (bankCards.size() > 0) {
				for (BankCard card : bankCards) {
					if (card.entityType.equals("7") && cardToken.equals(card.cardToken)) {
						return card;
					}
				}
			}
		}
		return null;
	}

	public static String truncateWithEllipsis(String content, int limited){
		String result = "";
		// Content of at most limited characters, and null or empty content, is returned as is.
		// Longer text keeps limited characters plus "...", so ("abcdef", 3) gives "abc...".
		if(TextUtils.isEmpty(content) || content.length() <= limited){
			result = content;
		}else{
			result = content.substring(0, limited) + "...";
		}

		return result;
	}

	public static String getDeviceUuid(Context context) {
		final TelephonyManager tm = (TelephonyManager) context
				.getSystemService(Context.TELEPHONY_SERVICE);

		final String tmDevice, tmSerial, androidId;
		// Concatenating with "" turns a null id into the text "null", so missing values still hash
		// the same way every time.
		tmDevice = "" + tm.getDeviceId();
		tmSerial = "" + tm.getSimSerialNumber();

		androidId = ""
				+ Settings.Secure.getString(context.getContentResolver(),
				Settings.Secure.ANDROID_ID);

		// The Android id hash fills the high 64 bits. The low 64 bits combine the device id hash,
		// shifted into the upper half, with the SIM serial hash. The result stays the same as long
		// as those three values do.
		UUID deviceUuid = new UUID(androidId.hashCode(),
				((long) tmDevice.hashCode() << 32) | tmSerial.hashCode());
		String uniqueId = deviceUuid.toString();

		return uniqueId;
	}

	public static String bundleToString(Bundle bundle){
		StringBuilder result = new StringBuilder("");
		Set<String> keys = bundle.keySet();
		for(String key : keys){
			// Each entry becomes key:value; in keySet iteration order, so a=1 and b=x give
			// "a:1;b:x;"; bundle must not be null.
			result.append(key)
			.append(":").append(bundle.get(key)).append(";");
		}
		return result.toString();
	}


	/**
	 * Sorts by displayOrder parsed as integers, smaller first, and falls back to cardToken parsed
	 * as integers when the orders are equal. Orders "2" and "5" give -3, so the first card sorts
	 * ahead. A non-numeric value makes Integer.valueOf throw NumberFormatException out of the
	 * sort.
	 */
	public static class CardOrderComparator implements Comparator<BankCard> {
		@Override
		public int compare(BankCard card1, BankCard card2) {
			String orderStr1 = card1.displayOrder;
			String orderStr2 = card2.displayOrder;
			int int1 = 0;
			int int2 = 0;
			if (isEmptyString(orderStr1) || isEmptyString(orderStr2)) {
				return -1;
			}
			if (orderStr1.equals(orderStr2)) {
				String cardToken1 = card1.cardToken;
				String cardToken2 = card2.cardToken;
				int1 = Integer.valueOf(cardToken1);
				int2 = Integer.valueOf(cardToken2);
			} else {
				int1 = Integer.valueOf(orderStr1);
				int2 = Integer.valueOf(orderStr2);
			}

			return (int1 - int2);
		}
	}
}
