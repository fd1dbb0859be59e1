/*
 * Holds no state: every instance equals every other, hashCode is a constant built from 200 and
 * 128, and the text reports those two numbers as maxListLimit and maxReasonChars.
 */
package agent.egress;

final public class AgentEgressGrantLimits {

    @Override
    final public boolean equals(Object obj) {
        if (this != obj) {
            return obj instanceof AgentEgressGrantLimits;
        }
        return true;
    }

    @Override
    final public int hashCode() {
        return Integer.hashCode(128) + (Integer.hashCode(200) * 31);
    }

    @Override
    final public String toString() {
        return "AgentEgressGrantLimits(maxListLimit=200, maxReasonChars=128)";
    }
}
