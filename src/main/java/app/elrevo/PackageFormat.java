package app.elrevo;

/**
 * The format a tool package archive was classified as: a third-party package (one third-party root
 * manifest), an inert v1 package or an executable v2 package (by schemaVersion). Worked out from
 * AppUtils2.classifyToolPackage, which builds a Classified with one of them.
 */
public enum PackageFormat {
    THIRD_PARTY,
    INERT_V1,
    EXECUTABLE_V2
}
