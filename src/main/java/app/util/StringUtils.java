/*
 * Small static helpers that join values into strings, append them to caller-owned StringBuilders,
 * post results on an RxBus, write log lines and wrap JSON conversion through Gson or Hashon. None
 * of them keeps state. The builder-taking methods add to whatever the builder already holds, and
 * those that return a String return the whole builder text, not just the appended part.
 */
package app.util;

import android.content.SharedPreferences;
import android.net.Uri;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.rxbus.RxBus;

import ch.qos.logback.classic.db.names.ColumnName;
import ch.qos.logback.classic.db.names.DBNameResolver;

import com.google.gson.Gson;
import com.mob.tools.network.KVPair;
import com.mob.tools.utils.Hashon;
import com.telnevel.yonglian.base.Graphic;
import com.telnevel.yonglian.base.HomeAD;
import com.tencent.imsdk.log.QLog;
import com.tencent.qcloud.tim.uikit.utils.TUIKitLog;
import com.umeng.commonsdk.debug.UMLogUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;

public class StringUtils {

	/**
	 * Java appends a null String argument as the text "null" instead of failing, and the +
	 * concatenations below behave the same way.
	 */
	public static StringBuilder buildString2(String a, String b) {
		return new StringBuilder().append(a).append(b);
	}

	public static StringBuilder buildString3(String a, String b, String c) {
		return new StringBuilder().append(a).append(b).append(c);
	}

	public static StringBuilder buildString5(String a, String b, String c, String d, String e) {
		return new StringBuilder().append(a).append(b).append(c).append(d).append(e);
	}

	public static HashMap parseJsonMap(String body) {
		return new Hashon().fromJson(body);
	}

	/**
	 * Stores offset under the key in from and to under the key in length, both as decimal strings.
	 * For example, offset 3 and to 10 map from to "3" and length to "10"; an existing key is
	 * overwritten.
	 */
	public static void putIntPairs(int offset, HashMap map, String from, int to, String length) {
		map.put(from, String.valueOf(offset));
		map.put(length, String.valueOf(to));
	}

	public static void saveStringPref(SharedPreferences prefs, String key, String value) {
		// commit writes synchronously on the calling thread, and its boolean result is not
		// returned to the caller.
		prefs.edit().putString(key, value).commit();
	}

	public static void appendColumnName(DBNameResolver dbNameResolver, ColumnName columnName, StringBuilder stringBuilder, String value) {
		stringBuilder.append(dbNameResolver.getColumnName(columnName));
		stringBuilder.append(value);
	}

	/**
	 * The article images are turned into JSON by the given Gson and appended, and the bus receives
	 * the full builder text, including any earlier prefix.
	 */
	public static void sendArticleImages(Graphic map, Gson gson, StringBuilder stringBuilder, RxBus bus) {
		stringBuilder.append(gson.toJson(map.getArticle_post_image()));
		bus.post(stringBuilder.toString());
	}

	public static String concatIntString(int pos, String suffix) {
		return pos + suffix;
	}

	/**
	 * Posts the builder text after the view id is appended; the caller's builder still holds the
	 * id afterwards.
	 */
	public static void sendAdViewId(HomeAD obj, StringBuilder id, RxBus bus) {
		id.append(obj.getView_id());
		bus.post(id.toString());
	}

	/**
	 * The last argument is the log tag. The message is code, i and then the third and fourth
	 * strings joined without separators, so "err", 5, ":", "{}" gives "err5:{}".
	 */
	public static void logErrorQLog(String code, int i, String onNoProxyHaveApplyFail, String jsonStr, String code_) {
		QLog.e(code_, code + i + onNoProxyHaveApplyFail + jsonStr);
	}

	public static void logErrorTUIKit(String code, int i, String onNoProxyHaveApplyFail, String jsonStr, String code_) {
		TUIKitLog.e(code_, code + i + onNoProxyHaveApplyFail + jsonStr);
	}

	/**
	 * The exception goes in through its toString, so the line shows the class name and message but
	 * no stack trace.
	 */
	public static void logException(String onRefreshUserTag, Exception e, String TAG) {
		Log.e(TAG, onRefreshUserTag + e);
	}

	public static void sendConcat(String value, String id, RxBus bus) {
		bus.post(value + id);
	}

	public static void addKVPair(String Authorization, String authStr, ArrayList params) {
		params.add(new KVPair(Authorization, authStr));
	}

	public static void logThrowable(String TAG_, Throwable throwable, String TAG) {
		Log.e(TAG, TAG_ + throwable);
	}

	public static void sendIntegerBuilder(StringBuilder sb, Integer count, RxBus bus) {
		sb.append(count);
		bus.post(sb.toString());
	}

	public static void appendCharBetween(StringBuilder builder, String first, char separator, String second) {
		builder.append(first);
		builder.append(separator);
		builder.append(second);
	}

	public static void appendThree(StringBuilder builder, String first, String second, String third) {
		builder.append(first);
		builder.append(second);
		builder.append(third);
	}

	/**
	 * Appends the milliseconds between start and the current wall-clock time: start 1000 with the
	 * clock at 1250 appends 250. A start in the future gives a negative number.
	 */
	public static String elapsedSince(long start, StringBuilder builder) {
		builder.append(System.currentTimeMillis() - start);
		return builder.toString();
	}

	public static void appendFour(StringBuilder builder, String first, String second, String third, String fourth) {
		builder.append(first);
		builder.append(second);
		builder.append(third);
		builder.append(fourth);
	}

	public static boolean fileExists(String path) {
		return new File(path).exists();
	}

	/**
	 * The RecyclerView, its adapter, its layout manager and its context are written in their
	 * toString forms after one leading space.
	 */
	public static String appendExceptionLabel(RecyclerView recyclerView, StringBuilder sb) {
		sb.append(" " + recyclerView + ", adapter:" + recyclerView.getAdapter() + ", layout:" + recyclerView.getLayoutManager() + ", context:" + recyclerView.getContext());
		return sb.toString();
	}

	/**
	 * The class's simple name is written twice, before and after simpleName, and then s; String
	 * with " vs " and "!" adds "String vs String!".
	 */
	public static String appendClassNames(Class cls, StringBuilder sb, String simpleName, String s) {
		sb.append(cls.getSimpleName());
		sb.append(simpleName);
		sb.append(cls.getSimpleName());
		sb.append(s);
		return sb.toString();
	}

	public static String appendExceptionMessage(Exception e, StringBuilder prefix) {
		prefix.append(e.getMessage());
		return prefix.toString();
	}

	public static String concatChar(String prefix, char suffix) {
		return prefix + suffix;
	}

	/**
	 * Maps an offset onto a scaled range: offset 10, base 4, factor 2 and startRadius 1 give
	 * (10-4)*2+1 = 13.
	 */
	public static float scaleOffset(float offset, float base, float factor, float startRadius) {
		return (offset - base) * factor + startRadius;
	}

	/**
	 * Integer division truncates toward zero: a 2, b 3, c 20 and d 4 give 14/4 = 3. A d of 0
	 * throws ArithmeticException, and a*b can overflow int.
	 */
	public static int computeQuotient(int a, int b, int c, int d) {
		return (c - a * b) / d;
	}

	public static String concatInt(String prefix, int value) {
		return prefix + value;
	}

	public static String concatWithInt(String prefix, int value, String suffix) {
		return prefix + value + suffix;
	}

	public static String concatTwoInts(String prefix, int first, String middle, int second, String suffix) {
		return prefix + first + middle + second + suffix;
	}

	public static String concatLong(String prefix, long value) {
		return prefix + value;
	}

	public static String concatUri(String prefix, Uri uri) {
		return prefix + uri;
	}

	public static String concatFragment(String prefix, Fragment fragment, String suffix) {
		return prefix + fragment + suffix;
	}

	public static String concatObject(String prefix, Object obj) {
		return prefix + obj;
	}

	/**
	 * Unlike concatStrings, a null prefix throws NullPointerException from the StringBuilder
	 * constructor, while a null suffix becomes "null".
	 */
	public static String concatBuilder(String prefix, String suffix) {
		return new StringBuilder(prefix).append(suffix).toString();
	}

	public static String concatStrings(String first, String second) {
		return first + second;
	}

	public static String concatThree(String first, String second, String third) {
		return first + second + third;
	}

	/**
	 * A new Gson is created on each call, and the caller casts the result to classOfT.
	 */
	public static Object fromJsonClass(String jsonString, Class classOfT) {
		return new Gson().fromJson(jsonString, classOfT);
	}

	public static String concatFour(String first, String second, String third, String fourth) {
		return first + second + third + fourth;
	}

	public static String appendUrl(String url, StringBuilder builder) {
		builder.append(UMLogUtils.makeUrl(url));
		return builder.toString();
	}

	public static String concatThrowable(String prefix, Throwable e) {
		return prefix + e;
	}

	public static String appendIntString(StringBuilder builder, int value, String suffix) {
		builder.append(value);
		builder.append(suffix);
		return builder.toString();
	}

	public static String appendTwoStrings(StringBuilder builder, String a, String b) {
		builder.append(a);
		builder.append(b);
		return builder.toString();
	}

	public static String appendThreeStrings(StringBuilder builder, String x, String y, String z) {
		builder.append(x);
		builder.append(y);
		builder.append(z);
		return builder.toString();
	}

	public static String toJsonString(HashMap prefsMap) {
		return new Hashon().fromHashMap(prefsMap);
	}

	public static String appendParserPosition(XmlPullParser xmlParser, StringBuilder stringBuilder, String value) {
		stringBuilder.append(xmlParser.getPositionDescription());
		stringBuilder.append(value);
		return stringBuilder.toString();
	}

	/**
	 * The char is appended as a single character, not as its numeric code.
	 */
	public static StringBuilder newBuilderChar(char firstLetter) {
		return new StringBuilder().append(firstLetter);
	}

	public static StringBuilder newBuilderString(String pathPrefix) {
		return new StringBuilder().append(pathPrefix);
	}

	/**
	 * Counts from the end starting at 1: index 1 gives the last element and index size gives the
	 * first. Index 0 or any index above size is out of range, and the list throws
	 * IndexOutOfBoundsException.
	 */
	public static Object listFromEnd(List list, int index) {
		return list.get(list.size() - index);
	}

	public static StringBuilder newBuilderStringInt(String prefix, int value, String suffix) {
		return new StringBuilder().append(prefix).append(value).append(suffix);
	}

	public static StringBuilder newBuilderFive(String h, int h_, String r, int normal, String n) {
		return new StringBuilder().append(h).append(h_).append(r).append(normal).append(n);
	}
}
