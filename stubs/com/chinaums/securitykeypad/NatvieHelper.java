// Stand-in for ChinaUMS's NatvieHelper (the security keypad's JNI library, a device not served): it keeps only how
// many digits each attached field holds, never the digits, and draws no key images. 0 = success, 4609 = bad field.
package com.chinaums.securitykeypad;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

public class NatvieHelper {
    private static final List<Integer> counts = new ArrayList<>();
    private static int current;

    public static int InitBuffer() {
        counts.clear();
        current = 0;
        return 0;
    }

    public static int AddSKEditText() {
        counts.add(0);
        return 0;
    }

    public static int SetCurrentPasswordBuffer(int index) {
        if (index < 0 || index >= counts.size()) {
            return 4609;
        }
        current = index;
        return 0;
    }

    public static int ClickPad(int key) {
        return counts.isEmpty() ? 0 : add(1);
    }

    public static int DeletePassword(int key) {
        return counts.isEmpty() || counts.get(current) == 0 ? 0 : add(-1);
    }

    private static int add(int delta) {
        counts.set(current, counts.get(current) + delta);
        return counts.get(current);
    }

    public static int InitPad(Context context, AssetManager assets) {
        return 0;
    }

    public static int RenderBitmap(Bitmap bitmap, int index) {
        return 0;
    }

    public static int GetVersion() {
        return 1;
    }
}
