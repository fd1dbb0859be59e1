/** Stands for kotlinx-coroutines' MutableStateFlow under the name flow.MutableValueFlow (stand-in; gh.c1_2 extends it; getValue / compareAndSet as ActionCallback kind 7 reads the agent workspace's ephemeral state). */
package flow;

@SuppressWarnings("rawtypes")
public interface MutableValueFlow extends kotlinx.coroutines.flow.MutableStateFlow {
}
