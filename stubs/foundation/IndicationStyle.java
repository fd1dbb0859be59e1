/** Stands for Compose's Indication under the name foundation.IndicationStyle (stand-in: a value only; q.a1_2, the stand-in's Indication, implements it). */
package foundation;

public interface IndicationStyle {
}
