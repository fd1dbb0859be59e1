package com.ralbetro.mca;

/**
 * The catalog's normal form of a local image model record and its physical identity, under the names
 * ImageEngineLambda kind 0 uses before it registers a bundle: normalize = LocalImageCatalog's
 * normalizeLocalImageModel (trimmed display name, clean aliases; the second argument and the mask are
 * the Kotlin default-argument form and change nothing), fingerprint = physicalIdentity.
 */
public final class ModelRecordNormalizer {
    private ModelRecordNormalizer() {
    }

    public static LocalImageModelRecord normalize(LocalImageModelRecord record, Object unused, int mask) {
        return LocalImageCatalogKt.normalizeLocalImageModel(record);
    }

    public static String fingerprint(LocalImageModelRecord record) {
        return LocalImageCatalogKt.physicalIdentity(record);
    }
}
