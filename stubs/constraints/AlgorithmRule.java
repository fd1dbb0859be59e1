/** Stands for Bouncy Castle JSSE's BCAlgorithmConstraints as the merged class androidx.compose.runtime.i2_2 implements it (stand-in: a marker; no member is called through it). */
package constraints;

public interface AlgorithmRule {
}
