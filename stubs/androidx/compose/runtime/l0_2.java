/**
 * Stands for Compose's ComposerImpl under its R8 names (stand-in): runs the whole content on each pass,
 * keeps remembered values per group so they live across passes, keeps each layout node in its group,
 * and runs remember observers and side effects after the pass.
 */
package androidx.compose.runtime;

import androidx.compose.runtime.internal.Fn;
import androidx.compose.ui.node.LayoutNode;

import java.util.ArrayList;
import java.util.Objects;

public class l0_2 implements Composer {
    /**
     * Fields a merged lambda (androidx.compose.runtime.g0_2 body 0) swaps while it moves content:
     * the slot reader (M), the change list (G), the node-count overrides (o) and the provider
     * updates (v). The stand-in keeps no slot table or change list, so they are only held.
     */
    public y0.b_2 M = new y0.b_2();
    public x0.g G;
    public int[] o;
    public l.x_2 v;

    /**
     * The composition's slot table, its parent's stack-trace frames (K()) and whether source information is recorded
     * (C), as com.ralbetro.mca.WorkLoadQuery kind 16's error-location lookup reads them: the stand-in keeps no slot
     * table or source information, so the table is empty, there are no frames and C is false.
     */
    public slots.SlotTable c = new slots.SlotTable();
    public boolean C;

    public java.util.List K() {
        return new ArrayList();
    }

    /** Group key of a node group (as Compose's). */
    static final int NODE_KEY = 125;
    /** Group key of a defaults group (as Compose's). */
    static final int DEFAULTS_KEY = -127;

    /** Applier: the stand-in's nodes attach themselves, so it only names the root. */
    public final j2.c2_2 a;
    /** inserting: the group just started is new (nothing remembered, no node yet). */
    public boolean S;
    /** compoundKeyHash of the group just started. */
    public long T;
    /** Depth counter k0_2 raises and lowers around work that must not be recorded. */
    public int A;

    /** One group: a key, positional slots, child groups and maybe a node; kept across passes. */
    static final class Group {
        final int key;
        final Object dataKey;
        final ArrayList<Object> slots = new ArrayList<>();
        ArrayList<Group> children = new ArrayList<>();
        LayoutNode node;

        Group(int key, Object dataKey) {
            this.key = key;
            this.dataKey = dataKey;
        }
    }

    /** A group being composed: last pass's children not yet matched, and the slot cursor. */
    static final class Frame {
        final Group group;
        final boolean inserting;
        final long hash;
        ArrayList<Group> old;
        int slot;
        LayoutNode pushedNode;

        Frame(Group group, boolean inserting, long hash) {
            this.group = group;
            this.inserting = inserting;
            this.hash = hash;
        }
    }

    private final Group root = new Group(0, null);
    private boolean rootComposed;
    private final ArrayList<Frame> frames = new ArrayList<>();
    private final ArrayList<LayoutNode> nodes = new ArrayList<>();
    private n1_2 locals = n1_2.EMPTY;
    private final ArrayList<b2_2> remembered = new ArrayList<>();
    private final ArrayList<b2_2> forgotten = new ArrayList<>();
    private final ArrayList<Object> sideEffects = new ArrayList<>();
    private boolean composing;

    public l0_2(j2.c2_2 applier) {
        this.a = applier;
    }

    // ---- the pass ----

    /** Runs one pass of content (a composable of (composer, changed)) under rootNode. */
    public void composeRoot(Object content, LayoutNode rootNode, n1_2 rootLocals) {
        this.frames.clear();
        this.nodes.clear();
        this.locals = rootLocals == null ? n1_2.EMPTY : rootLocals;
        Frame f = new Frame(this.root, !this.rootComposed, 0);
        f.old = this.root.children;
        this.root.children = new ArrayList<>();
        this.frames.add(f);
        rootNode.beginPass();
        this.nodes.add(rootNode);
        this.composing = true;
        moved();
        try {
            Fn.call(content, this, 0);
            while (this.frames.size() > 1) {
                q(false);
            }
            endFrame();
            this.rootComposed = true;
        } finally {
            this.composing = false;
            this.frames.clear();
            this.nodes.clear();
        }
        dispatchEffects();
    }

    public boolean isComposing() {
        return this.composing;
    }

    private void dispatchEffects() {
        ArrayList<b2_2> gone = new ArrayList<>(this.forgotten);
        this.forgotten.clear();
        ArrayList<b2_2> came = new ArrayList<>(this.remembered);
        this.remembered.clear();
        ArrayList<Object> effects = new ArrayList<>(this.sideEffects);
        this.sideEffects.clear();
        for (int i = gone.size() - 1; i >= 0; i--) {
            gone.get(i).d();
        }
        for (b2_2 observer : came) {
            observer.e();
        }
        for (Object effect : effects) {
            Fn.call(effect);
        }
    }

    /** Forgets everything remembered (the host went away). */
    public void dispose() {
        forget(this.root);
        this.root.children = new ArrayList<>();
        this.root.slots.clear();
        this.rootComposed = false;
        dispatchEffects();
    }

    /** Runs effect after the current pass (SideEffect). */
    public void afterPass(Object effect) {
        this.sideEffects.add(effect);
    }

    // ---- groups ----

    private Frame top() {
        return this.frames.get(this.frames.size() - 1);
    }

    /** Hook: ComposerImpl mirrors S and T into its long-named fields. */
    protected void moved() {
    }

    private void startGroup(int key, Object dataKey) {
        Frame parent = top();
        Group found = null;
        if (!parent.inserting) {
            ArrayList<Group> old = parent.old;
            for (int i = 0; i < old.size(); i++) {
                Group c = old.get(i);
                if (c.key == key && Objects.equals(c.dataKey, dataKey)) {
                    found = c;
                    old.remove(i);
                    break;
                }
            }
        }
        boolean inserting = found == null;
        Group g = inserting ? new Group(key, dataKey) : found;
        parent.group.children.add(g);
        long hash = Long.rotateLeft(parent.hash, 3) ^ key ^ (dataKey == null ? 0 : dataKey.hashCode());
        Frame f = new Frame(g, inserting, hash);
        f.old = inserting ? new ArrayList<>() : g.children;
        g.children = new ArrayList<>();
        this.frames.add(f);
        this.S = inserting;
        this.T = hash;
        moved();
    }

    private void endFrame() {
        Frame f = this.frames.remove(this.frames.size() - 1);
        for (Group gone : f.old) {
            forget(gone);
        }
        if (f.pushedNode != null) {
            this.nodes.remove(this.nodes.size() - 1);
        }
        if (!this.frames.isEmpty()) {
            Frame t = top();
            this.S = t.inserting;
            this.T = t.hash;
            moved();
        }
    }

    private void forget(Group g) {
        for (Object slot : g.slots) {
            if (slot instanceof b2_2) {
                this.forgotten.add((b2_2) slot);
            }
        }
        for (Group c : g.children) {
            forget(c);
        }
    }

    /** Keeps a group's remaining last-pass children as they were (and their nodes in the parent node). */
    private void keepRest(Frame f) {
        for (Group g : f.old) {
            f.group.children.add(g);
            keepNodes(g);
        }
        f.old = new ArrayList<>();
        f.slot = f.group.slots.size();
    }

    private void keepNodes(Group g) {
        if (g.node != null) {
            this.nodes.get(this.nodes.size() - 1).children.add(g.node);
            return;
        }
        for (Group c : g.children) {
            keepNodes(c);
        }
    }

    /** shouldExecute: always, since every pass runs everything. */
    public boolean U(int changed, boolean parametersChanged) {
        return true;
    }

    /** skipToGroupEnd. */
    public void X() {
        keepRest(top());
    }

    /** startReplaceGroup. */
    public void d0(int key) {
        startGroup(key, null);
    }

    /** startRestartGroup. */
    public void e0(int key) {
        startGroup(key, null);
    }

    /** endRestartGroup: the scope of the ended group. */
    public RecomposeScopeImpl u() {
        endFrame();
        return new RecomposeScopeImpl();
    }

    /** joinKey(left, right): a data key equal for equal pairs (Compose's JoinedKey; here a List). */
    public Object I(Object left, Object right) {
        return java.util.Arrays.asList(left, right);
    }

    /** startMovableGroup. */
    public void b0(int key, Object dataKey) {
        startGroup(key, dataKey);
    }

    /** end(isNode). */
    public void q(boolean isNode) {
        endFrame();
    }

    /** endReplaceGroup. */
    public void t() {
        endFrame();
    }

    /** endNode. */
    public void s() {
        endFrame();
    }

    /** startDefaults. */
    public void Z() {
        startGroup(DEFAULTS_KEY, null);
    }

    /** endDefaults. */
    public void r() {
        endFrame();
    }

    /** defaultsInvalid: defaults are worked out again on every pass. */
    public boolean C() {
        return true;
    }

    /** inserting. */
    public boolean E() {
        return this.S;
    }

    // ---- slots ----

    /** rememberedValue: the next slot, or Composer.Empty (l_2.a) when there is none yet. */
    public Object R() {
        Frame f = top();
        int i = f.slot++;
        if (f.inserting || i >= f.group.slots.size()) {
            return l_2.a;
        }
        return f.group.slots.get(i);
    }

    private Object write(Object value) {
        Frame f = top();
        int i = f.slot - 1;
        if (i < 0) {
            i = 0;
            f.slot = 1;
        }
        ArrayList<Object> slots = f.group.slots;
        while (slots.size() <= i) {
            slots.add(l_2.a);
        }
        return slots.set(i, value);
    }

    /** updateRememberedValue: writes the slot rememberedValue just read. */
    public void n0(Object value) {
        Object old = write(value);
        if (old != value) {
            if (old instanceof b2_2) {
                this.forgotten.add((b2_2) old);
            }
            if (value instanceof b2_2) {
                this.remembered.add((b2_2) value);
            }
        }
    }

    /** changed(Object): equal to the last pass's value at this slot? */
    public boolean g(Object value) {
        Object old = R();
        if (old != l_2.a && Objects.equals(old, value)) {
            return false;
        }
        write(value);
        return true;
    }

    /** changed(boolean). */
    public boolean h(boolean value) {
        return g(value);
    }

    /** changed(int). */
    public boolean e(int value) {
        return g(value);
    }

    /** changed(long). */
    public boolean f(long value) {
        return g(value);
    }

    /** changed(float). */
    public boolean d(float value) {
        return g(value);
    }

    /** changed(double). */
    public boolean c(double value) {
        return g(value);
    }

    /** changedInstance: the same object as last pass? */
    public boolean i(Object value) {
        Object old = R();
        if (old == value) {
            return false;
        }
        write(value);
        return true;
    }

    // ---- composition locals ----

    /** consume. */
    public Object k(w_2 local) {
        return this.locals.read(local);
    }

    /** currentCompositionLocalMap. */
    public n1_2 m() {
        return this.locals;
    }

    /** currentCompositionLocalMap (another name). */
    public v_2 A() {
        return this.locals;
    }

    /** The locals the composer's current scope sees (h0_2 hands this on). */
    public Object n() {
        return this.locals;
    }

    /** Runs content with provided values added to the locals. */
    public void provide(r1_2[] values, Object content) {
        n1_2 saved = this.locals;
        n1_2 now = saved;
        for (r1_2 v : values) {
            now = now.plus(v);
        }
        this.locals = now;
        try {
            Fn.call(content, this, 0);
        } finally {
            this.locals = saved;
        }
    }

    // ---- nodes ----

    /** startReusableNode / startNode: opens the node's group. */
    public void g0() {
        startGroup(NODE_KEY, null);
    }

    /** createNode: makes the node with the factory and puts it in the current parent. */
    public void l(Object factory) {
        LayoutNode node;
        if (factory instanceof j2.f_2) {
            node = ((j2.f_2) factory).create();
        } else {
            node = (LayoutNode) Fn.call(factory);
        }
        top().group.node = node;
        useNode(node);
    }

    /** useNode: the node made in an earlier pass. */
    public void q0() {
        Group g = top().group;
        if (g.node == null) {
            g.node = new LayoutNode();
        }
        useNode(g.node);
    }

    private void useNode(LayoutNode node) {
        this.nodes.get(this.nodes.size() - 1).children.add(node);
        node.beginPass();
        this.nodes.add(node);
        top().pushedNode = node;
    }

    /** The node that Updater.set calls apply to. */
    public LayoutNode currentNode() {
        return this.nodes.get(this.nodes.size() - 1);
    }

    // ---- Composer ----

    @Override
    public Object consume(w_2 local) {
        return k(local);
    }

    @Override
    public boolean changed(Object value) {
        return g(value);
    }

    @Override
    public void endReplaceGroup() {
        t();
    }

    @Override
    public Object rememberedValue() {
        return R();
    }

    @Override
    public boolean shouldExecute(boolean parametersChanged, int flags) {
        return U(flags, parametersChanged);
    }

    @Override
    public void skipToGroupEnd() {
        X();
    }

    @Override
    public void startReplaceGroup(int key) {
        d0(key);
    }

    @Override
    public void updateRememberedValue(Object value) {
        n0(value);
    }
}
