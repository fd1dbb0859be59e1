/** Stands for Kotlin's Result.Failure under the name app.core.FailedResult the code tests results against (stand-in: an interface nd.m_2, the class of every stand-in failure, implements). */
package app.core;

public interface FailedResult {
}
