/** Stands for Kotlin's Result.Failure under the name base.Failure the code tests results against (stand-in: an interface nd.m_2, the class of every stand-in failure, implements). */
package base;

public interface Failure extends OutcomeFailure {
}
