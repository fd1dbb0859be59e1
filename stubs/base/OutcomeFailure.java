/** Stands for Kotlin's Result.Failure under the name base.OutcomeFailure (stand-in: base.Failure extends it, so nd.m_2, the class of every stand-in failure, is one). */
package base;

public interface OutcomeFailure {
}
