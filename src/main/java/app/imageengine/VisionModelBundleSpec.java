/*
 * Describes a vision model bundle: its id, title, components, whether the projector is downloaded
 * by default, and the smoke test to run. The constructor requires non-null runtime, accelerator
 * and minimum device tier arguments but does not store them. The text form always reports
 * GGUF_MMPROJ, CPU and ANY for those three, with no QNN runtime and a required smoke test.
 * Equality and hashing depend on the five stored fields, and the fixed values add only constant
 * terms to the hash.
 */
package app.imageengine;

import java.util.List;

import checks.Checks;
import formatting.BooleanLabelAppender;
import hashing.HashUtils;

public final class VisionModelBundleSpec {
    public final List<VisionModelBundleComponentSpec> components;
    public final boolean downloadProjectorByDefault;
    public final String id;
    public final VisionModelSmokeSpec smokeSpec;
    public final String title;

    public VisionModelBundleSpec(String id, String title, List<VisionModelBundleComponentSpec> components, FileFormat runtime, VisionBackend accelerator, DeviceFilter minDeviceTier, boolean downloadProjectorByDefault, VisionModelSmokeSpec smokeSpec) {
        // Any non-null runtime, accelerator or tier is accepted, and the choice has no effect on
        // later equality, hashing or text.
        Checks.notNullParam("runtime", runtime);
        Checks.notNullParam("accelerator", accelerator);
        Checks.notNullParam("minDeviceTier", minDeviceTier);
        this.id = id;
        this.title = title;
        this.components = components;
        this.downloadProjectorByDefault = downloadProjectorByDefault;
        this.smokeSpec = smokeSpec;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VisionModelBundleSpec)) {
            return false;
        }
        VisionModelBundleSpec spec = (VisionModelBundleSpec) other;
        // Checks id, title and components first and compares smokeSpec last, calling equals on
        // this object's smoke spec.
        if (!this.id.equals(spec.id) || !this.title.equals(spec.title) || !this.components.equals(spec.components)) {
            return false;
        }
        FileFormat runtime = FileFormat.GGUF_MMPROJ;
        VisionBackend backend2 = VisionBackend.CPU;
        if (!(runtime == runtime) || !(backend2 == backend2)) {
            return false;
        }
        DeviceFilter deviceFilter = DeviceFilter.ANY;
        return (deviceFilter == deviceFilter) && (!false) && (!false) && this.downloadProjectorByDefault == spec.downloadProjectorByDefault && this.smokeSpec.equals(spec.smokeSpec);
    }

    @Override
    public final int hashCode() {
        DeviceFilter filter = DeviceFilter.ANY;
        // Folds id, title and components, then the fixed format, backend and tier constants, then
        // the false and true flags and downloadProjectorByDefault, multiplying by 31 between
        // steps. The smoke spec hash is added last.
        return this.smokeSpec.hashCode() + HashUtils.addBooleanHash(HashUtils.addBooleanHash(HashUtils.addBooleanHash((filter.hashCode() + ((VisionBackend.CPU.hashCode() + ((FileFormat.GGUF_MMPROJ.hashCode() + BooleanLabelAppender.addListHash(HashUtils.addStringHash(this.id.hashCode() * 31, 31, this.title), 31, this.components)) * 31)) * 31)) * 31, 31, false), 31, true), 31, this.downloadProjectorByDefault);
    }

    @Override
    public final String toString() {
        String id = this.id;
        String title = this.title;
        List<VisionModelBundleComponentSpec> components = this.components;
        FileFormat fileFormat = FileFormat.GGUF_MMPROJ;
        VisionBackend backend2 = VisionBackend.CPU;
        DeviceFilter deviceFilter = DeviceFilter.ANY;
        boolean downloadProjectorByDefault = this.downloadProjectorByDefault;
        VisionModelSmokeSpec smokeSpec = this.smokeSpec;
        StringBuilder builder = HashUtils.newBuilder("VisionModelBundleSpec(id=", id, ", title=", title, ", components=");
        builder.append(components);
        builder.append(", runtime=");
        builder.append(fileFormat);
        builder.append(", accelerator=");
        builder.append(backend2);
        builder.append(", minDeviceTier=");
        builder.append(deviceFilter);
        // The QNN-runtime and smoke-test entries are constants in the output, false and true
        // respectively.
        builder.append(", requiresQnnRuntime=");
        builder.append(false);
        builder.append(", requiresSmokeTest=");
        builder.append(true);
        builder.append(", downloadProjectorByDefault=");
        builder.append(downloadProjectorByDefault);
        builder.append(", smokeSpec=");
        builder.append(smokeSpec);
        builder.append(")");
        return builder.toString();
    }
}
