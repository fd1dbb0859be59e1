/** Stands for Compose's LayoutNode (stand-in): one node of the tree, shown as a plain Android view. */
package androidx.compose.ui.node;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class LayoutNode {
    /** Set through j2.g.f (SetMeasurePolicy). */
    public Object measurePolicy;
    /** Set through j2.g.e (SetCompositionLocalMap). */
    public Object locals;
    /** Set through j2.g.d (SetModifier). */
    public Object modifier;
    /** Set through j2.g.g (SetCompositeKeyHash). */
    public int compositeKeyHash;
    /** The children emitted in the current (or last) pass, in order. */
    public ArrayList<LayoutNode> children = new ArrayList<>();
    /** nodes: this node's modifier-node chain (the stand-in links none: an empty head). */
    public final NodeChain O0 = new NodeChain();
    /** The parent node, where one was linked (the stand-in composer links none). */
    public LayoutNode parentNode;
    private View view;
    private Class<?> viewKind;
    private List<Object> applied = new ArrayList<>();

    public LayoutNode() {
    }

    /** parent. */
    public LayoutNode u() {
        return this.parentNode;
    }

    /** Compose's NodeChain (stand-in): p0 head, o0 tail of the modifier-node chain. */
    public static final class NodeChain {
        public k1.p_2 p0 = new k1.p_2() {
        };
        public k1.p_2 o0 = p0;
    }

    /** A node whose view is given (the host's root). */
    public LayoutNode(View view) {
        this.view = view;
        this.viewKind = LayoutNode.class;
    }

    public void beginPass() {
        this.children = new ArrayList<>();
    }

    public View getView() {
        return this.view;
    }

    /** The modifier's elements, in order. */
    public List<Object> elements() {
        return androidx.compose.ui.ModifierChain.elementsOf(this.modifier);
    }

    private ViewFactory factory(List<Object> elements) {
        for (Object e : elements) {
            if (e instanceof ViewFactory) {
                return (ViewFactory) e;
            }
        }
        if (this.measurePolicy instanceof ViewFactory) {
            return (ViewFactory) this.measurePolicy;
        }
        return null;
    }

    /** Makes the view if there is none or its kind changed. */
    public View ensureView(Context context) {
        if (this.viewKind == LayoutNode.class) {
            return this.view;
        }
        ViewFactory f = factory(elements());
        Class<?> kind = f == null ? FrameLayout.class : f.getClass();
        if (this.view == null || kind != this.viewKind) {
            this.view = f == null ? new FrameLayout(context) : f.createView(context);
            this.viewKind = kind;
            this.applied = new ArrayList<>();
        }
        return this.view;
    }

    /** After a pass: puts the children's views into this view, in order, then applies the modifiers. */
    public void sync(Context context) {
        View own = ensureView(context);
        if (own instanceof ViewGroup && !(this.measurePolicy instanceof LeafPolicy)) {
            ViewGroup group = (ViewGroup) own;
            ArrayList<View> wanted = new ArrayList<>();
            for (LayoutNode child : this.children) {
                wanted.add(child.ensureView(context));
            }
            boolean same = group.getChildCount() == wanted.size();
            for (int i = 0; same && i < wanted.size(); i++) {
                same = group.getChildAt(i) == wanted.get(i);
            }
            if (!same) {
                group.removeAllViews();
                for (View v : wanted) {
                    ViewParent p = v.getParent();
                    if (p instanceof ViewGroup) {
                        ((ViewGroup) p).removeView(v);
                    }
                    group.addView(v);
                }
            }
        }
        for (LayoutNode child : this.children) {
            child.sync(context);
        }
        applyModifiers(own);
    }

    private void applyModifiers(View own) {
        for (Object e : this.applied) {
            ((ViewModifier) e).reset(own);
        }
        ArrayList<Object> now = new ArrayList<>();
        for (Object e : elements()) {
            if (e instanceof ViewModifier) {
                ((ViewModifier) e).apply(own);
                now.add(e);
            }
        }
        if (this.measurePolicy instanceof ViewModifier) {
            ((ViewModifier) this.measurePolicy).apply(own);
        }
        this.applied = now;
    }

    /** A measure policy whose view takes no child views (its children are drawn by the view itself). */
    public interface LeafPolicy {
    }
}
