/*
 * ServerStatus for a disabled server, holding its id, display name and generation, with
 * getUpdatedAt returning the generation. equals and hashCode compare all three fields, and
 * toString prints them under the label Disabled.
 */
package mcp;

import runtime.Checks;
import util.HashUtils;

public final class DisabledStatus implements ServerStatus {

        public final String serverId;

        public final String displayName;

        public final long generation;

        /**
         * Only displayName is null-checked here; unlike FailedStatus, this constructor does not
         * check serverId.
         */
        public DisabledStatus(String serverId, String displayName, long generation) {
            Checks.parameterNotNull("displayName", displayName);
            this.serverId = serverId;
            this.displayName = displayName;
            this.generation = generation;
        }

        @Override
        public final String getId() {
            return serverId;
        }

        @Override
        public final String getName() {
            return displayName;
        }

        @Override
        public final long getUpdatedAt() {
            // Reports the generation as the update value, so disabled and connected statuses of
            // one server can be ordered by generation.
            return generation;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof DisabledStatus)) {
                return false;
            }
            DisabledStatus other = (DisabledStatus) o;
            if (!Checks.equal(serverId, other.serverId)) {
                return false;
            }
            if (!Checks.equal(displayName, other.displayName)) {
                return false;
            }
            return generation == other.generation;
        }

        @Override
        public final int hashCode() {
            // Gives 31 times the serverId hash, folded with displayName, plus
            // Long.hashCode(generation).
            int partial = HashUtils.hashWithString(serverId.hashCode() * 31, 31, displayName);
            return Long.hashCode(generation) + partial;
        }

        @Override
        public final String toString() {
            StringBuilder builder = HashUtils.builderOf("Disabled(serverId=", serverId, ", displayName=", displayName, ", generation=");
            return HashUtils.appendLongAndClose(generation, ")", builder);
        }
    }
