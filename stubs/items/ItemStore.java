/** Stands for Compose lazy layout's pinned-item list under the name items.ItemStore (stand-in): hasItem / getItem(index), each item releasable (ActionDispatcher id 26). */
package items;

public interface ItemStore {
    boolean hasItem(int index);

    Item getItem(int index);

    interface Item {
        void release();
    }
}
