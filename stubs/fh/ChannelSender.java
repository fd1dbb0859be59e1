/** Stands for kotlinx-coroutines' SendChannel under a placeholder name (extends kotlinx.coroutines.channels.SendChannel). */
package fh;

public interface ChannelSender<E> extends kotlinx.coroutines.channels.SendChannel<E> {
}
