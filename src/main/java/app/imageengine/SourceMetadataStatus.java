package app.imageengine;

/**
 * Where a bundle component's source metadata came from, as an audit records it under
 * "sourceMetadataStatus". Worked out from ModelBundleComponentAudit and the audit reader in
 * androidx.media3.common.util.c_2, which looks the stored name up in ENTRIES and trusts a component
 * only when its status is SOURCE_SHA256 (the source published a SHA-256 for it).
 */
public enum SourceMetadataStatus {
    SOURCE_SHA256;

    public static final enumsupport.EnumEntryList<SourceMetadataStatus> ENTRIES = new enumsupport.EnumEntryList<>(values());
}
