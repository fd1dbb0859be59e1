/*
 * Holds one image asset's display and generation data as an immutable value with field-by-field
 * equality. The constructor rejects null for id, name, uriString, source, prompt and sizeText. All
 * other references may be null, including createdAtText, the generation strings,
 * upscaleTargetScale and generationPreset. equals, hashCode and toString cover the same 25 fields
 * in the same order. The value field is left out of all three, since it always equals imageId.
 */
package app.chat3;

import app.hashing.HashUtils;
import app.intrinsics.Intrinsics;
import app.metadata.MetadataUtils;
import app.runtime3.StringFormatter;
import app.tasks.Formatter;
import pointer.icon.StringBuilderUtils;

public final class ImageAssetUiItem {
    /**
     * Preformatted creation text, kept separately from createdAtMillis; both take part in
     * equality.
     */
    public final String createdAtText;
    public final long createdAtMillis;
    public final String generationDevice;
    public final String generationDetails;
    public final String generationModelId;
    public final String generationModelName;
    public final String generationOperation;
    public final String generationPrompt;
    public final String generationRuntime;
    public final String generationSampler;
    public final String generationTaskMode;
    public final String imageId;
    public final String imageName;
    public final String source;
    /**
     * Display text for the size, kept apart from the numeric sizeBytes; the constructor requires
     * it to be non-null.
     */
    public final String sizeText;
    public final String uriString;
    public final long sizeBytes;
    public final int width;
    public final int height;
    public final boolean favorite;
    public final boolean canRecreate;
    public final String prompt;
    public final String parameterShareJson;
    /**
     * Nullable. equals compares it through areEqual, and a null adds 0 to the hash.
     */
    public final Integer upscaleTargetScale;
    public final ImageGenerationUiPreset generationPreset;
    /**
     * The item's identity under the name ValueSetter copies into its target state (READING: an item's value is its image
     * id, as the library's selections hold ids; nobody builds ValueSetter yet).
     */
    public final String value;

    /**
     * Parameter order differs from field order. str6 is createdAtText, the two ints are width then
     * height, j is sizeBytes and num is upscaleTargetScale. str8 to str15 run from
     * generationDetails to parameterShareJson. Then come the preset, favorite, canRecreate,
     * createdAtMillis (j2), generationRuntime and generationDevice.
     */
    public ImageAssetUiItem(String str, String str2, String str3, String str4, String str5, String str6, String str7, int i, int i2, long j, Integer num, String str8, String str9, String str10, String str11, String str12, String str13, String str14, String str15, ImageGenerationUiPreset presetValues, boolean z, boolean z2, long j2, String str16, String str17) {
        // The first argument of each check is the name reported on failure. Only these six strings
        // are checked; str6 (createdAtText) is not.
        Intrinsics.checkNotNullParameter("id", str);
        Intrinsics.checkNotNullParameter("name", str2);
        Intrinsics.checkNotNullParameter("uriString", str3);
        Intrinsics.checkNotNullParameter("source", str4);
        Intrinsics.checkNotNullParameter("prompt", str5);
        Intrinsics.checkNotNullParameter("sizeText", str7);
        this.imageId = str;
        // Set from the same id argument, so value and imageId always hold the same string.
        this.value = str;
        this.imageName = str2;
        this.uriString = str3;
        this.source = str4;
        this.prompt = str5;
        this.createdAtText = str6;
        this.sizeText = str7;
        this.width = i;
        this.height = i2;
        this.sizeBytes = j;
        this.upscaleTargetScale = num;
        this.generationDetails = str8;
        this.generationPrompt = str9;
        this.generationModelId = str10;
        this.generationModelName = str11;
        this.generationTaskMode = str12;
        this.generationOperation = str13;
        this.generationSampler = str14;
        this.parameterShareJson = str15;
        this.generationPreset = presetValues;
        this.favorite = z;
        this.canRecreate = z2;
        this.createdAtMillis = j2;
        this.generationRuntime = str16;
        this.generationDevice = str17;
    }

    public final int getHeight() {
        return this.height;
    }

    public final String getId() {
        return this.imageId;
    }

    public final String getUriString() {
        return this.uriString;
    }

    public final int getWidth() {
        return this.width;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        // The identity case returns true at once; any object that is not an ImageAssetUiItem, null
        // included, is unequal.
        if (this == other) {
            return true;
        }
        if (!(other instanceof ImageAssetUiItem)) {
            return false;
        }
        ImageAssetUiItem imageAssetUiItem = (ImageAssetUiItem) other;
        // Reference fields are compared through areEqual and primitives with !=; the first
        // difference returns false.
        if (!Intrinsics.areEqual(this.imageId, imageAssetUiItem.imageId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imageName, imageAssetUiItem.imageName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.uriString, imageAssetUiItem.uriString)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.source, imageAssetUiItem.source)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.prompt, imageAssetUiItem.prompt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.createdAtText, imageAssetUiItem.createdAtText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sizeText, imageAssetUiItem.sizeText)) {
            return false;
        }
        if (this.width != imageAssetUiItem.width) {
            return false;
        }
        if (this.height != imageAssetUiItem.height) {
            return false;
        }
        if (this.sizeBytes != imageAssetUiItem.sizeBytes) {
            return false;
        }
        if (!Intrinsics.areEqual(this.upscaleTargetScale, imageAssetUiItem.upscaleTargetScale)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.generationDetails, imageAssetUiItem.generationDetails)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.generationPrompt, imageAssetUiItem.generationPrompt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.generationModelId, imageAssetUiItem.generationModelId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.generationModelName, imageAssetUiItem.generationModelName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.generationTaskMode, imageAssetUiItem.generationTaskMode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.generationOperation, imageAssetUiItem.generationOperation)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.generationSampler, imageAssetUiItem.generationSampler)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.parameterShareJson, imageAssetUiItem.parameterShareJson)) {
            return false;
        }
        // Delegates to ImageGenerationUiPreset's own equality, with areEqual handling a null on
        // either side.
        if (!Intrinsics.areEqual(this.generationPreset, imageAssetUiItem.generationPreset)) {
            return false;
        }
        if (this.favorite != imageAssetUiItem.favorite) {
            return false;
        }
        if (this.canRecreate != imageAssetUiItem.canRecreate) {
            return false;
        }
        if (this.createdAtMillis != imageAssetUiItem.createdAtMillis) {
            return false;
        }
        if (!Intrinsics.areEqual(this.generationRuntime, imageAssetUiItem.generationRuntime)) {
            return false;
        }
        return Intrinsics.areEqual(this.generationDevice, imageAssetUiItem.generationDevice);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // The hash starts from imageId.hashCode() directly, which the constructor's null check
        // allows. Each later field is then folded in with multiplier 31 through the HashUtils and
        // ComposeUtilsKt helpers, in equals order, so equal items hash alike.
        int iHashCombine = HashUtils.combineString(HashUtils.combineString(HashUtils.combineString(HashUtils.combineString(HashUtils.combineString(HashUtils.combineString(this.imageId.hashCode() * 31, 31, this.imageName), 31, this.uriString), 31, this.source), 31, this.prompt), 31, this.createdAtText), 31, this.sizeText);
        int iHashCombine2 = ComposeUtilsKt.hashCombine(this.height, ComposeUtilsKt.hashCombine(this.width, iHashCombine, 31), 31);
        int iHashCode = HashUtils.combineLong(this.sizeBytes, iHashCombine2, 31);
        // A null upscaleTargetScale adds 0 before the next multiply by 31; generationPreset is
        // handled the same way below.
        Integer num = this.upscaleTargetScale;
        String str = this.generationDetails;
        int iD = HashUtils.combineString(HashUtils.combineString(HashUtils.combineString(HashUtils.combineString(HashUtils.combineString(HashUtils.combineString(HashUtils.combineString(HashUtils.combineString((iHashCode + (num == null ? 0 : num.hashCode())) * 31, 31, str), 31, this.generationPrompt), 31, this.generationModelId), 31, this.generationModelName), 31, this.generationTaskMode), 31, this.generationOperation), 31, this.generationSampler), 31, this.parameterShareJson);
        ImageGenerationUiPreset presetValues = this.generationPreset;
        // A null generationDevice likewise adds 0.
        return (this.generationDevice == null ? 0 : this.generationDevice.hashCode()) + HashUtils.combineString(HashUtils.combineLong(this.createdAtMillis, HashUtils.combineBoolean(HashUtils.combineBoolean((iD + (presetValues != null ? presetValues.hashCode() : 0)) * 31, 31, this.favorite), 31, this.canRecreate), 31), 31, this.generationRuntime);
    }

    @Override // java.lang.Object
    public final String toString() {
        // All fields are read into locals first, then appended with their labels in the same order
        // as equals.
        String str = this.imageId;
        String str2 = this.imageName;
        String str3 = this.uriString;
        String str4 = this.source;
        String str5 = this.prompt;
        String str6 = this.createdAtText;
        String str7 = this.sizeText;
        int i = this.width;
        int i2 = this.height;
        long j = this.sizeBytes;
        Integer num = this.upscaleTargetScale;
        String str8 = this.generationDetails;
        String str9 = this.generationPrompt;
        String str10 = this.generationModelId;
        String str11 = this.generationModelName;
        String str12 = this.generationTaskMode;
        String str13 = this.generationOperation;
        String str14 = this.generationSampler;
        String str15 = this.parameterShareJson;
        ImageGenerationUiPreset presetValues = this.generationPreset;
        boolean z = this.favorite;
        boolean z2 = this.canRecreate;
        long j2 = this.createdAtMillis;
        String str16 = this.generationRuntime;
        String str17 = this.generationDevice;
        // The labels use id= and name= for imageId and imageName, matching the names given to the
        // constructor's null checks.
        StringBuilder sbV = HashUtils.builderOf("ImageAssetUiItem(id=", str, ", name=", str2, ", uriString=");
        StringBuilderUtils.appendPairs(sbV, str3, ", source=", str4, ", prompt=");
        StringBuilderUtils.appendPairs(sbV, str5, ", createdAtText=", str6, ", sizeText=");
        ComposeUtilsKt.appendWithInt(sbV, str7, ", width=", i, ", height=");
        HashUtils.appendIntAndLong(sbV, i2, ", sizeBytes=", j);
        sbV.append(", upscaleTargetScale=");
        sbV.append(num);
        sbV.append(", generationDetails=");
        sbV.append(str8);
        StringBuilderUtils.appendPairs(sbV, ", generationPrompt=", str9, ", generationModelId=", str10);
        StringBuilderUtils.appendPairs(sbV, ", generationModelName=", str11, ", generationTaskMode=", str12);
        StringBuilderUtils.appendPairs(sbV, ", generationOperation=", str13, ", generationSampler=", str14);
        sbV.append(", parameterShareJson=");
        sbV.append(str15);
        sbV.append(", generationPreset=");
        sbV.append(presetValues);
        MetadataUtils.appendBooleans(", favorite=", ", canRecreate=", sbV, z, z2);
        Formatter.appendLong(j2, ", createdAtMillis=", ", generationRuntime=", sbV);
        // The last two fields, the generationDevice label and the closing parenthesis go to
        // StringFormatter.finish, whose result is returned.
        return StringFormatter.finish(sbV, str16, ", generationDevice=", str17, ")");
    }
}
