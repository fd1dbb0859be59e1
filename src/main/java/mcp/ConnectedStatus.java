/*
 * ServerStatus for a connected MCP server, carrying its id, display name, generation, tool count
 * and origin. The constructor rejects a null display name or origin, a negative tool count and a
 * blank origin. getId, getName and getUpdatedAt return the id, the display name and the
 * generation, so the generation serves as this status's update value.
 */
package mcp;

import runtime.Checks;
import util.HashUtils;
import text.StringUtils;
import app.chat3.ComposeUtilsKt;

public final class ConnectedStatus implements ServerStatus {

        /** Stable server identity. */
        public final String serverId;

        public final String displayName;

        /** Generation this status belongs to. */
        public final long generation;

        /**
         * Zero is allowed; negative values throw.
         */
        public final int toolCount;

        /** Origin of the connected MCP server; must not be blank. */
        public final String origin;

        /**
         * Parameters come in a different order from the fields. The checks run after assignment,
         * so a toolCount of -1 or an origin of "  " throws IllegalArgumentException.
         */
        public ConnectedStatus(int toolCount, long generation, String serverId, String displayName, String origin) {
            Checks.parameterNotNull("displayName", displayName);
            Checks.parameterNotNull("origin", origin);
            this.serverId = serverId;
            this.displayName = displayName;
            this.generation = generation;
            this.toolCount = toolCount;
            this.origin = origin;
            if (toolCount < 0) {
                throw new IllegalArgumentException("toolCount must not be negative");
            }
            if (StringUtils.isBlank(origin)) {
                throw new IllegalArgumentException("origin must not be blank");
            }
        }

        @Override
        public final String getId() {
            return serverId;
        }

        @Override
        public final String getName() {
            return displayName;
        }

        /**
         * Returns the generation rather than a clock time, so callers that order statuses by
         * getUpdatedAt are ordering them by generation.
         */
        @Override
        public final long getUpdatedAt() {
            return generation;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ConnectedStatus)) {
                return false;
            }
            ConnectedStatus other = (ConnectedStatus) o;
            if (!Checks.equal(serverId, other.serverId)) {
                return false;
            }
            if (!Checks.equal(displayName, other.displayName)) {
                return false;
            }
            if (generation != other.generation) {
                return false;
            }
            if (toolCount != other.toolCount) {
                return false;
            }
            if (!Checks.equal(origin, other.origin)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Folds serverId, displayName, generation and toolCount with multiplier 31, then adds
            // the origin hash; these are the same five fields that equals compares.
            int partial = HashUtils.hashWithString(serverId.hashCode() * 31, 31, displayName);
            int withGeneration = HashUtils.hashWithLong(generation, partial, 31);
            int withToolCount = ComposeUtilsKt.hashCombine(this.toolCount, withGeneration, 31);
            return origin.hashCode() + withToolCount;
        }

        @Override
        public final String toString() {
            // Prints the label Connected(...) rather than the class name, followed by all five
            // fields.
            StringBuilder builder = HashUtils.builderOf("Connected(serverId=", serverId, ", displayName=", displayName, ", generation=");
            HashUtils.appendLongThenInt(builder, generation, ", toolCount=", toolCount);
            return HashUtils.appendAndClose(builder, ", origin=", origin, ")");
        }
    }
