/*
 * Collects files from a three-level directory walk under a given root. Each level is sorted, and
 * symbolic-link directories are skipped at the first two levels. The class also holds a pattern
 * for session file names.
 */
package app.trial;

import com.ralbetro.mca.FileFilterByKind;

import app.download.SortComparator;
import kotlin.collections.EmptyList;
import app.task.SetFactory;
import text.Regex;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

public abstract class SessionFileScanner {

    /**
     * Matches session.jsonl.zstd and session.NAME.jsonl.zstd, where NAME is letters and digits
     * only; the anchors force a match on the whole name.
     */
    public static final Regex sessionFilePattern = new Regex("^session(\\.[A-Za-z0-9]+)?\\.jsonl\\.zstd$");
    public static List listSessionFiles(File file) {
        File[] directories = file.listFiles(new FileFilterByKind(9));

        // listFiles returns null when the path is not a directory or cannot be read, and that case
        // yields the shared empty list.
        if (directories == null) {
            return EmptyList.INSTANCE;
        }
        ArrayList arrayList = new ArrayList(8);
        // Each level is sorted with its own SortComparator kind before use, so the output order
        // follows those comparators level by level rather than the order the file system lists.
        for (File file1 : (List<File>) SetFactory.sortedList(directories, new SortComparator(19))) {

            if (Files.isSymbolicLink(file1.toPath())) {
                continue;
            }
            File[] providerFiles = file1.listFiles(new FileFilterByKind(10));
            if (providerFiles == null) {
                continue;
            }
            for (File projectDirectory: (List<File>) SetFactory.sortedList(providerFiles, new SortComparator(20))) {

                if (Files.isSymbolicLink(projectDirectory.toPath())) {
                    continue;
                }
                File[] conversationFiles = projectDirectory.listFiles(new FileFilterByKind(11));
                if (conversationFiles == null) {
                    continue;
                }
                // Files accepted by the kind 11 filter are appended as one sorted batch per
                // project directory, so the result groups them by parent directory.
                List inner2 = SetFactory.sortedList(conversationFiles, new SortComparator(21));
                arrayList.addAll(inner2);
            }
        }
        return arrayList;
    }

}
