/*
 * Immutable result of binding MCP grants. It holds either the ids of the bound servers plus
 * per-server failures, or a skip reason with both lists empty. The constructor throws
 * IllegalArgumentException when any of these rules is broken, so every report that exists already
 * satisfies them. Failures are AgentMcpGrantBindingFailure values ordered by server id.
 */
package mcp;

import app.metadata.MetadataUtils;
import app.task.CollectionUtils;
import app.task.CollectionUtils2;
import runtime.Checks;
import format.BooleanLabelAppender;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class AgentMcpGrantBindingReport {

        /**
         * Ids of successfully bound servers; the list must equal its own sorted, de-duplicated
         * form, so ["a","b"] passes while ["b","a"] or ["a","a"] is rejected.
         */
        public final List boundServerIds;

        /**
         * AgentMcpGrantBindingFailure entries, at most one per server id, in ascending server id
         * order.
         */
        public final List failures;

        /** Set when binding was skipped; no bound or failed servers are reported then. */
        public final String skippedReasonCode;

        public AgentMcpGrantBindingReport(String skippedReasonCode, List boundServerIds, List failures) {
            this.boundServerIds = boundServerIds;
            this.failures = failures;
            this.skippedReasonCode = skippedReasonCode;
            // Comparing the list with its sorted distinct copy checks order and uniqueness in one
            // step; an empty list passes.
            if (!boundServerIds.equals(CollectionUtils.sorted(CollectionUtils.distinct(boundServerIds)))) {
                throw new IllegalArgumentException("bound MCP server ids must be sorted and unique");
            }
            // Collects the failures' server ids in their given order; the next loop builds the
            // same ids again as the input to the sort-and-distinct check.
            Iterable mappedIds = this.failures;
            ArrayList idsList = new ArrayList(CollectionUtils2.sizeOrDefault(mappedIds, 10));
            Iterator iterator = mappedIds.iterator();
            while (iterator.hasNext()) {
                idsList.add(((AgentMcpGrantBindingFailure) iterator.next()).serverId);
            }
            Iterable mappedIdsPass2 = this.failures;
            ArrayList mappedList = new ArrayList(CollectionUtils2.sizeOrDefault(mappedIdsPass2, 10));
            for (AgentMcpGrantBindingFailure failure : (Iterable<AgentMcpGrantBindingFailure>) mappedIdsPass2) {
                mappedList.add(failure.serverId);
            }
            // Failure server ids ["a","c"] pass, while ["c","a"] or two failures for "a" fail,
            // because the sorted distinct list then differs from the given order.
            if (!idsList.equals(CollectionUtils.sorted(CollectionUtils.distinct(mappedList)))) {
                throw new IllegalArgumentException("MCP binding failures must be sorted and unique per server");
            }
            // Runs after the ordering checks, so a skipped report with non-empty lists reaches
            // this check only if those lists were already well ordered.
            if (this.skippedReasonCode != null && (!this.boundServerIds.isEmpty() || !this.failures.isEmpty())) {
                throw new IllegalArgumentException("a skipped MCP binding must not also report bound or failed servers");
            }
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof AgentMcpGrantBindingReport)) {
                return false;
            }
            AgentMcpGrantBindingReport other = (AgentMcpGrantBindingReport) o;
            if (!Checks.equal(boundServerIds, other.boundServerIds)) {
                return false;
            }
            if (!Checks.equal(failures, other.failures)) {
                return false;
            }
            if (!Checks.equal(skippedReasonCode, other.skippedReasonCode)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Folds the bound id list hash and the failure list hash with multiplier 31, then adds
            // the skip reason hash, or 0 when the reason is null.
            int partial = BooleanLabelAppender.hashWithObject(boundServerIds.hashCode() * 31, 31, this.failures);
            String reason = this.skippedReasonCode;
            return partial + (reason == null ? 0 : reason.hashCode());
        }

        @Override
        public final String toString() {
            return MetadataUtils.appendTwo(new StringBuilder("AgentMcpGrantBindingReport(boundServerIds=").append(boundServerIds).append(", failures=")
                    .append(failures).append(", skippedReasonCode="), skippedReasonCode, ")");
        }
    }
