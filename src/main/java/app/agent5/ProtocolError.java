/*
 * Is the AgentStepResult that reports a protocol error as an error code plus a schema hint held as
 * JSON text; both pass through l_2.i and both are hashed directly.
 */
package app.agent5;

import app.tasks.Formatter;

import ee.l_2;

public final class ProtocolError implements AgentStepResult {
    public final String errorCode;
    public final String schemaHintJson;

    public ProtocolError(String errorCode, String schemaHintJson) {
        l_2.i("errorCode", errorCode);
        l_2.i("schemaHintJson", schemaHintJson);
        this.errorCode = errorCode;
        this.schemaHintJson = schemaHintJson;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ProtocolError)) {
            return false;
        }
        ProtocolError other = (ProtocolError) o;
        if (!l_2.e(errorCode, other.errorCode)) {
            return false;
        }
        if (!l_2.e(schemaHintJson, other.schemaHintJson)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: errorCode "a" and schemaHintJson "{}" (hash 3938) give 97 * 31 + 3938 = 6945.
        int i = errorCode.hashCode() * 31;
        return schemaHintJson.hashCode() + i;
    }

    @Override
    public final String toString() {
        return Formatter.concat("ProtocolError(errorCode=", errorCode, ", schemaHintJson=", schemaHintJson, ")");
    }
}
