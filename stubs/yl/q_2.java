/** Stands for jsoup's NodeIterator under its short name (stand-in: depth-first over root and its descendants of one class). */
package yl;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.Iterator;
import java.util.NoSuchElementException;

public final class q_2 implements Iterator<Object> {
    private final Class<?> type;
    private final Deque<p_2> pending = new ArrayDeque<>();
    private p_2 next;

    public q_2(p_2 root, Class<?> type) {
        this.type = type;
        pending.push(root);
        advance();
    }

    private void advance() {
        next = null;
        while (!pending.isEmpty()) {
            p_2 node = pending.pop();
            for (int i = node.children.size() - 1; i >= 0; i--) {
                pending.push(node.children.get(i));
            }
            if (type.isInstance(node)) {
                next = node;
                return;
            }
        }
    }

    @Override
    public boolean hasNext() {
        return next != null;
    }

    @Override
    public Object next() {
        if (next == null) {
            throw new NoSuchElementException();
        }
        p_2 out = next;
        advance();
        return out;
    }
}
