/*
 * Offers three maintenance actions over two stores: creating and deleting knowledge bases through
 * the AppServiceHub, and removing world books through the McaServiceHub. Creation and deletion
 * hand their store work to coroutines started with CoroutineLauncher.runOn. World book removal
 * runs inline while holding the hub's lock.
 */
package app.importer;

import app.bridge2.ContinuationTask;
import app.hash.HashUtils;
import app.ids.IdGenerator;
import app.task.CollectionUtils2;
import app.service.AppServiceHub;
import app.tasks.Formatter;
import app.text.StringUtils;
import app.ui.compose.CoroutineLauncher;
import app.ui.compose.IoDispatchers;
import com.ralbetro.mca.McaServiceHub;
import com.ralbetro.mca.ChatProfileResolver;
import com.ralbetro.mca.KnowledgeBaseIndexState;
import com.ralbetro.mca.KnowledgeBaseRecord;
import com.ralbetro.mca.KnowledgeDocumentRecord;
import com.ralbetro.mca.TextualInversionQueryCoroutine;
import com.ralbetro.mca.WorldBook;
import ee.l_2;
import kh.DispatcherContext;
import kh.e_2;

import java.io.File;
import java.io.IOException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONException;

public class MaintenanceController {
    public final McaServiceHub worldBookStore;
    public final AppServiceHub knowledgeBaseStore;

    public MaintenanceController(McaServiceHub agentClient, AppServiceHub appServiceHub) {
        l_2.i("worldBookStore", agentClient);
        l_2.i("knowledgeBaseStore", appServiceHub);
        this.worldBookStore = agentClient;
        this.knowledgeBaseStore = appServiceHub;
    }

    /**
     * The name is trimmed and passed through StringUtils.take with 96; a blank result, such as an
     * all-space name, is replaced by a fixed default name. The record starts in LEXICAL_READY,
     * gets its created and updated times from the clock, and is handed to a ContinuationTask. The
     * same instance is returned.
     */
    public final KnowledgeBaseRecord createKnowledgeBase(String str, String str2) {
        l_2.i("name", str);
        AppServiceHub appServiceHub = this.knowledgeBaseStore;
        appServiceHub.getClass();
        String cleanDescription = StringUtils.take(96, StringUtils.trim(str).toString());
        if (StringUtils.isBlank(cleanDescription)) {
            cleanDescription = "Untitled knowledge base";
        }
        String description = Formatter.truncate(512, str2);
        KnowledgeBaseRecord knowledgeBaseRecord = new KnowledgeBaseRecord(
                IdGenerator.randomId("toString(...)"), cleanDescription, description, null, KnowledgeBaseIndexState.LEXICAL_READY, System.currentTimeMillis(), System.currentTimeMillis());
        e_2 ioDispatcher = IoDispatchers.io;
        CoroutineLauncher.runOn(DispatcherContext.DEFAULT, new ContinuationTask(appServiceHub, knowledgeBaseRecord, null, 16));
        return knowledgeBaseRecord;
    }

    public final void deleteKnowledgeBase(String str) throws NoSuchAlgorithmException {
        l_2.i("id", str);
        AppServiceHub appServiceHub = this.knowledgeBaseStore;
        appServiceHub.getClass();
        Iterable iterablePIterator = appServiceHub.documentsFor(str);
        // Document ids are collected before the delete coroutine starts, so the file list reflects
        // the documents listed at call time.
        ArrayList arrayList = new ArrayList(CollectionUtils2.sizeOrDefault(iterablePIterator, 10));
        for (Object obj : iterablePIterator) {
            KnowledgeDocumentRecord knowledgeDocumentRecord = (KnowledgeDocumentRecord) obj;
            arrayList.add(knowledgeDocumentRecord.id);
        }
        e_2 ioDispatcher = IoDispatchers.io;
        CoroutineLauncher.runOn(DispatcherContext.DEFAULT, new TextualInversionQueryCoroutine(appServiceHub, str, null, 1));
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            // Each file name is the sha256Digest of an id plus ".txt", inside
            // appServiceHub.secondary. The boolean returned by File.delete is ignored, so a
            // missing file does not stop the loop.
            new File((File) appServiceHub.secondary, HashUtils.append(ChatProfileResolver.sha256Digest((String) it.next()), ".txt")).delete();
        }
    }

    public final ArrayList removeWorldBook(String str) throws IOException, JSONException {
        l_2.i("id", str);
        McaServiceHub agentClient = this.worldBookStore;
        agentClient.getClass();
        ArrayList remaining;
        // Loading, filtering and saving all happen under agentClient.lock, so other code holding
        // the same lock cannot interleave its own load and save. Every record with a matching id
        // is dropped, and when none match the unchanged list is still saved and returned.
        synchronized (agentClient.lock) {
            Iterable records = agentClient.loadRecords(false);
            remaining = new ArrayList();
            for (Object record : records) {
                if (!((WorldBook) record).id.equals(str)) {
                    remaining.add(record);
                }
            }
            agentClient.saveRecords(remaining);
        }
        return remaining;
    }
}
