/*
 * Immutable diagnostics record for binary metadata. It holds whether a read was attempted and
 * parsed, version and backend ids, version strings, SoC details, blob size, graph count and names,
 * and a message. EMPTY holds false, zero and empty values throughout. equals, hashCode and
 * toString all walk the thirteen fields in constructor order.
 */
package com.ralbetro.mca;

import app.chat3.ComposeUtilsKt;
import app.runtime3.StringFormatter;
import common.HashUtils;
import ee.l_2;
import java.util.List;
import pointer.icon.StringBuilderUtils;
import shared.BooleanLabelAppender;

public final class QnnBinaryMetadataDiagnostics {
    /**
     * Both flags false, every number 0, every string empty and graphNames set to od.w_2.a. It is
     * one shared instance that callers can compare against with equals.
     */
    public static final QnnBinaryMetadataDiagnostics EMPTY = new QnnBinaryMetadataDiagnostics(false, false, 0, 0, "", "", "", "", 0, 0L, 0, od.w_2.a, "");
    public final boolean attempted;
    public final String backendApiVersion;
    public final int backendId;
    public final String buildId;
    public final String coreApiVersion;
    public final long contextBlobSize;
    public final int graphCount;
    public final List graphNames;
    public final String message;
    public final boolean parsed;
    public final String socVersion;
    public final int socModel;
    public final int version;

    /**
     * Parameter order is attempted, parsed, version, backendId, buildId, coreApiVersion,
     * backendApiVersion, socVersion, socModel, contextBlobSize, graphCount, graphNames, message.
     * Only graphNames goes through l_2.i, and nothing here ties graphCount to graphNames.size().
     */
    public QnnBinaryMetadataDiagnostics(boolean z, boolean z2, int i, int i2, String str, String str2, String str3, String str4, int i3, long j, int i4, List list, String str5) {
        l_2.i("graphNames", list);
        this.attempted = z;
        this.parsed = z2;
        this.version = i;
        this.backendId = i2;
        this.buildId = str;
        this.coreApiVersion = str2;
        this.backendApiVersion = str3;
        this.socVersion = str4;
        this.socModel = i3;
        this.contextBlobSize = j;
        this.graphCount = i4;
        this.graphNames = list;
        this.message = str5;
    }

    /**
     * Compares in constructor order and returns false at the first difference: primitives with !=,
     * the rest through l_2.e.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QnnBinaryMetadataDiagnostics)) {
            return false;
        }
        QnnBinaryMetadataDiagnostics qnnBinaryMetadataDiagnostics = (QnnBinaryMetadataDiagnostics) obj;
        if (this.attempted != qnnBinaryMetadataDiagnostics.attempted) {
            return false;
        }
        if (this.parsed != qnnBinaryMetadataDiagnostics.parsed) {
            return false;
        }
        if (this.version != qnnBinaryMetadataDiagnostics.version) {
            return false;
        }
        if (this.backendId != qnnBinaryMetadataDiagnostics.backendId) {
            return false;
        }
        if (!l_2.e(this.buildId, qnnBinaryMetadataDiagnostics.buildId)) {
            return false;
        }
        if (!l_2.e(this.coreApiVersion, qnnBinaryMetadataDiagnostics.coreApiVersion)) {
            return false;
        }
        if (!l_2.e(this.backendApiVersion, qnnBinaryMetadataDiagnostics.backendApiVersion)) {
            return false;
        }
        if (!l_2.e(this.socVersion, qnnBinaryMetadataDiagnostics.socVersion)) {
            return false;
        }
        if (this.socModel != qnnBinaryMetadataDiagnostics.socModel) {
            return false;
        }
        if (this.contextBlobSize != qnnBinaryMetadataDiagnostics.contextBlobSize) {
            return false;
        }
        if (this.graphCount != qnnBinaryMetadataDiagnostics.graphCount) {
            return false;
        }
        if (!l_2.e(this.graphNames, qnnBinaryMetadataDiagnostics.graphNames)) {
            return false;
        }
        return l_2.e(this.message, qnnBinaryMetadataDiagnostics.message);
    }

    /**
     * Starts from attempted's hash times 31 and folds each later field in constructor order with
     * multiplier 31, using the helper for that field's type; message is added last without a
     * further multiply.
     */
    public final int hashCode() {
        int combineBoolean = HashUtils.combineBoolean(Boolean.hashCode(this.attempted) * 31, 31, this.parsed);
        int hashCombine = ComposeUtilsKt.hashCombine(this.version, combineBoolean, 31);
        int combineString = HashUtils.combineString(HashUtils.combineString(HashUtils.combineString(HashUtils.combineString(ComposeUtilsKt.hashCombine(this.backendId, hashCombine, 31), 31, this.buildId), 31, this.coreApiVersion), 31, this.backendApiVersion), 31, this.socVersion);
        int hashCombine2 = ComposeUtilsKt.hashCombine(this.socModel, combineString, 31);
        int combineLong = HashUtils.combineLong(this.contextBlobSize, hashCombine2, 31);
        int combineList = BooleanLabelAppender.combineList(ComposeUtilsKt.hashCombine(this.graphCount, combineLong, 31), 31, this.graphNames);
        // message must be non-null here, since its hashCode() is called directly.
        return this.message.hashCode() + combineList;
    }

    /**
     * Appends each label and value in constructor order, starting with
     * "QnnBinaryMetadataDiagnostics(attempted=" and ending with the message and ")".
     */
    public final String toString() {
        StringBuilder newBoolBuilder = BooleanLabelAppender.newBoolBuilder("QnnBinaryMetadataDiagnostics(attempted=", ", parsed=", ", version=", this.attempted, this.parsed);
        StringFormatter.appendIntParts(newBoolBuilder, this.version, ", backendId=", this.backendId, ", buildId=");
        StringBuilderUtils.appendStrings(newBoolBuilder, this.buildId, ", coreApiVersion=", this.coreApiVersion, ", backendApiVersion=");
        StringBuilderUtils.appendStrings(newBoolBuilder, this.backendApiVersion, ", socVersion=", this.socVersion, ", socModel=");
        HashUtils.appendIntLong(newBoolBuilder, this.socModel, ", contextBlobSize=", this.contextBlobSize);
        return HashUtils.finishWith(newBoolBuilder.append(", graphCount=").append(this.graphCount).append(", graphNames=").append(this.graphNames), ", message=", this.message, ")");
    }
}
