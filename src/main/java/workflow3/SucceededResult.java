/*
 * Success outcome of an evaluation, wrapping its JSON output. Equality and hashing follow the
 * output value alone.
 */
package workflow3;

import app.agent5.JsonValue2;
import ee.Intrinsics;

public final class SucceededResult implements EvaluationResult {
    public final JsonValue2 output;

    public SucceededResult(JsonValue2 output) {
        this.output = output;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || ((other instanceof SucceededResult) && Intrinsics.areEqual(this.output, ((SucceededResult) other).output));
    }

    @Override
    public final int hashCode() {
        // Hashes the output directly, so a null output makes hashing throw.
        return this.output.hashCode();
    }

    @Override
    public final String toString() {
        return "Succeeded(output=" + this.output + ")";
    }
}
