package app.importer;

import java.util.function.LongUnaryOperator;

/**
 * The next creation time of McpServerManager's request counter (the AgentMcpServerRecord's
 * createdAtMillis): the wall clock, but always past the last value handed out, so two servers
 * added in the same millisecond still get distinct, increasing times.
 */
public final class NextSequenceOperator implements LongUnaryOperator {
    @Override
    public long applyAsLong(long previous) {
        return Math.max(System.currentTimeMillis(), previous + 1);
    }
}
