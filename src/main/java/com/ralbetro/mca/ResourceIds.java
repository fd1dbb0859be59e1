/*
 * Named integer resource identifiers kept in public static fields that are not final, so other
 * code can read or reassign them.
 */
package com.ralbetro.mca;

public abstract class ResourceIds {
    public static int dsh_capability_consent_allow = 0x7f0a0026;
    public static int dsh_capability_consent_default_detail = 0x7f0a0027;
    public static int dsh_capability_consent_deny = 0x7f0a0028;
    public static int app_name = 0x7f0a0003;
    public static int brand_en = 0x7f0a0004;
    public static int brand_short = 0x7f0a0005;
}
