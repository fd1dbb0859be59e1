/*
 * Runs one of two jobs, chosen by kind, which is fixed by the constructor used. Kind 0 asks the
 * importer's skill installer to enable or disable the skill named by source. It wraps the
 * resulting manifest's summary in Enabled or DisabledSkillItem, and turns any failure into a
 * SkillRejection. Kind 1 resets two Compose states to false and null when flag is false. create
 * rebuilds the instance with the same captured values for a new continuation, and invoke chains
 * create into invokeSuspend.
 */
package app.importer;

import java.util.List;

import app.agent4.DisabledSkillItem;
import app.agent4.Enabled;
import app.chat3.ImageGenerationScreens;
import app.skill.SkillManifest;

public final class ImportStateCoroutine extends ud.i_2 implements app.callbacks.BinaryFunction {

    /**
     * 0 selects the skill toggle and any other value selects the state reset. create, invoke and
     * invokeSuspend all switch on it.
     */
    public final int kind;
    /**
     * Holds the SkillImporter for kind 0 and the first mutable state for kind 1, so the cast
     * applied to it depends on kind.
     */
    public final Object first;
    public final Object second;
    public final boolean flag;

    public ImportStateCoroutine(SkillImporter importer, String source, boolean enabled, sd.d_2 continuation) {
        super(2, continuation);
        this.kind = 0;
        this.first = importer;
        this.second = source;
        this.flag = enabled;
    }

    public ImportStateCoroutine(boolean enabled, androidx.compose.runtime.e1_2 first, androidx.compose.runtime.e1_2 second, sd.d_2 continuation) {
        super(2, continuation);
        this.kind = 1;
        this.flag = enabled;
        this.first = first;
        this.second = second;
    }

    @Override
    public final sd.d_2 create(Object obj, sd.d_2 continuation) {
        // Each branch calls the constructor that matches its kind, so a rebuilt kind-1 instance
        // comes back through the second constructor with kind 1 again.
        switch (this.kind) {
            case 0:
                final boolean flag = this.flag;
                final String str = (String)this.second;
                return new ImportStateCoroutine((SkillImporter)this.first, str, flag, continuation);
            default:
                final boolean flag2 = this.flag;
                final androidx.compose.runtime.e1_2 state = (androidx.compose.runtime.e1_2)this.first;
                final androidx.compose.runtime.e1_2 state2 = (androidx.compose.runtime.e1_2)this.second;
                return new ImportStateCoroutine(flag2, state, state2, continuation);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Kind 0 returns the item that invokeSuspend produces. Kind 1 discards that value and
        // returns nd.a0_2.a.
        switch (this.kind) {
            case 0:
                return ((ImportStateCoroutine)this.create((dh.a0_2)obj, (sd.d_2)obj2)).invokeSuspend(nd.a0_2.a);
            default:
                final ImportStateCoroutine sc = (ImportStateCoroutine)this.create((dh.a0_2)obj, (sd.d_2)obj2);
                final nd.a0_2 instance = nd.a0_2.a;
                sc.invokeSuspend(instance);
                return instance;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.kind) {
            case 0:
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = td.a_2.COROUTINE_SUSPENDED;
                a.a_2.o0(result);
                final SkillImporter importer = (SkillImporter)this.first;
                try {
                    // Anything setEnabled throws, including errors that are not SkillException, is
                    // caught below and mapped by toErrorResult. flag then picks which result type
                    // wraps the same summary.
                    final SkillManifest manifest = importer.skillManager.setEnabled((String)this.second, this.flag);
                    if (this.flag) {
                        return new Enabled(SkillImporter.toImportSummary(importer, manifest));
                    }
                    return new DisabledSkillItem(SkillImporter.toImportSummary(importer, manifest));
                }
                catch (final Throwable t) {
                    return SkillImporter.toErrorResult(importer, t);
                }
            default:
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons2 = td.a_2.COROUTINE_SUSPENDED;
                a.a_2.o0(result);
                // When flag is true, neither state changes. Only a false flag clears them: first
                // is set to Boolean.FALSE and second to null.
                if (!this.flag) {
                    final List templates = ImageGenerationScreens.templates;
                    ((androidx.compose.runtime.e1_2)this.first).setValue(Boolean.FALSE);
                    ((androidx.compose.runtime.e1_2)this.second).setValue((Boolean)null);
                }
                return nd.a0_2.a;
        }
    }
}
