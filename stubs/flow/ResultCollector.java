/** Stands for kotlinx-coroutines' FlowCollector under the name flow.ResultCollector (extends gh.i_2; the collector a suspended flow collection keeps in its frame). */
package flow;

public interface ResultCollector<T> extends gh.i_2<T> {
}
