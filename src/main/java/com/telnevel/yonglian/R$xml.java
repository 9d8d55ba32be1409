/*
 * Maps each XML resource name to its generated integer ID, so code can refer to these XML files by
 * constant instead of by name. The IDs share the 0x7f14 prefix and run consecutively from
 * 0x7f140000 to 0x7f14000b, twelve entries in all.
 */
package com.telnevel.yonglian;

public final class R$xml {
  public static final int aid_list = 0x7f140000;
  public static final int file_paths_public = 0x7f140001;
  public static final int jz_network_security_config = 0x7f140002;
  public static final int network_security_config = 0x7f140003;
  public static final int provider_paths = 0x7f140004;
  public static final int standalone_badge = 0x7f140005;
  public static final int standalone_badge_gravity_bottom_end = 0x7f140006;
  public static final int standalone_badge_gravity_bottom_start = 0x7f140007;
  public static final int standalone_badge_gravity_top_start = 0x7f140008;
  public static final int standalone_badge_offset = 0x7f140009;
  public static final int versionchecklib_file_paths = 0x7f14000a;
  public static final int web_files_public = 0x7f14000b;
}
