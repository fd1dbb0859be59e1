/*
 * Immutable workflow document with an id, a revision, a schema version, a source, node and edge
 * lists, metadata, and an optional raw source reference and canonical hash. Both constructors end
 * in the main one, which stores the fields and then rejects any schema version other than 1. copy
 * builds a new document through that same constructor, so every copy is checked again. findNode
 * scans the node list by id.
 */
package video.model;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.chat3.ComposeUtilsKt;
import app.localapi.Utils;
import app.metadata.MetadataUtils;
import app.tasks.Formatter;
import common.BooleanLabelAppender;
import hashing.HashUtils;

public final class VideoWorkflowDocument {
    public final List edges;
    public final List nodes;
    public final String workflowId;
    public final String revisionId;
    public final int schemaVersion;
    public final WorkflowSource source;
    public final Map metadata;
    public final String rawSourceRef;
    public final String canonicalSha256;

    /**
     * Nodes and edges are stored as passed and are not checked here by name, unlike in copy;
     * rawSourceRef and canonicalSha256 may be null.
     */
    public VideoWorkflowDocument(String str, String str2, int i, WorkflowSource workflowSource, List list, List list2, Map map, String str3, String str4) {
        ee.l_2.i("workflowId", str);
        ee.l_2.i("revisionId", str2);
        ee.l_2.i("source", workflowSource);
        ee.l_2.i("metadata", map);
        this.workflowId = str;
        this.revisionId = str2;
        this.schemaVersion = i;
        this.source = workflowSource;
        this.nodes = list;
        this.edges = list2;
        this.metadata = map;
        this.rawSourceRef = str3;
        this.canonicalSha256 = str4;
        // Only schema version 1 is supported.
        if (!(1 <= i && i < 2)) {
            throw new IllegalArgumentException(Formatter.concatInt(i, "unsupported workflow schema version ").toString());
        }
    }

    /**
     * Here a set mask bit keeps the source document's value and a clear bit takes the argument,
     * the opposite sense to the masked constructor. Only the revision id (bit 2), nodes (16),
     * edges (32) and canonical hash (256) can change. For example, mask 50 keeps the revision,
     * nodes and edges and takes only str2 as the new hash.
     */
    public static VideoWorkflowDocument copy(VideoWorkflowDocument document, String str, ArrayList list, ArrayList list2, String str2, int i) {
        String workflowId = document.workflowId;
        String revisionId = (i & 2) != 0 ? document.revisionId : str;
        int schemaVersion = document.schemaVersion;
        WorkflowSource source = document.source;
        List nodes = (i & 16) != 0 ? document.nodes : list;
        List edges = (i & 32) != 0 ? document.edges : list2;
        Map metadata = document.metadata;
        String rawSourceRef = document.rawSourceRef;
        String canonicalSha256 = (i & 256) != 0 ? document.canonicalSha256 : str2;
        ee.l_2.i("workflowId", workflowId);
        ee.l_2.i("revisionId", revisionId);
        ee.l_2.i("source", source);
        ee.l_2.i("nodes", nodes);
        ee.l_2.i("edges", edges);
        ee.l_2.i("metadata", metadata);
        // Going through the constructor re-runs the schema check, which passes because the version
        // is copied unchanged.
        return new VideoWorkflowDocument(workflowId, revisionId, schemaVersion, source, nodes, edges, metadata, rawSourceRef, canonicalSha256);
    }

    public final String getRawSourceRef() {
        return this.rawSourceRef;
    }

    /**
     * Scans the nodes in list order and returns the first whose id equals nodeId, so with
     * duplicate ids the later nodes are never found; null means no node matched.
     */
    public final VideoNode findNode(String str) {
        ee.l_2.i("nodeId", str);
        Iterator it = this.nodes.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            if (ee.l_2.e(((VideoNode) next).nodeId, str)) {
                return (VideoNode) next;
            }
        }
        return null;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VideoWorkflowDocument)) {
            return false;
        }
        VideoWorkflowDocument videoWorkflowDocument = (VideoWorkflowDocument) obj;
        return ee.l_2.e(this.workflowId, videoWorkflowDocument.workflowId) && ee.l_2.e(this.revisionId, videoWorkflowDocument.revisionId) && this.schemaVersion == videoWorkflowDocument.schemaVersion && this.source == videoWorkflowDocument.source && ee.l_2.e(this.nodes, videoWorkflowDocument.nodes) && ee.l_2.e(this.edges, videoWorkflowDocument.edges) && ee.l_2.e(this.metadata, videoWorkflowDocument.metadata) && ee.l_2.e(this.rawSourceRef, videoWorkflowDocument.rawSourceRef) && ee.l_2.e(this.canonicalSha256, videoWorkflowDocument.canonicalSha256);
    }

    public final int hashCode() {
        // Chains the fields in the same order as equals with the factor 31; only rawSourceRef and
        // canonicalSha256 are null-aware and add 0 when absent.
        int iMetadataHashMix = MetadataUtils.hashMapMix(this.metadata, BooleanLabelAppender.mixList(BooleanLabelAppender.mixList((this.source.hashCode() + ComposeUtilsKt.hashCombine(this.schemaVersion, HashUtils.mixString(this.workflowId.hashCode() * 31, 31, this.revisionId), 31)) * 31, 31, this.nodes), 31, this.edges), 31);
        String str = this.rawSourceRef;
        int iHashCode = (iMetadataHashMix + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.canonicalSha256;
        return iHashCode + (str2 != null ? str2.hashCode() : 0);
    }

    public final String toString() {
        StringBuilder sbV = HashUtils.builderOf("VideoWorkflowDocument(workflowId=", this.workflowId, ", revisionId=", this.revisionId, ", schemaVersion=");
        sbV.append(this.schemaVersion);
        sbV.append(", source=");
        sbV.append(this.source);
        sbV.append(", nodes=");
        Utils.appendListPair(sbV, this.nodes, ", edges=", this.edges, ", metadata=");
        sbV.append(this.metadata);
        sbV.append(", rawSourceRef=");
        sbV.append(this.rawSourceRef);
        sbV.append(", canonicalSha256=");
        return MetadataUtils.appendTwo(sbV, this.canonicalSha256, ")");
    }

    // Each set bit of the mask replaces the matching argument with its default.
    public VideoWorkflowDocument(String str, String str2, int i, WorkflowSource workflowSource, List list, List list2, Map map, String str3, int i2) {
        // For example, mask 132 (4 + 128) forces schema version 1 and a null raw source reference
        // and keeps the metadata argument; the canonical hash is always null on this path.
        this(str, str2, (i2 & 4) != 0 ? 1 : i, workflowSource, list, list2, (i2 & 64) != 0 ? od.x_2.a : map, (i2 & 128) != 0 ? null : str3, null);
    }
}
