/** Stands for Kotlin's ArrayDeque under the code's name (stand-in: a list whose size callers read as the field size / count). */
package app.task;

import java.util.ArrayList;
import java.util.NoSuchElementException;

@SuppressWarnings({"rawtypes", "unchecked"})
public class StringQueue<E> extends java.util.AbstractList<E> implements java.util.RandomAccess {
    private final ArrayList<E> items = new ArrayList<>();
    /** The element count, kept in step with every change (Kotlin's ArrayDeque reads its size field). */
    public int size;
    /** The element count under its other name. */
    public int count;

    public StringQueue() {
    }

    private void sync() {
        this.size = items.size();
        this.count = this.size;
        this.modCount++;
    }

    @Override
    public E get(int index) {
        return items.get(index);
    }

    @Override
    public E set(int index, E element) {
        return items.set(index, element);
    }

    @Override
    public int size() {
        return items.size();
    }

    public int getSize() {
        return items.size();
    }

    @Override
    public void add(int index, E element) {
        items.add(index, element);
        sync();
    }

    @Override
    public E remove(int index) {
        E removed = items.remove(index);
        sync();
        return removed;
    }

    @Override
    public void clear() {
        items.clear();
        sync();
    }

    public void addFirst(E element) {
        add(0, element);
    }

    public void addLast(E element) {
        add(items.size(), element);
    }

    public E first() {
        if (items.isEmpty()) throw new NoSuchElementException("ArrayDeque is empty.");
        return items.get(0);
    }

    public E last() {
        if (items.isEmpty()) throw new NoSuchElementException("ArrayDeque is empty.");
        return items.get(items.size() - 1);
    }

    public E firstOrNull() {
        return items.isEmpty() ? null : items.get(0);
    }

    public E lastOrNull() {
        return items.isEmpty() ? null : items.get(items.size() - 1);
    }

    public E removeFirst() {
        if (items.isEmpty()) throw new NoSuchElementException("ArrayDeque is empty.");
        return remove(0);
    }

    public E removeLast() {
        if (items.isEmpty()) throw new NoSuchElementException("ArrayDeque is empty.");
        return remove(items.size() - 1);
    }

    public E removeFirstOrNull() {
        return items.isEmpty() ? null : remove(0);
    }

    public E removeLastOrNull() {
        return items.isEmpty() ? null : remove(items.size() - 1);
    }
}
