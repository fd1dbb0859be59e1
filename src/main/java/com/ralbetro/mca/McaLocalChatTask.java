/*
 * Deferred unit of work that runs one of three actions on invoke, chosen by kind. It can stop a
 * native LiteRT session with timed logging, save a video workflow document as a database revision,
 * or mark a video media asset through a transaction. operationId is reused per kind: a log value
 * for the stop, the updatedAt time (and createdAt for a new row) for the revision, and an argument
 * to AgentTransaction for the asset. Throwables that escape a branch are rethrown unchanged.
 */
package com.ralbetro.mca;

import android.os.SystemClock;
import android.util.Log;

import app.agent2.AgentTransaction;
import app.dispatch.DataSource;
import app.inference.LiteRtSession;
import app.inference.ModelUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import ee.Intrinsics;
import eb.LambdaDispatcher;
import app.video.VideoMediaAssetEntity;
import app.video.VideoRunRepository;
import app.video.VideoWorkflowRevisionEntity;
import app.video.WorkflowJson;
import video.model.InputValue;
import video.model.VideoEdge;
import video.model.VideoNode;
import video.model.VideoNodeUi;
import video.model.VideoWorkflowDocument;
import video.model.WorkflowSource;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.CancellationException;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * first and second are cast according to kind. Kind 0 takes (LiteRtSession, String or null), kind
 * 1 takes (VideoWorkflowDocument, McaServiceHub), and other kinds take (McaServiceHub, String). A
 * mismatch fails with ClassCastException only when invoke runs.
 */
public final class McaLocalChatTask implements Function0 {
   public final int kind;
   public final Object first;
   public final Object second;
   public final long operationId;

   public McaLocalChatTask(Object first, Object second, long operationId, int kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.operationId = operationId;
   }

   // Kind 0 stops a native session, kind 1 stores a workflow revision, any other kind marks a media asset.
   @Override
   public final Object invoke() {
      try {
         switch (this.kind) {
            case 0: {
               LiteRtSession session = (LiteRtSession)this.first;
               String stage = (String)this.second;
               long operationId = this.operationId;
               // elapsedRealtime is monotonic, so elapsedMs measures only how long requestStop
               // took, regardless of wall clock changes.
               long startedAt = SystemClock.elapsedRealtime();

               String stageLabel;
               long elapsedMs;
               try {
                  // Success logs at info. Cancellation logs at warn and is rethrown. Any other
                  // throwable is logged at warn with only its class name and then swallowed, so
                  // kind 0 returns Unit even when the stop fails.
                  session.requestStop();
                  StringBuilder message = new StringBuilder("native stop call returned stage=");
                  // A null stage is printed as "-" in every log line.
                  if (stage == null) {
                     stageLabel = "-";
                  } else {
                     stageLabel = stage;
                  }

                  message.append(stageLabel);
                  message.append(" op=");
                  message.append(operationId);
                  message.append(" elapsedMs=");
                  message.append(SystemClock.elapsedRealtime() - startedAt);
                  Log.i("McaLocalChatWorker", message.toString());
               } catch (CancellationException e) {
                  StringBuilder message = new StringBuilder("native stop call cancelled stage=");
                  if (stage == null) {
                     stageLabel = "-";
                  } else {
                     stageLabel = stage;
                  }

                  message.append(stageLabel);
                  message.append(" op=");
                  message.append(operationId);
                  message.append(" elapsedMs=");
                  elapsedMs = SystemClock.elapsedRealtime() - startedAt;
                  message.append(elapsedMs);
                  Log.w("McaLocalChatWorker", message.toString());
                  // Rethrowing lets cancellation propagate to the caller instead of being treated
                  // as a failed stop.
                  throw e;
               } catch (Throwable e) {
                  StringBuilder message = new StringBuilder("native stop call failed stage=");
                  if (stage == null) {
                     stageLabel = "-";
                  } else {
                     stageLabel = stage;
                  }

                  message.append(stageLabel);
                  message.append(" op=");
                  message.append(operationId);
                  message.append(" elapsedMs=");
                  elapsedMs = SystemClock.elapsedRealtime() - startedAt;
                  message.append(elapsedMs);
                  message.append(" error=");
                  message.append(e.getClass().getSimpleName());
                  Log.w("McaLocalChatWorker", message.toString());
               }

               return Unit.INSTANCE;
            }
            case 1: {
               VideoWorkflowDocument document = (VideoWorkflowDocument)this.first;
               VideoRunRepository repository = (VideoRunRepository)((McaServiceHub)this.second).primary;
               // Nodes are serialized in list order with nodeId, typeId, typeVersion, params
               // converted by WorkflowJson.nodeValueToJson, and a ui object.
               JSONArray nodes = new JSONArray();
               Iterator nodeIterator = document.nodes.iterator();

               while(nodeIterator.hasNext()) {
                  VideoNode node = (VideoNode)nodeIterator.next();
                  JSONObject nodeJson = new JSONObject();
                  String nodeId = node.nodeId;
                  VideoNodeUi ui = node.ui;
                  nodeJson.put("nodeId", nodeId);
                  nodeJson.put("typeId", node.typeId);
                  nodeJson.put("typeVersion", node.typeVersion);
                  JSONObject params = new JSONObject();
                  Iterator paramIterator = node.params.entrySet().iterator();

                  while(paramIterator.hasNext()) {
                     Map.Entry entry = (Map.Entry)paramIterator.next();
                     params.put((String)entry.getKey(), WorkflowJson.nodeValueToJson((InputValue)entry.getValue()));
                  }

                  nodeJson.put("params", params);
                  JSONObject uiJson = new JSONObject();
                  // ui keys are written only when they carry information: x and y when non-null,
                  // collapsed only when true, label when non-null. A node with none of these gets
                  // "ui":{}.
                  Number position = ui.positionX;
                  if (position != null) {
                     uiJson.put("x", position.floatValue());
                  }

                  position = ui.positionY;
                  if (position != null) {
                     uiJson.put("y", position.floatValue());
                  }

                  if (ui.collapsed) {
                     uiJson.put("collapsed", true);
                  }

                  String label = ui.label;
                  if (label != null) {
                     uiJson.put("label", label);
                  }

                  nodeJson.put("ui", uiJson);
                  nodes.put(nodeJson);
               }

               // Each edge becomes an object with from, fromPort, to and toPort, in list order.
               JSONArray edges = new JSONArray();
               Iterator edgeIterator = document.edges.iterator();

               while(edgeIterator.hasNext()) {
                  VideoEdge edge = (VideoEdge)edgeIterator.next();
                  JSONObject edgeJson = new JSONObject();
                  edgeJson.put("from", edge.fromNodeId);
                  edgeJson.put("fromPort", edge.fromPort);
                  edgeJson.put("to", edge.toNodeId);
                  edgeJson.put("toPort", edge.toPort);
                  edges.put(edgeJson);
               }

               WorkflowSource source = document.source;
               String revisionId = document.revisionId;
               JSONObject json = new JSONObject();
               json.put("workflowId", document.workflowId);
               json.put("revisionId", revisionId);
               json.put("schemaVersion", document.schemaVersion);
               json.put("source", source.name());
               // metadata is wrapped with the JSONObject map constructor, and rawSourceRef is
               // omitted rather than written as null.
               json.put("metadata", new JSONObject(document.metadata));
               if (document.rawSourceRef != null) {
                  json.put("rawSourceRef", document.rawSourceRef);
               }

               json.put("nodes", nodes);
               json.put("edges", edges);
               String graphJson = json.toString();
               Intrinsics.h("toString(...)", graphJson);
               // serializedGraph is the value compared with a stored row's canonicalSha256 and
               // stored in the new entity; graphJson is stored alongside it.
               String serializedGraph = ModelUtils.serializeGraph(document);
               // Looks up any revision already stored under this revisionId before deciding
               // whether to write.
               VideoWorkflowRevisionEntity existing = (VideoWorkflowRevisionEntity)ModelUtils.runInTransaction(repository.database, true, false, new DatabaseQueryBlock(revisionId, 18));
               String newRevisionId = document.revisionId;
               String workflowId = document.workflowId;
               String sourceName = source.name();
               int schemaVersion = document.schemaVersion;
               String rawSourceRef = document.rawSourceRef;
               long updatedAt = this.operationId;
               long createdAt;
               // Keeping the stored createdAt means saving an existing revision again does not
               // move its creation time; a new row gets operationId for both times.
               if (existing != null) {
                  createdAt = existing.createdAt;
               } else {
                  createdAt = updatedAt;
               }

               VideoWorkflowRevisionEntity revision = new VideoWorkflowRevisionEntity(newRevisionId, workflowId, sourceName, schemaVersion, graphJson, rawSourceRef, serializedGraph, createdAt, updatedAt);
               // An existing revision with a different graph is a conflict; a missing one gets inserted.
               if (existing != null && !Intrinsics.areEqual(existing.canonicalSha256, serializedGraph)) {
                  revisionId = null;
               } else if (existing == null) {
                  ModelUtils.runInTransaction(repository.database, false, true, new LambdaDispatcher(2, repository, revision));
               }

               // Returns null when a stored revision has a different graph. Returns revisionId
               // with no write when the stored graph matches, and revisionId after inserting a new
               // row.
               return revisionId;
            }
            default: {
               McaServiceHub client = (McaServiceHub)this.first;
               String mediaId = (String)this.second;
               VideoRunRepository repository = (VideoRunRepository)client.primary;
               // getClass() dereferences repository, so a null primary fails here with
               // NullPointerException before any query runs.
               repository.getClass();
               Intrinsics.i("mediaId", mediaId);
               DataSource database = repository.database;
               DatabaseQueryBlock query = new DatabaseQueryBlock(mediaId, 13);
               boolean marked = true;
               // Looks up the asset by mediaId; a missing asset returns false without any write.
               VideoMediaAssetEntity asset = (VideoMediaAssetEntity)ModelUtils.runInTransaction(database, true, false, query);
               if (asset != null) {
                  // An asset whose deletedAt is already set returns true without running the
                  // transaction. Otherwise the result is true only when the AgentTransaction
                  // returns exactly 1.
                  if (asset.deletedAt == null) {
                     VideoRunRepository owner = (VideoRunRepository)client.primary;
                     owner.getClass();
                     DataSource ownerDatabase = owner.database;
                     long operationId = this.operationId;
                     if (((Number)ModelUtils.runInTransaction(ownerDatabase, false, true, new AgentTransaction(operationId, mediaId, 8))).intValue() != 1) {
                        marked = false;
                     }
                  }
               } else {
                  marked = false;
               }

               return marked;
            }
         }
      } catch (Throwable thrown) {
         // sneakyThrow never returns; the throw keyword only lets Java accept that every path
         // leaves invoke.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows checked exceptions from the JSON calls without declaring them.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // T is erased, so the cast does nothing at run time and thrown propagates as its own type.
      throw (T) thrown;
   }
}
