/*
 * Holds the generated integer ID of the plurals resource mtrl_badge_content_description.
 */
package com.telnevel.yonglian;

public final class R$plurals {
  public static final int mtrl_badge_content_description = 0x7f0f0000;
}
