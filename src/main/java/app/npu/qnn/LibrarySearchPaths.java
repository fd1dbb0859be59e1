/*
 * Holds the partition path prefixes PathChecker matches absolute file paths against.
 */
package app.npu.qnn;

import ad.n0_2;

import java.util.List;

public abstract class LibrarySearchPaths {
    public static final List<String> vendorPrefixes = n0_2.P(new String[]{"/vendor/", "/odm/", "/system/", "/system_ext/", "/product/"});
}
