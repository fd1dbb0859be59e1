package app.imageengine;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * A local image engine bundle as the catalog declares it: its id and name, the component files,
 * the recommended model it belongs to (bundleId), its task, engine and accelerator, the chipsets
 * it is built for, the smoke tests that check a fresh install, the QNN runtime profile and the
 * execution profile. legacyId is the name older app versions stored it under.
 */
public final class ModelBundlePaths {
    public final String id;
    public final String displayName;
    public final List components;
    public final String bundleId;
    /** An ImageTask; text to image when the catalog names none. */
    public final Object task;
    public final CheckKind runtimeKind;
    public final ApprovalChangedEvent accelerator;
    public final DeviceFilter deviceFilter;
    public final ImageEngineSmokeSpec smokeSpec;
    public final List qnnSmokeSpecs;
    public final ImageEngineQnnRuntimeProfileSpec qnnRuntimeProfile;
    public final ExecutionProfileSpec executionProfile;
    public final String legacyId;
    /** runtimeKind under the name ImageEngineLambda kind 0 reads the bundle's engine by (ModelFormatMapper.map). */
    public final CheckKind formatCode;
    /** The smoke run's width x height (null without a smoke spec): ImageEngineLambda kind 0 records it as the bundle's image size. */
    public final com.ralbetro.mca.ImageSize smokeSize;

    /** Unset (null) task, smoke lists and profiles take their defaults; mask marks them and needs no other reading. */
    public ModelBundlePaths(String id, String displayName, List components, String bundleId, Object task, CheckKind runtimeKind,
            ApprovalChangedEvent accelerator, DeviceFilter deviceFilter, ImageEngineSmokeSpec smokeSpec, List qnnSmokeSpecs,
            ImageEngineQnnRuntimeProfileSpec qnnRuntimeProfile, ExecutionProfileSpec executionProfile, String legacyId, int mask) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(id, "id");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(displayName, "displayName");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(components, "components");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bundleId, "bundleId");
        this.id = id;
        this.displayName = displayName;
        this.components = components;
        this.bundleId = bundleId;
        this.task = task == null ? ImageTask.TEXT_TO_IMAGE : task;
        this.runtimeKind = runtimeKind;
        this.accelerator = accelerator;
        this.deviceFilter = deviceFilter == null ? DeviceFilter.ANY : deviceFilter;
        this.smokeSpec = smokeSpec;
        this.qnnSmokeSpecs = qnnSmokeSpecs == null ? new ArrayList() : qnnSmokeSpecs;
        this.qnnRuntimeProfile = qnnRuntimeProfile;
        this.executionProfile = executionProfile;
        this.legacyId = legacyId;
        this.formatCode = runtimeKind;
        this.smokeSize = smokeSpec == null ? null : smokeSpec.smokeSize;
    }

    /** The component files, as a list of its own. */
    public final ArrayList components() {
        return new ArrayList(this.components);
    }

    /**
     * A bundle-relative path in canonical form: separators as '/', no leading "./" or '/', no
     * empty or "." segments; ".." is refused.
     */
    public static final String normalizedBundlePath(String path) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(path, "path");
        StringBuilder out = new StringBuilder();
        for (String segment : path.trim().replace('\\', '/').split("/")) {
            if (segment.isEmpty() || segment.equals(".")) {
                continue;
            }
            if (segment.equals("..")) {
                throw new IllegalArgumentException("Bundle paths must stay inside the bundle: " + path);
            }
            if (out.length() > 0) {
                out.append('/');
            }
            out.append(segment);
        }
        return out.toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ModelBundlePaths)) {
            return false;
        }
        ModelBundlePaths o = (ModelBundlePaths) obj;
        return this.id.equals(o.id) && this.displayName.equals(o.displayName) && this.components.equals(o.components)
                && this.bundleId.equals(o.bundleId) && Objects.equals(this.task, o.task) && this.runtimeKind == o.runtimeKind
                && this.accelerator == o.accelerator && this.deviceFilter == o.deviceFilter && Objects.equals(this.smokeSpec, o.smokeSpec)
                && this.qnnSmokeSpecs.equals(o.qnnSmokeSpecs) && Objects.equals(this.qnnRuntimeProfile, o.qnnRuntimeProfile)
                && Objects.equals(this.executionProfile, o.executionProfile) && Objects.equals(this.legacyId, o.legacyId);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.id, this.displayName, this.components, this.bundleId, this.task, this.runtimeKind, this.accelerator,
                this.deviceFilter, this.smokeSpec, this.qnnSmokeSpecs, this.qnnRuntimeProfile, this.executionProfile, this.legacyId);
    }

    @Override
    public final String toString() {
        return "ModelBundlePaths(id=" + this.id + ", displayName=" + this.displayName + ", components=" + this.components
                + ", bundleId=" + this.bundleId + ", task=" + this.task + ", runtimeKind=" + this.runtimeKind + ", accelerator="
                + this.accelerator + ", deviceFilter=" + this.deviceFilter + ", smokeSpec=" + this.smokeSpec + ", qnnSmokeSpecs="
                + this.qnnSmokeSpecs + ", qnnRuntimeProfile=" + this.qnnRuntimeProfile + ", executionProfile=" + this.executionProfile
                + ", legacyId=" + this.legacyId + ')';
    }
}
