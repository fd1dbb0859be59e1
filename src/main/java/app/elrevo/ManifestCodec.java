package app.elrevo;

/**
 * The executable-v2 manifest decoder PackageStore.loadStoredPackage reads stored manifest bytes
 * with: the bytes go through ManifestParser.parse, so a stored manifest meets the same checks an
 * installed one did (a refusal is a ManifestException). Worked out from PackageStore and
 * app.importer.installToolPackage (ToolArchiveReader.read is the same step).
 */
public final class ManifestCodec {
    public static final ManifestCodec INSTANCE = new ManifestCodec();

    private ManifestCodec() {
    }

    public static ExecutableToolPackageManifest decode(byte[] manifestBytes) throws ManifestException {
        return ManifestParser.parse(manifestBytes);
    }
}
