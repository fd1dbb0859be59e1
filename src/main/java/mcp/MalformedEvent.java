/*
 * Immutable event wrapping a ProtocolFailure; two events are equal when their failures are equal.
 */
package mcp;

public final class MalformedEvent {

        public final ProtocolFailure failure;

        public MalformedEvent(ProtocolFailure failure) {
            this.failure = failure;
        }

        @Override
        public final boolean equals(Object o) {
            if (this != o) {
                if (o instanceof MalformedEvent) {
                    MalformedEvent other = (MalformedEvent) o;
                    if (failure.equals(other.failure)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Hashes only the failure's code field, so equal failures must have equal codes for
            // hashCode to agree with equals.
            return failure.code.hashCode();
        }

        @Override
        public final String toString() {
            return "Malformed(failure=" + failure + ")";
        }
    }
