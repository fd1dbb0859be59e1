/*
 * Loads stored workflow definition records from JSON and looks up published definitions by id and
 * version. fromJson turns one JSON object into a WorkflowRecord and rejects the whole record if
 * any published definition fails to parse or its stored hash does not match a fresh encoding;
 * parseDefinition wraps that record. resolve reads whichever map is set, definitions first and
 * cache otherwise, while holding the monitor of lock. getOrLoad memoizes one value in the same
 * cache and lock fields and is synchronized on the registry itself.
 */
package com.ralbetro.mca;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import a.ResultKt;
import app.callbacks.Function0;
import workflow.model.WorkflowDefinition;
import ee.Intrinsics;
import workflow3.DefinitionEncoder;
import ge.RangesKt;
import je.IntProgressionIterator;
import je.IntRange;
import nd.Failure;
import app.task.CollectionsKt;
import parsing.DefinitionParser;
import workflow4.DefinitionProvider;
import workflow4.StoredDraft;
import workflow4.WorkflowRecord;

public final class DefinitionRegistry implements DefinitionProvider {
    /**
     * Map that resolve falls back to when definitions is null; getOrLoad also stores its memoized
     * value here.
     */
    public Object cache;
    /**
     * Monitor that resolve locks on; getOrLoad also stores its last key here and compares later
     * keys against it.
     */
    public Object lock;
    /**
     * The stored definition records by id, as ServiceFactory kind 7 (the one builder) loads them from
     * workflow-definitions.json: resolve's map. resolve reads it when set, else cache.
     */
    public Object definitions;

    public DefinitionRegistry(Object lock, Object cache) {
        this.lock = lock;
        this.cache = cache;
    }

    public static WorkflowRecord fromJson(JSONObject json) {
        StoredDraft storedDraft;
        Object result;
        try {
            // A missing or non-array "published" entry makes optJSONArray return null, which is
            // treated as no published versions.
            JSONArray publishedArray = json.optJSONArray("published");
            if (publishedArray == null) {
                publishedArray = new JSONArray();
            }
            IntRange indices = RangesKt.until(0, publishedArray.length());
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(indices, 10));
            Iterator it = indices.iterator();
            while (((IntProgressionIterator) it).hasNext) {
                JSONObject publishedJson = publishedArray.getJSONObject(((IntProgressionIterator) it).nextInt());
                WorkflowDefinition workflowDefinition = DefinitionParser.parse(publishedJson);
                if (workflowDefinition == null) {
                    return null;
                }
                String definitionHash = workflowDefinition.definitionHash;
                // Each published definition must carry a non-empty hash equal to
                // DefinitionEncoder.encodeDefinition of the parsed definition; a single mismatch
                // makes the whole record null rather than dropping that one entry.
                if (definitionHash.length() == 0 || !DefinitionEncoder.encodeDefinition(workflowDefinition).equals(definitionHash)) {
                    return null;
                }
                arrayList.add(workflowDefinition);
            }
            // isNull is true both for an absent "draft" key and for an explicit JSON null, so
            // either gives no draft; a present draft also needs draftRevision and updatedAtMillis.
            JSONObject draftJson = json.isNull("draft") ? null : json.getJSONObject("draft");
            if (draftJson != null) {
                WorkflowDefinition draft = DefinitionParser.parse(draftJson);
                if (draft == null) {
                    return null;
                }
                storedDraft = new StoredDraft(draft, json.getLong("draftRevision"), json.getLong("updatedAtMillis"));
            } else {
                storedDraft = null;
            }
            String definitionId = json.getString("definitionId");
            String displayName = json.getString("displayName");
            result = new WorkflowRecord(definitionId, displayName, json.getLong("updatedAtMillis"), storedDraft, arrayList);
        } catch (Throwable th) {
            result = ResultKt.createFailure(th);
        }
        return (WorkflowRecord) (result instanceof Failure ? null : result);
    }

    @Override
    public WorkflowDefinition resolve(long version, String definitionId) {
        WorkflowDefinition workflowDefinition;
        Object obj;
        synchronized (this.lock) {
            // The record is found by id, and the loop keeps the first published entry whose
            // version equals the requested one; an unknown id or an unmatched version yields null.
            WorkflowRecord workflowRecord = (WorkflowRecord) ((Map) (this.definitions != null ? this.definitions : this.cache)).get(definitionId);
            workflowDefinition = null;
            obj = null;
            if (workflowRecord != null) {
                Iterator it = workflowRecord.published.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        obj = null;
                        break;
                    }
                    obj = it.next();
                    if (((WorkflowDefinition) obj).version == version) {
                        break;
                    }
                }
                workflowDefinition = (WorkflowDefinition) obj;
                obj = workflowDefinition;
            }
        }
        return workflowDefinition;
    }

    public synchronized Object getOrLoad(Object key, Function0 loader) {
        Object value = this.cache;
        // Reloads when nothing is cached or when key differs from the stored key according to
        // Intrinsics.areEqual; the new key and value then replace both fields together.
        if (value == null || !Intrinsics.areEqual(this.lock, key)) {
            value = loader.invoke();
            this.lock = key;
            this.cache = value;
        }
        return value;
    }

    public DefinitionRegistry() {}

    /**
     * One stored definition record of workflow-definitions.json (ServiceFactory kind 7 keys them by id):
     * fromJson's record, or null when malformed.
     */
    public static app.workflow.WorkflowDefinition parseDefinition(JSONObject json) {
        WorkflowRecord record = fromJson(json);
        return record == null ? null : new app.workflow.WorkflowDefinition(record);
    }
}
