package agent.toolpackage;

/**
 * Why a tool package archive was refused: its size, its zip structure, its entry paths, its sizes, its manifest or its
 * resources; or why a preview or the package store failed. The first commit reads this enum by ORDINAL in three places,
 * so the declaration order is pinned: app.importer.ToolPackageManager.describeValidationError (0 the archive over the
 * size limit, 16 no mca-tool-package.json at the root, 33 resources not matching the manifest's hashes, 44 a preview
 * of the same id with other content, 46 a damaged preview snapshot, 47 an invalid source file, 48 the preview store
 * failing) and app.elrevo.ManifestParser.fromParseError / ThirdPartyManifestParser.parseJson (17 manifest too large,
 * 18 not valid UTF-8, 20 a repeated object key). RESOURCE_MISSING, RESOURCE_UNDECLARED, PREVIEW_NOT_FOUND,
 * PREVIEW_EXPIRED and PREVIEW_ID_INVALID hold the places between pinned ordinals that no first-commit caller names.
 */
public enum PackageErrorCode {
    PACKAGE_TOO_LARGE,
    MALFORMED_ZIP,
    ENCRYPTED_ENTRY,
    UNSUPPORTED_COMPRESSION,
    SYMLINK_REJECTED,
    NON_REGULAR_FILE,
    INVALID_PATH,
    ABSOLUTE_PATH,
    PATH_TRAVERSAL,
    PATH_DEPTH_EXCEEDED,
    DUPLICATE_PATH,
    PATH_CONFLICT,
    ENTRY_COUNT_EXCEEDED,
    ENTRY_SIZE_EXCEEDED,
    EXPANDED_SIZE_EXCEEDED,
    COMPRESSION_RATIO_EXCEEDED,
    MANIFEST_MISSING,
    MANIFEST_TOO_LARGE,
    MANIFEST_INVALID_UTF8,
    MANIFEST_MALFORMED,
    MANIFEST_DUPLICATE_KEY,
    MANIFEST_UNSUPPORTED_SCHEMA_VERSION,
    MANIFEST_UNSUPPORTED_API_VERSION,
    MANIFEST_INVALID_ID,
    MANIFEST_INVALID_VERSION,
    MANIFEST_INVALID_FIELD,
    MANIFEST_UNKNOWN_FIELD,
    MANIFEST_EXECUTABLE_FIELD,
    MANIFEST_DEPENDENCY_INVALID,
    MANIFEST_DEPENDENCY_SELF,
    MANIFEST_DEPENDENCY_DUPLICATE,
    RESOURCE_MISSING,
    RESOURCE_UNDECLARED,
    RESOURCE_HASH_MISMATCH,
    MANIFEST_TOO_MANY_TOOLS,
    MANIFEST_DUPLICATE_TOOL,
    MANIFEST_DUPLICATE_RESOURCE,
    MANIFEST_RESOURCE_TYPE_UNSUPPORTED,
    MANIFEST_TIMEOUT_INVALID,
    MANIFEST_HOST_OPERATION_NOT_ALLOWED,
    MANIFEST_EXPOSE_INVALID,
    MANIFEST_PRESET_INVALID,
    PREVIEW_NOT_FOUND,
    PREVIEW_EXPIRED,
    PREVIEW_CONFLICT,
    PREVIEW_ID_INVALID,
    PREVIEW_CORRUPT,
    INVALID_SOURCE,
    STORE_FAILURE
}
