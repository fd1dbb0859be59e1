/** Stands for Compose foundation's context-menu helpers under the short name r.b_2 (stand-in): a(...) aligns a popup on one axis, a.i(...) is a menu item row. */
package r;

import androidx.compose.foundation.Containers;
import androidx.compose.foundation.TextPolicy;

public class b_2 {
    public static final b_2 a = new b_2();

    public b_2() {
    }

    /**
     * alignPopupAxis(position, popupLength, windowLength, closeAffinity): the popup's start on one axis, after the
     * position when it fits, else before it, else against the window's edge.
     */
    public static int a(int position, int popupLength, int windowLength, boolean closeAffinity) {
        if (popupLength >= windowLength) {
            return closeAffinity ? 0 : windowLength - popupLength;
        }
        if (closeAffinity) {
            if (position + popupLength <= windowLength) {
                return position;
            }
            if (position - popupLength >= 0) {
                return position - popupLength;
            }
            return windowLength - popupLength;
        }
        if (position - popupLength >= 0) {
            return position - popupLength;
        }
        if (position + popupLength <= windowLength) {
            return position;
        }
        return 0;
    }

    /** ContextMenuScope.item(label, enabled, modifier, leadingIcon, onClick): a clickable row with the label. */
    public Object i(String label, Object enabled, Object modifier, Object leadingIcon, Object onClick,
            androidx.compose.runtime.m_2 composer, int changed) {
        boolean on = !(enabled instanceof Boolean) || (Boolean) enabled;
        Object row = new kotlin.jvm.functions.Function3<Object, Object, Object, Object>() {
            @Override
            public Object invoke(Object scope, Object rowComposer, Object rowChanged) {
                androidx.compose.foundation.Widgets.content(leadingIcon, rowComposer);
                TextPolicy.emit(rowComposer, label, null, 16L, 0L, null, 0, 1, null);
                return kotlin.Unit.INSTANCE;
            }
        };
        Containers.emit(composer, modifier instanceof k1.q_2 ? modifier : null, true, onClick, on, 16L, 0f, "ContextMenuItem", row);
        return kotlin.Unit.INSTANCE;
    }
}
