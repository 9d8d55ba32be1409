/*
 * Holds the generated integer ID of the single raw resource, rawResource.
 */
package com.telnevel.yonglian;

public final class R$raw {
  public static final int rawResource = 0x7f100000;
}
