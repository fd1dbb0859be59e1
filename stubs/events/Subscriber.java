/** Stands for kotlinx-coroutines' ProducerScope as the snapshot-flow managers (androidx.compose.runtime.h2_2, d1_2) receive a subscription (extends kotlinx.coroutines.channels.ProducerScope). */
package events;

public interface Subscriber<E> extends kotlinx.coroutines.channels.ProducerScope<E> {
}
