/*
 * Serves as the base for request models that carry a device fingerprint. The constructor fills
 * uuid, a fixed version string and androidId, and on first run stores an installation-based id
 * under riskClientId in the "UUID" preferences. collectDeviceInfo gathers telephony, network,
 * display, location, root and hook-detection values into a string map and returns it as JSON
 * through the shared static Gson. Subclasses supply only getDeviceType. Everything reads
 * PaymentManager.appContext, so that context must be set before any subclass is constructed or
 * collectDeviceInfo is called.
 */
package app.pay.model;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.WindowManager;

import com.google.gson.Gson;

import app.util.StringUtils;
import app.pay.sdk.net.DeviceStore;
import app.pay.net.LocationService;
import app.pay.net.PaymentManager;
import app.pay.net.UserSession;
import app.pay.packet.PayUtils;
import app.pay.sdk.packet.UuidHelper;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public abstract class DeviceInfo {

	public String uuid;
	public String version;
	public String extra;

	/**
	 * Android ID
	 */
	public String androidId;

	/**
	 * Marked transient, so Gson leaves it out when serializing or deserializing; nothing in this
	 * class sets it.
	 */
	public transient String json;

	/**
	 * One Gson instance shared by every subclass; collectDeviceInfo uses it to turn the collected
	 * map into JSON.
	 */
	public static Gson gson = new Gson();


	public DeviceInfo() {
		version = "3.0.7";
		// uuid starts as the account number from UserSession; callers such as
		// PasswordInputCallback overwrite it after construction.
		uuid = UserSession.getAccountNo();

		DeviceStore.getImei();
		LocationService.getLongitude();
		LocationService.getLatitude();
		LocationService.getLocationString();

		SharedPreferences settings = PaymentManager.appContext.getSharedPreferences("UUID", Context.MODE_PRIVATE);
		// An id is derived only while no riskClientId is stored; later constructions find it set
		// and skip the file work entirely.
		if (TextUtils.isEmpty(settings.getString("riskClientId", ""))) {
			// Setup the identifier
			StringBuilder dId = new StringBuilder();
			UuidHelper uuidHelper = new UuidHelper();
			Context context = PaymentManager.appContext;
			String installationId;
			synchronized (uuidHelper) {
				// The installation id is created once and kept in the app's files dir
				if (UuidHelper.installationId == null) {
					File installation = new File(context.getFilesDir(), "INSTALLATION");
					try {
						// The file is written only when absent, so the random UUID survives app
						// restarts and stays the same until the app's files are cleared.
						if (!installation.exists()) {
							FileOutputStream out = new FileOutputStream(installation);
							out.write(UUID.randomUUID().toString().getBytes());
							out.close();
						}
						UuidHelper.installationId = uuidHelper.readFile(installation);
					} catch (Exception e) {
						// Any I/O failure while creating or reading the file is rethrown
						// unchecked, so the constructor fails instead of storing an empty id.
						throw new RuntimeException(e);
					}
				}
				installationId = UuidHelper.installationId;
			}
			dId.append(installationId);

			SharedPreferences.Editor editor = settings.edit();
			editor.putString("riskClientId", dId.toString());
			// commit writes synchronously, so the id is persisted before the constructor
			// continues.
			editor.commit();
		} else {
			settings.getString("riskClientId", "");
		}
		// Concatenating with an empty string turns a null ANDROID_ID into the text "null" rather
		// than leaving the field null.
		androidId = "" + Settings.Secure.getString(PaymentManager.appContext.getContentResolver(), Settings.Secure.ANDROID_ID);
	}

	/**
	 * Builds a flat map of device attributes, with ip supplied by the caller, and returns it as
	 * JSON; keys are serialized exactly as written, so renaming one, including riskDevVerdor,
	 * changes the JSON produced.
	 */
	public String collectDeviceInfo(String ip) {
		Map<String, String> map = new HashMap<String, String>();
		map.put("imei", DeviceStore.getImei());

		// The IMSI is cached in DeviceStore preferences under DeviceImsi; the telephony lookup
		// runs only while that cache is blank.
		String imsi = DeviceStore.instance.prefs.getString("DeviceImsi", "");
		if (PayUtils.isBlank(imsi)) {
			TelephonyManager mTelephonyMgr = (TelephonyManager) PaymentManager.appContext.getSystemService(Context.TELEPHONY_SERVICE);
			imsi = mTelephonyMgr.getSubscriberId();
			if (PayUtils.isBlank(imsi)) {
				// Without a subscriber id, a random 15-digit string is generated and cached, so
				// later calls report the same value instead of a new one.
				imsi = org.apache.commons.lang3.RandomStringUtils.random(15, 0, 0, false, true);
			}
			StringUtils.saveStringPref(DeviceStore.instance.prefs, "DeviceImsi", imsi);
		}
		map.put("imsi", imsi);
		WifiManager wifiManager = (WifiManager) PaymentManager.appContext.getSystemService(Context.WIFI_SERVICE);
		// A null WifiManager or connection info yields an empty wifimac rather than an exception.
		WifiInfo connectionInfo = wifiManager == null ? null : wifiManager.getConnectionInfo();
		map.put("wifimac", connectionInfo != null ? connectionInfo.getMacAddress() : "");
		map.put("ip", ip);
		// 采集设备型号
		String model = android.os.Build.MODEL;
		map.put("riskDevModel", model);
		// 采集设备厂商信息
		String vendor = android.os.Build.MANUFACTURER;
		if (vendor == null) {
			vendor = "";
		}
		map.put("riskDevVerdor", vendor);
		// 采集运营商信息
		TelephonyManager iPhoneManager1 = (TelephonyManager) PaymentManager.appContext.getSystemService(Context.TELEPHONY_SERVICE);
		String IMSI = iPhoneManager1.getSimOperator();
		// Operator codes other than the ones matched below pass through unchanged; a null code
		// becomes an empty string.
		String riskNetOperator = IMSI;
		if (IMSI != null) {
			if (IMSI.equals("46000") || IMSI.equals("46002")) {
				riskNetOperator = "中国移动";
			} else if (IMSI.equals("46001")) {
				riskNetOperator = "中国联通";
			} else if (IMSI.equals("46003")) {
				riskNetOperator = "中国电信";
			}
		} else {
			riskNetOperator = "";
		}
		map.put("riskNetOperator", riskNetOperator);
		// 读取设备分辨率
		WindowManager windowManager = (WindowManager) PaymentManager.appContext.getSystemService(Context.WINDOW_SERVICE);
		// Width and height are joined with a comma, so a 1080 by 1920 display is reported as
		// "1080,1920".
		String resolution = windowManager.getDefaultDisplay().getWidth() + "," + windowManager.getDefaultDisplay().getHeight();
		map.put("riskResolution", resolution);
		// 采集wifi名称
		WifiManager wifiMgr = (WifiManager) PaymentManager.appContext.getSystemService(Context.WIFI_SERVICE);
		WifiInfo wifiInfo = wifiMgr.getConnectionInfo();
		String ssid = wifiInfo != null ? wifiInfo.getSSID() : "";
		// Quotation marks are stripped, so an SSID returned as "HomeNet" in quotes is stored as
		// HomeNet.
		ssid = ssid.replace("\"", "");
		map.put("riskWifiSsid", ssid);
		// 获取网络状态
		String connectStatus = "";
		// status encodes the network kind: 0 for none or unknown, 1 for wifi, 2 for mobile with
		// other extra info, 3 for mobile whose extra info is cmnet in any case; mobile with empty
		// extra info stays 0.
		int status = 0;
		ConnectivityManager cManager = (ConnectivityManager) PaymentManager.appContext.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = cManager.getActiveNetworkInfo();
		if (info != null) {
			int type = info.getType();
			if (type == ConnectivityManager.TYPE_MOBILE) {
				// GPRS网络
				String myExtro = info.getExtraInfo();
				if (!TextUtils.isEmpty(myExtro)) {
					if (myExtro.toLowerCase().equals("cmnet")) {
						status = 3;
					} else {
						status = 2;
					}
				}
			} else if (type == ConnectivityManager.TYPE_WIFI) {
				// wifi网络
				status = 1;
			}
		}
		// Status 0 and any unexpected value leave riskNetStatus empty.
		switch (status) {
		case 0:
			break;
		case 1:
			connectStatus = "wifi";
			break;

		case 2:
			connectStatus = "cmwap";
			break;

		case 3:
			connectStatus = "cmnet";
			break;

		default:
			break;
		}
		map.put("riskNetStatus", connectStatus);
		// 采集地理位置
		String sourceLocation = LocationService.getLocationString();
		map.put("sourceLocation", sourceLocation);

		String rooted = "false";

		// Each later root check runs only while rootCount is still 0, so at most one check counts
		// and the cheaper file checks can skip spawning a process.
		int rootCount = 0;
		// Method1 (Checking build tags)
		String buildTags = android.os.Build.TAGS;
		if (buildTags != null && buildTags.contains("test-keys")) {
			++rootCount;
		}

		// Method2 (Checking presence of su)
		if (rootCount == 0) {
			// The superuser APK is checked first; only if it is missing are the listed su paths
			// probed, stopping at the first one found.
			if (StringUtils.fileExists("/system/app/Superuser.apk")) {
				++rootCount;
			} else {
				String[] paths = { "/sbin/su", "/system/bin/su", "/system/xbin/su", "/data/local/xbin/su", "/data/local/bin/su", "/system/sd/xbin/su", "/system/bin/failsafe/su", "/data/local/su" };
				for (String path : paths) {
					if (StringUtils.fileExists(path)) {
						++rootCount;
						break;
					}
				}
			}
		}

		// Method3 (Check if "su" available)
		boolean suAvailable = false;
		if (rootCount == 0) {
			Process process = null;
			try {
				// Any output line from which su counts as su being present; failures such as a
				// missing which binary are swallowed and leave suAvailable false.
				process = Runtime.getRuntime().exec(new String[] { "which", "su" });
				BufferedReader in = new BufferedReader(new InputStreamReader(process.getInputStream()));
				String line = in.readLine();
				if (line != null)
					suAvailable = true;
			} catch (Throwable t) {
				// can do nothing here
			} finally {
				// The child process is destroyed on every path, whether or not the read succeeded.
				if (process != null)
					process.destroy();
			}
		}

		if (suAvailable) {
			++rootCount;
		}
		// rooted is reported as the string "true" or "false", not a boolean.
		if (rootCount > 0) {
			rooted = "true";
		}
		map.put("rooted", rooted);

		String isDetected = "false";
		// Hook detection tries three checks in order and stops at the first positive: installed
		// package names, libraries mapped into this process, then the current call stack.
		boolean isHooked = false;
		PackageManager pm = PaymentManager.appContext.getPackageManager();
		List<ApplicationInfo> packages = pm.getInstalledApplications(PackageManager.GET_META_DATA);
		for (ApplicationInfo packageInfo : packages) {
			if (packageInfo.packageName.equals("de.robv.android.xposed.installer") || packageInfo.packageName.equals("com.saurik.substrate")) {
				isHooked = true;
				break;
			}
		}

		if (!isHooked) {
			int pid = android.os.Process.myPid();
			String mapsFile = "/proc/" + pid + "/maps";
			try {
				Set<String> libraries = new HashSet<String>();
				// Each maps line ending in .so or .jar contributes its last space-separated field,
				// the mapped path; the set drops duplicates before matching.
				BufferedReader reader = new BufferedReader(new FileReader(mapsFile));
				String line;
				while ((line = reader.readLine()) != null) {
					if (line.endsWith(".so") || line.endsWith(".jar")) {
						int n = line.lastIndexOf(" ");
						libraries.add(line.substring(n + 1));
					}
				}

				for (String library : libraries) {
					if (library.contains("com.saurik.substrate") || library.contains("XposedBridge.jar")) {
						isHooked = true;
						break;
					}
				}
			} catch (Exception e) {
				// A failure reading the maps file is only logged, and detection falls through to
				// the stack check.
				e.printStackTrace();
			}

			if (!isHooked) {
				try {
					// The exception is thrown and caught only to capture the current stack trace
					// for inspection.
					throw new Exception("Detect hook");
				} catch (Exception e) {
					StackTraceElement[] stackElements = e.getStackTrace();
					int zygoteInitCount = 0;
					for (StackTraceElement element : stackElements) {
						if (element.getClassName().equals("com.android.internal.os.ZygoteInit")) {
							zygoteInitCount++;
							// Seeing the init class twice in one stack counts as hooked, as does
							// any of the specific frames checked below.
							if (zygoteInitCount == 2) {
								isHooked = true;
								break;
							}
						}
						if (element.getClassName().equals("com.saurik.substrate.MS$2") && element.getMethodName().equals("invoke")) {
							isHooked = true;
							break;
						}
						if (element.getClassName().equals("de.robv.android.xposed.XposedBridge") && element.getMethodName().equals("main")) {
							isHooked = true;
							break;
						}
						if (element.getClassName().equals("de.robv.android.xposed.XposedBridge") && element.getMethodName().equals("handleHookedMethod")) {
							isHooked = true;
							break;
						}
					}
				}

				// Here isDetected mirrors the stack check; the outer else branches set it when an
				// earlier check already matched.
				if (isHooked) {
					isDetected = "true";
				}
			} else {
				isDetected = "true";
			}
		} else {
			isDetected = "true";
		}

		// Stored as the string "true" or "false" under xposedDetected.
		map.put("xposedDetected", isDetected);
		return gson.toJson(map);

	}

	/**
	 * Subclasses name their device type here; nothing in this class calls it.
	 */
	public abstract String getDeviceType();
}
