package app.ui;

import com.ralbetro.mca.DiagnosticsExporter;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The background bodies the view model's parts launch (or run through withContext) with their
 * captures; kind picks the body. Callers: UriActionLambda (2: the diagnostics export to a Uri the
 * user picked; 17: the host-services export to a Uri), ChatActionHandler (1: after an assistant is
 * deleted, with its session store, id and event store, its memories and memory turns are deleted; 3 / 4: a knowledge library action with the
 * library port, its callback context, the library id and the library event store),
 * ChatActionHandler2 (7: a LoRA import from a content Uri, with the ids already present) and
 * ChatCoordinator.flushPending (8: the queued items and attachments through the vision attachment
 * port).
 *
 * Kind 2 is written: DiagnosticsExporter's one product is the diagnostics JSON, written to the Uri
 * through the application's content resolver; a failure goes, as its message, to the onFailure
 * reference the caller hands in (GenerationSupport.fail on the view model). Kind 17 writes the app
 * data backup (the mca-backup envelope the restore reads) the same way. Kind 7 imports the LoRA
 * (importLora), kind 3 reindexes a knowledge base (reindexKnowledgeBase), kind 4 deletes one (deleteKnowledgeBase). The other kinds' bodies
 * are not in the first commit and could not be worked out from their callers;
 * they fail with a message naming the kind rather than do something unasked.
 */
public final class RuntimeActions implements Function2<Object, Object, Object> {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final int kind;

    public RuntimeActions(Object first, Object second, Object third, Continuation continuation, int kind) {
        this(first, second, third, null, continuation, kind);
    }

    public RuntimeActions(Object first, Object second, Object third, Object fourth, Continuation continuation, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.kind = kind;
    }

    /** Runs the body for kind in the scope it is launched in; only kind 3 (the reindex) suspends on continuation. */
    @Override
    public Object invoke(Object scope, Object continuation) {
        switch (kind) {
            case 3:
                return com.ralbetro.mca.KnowledgeDocumentImport.reindex(((app.importer.KnowledgeBaseManager) first).knowledgeBaseStore, (String) third,
                        stored -> reindexKnowledgeBase((app.importer.KnowledgeBaseManager) first, (String) third, (com.ralbetro.mca.EventBus) fourth, stored),
                        (Continuation) continuation);
            case 4:
                deleteKnowledgeBase((app.importer.KnowledgeBaseManager) first, (String) third, (com.ralbetro.mca.EventBus) fourth);
                return Unit.INSTANCE;
            case 2:
                exportDiagnostics((DiagnosticsExporter) first, (android.net.Uri) second, (Function1) third);
                return Unit.INSTANCE;
            case 17:
                exportBackup((app.work.AgentQueries) first, (android.net.Uri) second, (Function1) third);
                return Unit.INSTANCE;
            case 1:
                deleteAssistantMemories((com.ralbetro.mca.ChatSessionStore) first, (String) second, (com.ralbetro.mca.EventBus) third);
                return Unit.INSTANCE;
            case 7:
                importLora((app.bridge2.SkillManager) first, (android.net.Uri) second, (java.util.LinkedHashSet) third);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("RuntimeActions kind " + kind + " is not written.");
        }
    }

    /**
     * The knowledge base deletion of ChatActionHandler kind 22 (the library port, its callback context, the base's id,
     * the library event store): the port deletes the base and its documents, and the library's state drops it from the
     * bases, the document counts and the chat's selection (a KnowledgeLibraryChange as the base's creation posts; no
     * first-commit text names a removal, so its status slot is empty, as the world book removal's).
     */
    private static void deleteKnowledgeBase(app.importer.KnowledgeBaseManager library, String id, com.ralbetro.mca.EventBus events) {
        try {
            library.deleteKnowledgeBase(id);
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        events.dispatch((kotlin.jvm.functions.Function1<Object, Object>) value -> {
            com.ralbetro.mca.KnowledgeLibraryFields fields = (com.ralbetro.mca.KnowledgeLibraryFields) value;
            java.util.ArrayList bases = new java.util.ArrayList();
            for (Object base : fields.knowledgeBases) {
                if (!((com.ralbetro.mca.KnowledgeBaseRecord) base).id.equals(id)) {
                    bases.add(base);
                }
            }
            java.util.LinkedHashMap counts = new java.util.LinkedHashMap(fields.knowledgeDocumentCounts);
            counts.remove(id);
            java.util.LinkedHashSet selected = new java.util.LinkedHashSet(fields.selectedKnowledgeBaseIds);
            selected.remove(id);
            return com.ralbetro.mca.FileCopier.mergeOverrides(fields,
                    new app.importer.KnowledgeLibraryChange(null, bases, counts, null, selected, "", 9));
        });
    }

    /**
     * The knowledge base reindex of ChatActionHandler kind 23 (reindexKnowledgeLibrary: the library port, its callback
     * context, the base's id, the library event store): KnowledgeDocumentImport.reindex cuts the base's documents into
     * chunks again, which sets its index state anew, and the library's state gets the base as stored then and its
     * document count (no first-commit text names a reindex, so its status slot is empty, as the removal's). A reindex
     * that fails leaves the base shown as FAILED (索引失败).
     */
    private static Unit reindexKnowledgeBase(app.importer.KnowledgeBaseManager library, String id, com.ralbetro.mca.EventBus events,
            com.ralbetro.mca.KnowledgeBaseRecord stored) {
        int documents = stored == null ? 0 : kotlin.collections.CollectionsKt.count(library.knowledgeBaseStore.documentsFor(id));
        events.dispatch((kotlin.jvm.functions.Function1<Object, Object>) value -> {
            com.ralbetro.mca.KnowledgeLibraryFields fields = (com.ralbetro.mca.KnowledgeLibraryFields) value;
            java.util.ArrayList bases = new java.util.ArrayList();
            for (Object base : fields.knowledgeBases) {
                com.ralbetro.mca.KnowledgeBaseRecord record = (com.ralbetro.mca.KnowledgeBaseRecord) base;
                bases.add(!record.id.equals(id) ? record : stored != null ? stored : new com.ralbetro.mca.KnowledgeBaseRecord(record.id,
                        record.name, record.description, record.embeddingModelFingerprint, com.ralbetro.mca.KnowledgeBaseIndexState.FAILED,
                        record.createdAt, record.updatedAt));
            }
            java.util.LinkedHashMap counts = new java.util.LinkedHashMap(fields.knowledgeDocumentCounts);
            if (stored != null) {
                counts.put(id, documents);
            }
            return com.ralbetro.mca.FileCopier.mergeOverrides(fields,
                    new app.importer.KnowledgeLibraryChange(null, bases, counts, null, null, "", 25));
        });
        return Unit.INSTANCE;
    }

    /**
     * After an assistant is deleted (ChatActionHandler 19): its memories and memory turns go from the chat database
     * (the chat DAO's statements by assistant id, StoreOperation 2 and 1, which DelegatingSuspendLambda 0 runs); a
     * failure is posted to the assistant event store (FailureStateTransform 9: 助手已删除，但关联记忆清理失败：…).
     */
    private static void deleteAssistantMemories(com.ralbetro.mca.ChatSessionStore store, String assistantId, com.ralbetro.mca.EventBus events) {
        try {
            kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                    (Function2<Object, Continuation<? super Object>, Object>) (s, c) -> com.ralbetro.mca.RuntimeProfileService.Companion
                            .resetSummaryState(com.ralbetro.mca.RuntimeProfileServiceAccessKt.chatDao(store.database), assistantId, c));
        } catch (Throwable th) {
            events.update(new com.ralbetro.mca.ErrorUpdate(th, 9));
        }
    }

    /**
     * Writes the app data backup (a full mca-backup envelope, as the pre-restore snapshot SwitchTask 21 writes it:
     * the row count of each table the backup knows and their rows, read from the app database) to uri through the
     * host services' application; a failure is handed to onFailure.
     */
    private static void exportBackup(app.work.AgentQueries services, android.net.Uri uri, Function1 onFailure) {
        try {
            android.app.Application application = (android.app.Application) services.application;
            java.util.ArrayList tables = app.work.AgentQueries.tablesOf(new app.taldanex.RawTableReader(application));
            java.util.ArrayList counts = new java.util.ArrayList();
            for (app.taldanex.BackupTable table : app.taldanex.BackupTable.ENTRIES) {
                int rows = 0;
                for (Object t : tables) {
                    if (((app.taldanex.BackedUpTable) t).table == table) {
                        rows = ((app.taldanex.BackedUpTable) t).rows.size();
                    }
                }
                counts.add(new app.taldanex.TableRowCount(table, rows));
            }
            String versionName = application.getPackageManager().getPackageInfo(application.getPackageName(), 0).versionName;
            String json = new app.taldanex.TaldaNexEnvelope(System.currentTimeMillis(), versionName == null ? "" : versionName, counts,
                    java.util.Collections.emptyMap(), tables).toJson();
            try (OutputStream out = application.getContentResolver().openOutputStream(uri)) {
                if (out == null) {
                    throw new java.io.IOException("No output stream for " + uri);
                }
                out.write(json.getBytes(StandardCharsets.UTF_8));
            }
        } catch (Throwable th) {
            String message = th.getMessage();
            onFailure.invoke(message != null ? message : th.toString());
        }
    }

    /**
     * The LoRA import of ChatActionHandler2 kind 6 (the LoRA library, the picked content uri, the ids of the LoRAs present
     * before it): the file, opened through the LoRA store's content resolver (lazy.layout.l1_2 kind 23), is copied into
     * the store's directory (named as the upscaler import names its copy: id, then the file's name) and recorded with its
     * SHA-256 and size, under the store's monitor as the LoRA delete edits it. Its id is the UUID of that digest, so a
     * file imported twice is the one record (ImageActionHandler 22 tells 相同 LoRA 已存在 by the ids present before). The
     * library's state gets the records and that notice (已导入 LoRA：name), or FailureStateTransform 20's (LoRA 导入失败：…).
     */
    private static void importLora(app.bridge2.SkillManager library, android.net.Uri uri, java.util.LinkedHashSet existingIds) {
        com.ralbetro.mca.ReducerStore store = (com.ralbetro.mca.ReducerStore) library.store;
        com.ralbetro.mca.LocalImageLoraStore loras = (com.ralbetro.mca.LocalImageLoraStore) library.cache;
        try {
            String displayName = null;
            try (android.database.Cursor cursor = loras.context.getContentResolver().query(uri,
                    new String[] {android.provider.OpenableColumns.DISPLAY_NAME}, null, null, null)) {
                if (cursor != null && cursor.moveToFirst() && !cursor.isNull(0)) {
                    displayName = cursor.getString(0);
                }
            }
            if (displayName == null) {
                displayName = uri.getLastPathSegment() != null ? uri.getLastPathSegment() : "lora";
            }
            String safeName = displayName.substring(displayName.lastIndexOf('/') + 1).replaceAll("[^A-Za-z0-9._-]", "_");
            String name = safeName.lastIndexOf('.') > 0 ? safeName.substring(0, safeName.lastIndexOf('.')) : safeName;
            com.ralbetro.mca.LocalImageLoraRecord record = null;
            java.util.List records;
            synchronized (loras) {
                loras.directory.mkdirs();
                java.io.File temporary = java.io.File.createTempFile("lora-", ".part", loras.directory);
                try {
                java.security.MessageDigest digest = java.security.MessageDigest.getInstance("SHA-256");
                long size = 0L;
                try (java.io.InputStream in = (java.io.InputStream) new androidx.compose.foundation.lazy.layout.l1_2(23, loras, uri).b();
                        OutputStream out = new java.io.FileOutputStream(temporary)) {
                    byte[] buffer = new byte[64 * 1024];
                    for (int read; (read = in.read(buffer)) >= 0; size += read) {
                        digest.update(buffer, 0, read);
                        out.write(buffer, 0, read);
                    }
                }
                if (size <= 0L) {
                    temporary.delete();
                    throw new IllegalArgumentException();
                }
                StringBuilder sha256 = new StringBuilder();
                for (byte b : digest.digest()) {
                    sha256.append(String.format("%02x", b & 0xff));
                }
                String id = java.util.UUID.nameUUIDFromBytes(sha256.toString().getBytes(StandardCharsets.UTF_8)).toString();
                records = new java.util.ArrayList(loras.readRecords());
                for (Object present : records) {
                    if (((com.ralbetro.mca.LocalImageLoraRecord) present).id.equals(id)) {
                        record = (com.ralbetro.mca.LocalImageLoraRecord) present;
                    }
                }
                if (record != null) {
                    temporary.delete();
                } else {
                    java.io.File target = new java.io.File(loras.directory, id + "-" + safeName);
                    if (!temporary.renameTo(target)) {
                        temporary.delete();
                        throw new java.io.IOException(target.getPath());
                    }
                    record = new com.ralbetro.mca.LocalImageLoraRecord(id, name, target.getName(), target.getAbsolutePath(),
                            sha256.toString(), size, System.currentTimeMillis());
                    records.add(record);
                    loras.writeRecords(records);
                }
                } finally {
                    temporary.delete();
                }
            }
            store.update(new app.importer.ImageActionHandler(existingIds, record, records, 22));
        } catch (Exception e) {
            store.update(new com.ralbetro.mca.FailureStateTransform(e, 20));
        }
    }

    /** Writes the exporter's diagnostics JSON (UTF-8) to uri; a failure is handed to onFailure. */
    private static void exportDiagnostics(DiagnosticsExporter exporter, android.net.Uri uri, Function1 onFailure) {
        try {
            String json = exporter.buildDiagnosticsJson();
            try (OutputStream out = exporter.application.getContentResolver().openOutputStream(uri)) {
                if (out == null) {
                    throw new java.io.IOException("No output stream for " + uri);
                }
                out.write(json.getBytes(StandardCharsets.UTF_8));
            }
        } catch (Throwable th) {
            String message = th.getMessage();
            onFailure.invoke(message != null ? message : th.toString());
        }
    }
}
