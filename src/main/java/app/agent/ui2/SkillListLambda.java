/*
 * Emits composable content for skill and image-library screens from a captured name and list,
 * choosing the content by kind. Kinds 0 and 2 hand the name and list to AgentScreens.BulletList.
 * Kind 1 builds a column node inline, holding a styled title, a 4-unit spacer and one text per
 * list entry. Any other kind searches the list for the entry whose id matches name and shows that
 * entry's label. The two inline kinds draw only when ComposerImpl.U accepts the Integer argument's
 * low bits, and call X otherwise.
 */
package app.agent.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import app.chat3.ImageLibraryDimensions;
import java.util.Iterator;
import java.util.List;
import s0.mb_2;
import s0.nb_2;
import s0.xa_2;

public final class SkillListLambda implements app.callbacks.BinaryFunction {
    public final int kind;
    public final String name;
    public final List items;

    /**
     * Sets kind to 1, so items must hold Strings, which the column loop casts them to.
     */
    public SkillListLambda(String name, List items) {
        this.kind = 1;
        this.name = name;
        this.items = items;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0 -> {
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                int i = androidx.compose.runtime.s_2.R(7);
                // Kinds 0 and 2 run the same code. Both pass s_2.R(7), not the received changed
                // value.
                AgentScreens.BulletList(this.name, this.items, composer, i);
                return nd.a0_2.a;
            }
            case 1 -> {
                Composer composer = (Composer) p1;
                int i = (Integer) p2;
                // Worked bits: changed = 2 gives shouldRun false and force flag 0, while changed =
                // 1 gives true and 1.
                boolean shouldRun = (i & 3) != 2;
                int forceFlag = i & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (!composerImpl.U(forceFlag, shouldRun)) {
                    composerImpl.X();
                } else {
                    // Column layout node: the title, a spacer and one text per item
                    k1.n_2 modifierCompanion = k1.n_2.a;
                    k1.q_2 columnModifier = w.c_2.A(w.w1_2.e(modifierCompanion, 1.0f), 12);
                    w.v_2 measurePolicy = w.u_2.a(w.i_2.c, k1.b_2.v0, composer, 0);
                    int hash = Long.hashCode(composerImpl.T);
                    androidx.compose.runtime.n1_2 localMap = composerImpl.m();
                    k1.q_2 materializedModifier = k1.a_2.c(composer, columnModifier);
                    j2.h_2.W.getClass();
                    // Which of l and q0 is called depends on composerImpl.S. After that, the
                    // measure policy, the local map, the boxed hash and the modifier are each
                    // written through s_2.P against a separate j2.g key.
                    j2.f_2 nodeFactory = j2.g.b;
                    composerImpl.g0();
                    if (composerImpl.S) {
                        composerImpl.l(nodeFactory);
                    } else {
                        composerImpl.q0();
                    }
                    androidx.compose.runtime.s_2.P(composer, j2.g.f, measurePolicy);
                    androidx.compose.runtime.s_2.P(composer, j2.g.e, localMap);
                    Integer hashValue = hash;
                    androidx.compose.runtime.s_2.P(composer, j2.g.g, hashValue);
                    androidx.compose.runtime.s_2.L(composer, j2.g.h);
                    androidx.compose.runtime.s_2.P(composer, j2.g.d, materializedModifier);
                    androidx.compose.runtime.z2_2 typographyLocal = nb_2.a;
                    // The title's style and colour are read from composerImpl.k on each run, not
                    // cached in a field.
                    u2.m0_2 titleStyle = ((mb_2) composerImpl.k(typographyLocal)).n;
                    long titleColor = ((s0.z0_2) composerImpl.k(s0.a1_2.a)).s;
                    xa_2.b(this.name, null, titleColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 131066);
                    w.c_2.g(composer, w.w1_2.g(modifierCompanion, 4));
                    composerImpl.d0(-328815408);
                    // The unchecked cast means an entry that is not a String throws
                    // ClassCastException when it is read. An empty list leaves only the title and
                    // the spacer.
                    for (String item : (List<String>) items) {
                        u2.m0_2 itemStyle = ((mb_2) composerImpl.k(nb_2.a)).l_3;
                        long itemColor = ((s0.z0_2) composerImpl.k(s0.a1_2.a)).q;
                        // Each entry gets its own text with style l_3 and colour q. These are read
                        // again on every iteration.
                        xa_2.b(item, w.c_2.C(modifierCompanion, 0.0f, 1, 1), itemColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, itemStyle, composer, 48, 0, 131064);
                    }
                    composerImpl.q(false);
                    composerImpl.q(true);
                }
                return nd.a0_2.a;
            }
            case 2 -> {
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                int i = androidx.compose.runtime.s_2.R(7);
                AgentScreens.BulletList(this.name, this.items, composer, i);
                return nd.a0_2.a;
            }
            default -> {
                Composer composer = (Composer) p1;
                int i = (Integer) p2;
                boolean shouldRun = (i & 3) != 2;
                int forceFlag = i & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (!composerImpl.U(forceFlag, shouldRun)) {
                    composerImpl.X();
                } else {
                    // Linear search: the loop stops at the first element for which ee.l_2.e(id,
                    // name) is true. If the iterator runs out first, candidate is null.
                    Iterator iterator = items.iterator();
                    String key;
                    Object candidate;
                    do {
                        boolean hasNext = iterator.hasNext();
                        // name is copied into key before the hasNext test, so key is set even when
                        // the list is empty and the loop breaks at once.
                        key = this.name;
                        if (!hasNext) {
                            candidate = null;
                            break;
                        }
                        candidate = iterator.next();
                    } while (!ee.l_2.e(((ImageLibraryDimensions) candidate).id, key));
                    ImageLibraryDimensions matchingDimension = (ImageLibraryDimensions) candidate;
                    String label;
                    // Fallback order: the match's label, then name, then the literal "尺寸" when
                    // name is null. Example: with no match and name "square", the text is
                    // "square".
                    if (matchingDimension == null || (label = matchingDimension.label) == null) {
                        label = key == null ? "尺寸" : key;
                    }
                    xa_2.b(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                }
                return nd.a0_2.a;
            }
        }
    }

    /**
     * General constructor. The changed argument is dropped.
     */
    public SkillListLambda(String name, List items, int changed, int kind) {
        this.kind = kind;
        this.name = name;
        this.items = items;
    }

    /**
     * Sets kind to 3, the lookup branch. The argument order is the reverse of the kind-1
     * constructor's.
     */
    public SkillListLambda(List items, String name) {
        this.kind = 3;
        this.items = items;
        this.name = name;
    }
}
