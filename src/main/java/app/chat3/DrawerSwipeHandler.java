package app.chat3;

/**
 * The chat drawer's swipe-to-close handler under the name ModalDrawerContent builds it by: PointerInputHandler kind 0
 * (a drag tracked against the threshold, then the callback) over the same captures in the same order.
 */
public final class DrawerSwipeHandler extends PointerInputHandler {
    public DrawerSwipeHandler(float threshold, de.a_2 onClose) {
        super(threshold, de.Adapt.valueSupplier(onClose));
    }
}
