/*
 * Stand-in for Meituan Robust (hot-fix runtime, not served): the hash of the installed apk
 * (MD5 of its file, hex), "" when the file can't be read.
 */
package com.meituan.robust;

import android.content.Context;

import java.io.File;
import java.math.BigInteger;
import java.nio.file.Files;
import java.security.MessageDigest;

public class RobustApkHashUtils {
    public static String readRobustApkHash(Context context) {
        try {
            byte[] apk = Files.readAllBytes(new File(context.getPackageCodePath()).toPath());
            return String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(apk)));
        } catch (Exception e) {
            return "";
        }
    }
}
