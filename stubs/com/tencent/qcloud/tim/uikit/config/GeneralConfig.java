// Stand-in for TUIKit's GeneralConfig (Tencent IM UI kit, not served): the default general settings.
package com.tencent.qcloud.tim.uikit.config;

public class GeneralConfig {
}
