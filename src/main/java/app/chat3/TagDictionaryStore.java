/*
 * Reads and checks the image prompt tag dictionary and its translation dictionary, kept in a
 * folder under the app's no-backup storage, and turns them into an autocomplete index. Files pass
 * the same gates in order: existence, being a regular file, a per-type byte limit, then a parse or
 * row count, with empty results and parse issues mapped to marker objects. loadCache keeps the
 * first status it computes in the cache field, resolveDictionaryRoot makes sure the folder exists
 * where expected, and mergeTagsAndTranslations combines two read results into a ready index or an
 * unavailable status.
 */
package app.chat3;

import android.content.Context;

import app.autocomplete.PromptTagIndex;
import app.agent.ui2.SwitchLambda;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;

public final class TagDictionaryStore {
    public final kotlinx.coroutines.CoroutineDispatcher ioDispatcher;
    public final Context context;
    public final File dictionaryDir;
    public final mh.c_2 mutex;
    /**
     * Null until loadCache first fills it; nothing here resets it, so later calls return that
     * first status even if the files change.
     */
    public ImagePromptTagStoreStatus cache;

    public TagDictionaryStore(Context context) {
        final kh.e_2 defaultScheduler = dh.m0_2.a;
        final kh.d_2 dispatcher = kh.d_2.X;
        ee.l_2.i("ioDispatcher", dispatcher);
        this.ioDispatcher = dispatcher;
        // The application context is kept when there is one, otherwise the given context.
        final Context applicationContext = context.getApplicationContext();
        if (applicationContext != null) {
            context = applicationContext;
        }
        this.context = context;
        // Built from the uncanonicalized no-backup path; resolveDictionaryRoot later checks where
        // it really points.
        this.dictionaryDir = new File(this.context.getNoBackupFilesDir(), "image_prompt_tag_autocomplete");
        this.mutex = new mh.c_2();
    }

    public static final ImagePromptTagStoreStatus access$loadCache(final TagDictionaryStore tagDictionaryStore, final de.a_2 valueSupplier) {
        final File dictionaryDir = tagDictionaryStore.dictionaryDir;
        final ImagePromptTagStoreStatus cache = tagDictionaryStore.cache;
        if (cache != null) {
            return cache;
        }
        final DictionaryType tags = DictionaryType.TAGS;
        // Both files are read once, tags first, and only when no status is cached.
        final File resolveDictionaryFile = DictionaryFiles.resolveDictionaryFile(dictionaryDir, tags);
        final DictionaryType translations = DictionaryType.TRANSLATIONS;
        final ImagePromptTagStoreStatus imagePromptTagStoreStatus = new ImagePromptTagStoreStatus(readDictionaryEntries(resolveDictionaryFile, tags, valueSupplier), readDictionaryEntries(DictionaryFiles.resolveDictionaryFile(dictionaryDir, translations), translations, valueSupplier));
        tagDictionaryStore.cache = imagePromptTagStoreStatus;
        return imagePromptTagStoreStatus;
    }

    public static final File access$resolveDictionaryRoot(final TagDictionaryStore tagDictionaryStore) {
        try {
            final File noBackupDir = tagDictionaryStore.context.getNoBackupFilesDir().getCanonicalFile();
            final File canonicalDirectory = tagDictionaryStore.dictionaryDir.getCanonicalFile();
            // After resolving links and dot segments, the folder's parent must be exactly the
            // canonical no-backup folder; anything else raises IllegalArgumentException.
            if (!ee.l_2.e(canonicalDirectory.getParentFile(), noBackupDir)) {
                throw new IllegalArgumentException("Dictionary root escaped no-backup storage.");
            }
            // A missing folder is created; an existing entry of the wrong kind fails the directory
            // check below.
            if (!canonicalDirectory.exists() && !canonicalDirectory.mkdirs()) {
                throw new IOException("Unable to create private dictionary directory.");
            }
            if (!canonicalDirectory.isDirectory()) {
                throw new IOException("Private dictionary root is not a directory.");
            }
            return canonicalDirectory;
        } catch (final Throwable thrown) {
            // Every failure, including the checked IOException, leaves unchanged and undeclared
            // through rethrow.
            throw rethrow(thrown);
        }
    }

    public static UiStateProvider mergeTagsAndTranslations(final ChatItemMarker tagsResult, final ChatItemMarker translationsResult, final de.a_2 valueSupplier) {
        final ParameterMarker tagsMarker = ComponentFactory.toParameterMarker(tagsResult);
        ParameterMarker translationsMarker = ComponentFactory.toParameterMarker(translationsResult);
        final ValidatedPayload tagsPayload = (tagsResult instanceof ValidatedPayload) ? (ValidatedPayload) tagsResult : null;
        final List list2 = (List) ((tagsPayload != null) ? tagsPayload.payload : null);
        // Without a validated tags list there is nothing to index, so both markers are reported as
        // unavailable.
        if (list2 == null) {
            return new UnavailableStatus(new ImagePromptTagStoreStatus(tagsMarker, translationsMarker));
        }
        final ValidatedPayload validatedPayload = (translationsResult instanceof ValidatedPayload) ? (ValidatedPayload) translationsResult : null;
        Map translations = (Map) ((validatedPayload != null) ? validatedPayload.payload : null);
        // A translations result that is not validated falls back to od.x_2.a, so tags alone can
        // still build an index.
        if (translations == null) {
            translations = od.x_2.a;
        }
        final PromptTagIndex autocomplete;
        try {
            final PreparedImagePromptTagAutocomplete buildAutocomplete = ComponentFactory.buildAutocomplete(list2, translations, valueSupplier);
            // Rejected translations downgrade the translation marker only when there were
            // translations to reject; the tags index is still used.
            if (!buildAutocomplete.translationsAccepted && !translations.isEmpty()) {
                translationsMarker = new CorruptState(ImportError.INDEX_REJECTED);
            }
            autocomplete = buildAutocomplete.autocomplete;
        }
        catch (final IllegalArgumentException ex) {
            // The translation marker here is the one from before the build, since the downgrade
            // above was not reached.
            return new UnavailableStatus(new ImagePromptTagStoreStatus(new CorruptState(ImportError.INDEX_REJECTED), translationsMarker));
        }
        return new TagDictionaryReady(autocomplete, new ImagePromptTagStoreStatus(tagsMarker, translationsMarker));
    }

    public static ChatItemMarker readDictionaryFile(final File file, final DictionaryType dictionaryType, final de.a_2 valueSupplier, final de.a_2 parser) {
        if (!file.isFile()) {
            return UnknownItemMarker.INSTANCE;
        }
        ImportError importError;
        if (file.length() > dictionaryType.maxBytes) {
            importError = ImportError.FILE_TOO_LARGE;
        }
        else {
            try {
                // keeps the catch of the checked IssueException valid
                if (false) {
                    throw (IssueException) null;
                }
                // valueSupplier is called once before parsing and its result is ignored; whatever
                // it throws goes through the catches below.
                valueSupplier.b();
                final ParsedPayload parsedPayload = (ParsedPayload) parser.b();
                // A parse yielding zero rows is reported as EMPTY_DICTIONARY rather than as a
                // valid empty payload.
                if (parsedPayload.rowCount == 0) {
                    importError = ImportError.EMPTY_DICTIONARY;
                }
                else {
                    final Object payload = parsedPayload.payload;
                    // Length is read again after parsing, so it reflects the file at that moment.
                    final long length = file.length();
                    return new ValidatedPayload(length, payload, parsedPayload.rowCount);
                }
            }
            catch (final CancellationException ex2) {
                // Cancellation is rethrown first so that the generic catch below does not swallow
                // it.
                throw ex2;
            }
            catch (final IssueException ex) {
                importError = ex.issue;
            }
            catch (final Exception ex3) {
                // Any other failure yields UnknownItemMarker, the same marker as a path that is
                // not a regular file.
                return UnknownItemMarker.INSTANCE;
            }
        }
        return new InvalidIssueItem(importError);
    }

    public static ChatItemMarker readTags(final de.a_2 valueSupplier, final File file) {
        // A missing file gives AbsentItemMarker; an existing non-file falls through to
        // UnknownItemMarker in readDictionaryFile.
        if (!file.exists()) {
            return AbsentItemMarker.INSTANCE;
        }
        // FileScanTask variant 1 parses tags; readTranslations uses variant 0 with the same file
        // and supplier.
        return readDictionaryFile(file, DictionaryType.TAGS, valueSupplier, new FileScanTask(file, valueSupplier, 1));
    }

    public static ChatItemMarker readTranslations(final de.a_2 valueSupplier, final File file) {
        if (!file.exists()) {
            return AbsentItemMarker.INSTANCE;
        }
        return readDictionaryFile(file, DictionaryType.TRANSLATIONS, valueSupplier, new FileScanTask(file, valueSupplier, 0));
    }

    /** readTags under the name ActionCallback's dictionary import calls. */
    public static ChatItemMarker loadTags(final de.a_2 valueSupplier, final File file) {
        return readTags(valueSupplier, file);
    }

    /** readTranslations under the name ActionCallback's dictionary import calls. */
    public static ChatItemMarker loadTranslations(final de.a_2 valueSupplier, final File file) {
        return readTranslations(valueSupplier, file);
    }

    /** mergeTagsAndTranslations of two read results, under the name ActionCallback's dictionary import calls. */
    public static UiStateProvider combine(final chat.DictionaryIndex tags, final chat.DictionaryIndex translations, final de.a_2 valueSupplier) {
        return mergeTagsAndTranslations((ChatItemMarker) tags, (ChatItemMarker) translations, valueSupplier);
    }

    public static ParameterMarker readDictionaryEntries(final File file, final DictionaryType dictionaryType, final de.a_2 valueSupplier) {
        if (!file.exists()) {
            return AbsentParameterMarker.INSTANCE;
        }
        if (!file.isFile()) {
            return NotFileParameterMarker.INSTANCE;
        }
        if (file.length() > dictionaryType.maxBytes) {
            return new CorruptState(ImportError.FILE_TOO_LARGE);
        }
        try {
            // keeps the catch of the checked IssueException valid
            if (false) {
                throw (IssueException) null;
            }
            final ee.w_2 counter = new ee.w_2();
            // Only the row count is kept here; unlike readDictionaryFile, no payload is stored.
            final int rowCount = ComponentFactory.readFile(file, valueSupplier, new SwitchLambda(15, dictionaryType, counter));
            if (rowCount == 0) {
                return new CorruptState(ImportError.EMPTY_DICTIONARY);
            }
            // Example: 120 rows in a 4096-byte file give Available(120, 4096).
            return new Available(rowCount, file.length());
        }
        catch (final CancellationException ex2) {
            throw ex2;
        }
        catch (final IssueException ex) {
            return new CorruptState(ex.issue);
        }
        catch (final Exception ex3) {}
        // Reached only when some other exception was caught, so read failures look the same as a
        // non-file path.
        return NotFileParameterMarker.INSTANCE;
    }

    // Rethrows any throwable without wrapping it or declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(final Throwable t) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as is.
        throw (T) t;
    }
}
