package app.elrevo;

/**
 * The format a tool package archive was classified as: an inert v1 package or an executable v2 package
 * (by schemaVersion), or a third-party package (one third-party root manifest). Worked out from
 * AppUtils2.classifyToolPackage, which builds a Classified with one of them; the order is the one
 * ToolPackageManager.parseArchive reads by ordinal (0 skips the inert package, 1 reads the executable
 * archive, 2 hands the archive to the third-party parse).
 */
public enum PackageFormat {
    INERT_V1,
    EXECUTABLE_V2,
    THIRD_PARTY
}
