/*
 * A successful StepOutcome holding a JSON output. That output alone decides equality, hash and
 * printed form.
 */
package workflow4;

import app.agent5.JsonValue2;

public final class Succeeded implements StepOutcome {
    public final JsonValue2 output;

    public Succeeded(JsonValue2 jsonValue2) {
        ee.l_2.i("output", jsonValue2);
        this.output = jsonValue2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Succeeded)) {
            return false;
        }
        Succeeded succeeded = (Succeeded) obj;
        if (!ee.l_2.e(this.output, succeeded.output)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.output.hashCode();
    }

    public final String toString() {
        // The output is printed in full, so a large JSON value makes a long log line.
        return "Succeeded(output=" + this.output + ")";
    }
}
