/*
 * Describes one local image bundle in 29 final public fields. These cover identity and display
 * text, engine and family, image size, minimum device tier, QNN runtime needs, and smoke-test
 * size, steps, timeout and specs. They also cover the primary file, the components,
 * execution-profile paths and SDK, a component count, and optional MediaTek Anima and AOT
 * manifests with their required paths. equals and hashCode cover every field in declaration order,
 * and toString labels each one.
 */
package com.ralbetro.mca;

import pointer.icon.StringBuilderUtils;
import app.chat3.ComposeUtilsKt;
import ee.l_2;
import hashing.HashUtils;
import app.imageengine.DeviceFilter;
import java.io.File;
import java.util.List;
import java.util.Map;
import labels.BooleanLabelAppender;
import app.localapi.Utils;
import mediatek.contract.MediaTekAnimaManifest;
import mediatek.contract.MediaTekAotManifest;
import app.metadata.MetadataUtils;
import app.runtime3.StringFormatter;

public final class ImageBundle {
    public final String bundleId;
    public final String recommendationId;
    public final String displayName;
    public final String task;
    public final EngineType runtime;
    public final SdxlPhase family;
    public final String imageSize;
    public final DeviceFilter minDeviceTier;
    public final boolean requiresQnnRuntime;
    public final LocalImageQnnRuntimeProfile requiredRuntimeProfile;
    public final boolean requiresSmokeTest;
    /**
     * Smoke width, height, steps and timeout in seconds are plain ints with no range check here.
     */
    public final int smokeWidth;
    public final int smokeHeight;
    public final int smokeSteps;
    public final int smokeTimeoutSeconds;
    public final QnnSmokeSpec qnnSmokeSpec;
    public final List qnnSmokeSpecs;
    /**
     * primaryFile and declaredPrimaryPath are held independently, and either may be null.
     */
    public final File primaryFile;
    public final String declaredPrimaryPath;
    public final List components;
    public final List executionProfileRequiredPaths;
    public final Map executionProfileGraphPaths;
    public final String executionProfileQnnSdk;
    /**
     * Stored as given, beside the execution-profile paths and SDK; nothing here derives it from
     * them.
     */
    public final boolean executionProfileDeclared;
    /**
     * Kept separately from components; nothing in this class ties it to that list's size.
     */
    public final int componentCount;
    public final String mediatekAnimaManifestPath;
    public final MediaTekAnimaManifest mediatekAnimaManifest;
    public final MediaTekAotManifest mediatekAotManifest;
    public final List mediatekAnimaRequiredPaths;

    public ImageBundle(String bundleId, String recommendationId, String displayName, String task, EngineType runtime, SdxlPhase family, String imageSize, DeviceFilter minDeviceTier, boolean requiresQnnRuntime, LocalImageQnnRuntimeProfile requiredRuntimeProfile, boolean requiresSmokeTest, int smokeWidth, int smokeHeight, int smokeSteps, int smokeTimeoutSeconds, QnnSmokeSpec qnnSmokeSpec, List qnnSmokeSpecs, File primaryFile, String declaredPrimaryPath, List components, List executionProfileRequiredPaths, Map executionProfileGraphPaths, String executionProfileQnnSdk, boolean executionProfileDeclared, int componentCount, String mediatekAnimaManifestPath, MediaTekAnimaManifest mediatekAnimaManifest, MediaTekAotManifest mediatekAotManifest, List mediatekAnimaRequiredPaths) {
        // Only these seven arguments get a named check. They are also the object fields hashCode
        // hashes with no null test of its own. Every other object field may be null and hashes as
        // 0. Flags and ints take any value.
        l_2.i("minDeviceTier", minDeviceTier);
        l_2.i("qnnSmokeSpec", qnnSmokeSpec);
        l_2.i("qnnSmokeSpecs", qnnSmokeSpecs);
        l_2.i("components", components);
        l_2.i("executionProfileRequiredPaths", executionProfileRequiredPaths);
        l_2.i("executionProfileGraphPaths", executionProfileGraphPaths);
        l_2.i("mediatekAnimaRequiredPaths", mediatekAnimaRequiredPaths);
        this.bundleId = bundleId;
        this.recommendationId = recommendationId;
        this.displayName = displayName;
        this.task = task;
        this.runtime = runtime;
        this.family = family;
        this.imageSize = imageSize;
        this.minDeviceTier = minDeviceTier;
        this.requiresQnnRuntime = requiresQnnRuntime;
        this.requiredRuntimeProfile = requiredRuntimeProfile;
        this.requiresSmokeTest = requiresSmokeTest;
        this.smokeWidth = smokeWidth;
        this.smokeHeight = smokeHeight;
        this.smokeSteps = smokeSteps;
        this.smokeTimeoutSeconds = smokeTimeoutSeconds;
        this.qnnSmokeSpec = qnnSmokeSpec;
        this.qnnSmokeSpecs = qnnSmokeSpecs;
        this.primaryFile = primaryFile;
        this.declaredPrimaryPath = declaredPrimaryPath;
        this.components = components;
        this.executionProfileRequiredPaths = executionProfileRequiredPaths;
        this.executionProfileGraphPaths = executionProfileGraphPaths;
        this.executionProfileQnnSdk = executionProfileQnnSdk;
        this.executionProfileDeclared = executionProfileDeclared;
        this.componentCount = componentCount;
        this.mediatekAnimaManifestPath = mediatekAnimaManifestPath;
        this.mediatekAnimaManifest = mediatekAnimaManifest;
        this.mediatekAotManifest = mediatekAotManifest;
        this.mediatekAnimaRequiredPaths = mediatekAnimaRequiredPaths;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ImageBundle)) return false;
        ImageBundle imageBundle = (ImageBundle) obj;
        // Fields are compared in declaration order, returning false at the first difference, so
        // cheap identity strings are checked before the lists and manifests.
        if (!l_2.e(bundleId, imageBundle.bundleId)) return false;
        if (!l_2.e(recommendationId, imageBundle.recommendationId)) return false;
        if (!l_2.e(displayName, imageBundle.displayName)) return false;
        if (!l_2.e(task, imageBundle.task)) return false;
        // runtime, family and minDeviceTier are compared by reference with !=, not through the
        // helper used for the other object fields.
        if (runtime != imageBundle.runtime) return false;
        if (family != imageBundle.family) return false;
        if (!l_2.e(imageSize, imageBundle.imageSize)) return false;
        if (minDeviceTier != imageBundle.minDeviceTier) return false;
        // Booleans and ints are compared directly with !=.
        if (requiresQnnRuntime != imageBundle.requiresQnnRuntime) return false;
        if (!l_2.e(requiredRuntimeProfile, imageBundle.requiredRuntimeProfile)) return false;
        if (requiresSmokeTest != imageBundle.requiresSmokeTest) return false;
        if (smokeWidth != imageBundle.smokeWidth) return false;
        if (smokeHeight != imageBundle.smokeHeight) return false;
        if (smokeSteps != imageBundle.smokeSteps) return false;
        if (smokeTimeoutSeconds != imageBundle.smokeTimeoutSeconds) return false;
        if (!l_2.e(qnnSmokeSpec, imageBundle.qnnSmokeSpec)) return false;
        if (!l_2.e(qnnSmokeSpecs, imageBundle.qnnSmokeSpecs)) return false;
        if (!l_2.e(primaryFile, imageBundle.primaryFile)) return false;
        if (!l_2.e(declaredPrimaryPath, imageBundle.declaredPrimaryPath)) return false;
        if (!l_2.e(components, imageBundle.components)) return false;
        if (!l_2.e(executionProfileRequiredPaths, imageBundle.executionProfileRequiredPaths)) return false;
        if (!l_2.e(executionProfileGraphPaths, imageBundle.executionProfileGraphPaths)) return false;
        if (!l_2.e(executionProfileQnnSdk, imageBundle.executionProfileQnnSdk)) return false;
        if (executionProfileDeclared != imageBundle.executionProfileDeclared) return false;
        if (componentCount != imageBundle.componentCount) return false;
        if (!l_2.e(mediatekAnimaManifestPath, imageBundle.mediatekAnimaManifestPath)) return false;
        if (!l_2.e(mediatekAnimaManifest, imageBundle.mediatekAnimaManifest)) return false;
        if (!l_2.e(mediatekAotManifest, imageBundle.mediatekAotManifest)) return false;
        return l_2.e(mediatekAnimaRequiredPaths, imageBundle.mediatekAnimaRequiredPaths);
    }

    @Override
    public final int hashCode() {
        // zero supplies the 0 for a null mediatekAotManifest; the other null cases write 0 inline.
        int zero = 0;
        String bundleId = this.bundleId;
        // Worked example: if bundleId is "a" (hash 97) and the next string fields are null,
        // hashCode1 is 97*31 = 3007. hashCode2 is then (3007 + 0)*31 = 93217, and each later null
        // field likewise adds 0 before multiplying.
        int hashCode1 = (bundleId == null ? 0 : bundleId.hashCode()) * 31;
        String recommendationId = this.recommendationId;
        int hashCode2 = (hashCode1 + (recommendationId == null ? 0 : recommendationId.hashCode())) * 31;
        String displayName = this.displayName;
        int hashCode3 = (hashCode2 + (displayName == null ? 0 : displayName.hashCode())) * 31;
        String task = this.task;
        int hashCode4 = (hashCode3 + (task == null ? 0 : task.hashCode())) * 31;
        EngineType engineType = this.runtime;
        int hashCode5 = (hashCode4 + (engineType == null ? 0 : engineType.hashCode())) * 31;
        SdxlPhase sdxlPhase = this.family;
        int hashCode6 = (hashCode5 + (sdxlPhase == null ? 0 : sdxlPhase.hashCode())) * 31;
        String imageSize = this.imageSize;
        int hashCode7 = (hashCode6 + (imageSize == null ? 0 : imageSize.hashCode())) * 31;
        // minDeviceTier.hashCode() is called without a null check, as are qnnSmokeSpec and
        // mediatekAnimaRequiredPaths further down. From here on, inline steps alternate with
        // helper calls that each take the running value and 31.
        int withQnnRuntime = HashUtils.hashBoolean((this.minDeviceTier.hashCode() + hashCode7) * 31, 31, this.requiresQnnRuntime);
        LocalImageQnnRuntimeProfile localImageQnnRuntimeProfile = this.requiredRuntimeProfile;
        int withSmokeTest = HashUtils.hashBoolean((withQnnRuntime + (localImageQnnRuntimeProfile == null ? 0 : localImageQnnRuntimeProfile.hashCode())) * 31, 31, this.requiresSmokeTest);
        // The four smoke ints are folded in width, height, steps, timeout order, each step feeding
        // the next.
        int withWidth = ComposeUtilsKt.hashInt(this.smokeWidth, withSmokeTest, 31);
        int withHeight = ComposeUtilsKt.hashInt(this.smokeHeight, withWidth, 31);
        int withSteps = ComposeUtilsKt.hashInt(this.smokeSteps, withHeight, 31);
        int withTimeout = ComposeUtilsKt.hashInt(this.smokeTimeoutSeconds, withSteps, 31);
        int withSpecs = BooleanLabelAppender.hashObject((this.qnnSmokeSpec.hashCode() + withTimeout) * 31, 31, this.qnnSmokeSpecs);
        File file = this.primaryFile;
        int hashCode8 = (withSpecs + (file == null ? 0 : file.hashCode())) * 31;
        String str2 = this.declaredPrimaryPath;
        int b2 = BooleanLabelAppender.hashObject(BooleanLabelAppender.hashObject((hashCode8 + (str2 == null ? 0 : str2.hashCode())) * 31, 31, this.components), 31, this.executionProfileRequiredPaths);
        // The graph-path map goes through MetadataUtils.hashMap with the running value and 31
        // rather than an inline multiply.
        int e = MetadataUtils.hashMap(this.executionProfileGraphPaths, b2, 31);
        String str3 = this.executionProfileQnnSdk;
        int e2 = HashUtils.hashBoolean((e + (str3 == null ? 0 : str3.hashCode())) * 31, 31, this.executionProfileDeclared);
        int a = ComposeUtilsKt.hashInt(this.componentCount, e2, 31);
        String str4 = this.mediatekAnimaManifestPath;
        int hashCode9 = (a + (str4 == null ? 0 : str4.hashCode())) * 31;
        MediaTekAnimaManifest mediaTekAnimaManifest = this.mediatekAnimaManifest;
        int hashCode10 = (hashCode9 + (mediaTekAnimaManifest == null ? 0 : mediaTekAnimaManifest.hashCode())) * 31;
        MediaTekAotManifest mediaTekAotManifest = this.mediatekAotManifest;
        int hashCode11 = (hashCode10 + (mediaTekAotManifest != null ? mediaTekAotManifest.hashCode() : zero)) * 31;
        // mediatekAnimaRequiredPaths is added last, with no multiply after it.
        return this.mediatekAnimaRequiredPaths.hashCode() + hashCode11;
    }

    @Override
    public final String toString() {
        // Each helper call takes values and labels in the order they are printed. startBuilder
        // begins with the id and recommendationId pairs and the displayName label.
        StringBuilder v = HashUtils.startBuilder("LocalImageBundleManifest(id=", this.bundleId, ", recommendationId=", this.recommendationId, ", displayName=");
        StringBuilderUtils.appendTwoStrings(v, this.displayName, ", task=", this.task, ", runtime=");
        v.append(this.runtime);
        v.append(", family=");
        v.append(this.family);
        v.append(", imageSize=");
        v.append(this.imageSize);
        v.append(", minDeviceTier=");
        v.append(this.minDeviceTier);
        v.append(", requiresQnnRuntime=");
        v.append(this.requiresQnnRuntime);
        v.append(", requiredRuntimeProfile=");
        v.append(this.requiredRuntimeProfile);
        v.append(", requiresSmokeTest=");
        v.append(this.requiresSmokeTest);
        v.append(", smokeWidth=");
        v.append(this.smokeWidth);
        v.append(", smokeHeight=");
        // StringFormatter.appendTwoInts carries smokeHeight, the smokeSteps label and value, and
        // the timeout label, so only the timeout value follows.
        StringFormatter.appendTwoInts(v, this.smokeHeight, ", smokeSteps=", this.smokeSteps, ", smokeTimeoutSeconds=");
        v.append(this.smokeTimeoutSeconds);
        v.append(", qnnSmokeSpec=");
        v.append(this.qnnSmokeSpec);
        v.append(", qnnSmokeSpecs=");
        v.append(this.qnnSmokeSpecs);
        v.append(", primaryFile=");
        v.append(this.primaryFile);
        v.append(", declaredPrimaryPath=");
        // Utils.appendAllList carries the declaredPrimaryPath value, the components label and
        // list, and the executionProfileRequiredPaths label, so the next append writes only that
        // list.
        Utils.appendAllList(this.declaredPrimaryPath, ", components=", ", executionProfileRequiredPaths=", v, this.components);
        v.append(this.executionProfileRequiredPaths);
        v.append(", executionProfileGraphPaths=");
        v.append(this.executionProfileGraphPaths);
        v.append(", executionProfileQnnSdk=");
        // These two helper calls carry the SDK string, the declared flag, componentCount, the
        // Anima manifest path and the label for the Anima manifest.
        BooleanLabelAppender.appendStringAndBoolean(this.executionProfileQnnSdk, ", executionProfileDeclared=", ", componentCount=", v, this.executionProfileDeclared);
        ComposeUtilsKt.appendIntAndString(v, this.componentCount, ", mediatekAnimaManifestPath=", this.mediatekAnimaManifestPath, ", mediatekAnimaManifest=");
        v.append(this.mediatekAnimaManifest);
        v.append(", mediatekAotManifest=");
        v.append(this.mediatekAotManifest);
        v.append(", mediatekAnimaRequiredPaths=");
        // Utils.appendList writes the last list and the closing parenthesis, and its result is
        // returned as the string.
        return Utils.appendList(v, this.mediatekAnimaRequiredPaths, ")");
    }
}
