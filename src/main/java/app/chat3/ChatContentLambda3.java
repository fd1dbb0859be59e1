/*
 * Holds the arguments of one composable call so that it can be run later with a Composer, choosing
 * the target by index. Indices 0 and 1, set by the first constructor, both call
 * AssistantSettingsKt.showAssistantSheet with the stored flag, two lists, title, three k_2
 * callbacks and two a_2 suppliers. Index 2, fixed by the second constructor, calls s0.s_2.j with
 * the stored button parts. The fields are shared Object slots whose meaning depends on which
 * constructor filled them, and invoke casts them back to match.
 */
package app.chat3;

import java.util.List;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.s_2;
import de.a_2;
import de.k_2;
import de.n_2;
import e1.f_2;
import k1.q_2;
import nd.a0_2;
import nd.e_2;
import q.t_2;
import r1.q0;
import s0.x_2;
import w.l1_2;

public final class ChatContentLambda3 implements n_2 {
    public final int index;
    public final Object attachments;
    public final e_2 content;
    public final boolean expanded;
    public final Object messages;
    public final a_2 onClick;
    public final Object onDelete;
    public final Object onRetry;
    public final Object onSelect;
    public final Object title;

    /**
     * The index comes from i2 and must be 0 or 1, so that invoke's casts match the lists, string
     * and callbacks stored here.
     */
    public ChatContentLambda3(boolean z, List list, List list2, String str, k_2 unaryFunction, k_2 unaryFunction2, k_2 unaryFunction3, a_2 valueSupplier, a_2 valueSupplier2, int i, int i2) {
        this.index = i2;
        this.expanded = z;
        this.messages = list;
        this.attachments = list2;
        this.title = str;
        this.onSelect = unaryFunction;
        this.onRetry = unaryFunction2;
        this.onDelete = unaryFunction3;
        this.onClick = valueSupplier;
        this.content = valueSupplier2;
    }

    /**
     * Always sets index 2; the modifier, shape, colors, border, padding and interaction source sit
     * in the slots named messages, attachments, title, onSelect, onRetry and onDelete, and the
     * trailing int is not kept.
     */
    public ChatContentLambda3(a_2 valueSupplier, q_2 modifier, boolean z, q0 shape, x_2 colors, t_2 border, l1_2 padding, u.k_2 interactionSource, f_2 composableContent, int i) {
        this.index = 2;
        this.onClick = valueSupplier;
        this.messages = modifier;
        this.expanded = z;
        this.attachments = shape;
        this.title = colors;
        this.onSelect = border;
        this.onRetry = padding;
        this.onDelete = interactionSource;
        this.content = composableContent;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.index) {
            case 0:
                boolean z = this.expanded;
                List list = (List) this.messages;
                List list2 = (List) this.attachments;
                String str = (String) this.title;
                k_2 unaryFunction = (k_2) this.onSelect;
                k_2 unaryFunction2 = (k_2) this.onRetry;
                k_2 unaryFunction3 = (k_2) this.onDelete;
                a_2 valueSupplier = (a_2) this.content;
                // The changed flags are always computed as s_2.R(1); the second invoke argument is
                // ignored.
                int changed = s_2.R(1);
                // onClick goes before the supplier read from content, in the same order the first
                // constructor received them.
                AssistantSettingsKt.showAssistantSheet(z, list, list2, str, unaryFunction, unaryFunction2, unaryFunction3, this.onClick, valueSupplier, (Composer) obj, changed);
                return a0_2.a;
            case 1:
                boolean z2 = this.expanded;
                List list3 = (List) this.messages;
                List list4 = (List) this.attachments;
                String str2 = (String) this.title;
                k_2 unaryFunction4 = (k_2) this.onSelect;
                k_2 unaryFunction5 = (k_2) this.onRetry;
                k_2 unaryFunction6 = (k_2) this.onDelete;
                a_2 valueSupplier2 = (a_2) this.content;
                int changed2 = s_2.R(1);
                AssistantSettingsKt.showAssistantSheet(z2, list3, list4, str2, unaryFunction4, unaryFunction5, unaryFunction6, this.onClick, valueSupplier2, (Composer) obj, changed2);
                return a0_2.a;
            default:
                q_2 modifier = (q_2) this.messages;
                q0 shape = (q0) this.attachments;
                x_2 colors = (x_2) this.title;
                t_2 border = (t_2) this.onSelect;
                l1_2 padding = (l1_2) this.onRetry;
                u.k_2 interactionSource = (u.k_2) this.onDelete;
                f_2 composableContent = (f_2) this.content;
                int changed3 = s_2.R(1);
                s0.s_2.j(this.onClick, modifier, this.expanded, shape, colors, border, padding, interactionSource, composableContent, (Composer) obj, changed3);
                return a0_2.a;
        }
    }
}
