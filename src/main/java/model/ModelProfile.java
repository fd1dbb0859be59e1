/*
 * Describes one model file: its identity, source, size, parameter counts, quantization, license,
 * repository revision, and where it is stored or fetched from. The constructor passes id,
 * displayName and fileName to Intrinsics.i and uses a bit mask to turn localPath and downloadUrl
 * into null. All fields are final. equals compares every field, and toString lists them all in
 * declaration order.
 */
package model;

import runtime.Intrinsics;

public final class ModelProfile {
    public final String id;
    public final String displayName;
    public final String source;

    public final String fileName;

    public final long sizeBytes;

    public final Double parametersB;

    public final String quant;

    public final String architecture;
    public final String license;
    public final Double totalParametersB;
    public final Double activeParametersB;
    public final String repoId;
    public final String revision;
    public final String localPath;
    public final String downloadUrl;
    public final boolean chatTemplateSupported;

    /**
     * Only bits 8192 (0x2000) and 16384 (0x4000) of mask are read, and every other bit is ignored.
     * For example, mask 8192 makes localPath null whatever was passed while downloadUrl keeps its
     * argument, and mask 24576 makes both null.
     */
    public ModelProfile(String id, String displayName, String source,
                        String fileName, long sizeBytes, Double parametersB,
                        String quant, String architecture, String license,
                        Double totalParametersB, Double activeParametersB,
                        String repoId, String revision, String localPath,
                        String downloadUrl, boolean chatTemplateSupported, int mask) {
        Intrinsics.i("id", id);
        Intrinsics.i("displayName", displayName);
        Intrinsics.i("fileName", fileName);
        // The mask is applied to the parameters before assignment, so a set bit overrides any
        // value passed for that field.
        localPath = (mask & 8192) != 0 ? null : localPath;
        downloadUrl = (mask & 16384) != 0 ? null : downloadUrl;
        this.id = id;
        this.displayName = displayName;
        this.source = source;
        this.fileName = fileName;
        this.sizeBytes = sizeBytes;
        this.parametersB = parametersB;
        this.quant = quant;
        this.architecture = architecture;
        this.license = license;
        this.totalParametersB = totalParametersB;
        this.activeParametersB = activeParametersB;
        this.repoId = repoId;
        this.revision = revision;
        this.localPath = localPath;
        this.downloadUrl = downloadUrl;
        this.chatTemplateSupported = chatTemplateSupported;
    }

    /**
     * Compares fields in declaration order and returns at the first difference. sizeBytes and
     * chatTemplateSupported use ==, and the rest go through Intrinsics.e.
     */
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ModelProfile other)) return false;

        if (!Intrinsics.e(id, other.id)) return false;
        if (!Intrinsics.e(displayName, other.displayName)) return false;
        if (!Intrinsics.e(source, other.source)) return false;
        if (!Intrinsics.e(fileName, other.fileName)) return false;
        if (sizeBytes != other.sizeBytes) return false;
        if (!Intrinsics.e(parametersB, other.parametersB)) return false;
        if (!Intrinsics.e(quant, other.quant)) return false;
        if (!Intrinsics.e(architecture, other.architecture)) return false;
        if (!Intrinsics.e(license, other.license)) return false;
        if (!Intrinsics.e(totalParametersB, other.totalParametersB)) return false;
        if (!Intrinsics.e(activeParametersB, other.activeParametersB)) return false;
        if (!Intrinsics.e(repoId, other.repoId)) return false;
        if (!Intrinsics.e(revision, other.revision)) return false;
        if (!Intrinsics.e(localPath, other.localPath)) return false;
        if (!Intrinsics.e(downloadUrl, other.downloadUrl)) return false;
        return chatTemplateSupported == other.chatTemplateSupported;
    }

    /**
     * Uses the usual multiply-by-31 fold. id, displayName and fileName are dereferenced
     * without a null check, so a null in any of them makes hashCode throw NullPointerException.
     * Every other field adds 0 when it is null.
     */
    public int hashCode() {
        int result = id.hashCode();
        result = 31 * result + displayName.hashCode();
        result = 31 * result + (source == null ? 0 : source.hashCode());
        result = 31 * result + fileName.hashCode();
        // Long.hashCode XORs the high and low 32 bits, so for example a size of 1L << 32 hashes to
        // 1.
        result = 31 * result + Long.hashCode(sizeBytes);
        // Double.hashCode works from the bit pattern, so 0.0 and -0.0 hash differently, which
        // matches Double.equals.
        result = 31 * result + (parametersB == null ? 0 : parametersB.hashCode());
        result = 31 * result + (quant == null ? 0 : quant.hashCode());
        result = 31 * result + (architecture == null ? 0 : architecture.hashCode());
        result = 31 * result + (license == null ? 0 : license.hashCode());
        result = 31 * result + (totalParametersB == null ? 0 : totalParametersB.hashCode());
        result = 31 * result + (activeParametersB == null ? 0 : activeParametersB.hashCode());
        result = 31 * result + (repoId == null ? 0 : repoId.hashCode());
        result = 31 * result + (revision == null ? 0 : revision.hashCode());
        result = 31 * result + (localPath == null ? 0 : localPath.hashCode());
        result = 31 * result + (downloadUrl == null ? 0 : downloadUrl.hashCode());
        // Boolean.hashCode gives 1231 for true and 1237 for false.
        return 31 * result + Boolean.hashCode(chatTemplateSupported);
    }

    public String toString() {
        // StringBuilder.append writes null fields as the text null, so this never throws on a
        // missing optional field.
        StringBuilder sb = new StringBuilder();
        sb.append("ModelProfile(id=");
        sb.append(id);
        sb.append(", displayName=");
        sb.append(displayName);
        sb.append(", source=");
        sb.append(source);
        sb.append(", fileName=");
        sb.append(fileName);
        sb.append(", sizeBytes=");
        sb.append(sizeBytes);
        sb.append(", parametersB=");
        sb.append(parametersB);
        sb.append(", quant=");
        sb.append(quant);
        sb.append(", architecture=");
        sb.append(architecture);
        sb.append(", license=");
        sb.append(license);
        sb.append(", totalParametersB=");
        sb.append(totalParametersB);
        sb.append(", activeParametersB=");
        sb.append(activeParametersB);
        sb.append(", repoId=");
        sb.append(repoId);
        sb.append(", revision=");
        sb.append(revision);
        sb.append(", localPath=");
        sb.append(localPath);
        sb.append(", downloadUrl=");
        sb.append(downloadUrl);
        sb.append(", chatTemplateSupported=");
        sb.append(chatTemplateSupported);
        sb.append(")");
        return sb.toString();
    }
}
