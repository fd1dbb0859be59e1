/*
 * Describes one payload release, namely its archive, Node library, kernel entry, runtime library
 * directory, file count, critical files, source and licenses, and refuses an inconsistent
 * description in the constructor, so every PayloadManifest that exists has passed its checks. Only
 * manifestVersion 1 is accepted. The checks then run field by field, and the first failure throws
 * IllegalArgumentException with a message prefixed "dsh manifest:". equals and hashCode cover the
 * same fourteen fields and leave out nodeLibraryDir, which always holds runtimeLibraryDir's value.
 */
package app.payload;

import ah.Regex;
import ah.q_2;
import ah.x_2;
import app.localapi.Utils;
import app.tasks.Formatter;
import java.util.ArrayList;
import l.HashUtils;
import pointer.icon.StringBuilderUtils;

public final class PayloadManifest {
    /**
     * Anchored at both ends and exactly sixty-four lowercase hex digits long, so uppercase digits
     * or any prefix before the hex fall outside the pattern.
     */
    public static final Regex SHA256_PATTERN = new Regex("^[0-9a-f]{64}$");
    public final String archiveAsset;
    public final String archiveSha256;
    public final long archiveSize;
    public final ArrayList criticalFiles;
    public final long fileCount;
    public final String kernelEntry;
    public final ArrayList licenses;
    public final int manifestVersion;
    public final String nodeLibraryName;
    public final String nodeSha256;
    public final long nodeSize;
    public final String payloadVersion;
    public final String runtimeLibraryDir;
    /** The same directory under the name PayloadInstaller.verifyPayload checks it by (the Node library directory). */
    public final String nodeLibraryDir;
    public final SourceInfo source;

    public PayloadManifest(int manifestVersion, String payloadVersion, String archiveAsset, long archiveSize, String archiveSha256, String nodeLibraryName, long nodeSize, String nodeSha256, String kernelEntry, String runtimeLibraryDir, long fileCount, ArrayList criticalFiles, SourceInfo source, ArrayList licenses) {
        this.manifestVersion = manifestVersion;
        this.payloadVersion = payloadVersion;
        this.archiveAsset = archiveAsset;
        this.archiveSize = archiveSize;
        this.archiveSha256 = archiveSha256;
        this.nodeLibraryName = nodeLibraryName;
        this.nodeSize = nodeSize;
        this.nodeSha256 = nodeSha256;
        this.kernelEntry = kernelEntry;
        this.runtimeLibraryDir = runtimeLibraryDir;
        // Both directory fields take the same argument, so they never differ on one instance.
        this.nodeLibraryDir = runtimeLibraryDir;
        this.fileCount = fileCount;
        this.criticalFiles = criticalFiles;
        this.source = source;
        this.licenses = licenses;
        // Any other version, 0 or 2 alike, skips every field check and goes straight to the else
        // branch that throws.
        if (manifestVersion == 1) {
            if (q_2.J0(payloadVersion)) {
                throw new IllegalArgumentException("dsh manifest: payloadVersion is blank");
            } else if (q_2.J0(archiveAsset)) {
                throw new IllegalArgumentException("dsh manifest: archiveAsset is blank");
            } else if (archiveSize <= 0) {
                throw new IllegalArgumentException("dsh manifest: archiveSize must be positive");
            } else if (!SHA256_PATTERN.f(archiveSha256)) {
                throw new IllegalArgumentException("dsh manifest: archiveSha256 is not a sha256");
            } else if (!x_2.m0(nodeLibraryName, "lib", false) || !x_2.b0(nodeLibraryName, ".so", false)) {
                throw new IllegalArgumentException("dsh manifest: nodeLibraryName must be lib*.so");
            } else if (nodeSize <= 0) {
                throw new IllegalArgumentException("dsh manifest: nodeSize must be positive");
            } else if (!SHA256_PATTERN.f(nodeSha256)) {
                throw new IllegalArgumentException("dsh manifest: nodeSha256 is not a sha256");
            } else if (!x_2.b0(kernelEntry, ".js", false)) {
                throw new IllegalArgumentException("dsh manifest: kernelEntry must be a js entry");
            } else if (q_2.J0(runtimeLibraryDir)) {
                throw new IllegalArgumentException("dsh manifest: runtimeLibraryDir is blank");
            } else if (fileCount <= 0) {
                throw new IllegalArgumentException("dsh manifest: fileCount must be positive");
            } else if (criticalFiles.isEmpty()) {
                throw new IllegalArgumentException("dsh manifest: criticalFiles must not be empty");
            } else {

                // Each element is cast to CriticalFile, so a list holding another type fails with
                // ClassCastException rather than IllegalArgumentException.
                for (CriticalFile next : (ArrayList<CriticalFile>) criticalFiles) {
                    String path = next.path;
                    // Each message here names the offending path, so with many critical files the
                    // failing one can be found from the exception alone.
                    if (q_2.J0(path) || x_2.m0(path, "/", false) || q_2.s0(path, "..", false)) {
                        throw new IllegalArgumentException(("dsh manifest: critical file path must be a relative safe path: " + path).toString());
                    } else if (next.size < 0) {
                        throw new IllegalArgumentException(("dsh manifest: critical file size negative: " + path).toString());
                    } else if (!CriticalFile.SHA256_PATTERN.f(next.sha256)) {
                        throw new IllegalArgumentException(("dsh manifest: critical file sha256 invalid: " + path).toString());
                    }
                }

            }
        } else {
            // The rejected version number goes into the message.
            String message = Formatter.concatInt(manifestVersion, "dsh manifest: unsupported manifestVersion ");
            throw new IllegalArgumentException(message.toString());
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof PayloadManifest) {
            PayloadManifest payloadManifest = (PayloadManifest) obj;
            // Fields are compared in declaration order, and the chain stops at the first mismatch;
            // nodeLibraryDir can be left out because it always mirrors runtimeLibraryDir.
            if (this.manifestVersion == payloadManifest.manifestVersion && this.payloadVersion.equals(payloadManifest.payloadVersion) && this.archiveAsset.equals(payloadManifest.archiveAsset) && this.archiveSize == payloadManifest.archiveSize && this.archiveSha256.equals(payloadManifest.archiveSha256) && this.nodeLibraryName.equals(payloadManifest.nodeLibraryName) && this.nodeSize == payloadManifest.nodeSize && this.nodeSha256.equals(payloadManifest.nodeSha256) && this.kernelEntry.equals(payloadManifest.kernelEntry) && this.runtimeLibraryDir.equals(payloadManifest.runtimeLibraryDir) && this.fileCount == payloadManifest.fileCount && this.criticalFiles.equals(payloadManifest.criticalFiles) && this.source.equals(payloadManifest.source) && this.licenses.equals(payloadManifest.licenses)) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // Folds the same fields that equals compares, starting from manifestVersion's hash times
        // 31 and passing multiplier 31 at each nested step, with licenses added last outside the
        // chain.
        return this.licenses.hashCode() + ((this.source.hashCode() + StringBuilderUtils.mixList(this.criticalFiles, HashUtils.mixLong(this.fileCount, HashUtils.mixString(HashUtils.mixString(HashUtils.mixString(HashUtils.mixLong(this.nodeSize, HashUtils.mixString(HashUtils.mixString(HashUtils.mixLong(this.archiveSize, HashUtils.mixString(HashUtils.mixString(Integer.hashCode(this.manifestVersion) * 31, 31, this.payloadVersion), 31, this.archiveAsset), 31), 31, this.archiveSha256), 31, this.nodeLibraryName), 31), 31, this.nodeSha256), 31, this.kernelEntry), 31, this.runtimeLibraryDir), 31), 31)) * 31);
    }

    public final String toString() {
        // The text is assembled piecewise, and each helper call also writes the label of the
        // following field, so adding or moving a field means changing the labels passed to the
        // neighbouring calls too; nodeLibraryDir is not printed.
        StringBuilder builder = StringBuilderUtils.startWithInt(this.manifestVersion, "DshPayloadManifest(manifestVersion=", ", payloadVersion=", this.payloadVersion, ", archiveAsset=");
        Utils.appendLong(this.archiveSize, this.archiveAsset, ", archiveSize=", builder);
        StringBuilderUtils.appendFour(builder, ", archiveSha256=", this.archiveSha256, ", nodeLibraryName=", this.nodeLibraryName);
        Formatter.appendLabeledLong(this.nodeSize, ", nodeSize=", ", nodeSha256=", builder);
        StringBuilderUtils.appendFour(builder, this.nodeSha256, ", kernelEntry=", this.kernelEntry, ", runtimeLibraryDir=");
        Utils.appendLong(this.fileCount, this.runtimeLibraryDir, ", fileCount=", builder);
        builder.append(", criticalFiles=");
        builder.append(this.criticalFiles);
        builder.append(", source=");
        builder.append(this.source);
        builder.append(", licenses=");
        builder.append(this.licenses);
        builder.append(")");
        return builder.toString();
    }
}
