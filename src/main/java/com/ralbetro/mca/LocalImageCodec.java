package com.ralbetro.mca;

/**
 * Local image bundle helpers reached under this name. So far: normalizeRelativePath, which
 * ErrorMessageMapper (kinds 11 to 13) applies to a LocalImageBundleComponentContract's
 * relativePath. Worked out from the other readers of bundle-relative paths in this package
 * (McaStepFunction, ArtifactValidationKt), which compare them with '\' turned into '/' and the
 * ends trimmed.
 */
public final class LocalImageCodec {
    private LocalImageCodec() {
    }

    /** The path with every '\' as '/' and surrounding whitespace removed. */
    public static final String normalizeRelativePath(String path) {
        ee.l_2.i("path", path);
        return path.replace('\\', '/').trim();
    }
}
