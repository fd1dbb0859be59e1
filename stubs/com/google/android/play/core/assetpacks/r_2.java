/** Stands for com.google.android.play.core.assetpacks.r_2, a Play asset delivery class (not served) (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package com.google.android.play.core.assetpacks;

import java.io.File;

public class r_2 {
    public r_2() {
    }

    /** The asset packs' root directory. */
    public File d() {
        throw new UnsupportedOperationException("stand-in: r_2.d");
    }

    public <R> R e() {
        throw new UnsupportedOperationException("stand-in: r_2.e");
    }

    public <R> R k(String p0) {
        throw new UnsupportedOperationException("stand-in: r_2.k");
    }

    /** The asset pack storage's logger. */
    public static com.google.android.play.core.assetpacks.internal.q_2 c = new com.google.android.play.core.assetpacks.internal.q_2("AssetPackStorage");

    public static <R> R a(Object p0, Object p1, String p2) {
        throw new UnsupportedOperationException("stand-in: r_2.a");
    }

    /** Where the app's own version comes from (ServiceAdapter's pack clean-up keeps packs of it). */
    public VersionSource b;

    public interface VersionSource {
        long a();
    }

    /** The latest version of a pack dir: the largest numeric name among its sub-directories, -1 when there is none. */
    public static long b(File dir) {
        long latest = -1L;
        File[] children = dir.listFiles();
        if (children == null) {
            return latest;
        }
        for (File child : children) {
            if (!child.isDirectory()) {
                continue;
            }
            try {
                latest = Math.max(latest, Long.parseLong(child.getName()));
            } catch (NumberFormatException ignored) {
                // not a version dir
            }
        }
        return latest;
    }

    /** Deletes a pack dir with everything under it. */
    public static void f(File dir) {
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                f(child);
            }
        }
        dir.delete();
    }

    public static <R> R n(long p0) {
        throw new UnsupportedOperationException("stand-in: r_2.n");
    }
}
