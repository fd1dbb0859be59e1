/** Stands for Compose's SnapshotStateList (stand-in): a list whose changes ask for a new pass. */
package androidx.compose.runtime.snapshots;

import androidx.compose.runtime.Recomposer;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

public class SnapshotStateList<T> extends AbstractList<T> implements RandomAccess {
    private final ArrayList<T> items = new ArrayList<>();

    @Override
    public T get(int index) {
        return this.items.get(index);
    }

    @Override
    public int size() {
        return this.items.size();
    }

    @Override
    public T set(int index, T element) {
        T old = this.items.set(index, element);
        Recomposer.invalidate();
        return old;
    }

    @Override
    public void add(int index, T element) {
        this.items.add(index, element);
        this.modCount++;
        Recomposer.invalidate();
    }

    @Override
    public T remove(int index) {
        T old = this.items.remove(index);
        this.modCount++;
        Recomposer.invalidate();
        return old;
    }
}
