// Stand-in for TUIKit's CustomFaceConfig (Tencent IM UI kit, not served): no custom emoji groups.
package com.tencent.qcloud.tim.uikit.config;

public class CustomFaceConfig {
}
