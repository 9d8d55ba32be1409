// Stand-in for Baidu DuMix AR's Res (AR renderer, not served): the AR plug-in brings no resources of its own here.
package com.baidu.ar.util;

import android.content.Context;

public class Res {
    public static void addResource(Context context) {
    }
}
