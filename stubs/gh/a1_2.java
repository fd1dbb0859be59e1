/** Stands for kotlinx-coroutines' StateFlow (extends kotlinx.coroutines.flow.StateFlow, raw: Java cannot name its collect otherwise). */
package gh;

@SuppressWarnings("rawtypes")
public interface a1_2 extends kotlinx.coroutines.flow.StateFlow {
}
