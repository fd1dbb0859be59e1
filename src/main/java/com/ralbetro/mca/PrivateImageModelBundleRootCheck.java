/*
 * Provides BUNDLE_ROOT_CHECK, a callable singleton that tests whether a File resolves under one of
 * the app's image_models directories. c turns the file into its canonical path, replaces
 * backslashes with forward slashes and tests the result against a fixed list of patterns. The
 * patterns cover internal user data, external Android data and mount-point layouts. If
 * canonicalization throws, the Throwable goes to a_2.s, and a result of type m_2 makes the check
 * return false.
 */
package com.ralbetro.mca;

import a.a_2;
import ad.n0_2;
import ah.o_2;
import ah.x_2;
import de.k_2;
import ee.j_2;
import ee.l_2;
import java.io.File;
import java.util.Iterator;
import java.util.List;
import nd.m_2;

public final class PrivateImageModelBundleRootCheck extends j_2 implements k_2 {
    public static final PrivateImageModelBundleRootCheck BUNDLE_ROOT_CHECK;

    // True only when the canonical path lies under one of the app's private image_models directories.
    @Override
    public final Object c(final Object o) {
        final File file = (File) o;
        l_2.i("p0", file);
        final o_2 hexPattern = Sha256HexPattern.HEX64_PATTERN;
        Object normalized;
        try {
            final String canonicalPath = file.getCanonicalPath();
            l_2.h("getCanonicalPath(...)", canonicalPath);
            normalized = x_2.i0(canonicalPath, '\\', '/');
        } catch (final Throwable t) {
            normalized = a_2.s(t);
        }
        final String s = (String) ((normalized instanceof m_2) ? null : normalized);
        boolean b = false;
        if (s == null) {
            return false;
        }
        // Each pattern starts with ^ and ends with image_models/. The [^/]+ segments accept any
        // single path component for the user or volume id.
        final List listOfElements = n0_2.P(new o_2[] { new o_2("^/data/user/[^/]+/com\\.ralbetro\\.mca/files/image_models/"), new o_2("^/data/data/com\\.ralbetro\\.mca/files/image_models/"), new o_2("^/storage/emulated/[^/]+/Android/data/com\\.ralbetro\\.mca/files/image_models/"), new o_2("^/storage/self/primary/Android/data/com\\.ralbetro\\.mca/files/image_models/"), new o_2("^/mnt/user/[^/]+/primary/Android/data/com\\.ralbetro\\.mca/files/image_models/") });
        if (!listOfElements.isEmpty()) {
            final Iterator iterator = listOfElements.iterator();
            // Walks the patterns in order and sets true at the first match. If the iterator runs
            // out first, the loop returns false.
            do {
                if (!iterator.hasNext()) {
                    return b;
                }
            } while (!((o_2) iterator.next()).a(s));
            b = true;
        }
        return b;
    }

    public PrivateImageModelBundleRootCheck(final int n, final Class clazz, final String s, final String s2, final int n2) {
        super(n, clazz, s, s2, n2);
    }

    static {
        // The arguments record the check's name isMcaPrivateImageModelBundleRoot, its
        // File-to-boolean signature and Sha256HexPattern as its owner.
        BUNDLE_ROOT_CHECK = new PrivateImageModelBundleRootCheck(1, Sha256HexPattern.class, "isMcaPrivateImageModelBundleRoot", "isMcaPrivateImageModelBundleRoot(Ljava/io/File;)Z", 1);
    }
}
