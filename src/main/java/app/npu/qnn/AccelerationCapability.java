/*
 * Immutable value describing one way to run a local workload: a display label, a backend string,
 * an AccelerationStatus, a reason text and a minimum RAM figure in GB. toJson turns it into a flat
 * JSON object and derives two boolean flags from the status, while equals, hashCode and toString
 * all cover the same five fields.
 */
package app.npu.qnn;

import java.util.Locale;

import util.HashUtils;

import org.json.JSONException;
import org.json.JSONObject;

import ee.Intrinsics;

public final class AccelerationCapability {
    public final String backend;
    public final String label;
    /**
     * Minimum RAM in whole gigabytes, copied to JSON unchanged; the CPU-only defaults in
     * DeviceAccelerationProfile pass zero.
     */
    public final int minRamGb;
    public final String reason;
    public final AccelerationStatus status;

    public AccelerationCapability(String label, String backend, AccelerationStatus status, String reason, int minRamGb) {
        Intrinsics.i("reason", reason);
        this.label = label;
        this.backend = backend;
        this.status = status;
        this.reason = reason;
        this.minRamGb = minRamGb;
    }

    public final JSONObject toJson() throws JSONException {
        AccelerationStatus accelerationStatus = this.status;
        JSONObject json = new JSONObject().put("label", this.label).put("backend", this.backend);
        // Locale.US keeps the lowercased enum name independent of the device locale, so READY
        // always becomes "ready" in the JSON.
        String lowerCase = accelerationStatus.name().toLowerCase(Locale.US);
        Intrinsics.h("toLowerCase(...)", lowerCase);
        // deviceCapable is true for every status except UNSUPPORTED, and runtimeReady only for
        // READY and EXPERIMENTAL_READY; so a READY capability reports both flags true and an
        // UNSUPPORTED one reports both false.
        JSONObject json2 = json.put("status", lowerCase).put("reason", this.reason).put("minRamGb", this.minRamGb).put("deviceCapable", accelerationStatus != AccelerationStatus.UNSUPPORTED).put("runtimeReady", accelerationStatus == AccelerationStatus.EXPERIMENTAL_READY || accelerationStatus == AccelerationStatus.READY);
        Intrinsics.h("put(...)", json2);
        return json2;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AccelerationCapability)) {
            return false;
        }
        AccelerationCapability accelerationCapability = (AccelerationCapability) obj;
        if (!Intrinsics.e(this.label, accelerationCapability.label)) {
            return false;
        }
        if (!Intrinsics.e(this.backend, accelerationCapability.backend)) {
            return false;
        }
        if (this.status != accelerationCapability.status) {
            return false;
        }
        if (!Intrinsics.e(this.reason, accelerationCapability.reason)) {
            return false;
        }
        return this.minRamGb == accelerationCapability.minRamGb;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Folds label, backend, status and reason with multiplier 31, then adds minRamGb, using
        // the same fields as equals so equal capabilities hash alike.
        return Integer.hashCode(this.minRamGb) + HashUtils.addStringHash((this.status.hashCode() + HashUtils.addStringHash(this.label.hashCode() * 31, 31, this.backend)) * 31, 31, this.reason);
    }

    @Override // java.lang.Object
    public final String toString() {
        String label = this.label;
        String backend = this.backend;
        AccelerationStatus accelerationStatus = this.status;
        String reason = this.reason;
        int minRamGb = this.minRamGb;
        StringBuilder builder = new StringBuilder("AccelerationCapability(label=");
        builder.append(label);
        builder.append(", backend=");
        builder.append(backend);
        builder.append(", status=");
        builder.append(accelerationStatus);
        builder.append(", reason=");
        builder.append(reason);
        builder.append(", minRamGb=");
        builder.append(minRamGb);
        builder.append(")");
        return builder.toString();
    }
}
