/*
 * Carries a model's raw envelope text as an AgentStepResult, optionally tagged with the provider's
 * call id. The one-argument constructor delegates to the two-argument one with a null id, and
 * equality, hash and text form cover both fields.
 */
package app.agent5;

import app.tasks.Formatter;

import ee.l_2;

public final class AssistantEnvelope implements AgentStepResult {
    public final String rawEnvelope;
    public final String providerCallId;

    public AssistantEnvelope(String rawEnvelope) {
        this(rawEnvelope, null);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AssistantEnvelope)) {
            return false;
        }
        AssistantEnvelope other = (AssistantEnvelope) o;
        if (!l_2.e(rawEnvelope, other.rawEnvelope)) {
            return false;
        }
        if (!l_2.e(providerCallId, other.providerCallId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = rawEnvelope.hashCode() * 31;
        String id = this.providerCallId;
        // A null providerCallId adds 0, so an envelope with no call id hashes to
        // rawEnvelope.hashCode() * 31.
        return i + (id == null ? 0 : id.hashCode());
    }

    @Override
    public final String toString() {
        return Formatter.concat("AssistantEnvelope(rawEnvelope=", rawEnvelope, ", providerCallId=", providerCallId, ")");
    }

    /**
     * Only rawEnvelope is passed to l_2.i; providerCallId may be null, as the one-argument
     * constructor shows.
     */
    public AssistantEnvelope(String rawEnvelope, String providerCallId) {
        l_2.i("rawEnvelope", rawEnvelope);
        this.rawEnvelope = rawEnvelope;
        this.providerCallId = providerCallId;
    }
}
