/*
 * Writes one value into a held Compose mutable state, with kind choosing how the argument is
 * checked, converted or cut down first. Kinds 0 to 2 use the state as a one-shot slot holding a
 * pending callback: they take the callback, clear the slot and deliver the picked URI as a
 * DocumentRef or null. Kind 5 hands its argument to a stored callback instead of storing it. Most
 * remaining kinds store the argument directly, and several first pass strings through ah.q_2.j1
 * with a numeric limit. Each branch that completes returns nd.a0_2.a.
 */
package app.importer;

import app.agent4.DocumentRef;
import app.selection.SelectedItem;

import java.util.List;

public final class StateSetter implements app.callbacks.UnaryFunction {
    /**
     * Fixed at construction. Values 0 to 28 have their own branch, and any other value falls to
     * the default string branch.
     */
    public final int kind;
    public final androidx.compose.runtime.e1_2 state;

    public StateSetter(int i, androidx.compose.runtime.e1_2 mutableState) {
        this.kind = i;
        this.state = mutableState;
    }

    @Override
    public final Object c(Object obj) {
        switch (kind) {
            case 0:
                final android.net.Uri uri = (android.net.Uri) obj;
                // The callback is read and the slot cleared before it is invoked, so each stored
                // callback runs at most once. A second delivery finds null and does nothing.
                final de.k_2 callback = (de.k_2) this.state.getValue();
                this.state.setValue(null);
                if (callback != null) {
                    String text;
                    // A null URI is forwarded as a null DocumentRef, so the callback still runs
                    // instead of being skipped.
                    if (uri != null) {
                        text = uri.toString();
                        ee.l_2.h("toString(...)", text);
                        DocumentRef.requireNotBlank(text);
                    }
                    else {
                        text = null;
                    }
                    DocumentRef ref;
                    if (text != null) {
                        ref = new app.agent4.DocumentRef(text);
                    }
                    else {
                        ref = null;
                    }
                    callback.c(ref);
                    return nd.a0_2.a;
                }
                return nd.a0_2.a;
            case 1:
                // Same one-shot delivery as kind 0. Kinds 0, 1 and 2 differ only in which state
                // slot the instance was built with.
                final android.net.Uri uri2 = (android.net.Uri) obj;
                final de.k_2 callback2 = (de.k_2) this.state.getValue();
                this.state.setValue(null);
                if (callback2 != null) {
                    String text2;
                    if (uri2 != null) {
                        text2 = uri2.toString();
                        ee.l_2.h("toString(...)", text2);
                        DocumentRef.requireNotBlank(text2);
                    }
                    else {
                        text2 = null;
                    }
                    DocumentRef ref2;
                    if (text2 != null) {
                        ref2 = new app.agent4.DocumentRef(text2);
                    }
                    else {
                        ref2 = null;
                    }
                    callback2.c(ref2);
                    return nd.a0_2.a;
                }
                return nd.a0_2.a;
            case 2:
                final android.net.Uri uri3 = (android.net.Uri) obj;
                final de.k_2 callback3 = (de.k_2) this.state.getValue();
                this.state.setValue(null);
                if (callback3 != null) {
                    String text3;
                    if (uri3 != null) {
                        text3 = uri3.toString();
                        ee.l_2.h("toString(...)", text3);
                        DocumentRef.requireNotBlank(text3);
                    }
                    else {
                        text3 = null;
                    }
                    DocumentRef ref3;
                    if (text3 != null) {
                        ref3 = new app.agent4.DocumentRef(text3);
                    }
                    else {
                        ref3 = null;
                    }
                    callback3.c(ref3);
                    return nd.a0_2.a;
                }
                return nd.a0_2.a;
            case 3:
                final m0.o_2 pair = (m0.o_2)obj;
                u2.g chosen;
                if (pair.c) {
                    chosen = pair.b;
                }
                else {
                    chosen = pair.a;
                }
                this.state.setValue(chosen);
                break;
            case 4:
                final List list = (List)obj;
                final androidx.compose.runtime.e1_2 state = this.state;
                // Kind 4 is the only branch that checks the state for null. A missing state just
                // drops the list, while every other branch would fail on a null state.
                if (state != null) {
                    state.setValue(list);
                    return nd.a0_2.a;
                }
                return nd.a0_2.a;
            case 5:
                ((de.k_2) this.state.getValue()).c((q1.b_2)obj);
                break;
            case 6:
                ((Boolean)obj).booleanValue();
                this.state.setValue(obj);
                break;
            case 7:
                ((Boolean)obj).booleanValue();
                this.state.setValue(obj);
                break;
            case 8:
                ((Boolean)obj).booleanValue();
                this.state.setValue(obj);
                break;
            case 9:
                final String url = (String)obj;
                ee.l_2.i("url", url);
                this.state.setValue(url);
                break;
            case 10:
                this.state.setValue((h2.w_2)obj);
                break;
            case 11:
                this.state.setValue((h2.w_2)obj);
                break;
            case 12:
                ((Boolean)obj).booleanValue();
                this.state.setValue(obj);
                break;
            case 13:
                this.state.setValue((h2.w_2)obj);
                break;
            case 14:
                final SelectedItem it14 = (SelectedItem)obj;
                ee.l_2.i("it", it14);
                this.state.setValue(it14);
                break;
            case 15:
                this.state.setValue((n0.z_2)obj);
                break;
            case 16:
                final String it15 = (String)obj;
                ee.l_2.i("it", it15);
                this.state.setValue(it15);
                break;
            case 17:
                final String it16 = (String)obj;
                ee.l_2.i("it", it16);
                // Kinds 17, 19, 20 and 23 pass the string to ah.q_2.j1 with 4, 24, 3 and 4096
                // respectively, and store that result instead of the raw input.
                final String s5 = ah.q_2.j1(4, it16);
                this.state.setValue(s5);
                break;
            case 18:
                final String it17 = (String)obj;
                ee.l_2.i("it", it17);
                this.state.setValue(it17);
                break;
            case 19:
                final String it18 = (String)obj;
                ee.l_2.i("it", it18);
                final String s7 = ah.q_2.j1(24, it18);
                this.state.setValue(s7);
                break;
            case 20:
                final String value = (String)obj;
                ee.l_2.i("value", value);
                // Keep only digits, then at most three of them.
                final StringBuilder sb3 = new StringBuilder();
                // Character.isDigit also accepts non-ASCII digits such as full-width ones. For
                // example, "a1b2c3d4" becomes "1234" before it reaches j1.
                for (final char c3 : value.toCharArray()) {
                    if (Character.isDigit(c3)) {
                        sb3.append(c3);
                    }
                }
                final String s10 = ah.q_2.j1(3, sb3.toString());
                this.state.setValue(s10);
                break;
            case 21:
                final String it19 = (String)obj;
                ee.l_2.i("it", it19);
                this.state.setValue(it19);
                break;
            case 22:
                final String it20 = (String)obj;
                ee.l_2.i("it", it20);
                this.state.setValue(it20);
                break;
            case 23:
                final String it21 = (String)obj;
                ee.l_2.i("it", it21);
                final String s11 = ah.q_2.j1(4096, it21);
                this.state.setValue(s11);
                break;
            case 24:
                final String it22 = (String)obj;
                ee.l_2.i("it", it22);
                this.state.setValue(it22);
                break;
            case 25:
                final String it23 = (String)obj;
                ee.l_2.i("it", it23);
                this.state.setValue(it23);
                break;
            case 26:
                final String it24 = (String)obj;
                ee.l_2.i("it", it24);
                this.state.setValue(it24);
                break;
            case 27:
                final String it25 = (String)obj;
                ee.l_2.i("it", it25);
                this.state.setValue(it25);
                break;
            case 28:
                final String it26 = (String)obj;
                ee.l_2.i("it", it26);
                this.state.setValue(it26);
                break;
            // Unknown kinds land here and are treated as plain strings, so a non-String argument
            // fails with a ClassCastException instead of being ignored.
            default:
                final String it27 = (String)obj;
                ee.l_2.i("it", it27);
                this.state.setValue(it27);
                break;
        }
        return nd.a0_2.a;
    }
}
