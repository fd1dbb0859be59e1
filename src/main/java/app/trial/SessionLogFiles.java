/*
 * Helpers for the on-disk session store. listSessionLogs walks three directory levels under a
 * root, skipping symbolic links at the two directory levels, and returns the matches in one final
 * sort. deleteTree removes a file or directory only when it lies below a given root, never the
 * root itself. ensureIsolatedStore creates a store directory and reports the outcome as a
 * SessionCopyResult with zero counts.
 */
package app.trial;

import core.ResultFailure;
import com.ralbetro.mca.FileFilterByKind;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import pointer.icon.StringBuilderUtils;
import app.download.SortComparator;
import app.failures.ResultUtils;
import app.runtime.Intrinsics;
import app.task.CollectionUtils;
import kotlin.collections.EmptyList;
import app.task.MutableCollections;
import app.task.SetFactory;
import text.Regex;
import ah.StringsKt;
import nd.m_2;

public abstract class SessionLogFiles {
    /**
     * Matches "session.jsonl.zstd" and names with one alphanumeric tag before the extension, such
     * as "session.a1.jsonl.zstd"; "session..jsonl.zstd" does not match.
     */
    public static final Regex SESSION_LOG_PATTERN = new Regex("^session(\\.[A-Za-z0-9]+)?\\.jsonl\\.zstd$");

    /**
     * Each level is picked out by a different file filter and the first two levels are visited in
     * sorted order, but the result does not depend on that order because the collected files are
     * sorted again at the end.
     */
    public static List listSessionLogs(File file) {
        File[] filesByKind = file.listFiles(new FileFilterByKind(6));
        // listFiles yields null when the root is not a readable directory, which gives an empty
        // list rather than an error.
        if (filesByKind == null) {
            return EmptyList.INSTANCE;
        }
        ArrayList out = new ArrayList<>(8);
        for (File inst : (List<File>) SetFactory.sortedWith(filesByKind, new SortComparator(16))) {
            // Symbolic links are skipped at this level and the next, so the walk never follows a
            // link out of the tree.
            if (!Files.isSymbolicLink(inst.toPath())) {
                File[] filesByKind2 = inst.listFiles(new FileFilterByKind(7));
                if (filesByKind2 != null) {
                    for (File bundle : (List<File>) SetFactory.sortedWith(filesByKind2, new SortComparator(17))) {
                        if (!Files.isSymbolicLink(bundle.toPath())) {
                            File[] filesByKind3 = bundle.listFiles(new FileFilterByKind(8));
                            if (filesByKind3 != null) {
                                // Third-level files are appended as the filter returns them; the
                                // final sort below sets their order.
                                MutableCollections.addAll(out, filesByKind3);
                            }
                        }
                    }
                }
            }
        }
        return CollectionUtils.sortedWith(out, new SortComparator(18));
    }

    /**
     * Deletes file and everything beneath it, but only if it lies strictly inside root; a missing
     * file, a path outside root, or root itself leaves everything untouched. Symbolic links are
     * removed as links, never followed.
     */
    public static void deleteTree(File file, File root) {
        if (file.exists()) {
            String absolutePath = root.getAbsoluteFile().getPath();
            String absolutePath2 = file.getAbsoluteFile().getPath();
            char separatorChar = File.separatorChar;
            boolean ignoreCase = false;
            if (separatorChar == '\\') {
                ignoreCase = true;
            }
            // only the root itself or paths below it are touched
            if (!StringsKt.equalsText(absolutePath2, absolutePath, ignoreCase)) {
                Intrinsics.checkNotNull(absolutePath2);
                // A path under root must begin with root plus a separator, so with root "/data/a",
                // "/data/a/x" qualifies but "/data/ab" does not.
                if (!StringBuilderUtils.startsWithJoined(absolutePath, File.separator, absolutePath2, ignoreCase)) {
                    return;
                }
            }
            // Reached also when file equals root; in that case nothing is deleted.
            if (!Intrinsics.areEqual(file.getAbsoluteFile(), root.getAbsoluteFile())) {
                // A link is removed without listing its target's contents.
                if (Files.isSymbolicLink(file.toPath())) {
                    file.delete();
                    return;
                }
                File[] children = file.listFiles();
                if (children != null) {
                    for (File child : children) {
                        // Files and links are deleted directly, and subdirectories are recursed
                        // into with the same root, so the containment check applies at every
                        // level.
                        if (Files.isSymbolicLink(child.toPath()) || child.isFile()) {
                            child.delete();
                        } else {
                            deleteTree(child, root);
                        }
                    }
                }
                // Delete results are not checked; a child that could not be removed leaves this
                // directory non-empty, so this delete then has no effect.
                file.delete();
                return;
            }
        }
    }

    /**
     * Returns a result whose counts are always zero; only the detail text says whether the store
     * directory now exists.
     */
    public static final SessionCopyResult ensureIsolatedStore(File file) {
        Object result;
        try {
            // mkdirs returns false when the directory already exists, so isDirectory turns that
            // case into success as well.
            if (file.mkdirs() || file.isDirectory()) {
                result = Boolean.valueOf(true);
            } else {
                result = Boolean.valueOf(false);
            }
        } catch (Throwable th) {
            // A thrown error becomes a failure marker, which the next lines treat the same as
            // false.
            result = ResultUtils.createFailure(th);
        }
        Boolean fallback = Boolean.FALSE;
        String detail = ((Boolean) (result instanceof ResultFailure ? fallback : result)).booleanValue()
                ? "data-half: new-user profile; isolated session store initialized empty"
                : "data-half: the real home holds no committed session log and the isolated store could not be created";
        return new SessionCopyResult(0, 0L, detail, 0, 0);
    }
}
