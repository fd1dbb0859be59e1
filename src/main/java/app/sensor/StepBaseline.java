/*
 * Pairs a step counter value with the day it was recorded, compared and hashed by both.
 */
package app.sensor;

public final class StepBaseline {
    public final long epochDay;
    public final int counter;

    /**
     * The parameters come as counter then epochDay, the reverse of the field order, so arguments
     * must not be swapped.
     */
    public StepBaseline(int counter, long epochDay) {
        this.epochDay = epochDay;
        this.counter = counter;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof StepBaseline)) {
            return false;
        }
        StepBaseline other = (StepBaseline) o;
        if (epochDay != other.epochDay) {
            return false;
        }
        return counter == other.counter;
    }

    @Override
    public final int hashCode() {
        int i = Long.hashCode(epochDay) * 31;
        // For epochDay 0 and counter 5 the hash is 0*31 + 5 = 5.
        return Integer.hashCode(counter) + i;
    }

    @Override
    public final String toString() {
        return "AgentStepBaseline(epochDay=" + epochDay + ", counter=" + counter + ")";
    }
}
