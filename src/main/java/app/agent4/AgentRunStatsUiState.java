/*
 * Immutable snapshot of run statistics for display: round, step and token counts, a throughput
 * figure and a running flag. equals and hashCode call methods directly on rounds, steps and
 * totalTokens. tokensPerSecond goes through l_2.e and a null check, so only the throughput can be
 * null without those methods throwing.
 */
package app.agent4;

import app.tasks.Formatter;
import ee.l_2;

public final class AgentRunStatsUiState {

	public final Integer rounds;

	public final Integer steps;

	public final Double tokensPerSecond;

	public final Integer totalTokens;

	public final boolean running;

	public AgentRunStatsUiState(Integer rounds, Integer steps, Double tokensPerSecond, Integer totalTokens, boolean running) {
		this.rounds = rounds;
		this.steps = steps;
		this.tokensPerSecond = tokensPerSecond;
		this.totalTokens = totalTokens;
		this.running = running;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this != obj) {
			if (obj instanceof AgentRunStatsUiState) {
				AgentRunStatsUiState stateUiState = (AgentRunStatsUiState) obj;
				if (rounds.equals(stateUiState.rounds) && steps.equals(stateUiState.steps)
						&& l_2.e(tokensPerSecond, stateUiState.tokensPerSecond)
						&& totalTokens.equals(stateUiState.totalTokens) && running == stateUiState.running) {
					return true;
				}
			}
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		// rounds and steps are combined first; for example, rounds 2 and steps 3 give (2*31+3)*31
		// = 2015.
		int hashCode = ((this.rounds.hashCode() * 31) + this.steps.hashCode()) * 31;
		Double d = tokensPerSecond;
		// A null tokensPerSecond contributes 0 before the next multiply by 31.
		int i = (hashCode + (d == null ? 0 : d.hashCode())) * 31;
		// 29791 = 31^3: contextPercent and cacheHitPercent are always null
		return (running ? 1231 : 1237) + (totalTokens.hashCode() + i) * 29791;
	}

	@Override
	public final String toString() {
		StringBuilder sb = new StringBuilder("AgentRunStatsUiState(rounds=");
		sb.append(this.rounds);
		sb.append(", steps=");
		sb.append(this.steps);
		sb.append(", tokensPerSecond=");
		sb.append(tokensPerSecond);
		sb.append(", totalTokens=");
		sb.append(totalTokens);
		sb.append(", contextPercent=null, cacheHitPercent=null, running=");
		// The running flag and the closing parenthesis are appended together through
		// Formatter.finishBoolean.
		return Formatter.finishBoolean(")", sb, running);
	}
}
