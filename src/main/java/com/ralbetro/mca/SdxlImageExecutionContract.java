/*
 * Binds one split-SDXL image job to what it must produce: the raw params JSON, the expected
 * resolved execution, a pixel range, expected timetable and unet counts, and a conditioning
 * artifact hash. validateRequest checks an SdxlRequest against these values, and parseNativeResult
 * checks a native result's nativeEffective object, returning the parsed profile only when nothing
 * differs. Parameters stay a string and are parsed again on every toJsonObject or parseUltraFix
 * call.
 */
package com.ralbetro.mca;

import app.chat3.ComposeUtilsKt;
import app.importer.SharedHelpers;
import app.localapi.Utils;
import ee.Intrinsics;
import java.util.List;
import java.util.Locale;
import org.json.JSONException;
import org.json.JSONObject;

public final class SdxlImageExecutionContract {
    public final String conditioningArtifactSha256;
    public final ImageResolvedExecution expected;
    public final int expectedTimetableCount;
    public final int expectedUnetExecutionCount;
    public final PixelRange pixelRange;
    public final String paramsJson;

    public SdxlImageExecutionContract(String paramsJson, ImageResolvedExecution expected, PixelRange pixelRange, int expectedTimetableCount, int expectedUnetExecutionCount, String conditioningArtifactSha256) {
        this.paramsJson = paramsJson;
        this.expected = expected;
        this.pixelRange = pixelRange;
        this.expectedTimetableCount = expectedTimetableCount;
        this.expectedUnetExecutionCount = expectedUnetExecutionCount;
        this.conditioningArtifactSha256 = conditioningArtifactSha256;
    }

    /**
     * Sizes are 1, 4, then height and width each divided by 8 with truncation: 1024 high by 768
     * wide gives [1, 4, 128, 96], and a height of 1020 gives 127.
     */
    public final List timetableSizes() {
        return SharedHelpers.listOfElements(new Integer[]{1, 4, Integer.valueOf(this.expected.height / 8), Integer.valueOf(this.expected.width / 8)});
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SdxlImageExecutionContract)) {
            return false;
        }
        SdxlImageExecutionContract sdxlImageExecutionContract = (SdxlImageExecutionContract) other;
        return Intrinsics.e(this.paramsJson, sdxlImageExecutionContract.paramsJson) && Intrinsics.e(this.expected, sdxlImageExecutionContract.expected) && this.pixelRange == sdxlImageExecutionContract.pixelRange && this.expectedTimetableCount == sdxlImageExecutionContract.expectedTimetableCount && this.expectedUnetExecutionCount == sdxlImageExecutionContract.expectedUnetExecutionCount && Intrinsics.e(this.conditioningArtifactSha256, sdxlImageExecutionContract.conditioningArtifactSha256);
    }

    public final ImageResolvedExecution getExpected() {
        return this.expected;
    }

    /**
     * These getters read through expected, so they report the same steps and size that
     * validateRequest compares against.
     */
    public final int getSteps() {
        return this.expected.steps;
    }

    public final int getTargetHeight() {
        return this.expected.height;
    }

    public final int getTargetWidth() {
        return this.expected.width;
    }

    public int hashCode() {
        // All six fields are folded in, the same ones equals checks, so equal contracts hash
        // alike.
        return this.conditioningArtifactSha256.hashCode() + ComposeUtilsKt.hashCombine(this.expectedUnetExecutionCount, ComposeUtilsKt.hashCombine(this.expectedTimetableCount, (this.pixelRange.hashCode() + ((this.expected.hashCode() + (this.paramsJson.hashCode() * 31)) * 31)) * 31, 31), 31);
    }

    public final ImageExecutionPlan parseNativeResult(JSONObject nativeResult) throws JSONException {
        Intrinsics.i("nativeResult", nativeResult);
        JSONObject nativeEffective = nativeResult.optJSONObject("nativeEffective");
        // A missing or non-object nativeEffective throws IllegalStateException, while each later
        // mismatch throws IllegalArgumentException, so callers must catch both types.
        if (nativeEffective == null) {
            throw new IllegalStateException("SDXL unet native result is missing nativeEffective evidence.".toString());
        }
        // The reported pixelRange is read through SdxlExecutionJson.getRequiredEnum with
        // PixelRange.entries and must be the same instance as the stored one.
        if (this.pixelRange != ((PixelRange) SdxlExecutionJson.getRequiredEnum(nativeEffective, "pixelRange", PixelRange.entries))) {
            throw new IllegalArgumentException("SDXL unet nativeEffective pixelRange mismatch.".toString());
        }
        // Locale.ROOT keeps the lowercasing free of locale rules; the result is then compared
        // exactly, so a reported ABC1 matches a stored abc1 but never a stored ABC1.
        String lowerCase = SdxlExecutionJson.getRequiredString(nativeEffective, "conditioningArtifactSha256").toLowerCase(Locale.ROOT);
        Intrinsics.h("toLowerCase(...)", lowerCase);
        if (!lowerCase.equals(this.conditioningArtifactSha256)) {
            throw new IllegalArgumentException("SDXL unet nativeEffective conditioning artifact mismatch.".toString());
        }
        ImageExecutionPlan imageProfile = ImageGenerationSupportKt.parseImageProfile(nativeEffective);
        // Every one of the requested layer's nine fields is null, so the diff is driven by
        // expected and the parsed profile.
        ContractValidation validation = ImageGenerationSupportKt.diffProfile(new ImageExecutionLayers(new ImageRequestedExecution(null, null, null, null, null, null, null, null, null), this.expected, imageProfile));
        // An empty mismatch list returns the profile parsed from nativeEffective; otherwise the
        // message prefix is followed by text built from the mismatches.
        if (validation.mismatches.isEmpty()) {
            return imageProfile;
        }
        throw new IllegalArgumentException(Utils.concatTwo("SDXL unet nativeEffective mismatch: ", od.p_2.T0(validation.mismatches, null, null, null, new TextFormatter(16), 31)).toString());
    }

    public final LocalImageUltraFixOptions parseUltraFix() throws JSONException {
        JSONObject params = toJsonObject();
        // A missing ultraFix key gives null; a value that is not a JSON object, such as true or
        // JSON null, throws IllegalStateException; an object such as {} goes to
        // ModelImportUtils.parseUltraFix.
        if (!params.has("ultraFix")) {
            return null;
        }
        JSONObject ultraFix = params.optJSONObject("ultraFix");
        if (ultraFix != null) {
            return ModelImportUtils.parseUltraFix(ultraFix);
        }
        throw new IllegalStateException("Split-SDXL UltraFix request must be an object.".toString());
    }

    public final JSONObject toJsonObject() throws JSONException {
        // Each call parses paramsJson into a new JSONObject, so edits to the result never reach
        // the stored string; invalid text throws JSONException.
        return new JSONObject(this.paramsJson);
    }

    public String toString() {
        return "SdxlImageExecutionContract(paramsJson=" + this.paramsJson + ", expected=" + this.expected + ", pixelRange=" + this.pixelRange
                + ", expectedTimetableCount=" + this.expectedTimetableCount + ", expectedUnetExecutionCount=" + this.expectedUnetExecutionCount
                + ", conditioningArtifactSha256=" + this.conditioningArtifactSha256 + ")";
    }

    public final void validateRequest(SdxlRequest sdxlRequest) {
        Intrinsics.i("request", sdxlRequest);
        // Checks run in a fixed order, profileId, revision, fingerprint, steps, size, conditioning
        // hash, and the first mismatch throws IllegalArgumentException naming it; returning
        // normally means all six passed.
        if (!Intrinsics.e(sdxlRequest.profileId, this.expected.profileId)) {
            throw new IllegalArgumentException("SDXL request profileId mismatch.");
        }
        if (sdxlRequest.profileRevision != this.expected.profileRevision) {
            throw new IllegalArgumentException("SDXL request profileRevision mismatch.");
        }
        if (!ah.x_2.d0(sdxlRequest.modelFingerprint, this.expected.modelFingerprint, true)) {
            throw new IllegalArgumentException("SDXL request model fingerprint mismatch.");
        }
        if (sdxlRequest.steps != this.expected.steps) {
            throw new IllegalArgumentException("SDXL request steps mismatch.");
        }
        // Width and height share one check, so a mismatch in either reports the same size message.
        if (sdxlRequest.targetWidth != this.expected.width || sdxlRequest.targetHeight != this.expected.height) {
            throw new IllegalArgumentException("SDXL request size mismatch.");
        }
        if (!ah.x_2.d0(sdxlRequest.conditioningArtifactSha256, this.conditioningArtifactSha256, true)) {
            throw new IllegalArgumentException("SDXL request conditioning artifact mismatch.");
        }
    }
}
