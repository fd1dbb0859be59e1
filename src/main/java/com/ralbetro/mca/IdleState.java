/*
 * Immutable value pairing an Observation with a millisecond timestamp. Its equals and hashCode
 * both use the same two fields, so two instances with the same observation and the same time
 * compare equal and hash alike.
 */
package com.ralbetro.mca;

public final class IdleState {
  public final Observation observation;
  public final long idleAtMs;

  public IdleState(Observation observation, long idleAtMs) {
    ee.l_2.i("observation", observation);
    this.observation = observation;
    this.idleAtMs = idleAtMs;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof IdleState)) {
      return false;
    }
    IdleState idleState = (IdleState) obj;
    return ee.l_2.e(this.observation, idleState.observation) && this.idleAtMs == idleState.idleAtMs;
  }

  @Override
  public final int hashCode() {
    // The observation's hash is multiplied by 31 and the timestamp's Long hash is added. For
    // example, idleAtMs 5 adds 5 to observation.hashCode() * 31.
    return Long.hashCode(this.idleAtMs) + (this.observation.hashCode() * 31);
  }

  @Override
  public final String toString() {
    StringBuilder builder = new StringBuilder("Idle(observation=");
    builder.append(this.observation);
    builder.append(", idleAtMs=");
    builder.append(this.idleAtMs);
    builder.append(")");
    return builder.toString();
  }
}
