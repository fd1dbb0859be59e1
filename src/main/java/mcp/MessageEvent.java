/*
 * Immutable event wrapping one IncomingMessage and compared only by that message.
 */
package mcp;

import runtime.Checks;

public final class MessageEvent {

        public final IncomingMessage incoming;

        public MessageEvent(IncomingMessage incoming) {
            this.incoming = incoming;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof MessageEvent)) {
                return false;
            }
            MessageEvent other = (MessageEvent) o;
            if (!Checks.equal(incoming, other.incoming)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Uses only the wrapped message's hash, which agrees with equals, since equals
            // compares nothing else.
            return incoming.hashCode();
        }

        @Override
        public final String toString() {
            return "Message(incoming=" + incoming + ")";
        }
    }
