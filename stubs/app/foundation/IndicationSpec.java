/** Stands for Compose's Indication under the name app.foundation.IndicationSpec (stand-in; q.a1_2, the one class, implements it). */
package app.foundation;

public interface IndicationSpec {
}
