package app.agent2;

import app.bridge2.SkillManager;
import com.ralbetro.mca.WebSearchConfig;
import com.ralbetro.mca.WebSearchPlan;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The web-search configuration test job WebSearchTask starts: a suspend lambda that runs
 * probeWebSearch (ProbeJobCoroutine.kt) for the test plan with the built config over the skill
 * manager's web-search session, which reports the test's outcome. Worked out from WebSearchTask
 * (new ProbeJobCoroutine(skills, plan, config, null) handed to AssistantConverter.startImageJob as
 * the job block) and shaped like ClosedLoopCheck, the closed-loop check job beside it: a block with
 * or without a scope argument; label is 0 until the body has started.
 */
public final class ProbeJobCoroutine extends ud.i_2 implements app.callbacks.UnaryFunction, app.callbacks.BinaryFunction {
    public final SkillManager skills;
    public final WebSearchPlan plan;
    public final WebSearchConfig config;
    public int label;

    public ProbeJobCoroutine(SkillManager skills, WebSearchPlan plan, WebSearchConfig config, Continuation<?> completion) {
        super(2, completion);
        this.skills = skills;
        this.plan = plan;
        this.config = config;
    }

    @Override
    public final sd.d_2 create(Object scope, sd.d_2 completion) {
        return new ProbeJobCoroutine(skills, plan, config, completion);
    }

    @Override
    public final sd.d_2 create(sd.d_2 completion) {
        return new ProbeJobCoroutine(skills, plan, config, completion);
    }

    @Override
    public final Object invoke(Object completion) {
        return new ProbeJobCoroutine(skills, plan, config, (Continuation<?>) completion).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return new ProbeJobCoroutine(skills, plan, config, (Continuation<?>) completion).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (label != 0) {
            return result;
        }
        label = 1;
        return ProbeJobCoroutineKt.probeWebSearch(skills, plan, config, this);
    }
}
