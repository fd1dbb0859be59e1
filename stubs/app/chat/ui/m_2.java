/** Stands for Compose foundation's MouseSelectionObserver under the name app.chat.ui.m_2 (stand-in interface): e = onExtend, l = onExtendDrag, h = onStart (position, adjustment, click count), g = onDrag, j = onDragDone. */
package app.chat.ui;

public interface m_2 {
    boolean e(long downPosition);

    boolean l(long dragPosition);

    boolean h(long downPosition, a0_2 adjustment, int clickCount);

    boolean g(long dragPosition, a0_2 adjustment);

    void j();
}
