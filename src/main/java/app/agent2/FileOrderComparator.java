/*
 * Comparator that orders files, or records holding a file, by a key built from their path relative
 * to a fixed base directory. The sortKind chosen at construction picks one of seven key rules.
 * Cases 1 and 3 catch failures from the relative-path step and fall back to another key. Cases 5
 * and 6 read a record type's file field and compare lowercased paths. Cases 2 and 4 and the
 * default let any exception from the relative-path step leave compare. Any sortKind outside 0 to 6
 * behaves like case 2.
 */
package app.agent2;

import ee.l_2;
import files.FileIO;
import java.io.File;
import java.util.Comparator;
import java.util.Locale;
import wl.Comparisons;
import app.models.RecoverableManagedGgufFile;
import app.models.RecoverableManagedLiteRtLmFile;
import results.ResultUtils;

/**
 * Orders entries by their path relative to a base directory; the sort kind selects how that key is built.
 */
public final class FileOrderComparator implements Comparator {
    /**
     * Read on every compare call; only 0 to 6 have their own branch.
     */
    public final int sortKind;
    public final File baseDir;

    public FileOrderComparator(File baseDir, int sortKind) {
        this.sortKind = sortKind;
        this.baseDir = baseDir;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        int kind = this.sortKind;
        File base = this.baseDir;
        switch (kind) {
            case 0: {
                // Keys come from ArtifactPaths.sortKey rather than FileIO, so this case can order
                // files differently from the relative-path cases.
                ArtifactPaths paths = ArtifactPaths.INSTANCE;
                return Comparisons.compareValues(ArtifactPaths.sortKey(base, (File) obj), ArtifactPaths.sortKey(base, (File) obj2));
            }
            case 1: {
                // Falls back to the plain path when the file is not under the base directory.
                File first = (File) obj;
                Object firstKey;
                try {
                    // Any Throwable from relativeTo or invariantPath becomes a failure value
                    // instead of escaping, so one bad entry does not abort the sort.
                    firstKey = FileIO.invariantPath(FileIO.relativeTo(first, base));
                } catch (Throwable th) {
                    firstKey = ResultUtils.createFailure(th);
                }
                // When nd.n_2.a gives a non-null value for the key, the file's full getPath()
                // replaces it; the String cast below relies on that replacement.
                if (nd.n_2.a(firstKey) != null) {
                    firstKey = first.getPath();
                }
                String firstPath = (String) firstKey;
                File second = (File) obj2;
                Object secondKey;
                try {
                    secondKey = FileIO.invariantPath(FileIO.relativeTo(second, base));
                } catch (Throwable th) {
                    secondKey = ResultUtils.createFailure(th);
                }
                if (nd.n_2.a(secondKey) != null) {
                    secondKey = second.getPath();
                }
                return Comparisons.compareValues(firstPath, (String) secondKey);
            }
            case 2:
                // No catch here: an exception from relativeTo propagates out of compare and out of
                // the sort that called it.
                return Comparisons.compareValues(FileIO.invariantPath(FileIO.relativeTo((File) obj, base)), FileIO.invariantPath(FileIO.relativeTo((File) obj2, base)));
            case 3: {
                // Falls back to the file name when the file is not under the base directory.
                File first = (File) obj;
                Object firstKey;
                try {
                    firstKey = FileIO.invariantPath(FileIO.relativeTo(first, base));
                } catch (Throwable th) {
                    firstKey = ResultUtils.createFailure(th);
                }
                String firstName = first.getName();
                // Here the failure check is an instanceof nd.m_2 test and the fallback is the bare
                // name: if the relative path of /other/x.bin fails, its key is x.bin.
                String firstPath = (String) (firstKey instanceof nd.m_2 ? firstName : firstKey);
                File second = (File) obj2;
                Object secondKey;
                try {
                    secondKey = FileIO.invariantPath(FileIO.relativeTo(second, base));
                } catch (Throwable th) {
                    secondKey = ResultUtils.createFailure(th);
                }
                String secondName = second.getName();
                return Comparisons.compareValues(firstPath, (String) (secondKey instanceof nd.m_2 ? secondName : secondKey));
            }
            case 4: {
                File first = (File) obj;
                // Each file is passed to l_2.f before its relative path is computed.
                l_2.f(first);
                String firstPath = FileIO.invariantPath(FileIO.relativeTo(first, base));
                File second = (File) obj2;
                l_2.f(second);
                return Comparisons.compareValues(firstPath, FileIO.invariantPath(FileIO.relativeTo(second, base)));
            }
            case 5: {
                String firstPath = FileIO.invariantPath(FileIO.relativeTo(((RecoverableManagedGgufFile) obj).file, base));
                Locale locale = Locale.ROOT;
                // Locale.ROOT keeps lowercasing independent of the default locale, so
                // "Models/A.gguf" and "models/a.gguf" give the same key everywhere.
                String lowerCase = firstPath.toLowerCase(locale);
                l_2.h("toLowerCase(...)", lowerCase);
                String lowerCase2 = FileIO.invariantPath(FileIO.relativeTo(((RecoverableManagedGgufFile) obj2).file, base)).toLowerCase(locale);
                l_2.h("toLowerCase(...)", lowerCase2);
                return Comparisons.compareValues(lowerCase, lowerCase2);
            }
            case 6: {
                // Same rule as case 5, but for LiteRtLm records; both cases cast to a record type
                // and read its file field, so a plain File here throws ClassCastException.
                String firstPath = FileIO.invariantPath(FileIO.relativeTo(((RecoverableManagedLiteRtLmFile) obj).file, base));
                Locale locale = Locale.ROOT;
                String lowerCase = firstPath.toLowerCase(locale);
                l_2.h("toLowerCase(...)", lowerCase);
                String lowerCase2 = FileIO.invariantPath(FileIO.relativeTo(((RecoverableManagedLiteRtLmFile) obj2).file, base)).toLowerCase(locale);
                l_2.h("toLowerCase(...)", lowerCase2);
                return Comparisons.compareValues(lowerCase, lowerCase2);
            }
            default:
                // Unknown sort kinds reuse the case 2 rule, including its uncaught exceptions.
                return Comparisons.compareValues(FileIO.invariantPath(FileIO.relativeTo((File) obj, base)), FileIO.invariantPath(FileIO.relativeTo((File) obj2, base)));
        }
    }
}
