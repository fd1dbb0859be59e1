/*
 * Builds one TrashEntry per subdirectory of the deleted-sessions directory that rootProvider
 * reports, and offers a static check of entry names. For each directory, listTrash prefers values
 * from a JSON .origin file inside it. Otherwise it falls back on the directory name, matched
 * against namePattern, and on the directory's modification time.
 */
package app.recovery;

import com.ralbetro.mca.RuntimeStore;
import app.work.AgentQueries;
import app.callbacks.ValueSupplier;
import java.io.File;
import java.time.Instant;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import kotlin.Pair;
import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

public final class BackupIndex {
    /**
     * Produces six digits, a dash and six more digits, which is the prefix shape namePattern
     * expects at the start of a trash directory name.
     */
    @NotNull public static final DateTimeFormatter timestampFormat = DateTimeFormatter.ofPattern("yyMMdd-HHmmss");
    /**
     * Requires six digits, a dash, six digits, a dash and at least one more character:
     * 123456-654321-notes matches, while notes does not.
     */
    @NotNull public static final ah.o_2 namePattern = new ah.o_2("^\\d{6}-\\d{6}-(.+)$");
    @NotNull public final RuntimeStore rootProvider;
    @NotNull public final ValueSupplier lockManager;
    @NotNull public final AgentQueries storage;

    public BackupIndex(@NotNull AgentQueries storage, @NotNull RuntimeStore rootProvider, @NotNull ValueSupplier lockManager) {
        this.storage = storage;
        this.rootProvider = rootProvider;
        this.lockManager = lockManager;
    }

    @NotNull public final List listTrash() {
        ArrayList<TrashEntry> out = new ArrayList<>();
        File[] files = this.rootProvider.getSessionsDeletedFile().listFiles();
        // listFiles returns null when the path is not a directory or cannot be read; the method
        // then returns od.w_2.a without scanning.
        if (files == null) return od.w_2.a;
        for (File dir : files) {
            if (!dir.isDirectory()) continue;
            File originFile = new File(dir, ".origin");
            JSONObject origin;
            if (!originFile.isFile()) {
                origin = null;
            } else {
                Object parsed;
                try {
                    parsed = new JSONObject(FileUtils.readText(originFile));
                } catch (Throwable e) {
                    parsed = a.a_2.s(e);
                }
                // A missing .origin leaves origin null. A parse failure is passed to a.a_2.s, and
                // an nd.m_2 result is replaced by null, so every field below then takes its
                // fallback.
                if (parsed instanceof nd.m_2) {
                    parsed = null;
                }
                origin = (JSONObject) parsed;
            }
            String name = dir.getName();
            ah.k_2 match = namePattern.e(name);
            // A timestamped directory name yields a fallback slug and the original directory name.
            Pair trashMatch = match == null ? null : new Pair("--restored--", match.a().get(1));
            String entryName = dir.getName();
            // The fallback order for slug and dirName is a non-empty value from .origin, then the
            // trashMatch part, then the empty string. For example, a directory named misc with no
            // .origin gets an empty slug and an empty dirName, while entryName stays misc.
            String slug = origin != null ? origin.optString("slug") : null;
            if (slug == null || slug.length() <= 0) {
                slug = trashMatch != null ? (String) trashMatch.getFirst() : "";
            }
            String dirName = origin != null ? origin.optString("dirName") : null;
            if (dirName == null || dirName.length() <= 0) {
                dirName = trashMatch != null ? (String) trashMatch.getSecond() : "";
            }
            String at;
            long atMillis;
            // org.json's optString returns "" instead of null for a missing key, so an empty value
            // is treated as missing. A null origin or missing key uses the modification time.
            if (origin != null && (at = origin.optString("at")) != null && at.length() > 0) {
                Object parsedAt;
                try {
                    parsedAt = Instant.parse(at).toEpochMilli();
                } catch (Throwable e) {
                    parsedAt = a.a_2.s(e);
                }
                // If the failed parse yields an nd.m_2, atMillis becomes 0 rather than the
                // modification time; only a null origin or an empty at selects lastModified.
                if (parsedAt instanceof nd.m_2) {
                    parsedAt = 0L;
                }
                atMillis = ((Number) parsedAt).longValue();
            } else {
                atMillis = dir.lastModified();
            }
            long size = FileUtils.totalSize(dir);
            out.add(new TrashEntry(entryName, slug, dirName, atMillis, size, dir));
        }
        return od.p_2.n1(out, new KeyedComparator(7));
    }

    /**
     * Accepts 1 to 128 chars other than exactly . or .., with no slash, backslash, colon or
     * control character below space. So ... and "a b" pass, while a:b, a/b and the empty string
     * fail. Length counts UTF-16 chars, not bytes.
     */
    public static boolean isValidName(@NotNull String name) {
        if (name.length() > 0 && name.length() <= 128 && !name.equals(".") && !name.equals("..")) {
            for (int index = 0; index < name.length(); index++) {
                char ch = name.charAt(index);
                if (ch == '/' || ch == '\\' || ch == ':' || ch < ' ') {
                    return false;
                }
            }
            return true;
        }
        return false;
    }
}
