/*
 * Manages image files in an app cache directory. createOutputDirectory resolves a one-level output
 * folder that must stay directly under the canonical parent. The delete helpers remove an image
 * together with its ".part" and preview companions. The three expiry sweeps delete files whose
 * names fit one naming pattern once they are at least a day old. Every delete catches any
 * Throwable and hands it to a.a_2.s, so one failing file does not stop the rest.
 */
package com.ralbetro.mca;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.ListIterator;

public abstract class LocalImageFiles {
    /**
     * Accepts "sdcpp-" followed by digits or a lowercase UUID, an optional "-2" to "-8" suffix and
     * ".png". It may end with ".part", or with ".preview-0.png" or ".preview-1.png" plus an
     * optional ".part". Example: "sdcpp-42-3.png.preview-1.png.part" fits.
     */
    public static final ah.o_2 sdcppPattern = new ah.o_2("^sdcpp-(?:[0-9]{1,19}|[0-9a-f]{8}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{12})(?:-[2-8])?\\.png(?:\\.part|\\.preview-[01]\\.png(?:\\.part)?)?$");
    /**
     * Accepts only "mnn-diffusion-<digits or UUID>.png" with an optional ".part". There are no
     * variant or preview forms.
     */
    public static final ah.o_2 mnnPattern = new ah.o_2("^mnn-diffusion-(?:[0-9]{1,19}|[0-9a-f]{8}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{12})\\.png(?:\\.part)?$");
    /**
     * Accepts only a lowercase UUID after the fixed "qwen-image-2.1-" segment. There is no ".part"
     * form.
     */
    public static final ah.o_2 qwenPattern = new ah.o_2("^qwen-image-2\\.1-[0-9a-f]{8}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{12}\\.png$");

    /**
     * str is accepted only when ah.q_2.J0 rejects it and new File(str).getName() equals it. This
     * refuses names with a separator such as "a/b", whose getName is "b".
     */
    public static final File createOutputDirectory(File file, String str) throws IOException {
        if (!ah.q_2.J0(str) && ee.l_2.e(new File(str).getName(), str)) {
            // Canonicalizing resolves symlinks and ".." segments, so the parent comparison below
            // is made on real paths.
            File canonicalFile = file.getCanonicalFile();
            if (canonicalFile.isDirectory()) {
                File outputDir = new File(canonicalFile, str);
                // An existing directory is reused. If mkdirs returns false, for example because a
                // regular file already has that name, creation is treated as failed.
                if (outputDir.isDirectory() || outputDir.mkdirs()) {
                    File canonicalOutputDir = outputDir.getCanonicalFile();
                    // The second canonicalization catches names that resolve elsewhere. With str
                    // "..", the canonical result is the cache directory's own parent, so the
                    // parents differ and this throws. With ".", the result is the cache directory
                    // itself, so it throws too. A child that is a symlink to another place is
                    // refused the same way.
                    if (ee.l_2.e(canonicalOutputDir.getParentFile(), canonicalFile)) {
                        return canonicalOutputDir;
                    }
                    throw new IllegalArgumentException("Local image output directory escaped the app cache directory.");
                }
                throw new IllegalStateException("Unable to create the local image output directory.");
            }
            throw new IllegalArgumentException("App cache directory is unavailable.");
        }
        throw new IllegalArgumentException("Local image output directory name must be a single child of the app cache directory.");
    }

    /**
     * Deletes the absolute file and the same path with ".part" appended. A file that does not
     * exist just makes delete return false.
     */
    public static final void deleteWithPartFiles(File file) {
        List<File> listOfElements = (List<File>) ad.n0_2.P(new File[]{file.getAbsoluteFile(), new File(l.e0_2.m(file.getAbsolutePath(), ".part"))});
        for (File target : listOfElements) {
            try {
                target.delete();
            } catch (Throwable th) {
                a.a_2.s(th);
            }
        }
    }

    /**
     * For a name that ah.q_2.T0 changes, it builds candidates under the parent directory and
     * deletes them all. Otherwise, or when there is no parent, it deletes only the file itself.
     */
    public static final void deleteWithVariants(File file) {
        Iterable singletonListOf;
        File parentFile = file.getAbsoluteFile().getParentFile();
        if (parentFile == null) {
            singletonListOf = ad.n0_2.O(file.getAbsoluteFile());
        } else {
            String name = file.getName();
            ee.l_2.f(name);
            String baseName = ah.q_2.T0(name, ".png");
            if (!baseName.equals(name)) {
                pd.b_2 newBuilderList = ad.n0_2.r();
                // Indexes 1 to 8. Index 1 reuses the file's own name, and 2 to 8 take names from
                // s.z_2.h with baseName, "-" and ".png". Each candidate is followed by its ".part"
                // twin.
                for (int i = 1; i < 9; i++) {
                    File variant = i == 1 ? new File(parentFile, name) : new File(parentFile, s.z_2.h(i, baseName, "-", ".png"));
                    newBuilderList.add(variant);
                    newBuilderList.add(new File(l.e0_2.m(variant.getAbsolutePath(), ".part")));
                }
                // Preview companions are added only for the base name, not for the numbered
                // variants.
                newBuilderList.addAll(listPreviewAndPartFiles(new File(parentFile, name)));
                pd.b_2 candidates = ad.n0_2.l(newBuilderList);
                // Removes duplicates by absolute path, keeping the first occurrence, so each path
                // is deleted at most once.
                HashSet hashSet = new HashSet();
                ArrayList arrayList = new ArrayList();
                ListIterator iterator = candidates.listIterator(0);
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    if (hashSet.add(((File) next).getAbsolutePath())) {
                        arrayList.add(next);
                    }
                }
                singletonListOf = arrayList;
            } else {
                singletonListOf = ad.n0_2.O(file.getAbsoluteFile());
            }
        }
        for (File target : (Iterable<File>) singletonListOf) {
            try {
                target.delete();
            } catch (Throwable th) {
                a.a_2.s(th);
            }
        }
    }

    /**
     * listFiles returns null when the path is not a readable directory, and that case is treated
     * as empty. Only regular files that match mnnPattern are removed. lastModified must be
     * positive and not in the future, and at least 86,400,000 ms (24 hours) old. Example: a file
     * modified 25 hours ago is deleted, while one modified 23 hours ago is kept.
     */
    public static void deleteExpiredMnnImages(File file) {
        long currentTimeMillis = System.currentTimeMillis();
        File[] listFiles = file.listFiles();
        if (listFiles == null) {
            listFiles = new File[0];
        }
        for (File child : listFiles) {
            long lastModified = child.lastModified();
            if (child.isFile()) {
                String name = child.getName();
                ee.l_2.h("getName(...)", name);
                if (mnnPattern.f(name) && lastModified > 0 && currentTimeMillis >= lastModified && currentTimeMillis - lastModified >= 86400000) {
                    try {
                        child.delete();
                    } catch (Throwable th) {
                        a.a_2.s(th);
                    }
                }
            }
        }
    }

    /**
     * Same sweep and 24-hour rule as the MNN sweep, but only names matching qwenPattern are
     * removed.
     */
    public static void deleteExpiredQwenImages(File file) {
        long currentTimeMillis = System.currentTimeMillis();
        File[] listFiles = file.listFiles();
        if (listFiles == null) {
            listFiles = new File[0];
        }
        for (File child : listFiles) {
            long lastModified = child.lastModified();
            if (child.isFile()) {
                String name = child.getName();
                ee.l_2.h("getName(...)", name);
                if (qwenPattern.f(name) && lastModified > 0 && currentTimeMillis >= lastModified && currentTimeMillis - lastModified >= 86400000) {
                    try {
                        child.delete();
                    } catch (Throwable th) {
                        a.a_2.s(th);
                    }
                }
            }
        }
    }

    /**
     * Same sweep and 24-hour rule, applied to sdcppPattern names, including their ".part" and
     * preview forms.
     */
    public static void deleteExpiredSdcppImages(File file) {
        long currentTimeMillis = System.currentTimeMillis();
        File[] listFiles = file.listFiles();
        if (listFiles == null) {
            listFiles = new File[0];
        }
        for (File child : listFiles) {
            long lastModified = child.lastModified();
            if (child.isFile()) {
                String name = child.getName();
                ee.l_2.h("getName(...)", name);
                if (sdcppPattern.f(name) && lastModified > 0 && currentTimeMillis >= lastModified && currentTimeMillis - lastModified >= 86400000) {
                    try {
                        child.delete();
                    } catch (Throwable th) {
                        a.a_2.s(th);
                    }
                }
            }
        }
    }

    /**
     * Builds four candidates. For index 0 and 1 it makes a preview path with s.z_2.h from the
     * absolute path, ".preview-" and ".png", followed by that path with ".part".
     */
    public static final pd.b_2 listPreviewAndPartFiles(File file) {
        pd.b_2 newBuilderList = ad.n0_2.r();
        for (int i = 0; i < 2; i++) {
            File preview = new File(s.z_2.h(i, file.getAbsolutePath(), ".preview-", ".png"));
            newBuilderList.add(preview);
            newBuilderList.add(new File(l.e0_2.m(preview.getAbsolutePath(), ".part")));
        }
        return ad.n0_2.l(newBuilderList);
    }
}
