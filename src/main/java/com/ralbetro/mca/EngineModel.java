package com.ralbetro.mca;

import java.util.List;

/**
 * A local image model record under the name the image runners and worker client take it by
 * (LocalImageGenerator, StableDiffusionCppRunner, the worker client's generate): the same record
 * (id and aliases, display and file name, bundle root, runtime, and the rest), which they hand on
 * to LocalImageModelUtils' checks and the MediaTek runner as a LocalImageModelRecord.
 */
public class EngineModel extends LocalImageModelRecord {
    public EngineModel(
            String id,
            String displayName,
            String path,
            String fileName,
            long sizeBytes,
            String sha256,
            EngineType runtime,
            SdxlPhase family,
            String imageSize,
            String source,
            String bundleRoot,
            String recommendationId,
            int componentCount,
            VerificationStatus verificationStatus,
            String verificationMessage,
            long verifiedAt,
            String qnnVerificationStamp,
            long createdAt,
            long updatedAt,
            List aliases,
            String contentFingerprint,
            List componentSnapshots,
            List physicalCopies,
            String verifiedContentFingerprint) {
        super(id, displayName, path, fileName, sizeBytes, sha256, runtime, family, imageSize, source, bundleRoot,
                recommendationId, componentCount, verificationStatus, verificationMessage, verifiedAt,
                qnnVerificationStamp, createdAt, updatedAt, aliases, contentFingerprint, componentSnapshots,
                physicalCopies, verifiedContentFingerprint);
    }
}
