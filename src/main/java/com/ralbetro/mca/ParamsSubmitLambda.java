/*
 * One value-supplier class with three behaviours picked by the state the constructor sets. State 0
 * installs ten callbacks into a ServiceFactories, state 1 validates generation-setting text fields
 * and submits updated GenerationParams, and state 2 resets eleven UI states. The eleven Object
 * fields are shared by all three and mean different things per state, so each constructor must
 * store its arguments in the same fields that the matching case of b reads back. b is the only
 * entry point, and its effects reach callers only through the held objects.
 */
package com.ralbetro.mca;

import androidx.compose.runtime.e1_2;
import app.chat3.AssistantEditor;
import app.inference.GenerationParams;
import app.inference.ReasoningMode;
import app.tasks.Formatter;

public final class ParamsSubmitLambda implements app.callbacks.ValueSupplier {
    /**
     * Always 0, 1 or 2, set by the chosen constructor and never changed afterwards; b switches on
     * it, and the default branch handles 2.
     */
    public final int state;
    public final Object target;
    public final Object flagOrSession;
    public final Object valueA;
    public final Object valueB;
    public final Object paramFieldO;
    public final Object paramFieldP;
    public final Object paramFieldQ;
    public final Object paramFieldR;
    public final Object paramFieldS;
    public final Object paramFieldT;
    public final Object paramFieldU;

    public ParamsSubmitLambda(ServiceFactories factories, de.k_2 typedaction, de.a_2 modellistingfactory, de.k_2 typedaction2, de.a_2 audiotranscriptionfactory, de.k_2 typedaction3, de.a_2 toolinvokerfactory, de.k_2 typedaction4, de.k_2 typedaction5, de.k_2 typedaction6, de.k_2 typedaction7) {
        // Each argument goes into a field that case 0 reads back under the same pairing; for
        // example, the second de.a_2 argument lands in paramFieldT and ends up in
        // factories.messageCleanup.
        this.state = 0;
        this.target = factories;
        this.flagOrSession = typedaction;
        this.paramFieldS = modellistingfactory;
        this.valueA = typedaction2;
        this.paramFieldT = audiotranscriptionfactory;
        this.valueB = typedaction3;
        this.paramFieldU = toolinvokerfactory;
        this.paramFieldO = typedaction4;
        this.paramFieldP = typedaction5;
        this.paramFieldQ = typedaction6;
        this.paramFieldR = typedaction7;
    }

    public ParamsSubmitLambda(e1_2 temperaturetext, e1_2 errormessage, e1_2 topptext, e1_2 topktext, e1_2 minptext, e1_2 repeatpenaltytext, e1_2 maxtokenstext, e1_2 nctxtext, e1_2 reasoningmode, de.k_2 onsubmit, GenerationParams initialvalue) {
        // Keeps the submit callback and starting params in flagOrSession and target, and the nine
        // text or mode states in the remaining fields, in the order case 1 casts them back.
        this.state = 1;
        this.flagOrSession = onsubmit;
        this.target = initialvalue;
        this.valueA = temperaturetext;
        this.valueB = errormessage;
        this.paramFieldO = topptext;
        this.paramFieldP = topktext;
        this.paramFieldQ = minptext;
        this.paramFieldR = repeatpenaltytext;
        this.paramFieldS = maxtokenstext;
        this.paramFieldT = nctxtext;
        this.paramFieldU = reasoningmode;
    }

    public ParamsSubmitLambda(e1_2 target, e1_2 flagOrSession, e1_2 valueA, e1_2 valueB, e1_2 paramFieldO, e1_2 paramFieldP, e1_2 paramFieldQ, e1_2 paramFieldR, e1_2 paramFieldS, e1_2 paramFieldT, e1_2 paramFieldU) {
        // Stores the eleven states in declaration order, the same order the reset branch of b
        // works through.
        this.state = 2;
        this.target = target;
        this.flagOrSession = flagOrSession;
        this.valueA = valueA;
        this.valueB = valueB;
        this.paramFieldO = paramFieldO;
        this.paramFieldP = paramFieldP;
        this.paramFieldQ = paramFieldQ;
        this.paramFieldR = paramFieldR;
        this.paramFieldS = paramFieldS;
        this.paramFieldT = paramFieldT;
        this.paramFieldU = paramFieldU;
    }

    /** State 2 as ImageWorkspaceScreenContent builds it, its eleven states held as MutableState (each an e1_2). */
    public ParamsSubmitLambda(androidx.compose.runtime.MutableState target, androidx.compose.runtime.MutableState flagOrSession, androidx.compose.runtime.MutableState valueA, androidx.compose.runtime.MutableState valueB, androidx.compose.runtime.MutableState paramFieldO, androidx.compose.runtime.MutableState paramFieldP, androidx.compose.runtime.MutableState paramFieldQ, androidx.compose.runtime.MutableState paramFieldR, androidx.compose.runtime.MutableState paramFieldS, androidx.compose.runtime.MutableState paramFieldT, androidx.compose.runtime.MutableState paramFieldU) {
        this((e1_2) target, (e1_2) flagOrSession, (e1_2) valueA, (e1_2) valueB, (e1_2) paramFieldO, (e1_2) paramFieldP, (e1_2) paramFieldQ, (e1_2) paramFieldR, (e1_2) paramFieldS, (e1_2) paramFieldT, (e1_2) paramFieldU);
    }

    @Override
    public final Object b() {
        switch (this.state) {
            case 0:
                ServiceFactories factories = (ServiceFactories) this.target;
                de.k_2 sessionfactory = (de.k_2) this.flagOrSession;
                de.a_2 modellistingfactory = (de.a_2) this.paramFieldS;
                de.k_2 messagefactory = (de.k_2) this.valueA;
                de.a_2 audiotranscriptionfactory = (de.a_2) this.paramFieldT;
                de.k_2 toolinvokerfactory = (de.k_2) this.valueB;
                de.a_2 imagemanagerfactory = (de.a_2) this.paramFieldU;
                de.k_2 statusroutingobserver = (de.k_2) this.paramFieldO;
                de.k_2 solidstatusroutingobserver = (de.k_2) this.paramFieldP;
                de.k_2 uithreadstatusroutingobserver = (de.k_2) this.paramFieldQ;
                de.k_2 variablestatusroutingobserver = (de.k_2) this.paramFieldR;
                // getClass only makes a null factories throw before any field is set; after that,
                // the ten assignments overwrite whatever factories held.
                factories.getClass();
                ee.l_2.i("<set-?>", sessionfactory);
                factories.sessionFactory = sessionfactory;
                ee.l_2.i("<set-?>", modellistingfactory);
                factories.sessionCleanup = modellistingfactory;
                ee.l_2.i("<set-?>", messagefactory);
                factories.messageFactory = messagefactory;
                ee.l_2.i("<set-?>", audiotranscriptionfactory);
                factories.messageCleanup = audiotranscriptionfactory;
                ee.l_2.i("<set-?>", toolinvokerfactory);
                factories.attachmentFactory = toolinvokerfactory;
                ee.l_2.i("<set-?>", imagemanagerfactory);
                factories.attachmentCleanup = imagemanagerfactory;
                ee.l_2.i("<set-?>", statusroutingobserver);
                factories.stateObserver = statusroutingobserver;
                ee.l_2.i("<set-?>", solidstatusroutingobserver);
                factories.errorObserver = solidstatusroutingobserver;
                ee.l_2.i("<set-?>", uithreadstatusroutingobserver);
                factories.progressObserver = uithreadstatusroutingobserver;
                ee.l_2.i("<set-?>", variablestatusroutingobserver);
                factories.completionObserver = variablestatusroutingobserver;
                break;
            case 1:
                de.k_2 onsubmit = (de.k_2) this.flagOrSession;
                GenerationParams initialvalue = (GenerationParams) this.target;
                e1_2 temperaturetext = (e1_2) this.valueA;
                e1_2 errormessage = (e1_2) this.valueB;
                e1_2 topptext = (e1_2) this.paramFieldO;
                e1_2 topktext = (e1_2) this.paramFieldP;
                e1_2 minptext = (e1_2) this.paramFieldQ;
                e1_2 repeatpenaltytext = (e1_2) this.paramFieldR;
                e1_2 maxtokenstext = (e1_2) this.paramFieldS;
                e1_2 nctxtext = (e1_2) this.paramFieldT;
                e1_2 reasoningmode = (e1_2) this.paramFieldU;
                // error stays null unless the n_ctx checks below fail; a failure in an earlier
                // field ends b without setting it here.
                String error = null;
                // Fields are checked in a fixed order: temperature 0 to 2, top_p 0 to 1, top_k 0
                // to 1000, min_p 0 to 1, repeat penalty 0.5 to 2, then max output tokens 16 to
                // 65536, with each helper receiving the error state. The first null from a helper
                // ends the chain, so later fields stay unchecked and nothing is submitted.
                Float temperature = AssistantEditor.parseFloatInRange(errormessage, "temperature", (String) temperaturetext.getValue(), 0.0f, 2.0f);
                if (temperature != null) {
                    float temperature2 = temperature.floatValue();
                    Float topp = AssistantEditor.parseFloatInRange(errormessage, "top_p", (String) topptext.getValue(), 0.0f, 1.0f);
                    if (topp != null) {
                        float topp2 = topp.floatValue();
                        Integer topk = AssistantEditor.parseIntInRange(errormessage, "top_k", (String) topktext.getValue(), 0, 1000);
                        if (topk != null) {
                            int topk2 = topk.intValue();
                            Float minp = AssistantEditor.parseFloatInRange(errormessage, "min_p", (String) minptext.getValue(), 0.0f, 1.0f);
                            if (minp != null) {
                                float minp2 = minp.floatValue();
                                Float repeatpenalty = AssistantEditor.parseFloatInRange(errormessage, "重复惩罚", (String) repeatpenaltytext.getValue(), 0.5f, 2.0f);
                                if (repeatpenalty != null) {
                                    float repeatpenalty2 = repeatpenalty.floatValue();
                                    Integer maxoutputtokens = AssistantEditor.parseIntInRange(errormessage, "最大输出 tokens", (String) maxtokenstext.getValue(), 16, 65536);
                                    if (maxoutputtokens != null) {
                                        int maxoutputtokens2 = maxoutputtokens.intValue();
                                        String value = (String) nctxtext.getValue();
                                        ee.l_2.i("value", value);
                                        // The n_ctx text goes through ah.q_2.l1 and then
                                        // ah.x_2.p0, and a null from p0 counts as invalid.
                                        Integer contextlength = ah.x_2.p0(ah.q_2.l1(value).toString());
                                        // Accepts 512 to 1048576 inclusive: 512 and 1048576 pass,
                                        // while 511 and 1048577 get the range message.
                                        if (contextlength == null || 512 > contextlength.intValue() || contextlength.intValue() >= 1048577) {
                                            error = "上下文 n_ctx 请输入 512 到 1048576 之间的整数";
                                        } else if (contextlength.intValue() <= maxoutputtokens2) {
                                            error = Formatter.concat(maxoutputtokens2, "上下文 n_ctx 必须大于最大输出 tokens（当前 ", "）");
                                        }
                                        // Only an n_ctx failure is written here; the success path
                                        // does not touch errormessage itself.
                                        if (error != null) {
                                            errormessage.setValue(error);
                                        } else {
                                            // Submits a copy of the initial params with the
                                            // validated n_ctx, max tokens, temperature, top_k,
                                            // top_p, min_p and repeat penalty plus the chosen
                                            // reasoning mode; the Boolean after the mode is true
                                            // exactly when that mode is OFF. n_ctx is parsed again
                                            // from the same text with Integer.parseInt.
                                            onsubmit.c(GenerationParams.copy$default(initialvalue, Integer.parseInt(ah.q_2.l1((String) nctxtext.getValue()).toString()), maxoutputtokens2, 0, temperature2, topk2, topp2, minp2, repeatpenalty2, 0.0f, 0.0f, null, null, null, null, null, (ReasoningMode) reasoningmode.getValue(), ((ReasoningMode) reasoningmode.getValue()) == ReasoningMode.OFF, 32516));
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                break;
            default: {
                // Clears all held states: the text goes empty, the flag false, the rest null.
                e1_2 targetState = (e1_2) this.target;
                e1_2 flagState = (e1_2) this.flagOrSession;
                e1_2 valueAState = (e1_2) this.valueA;
                e1_2 valueBState = (e1_2) this.valueB;
                e1_2 fieldOState = (e1_2) this.paramFieldO;
                e1_2 fieldPState = (e1_2) this.paramFieldP;
                e1_2 fieldQState = (e1_2) this.paramFieldQ;
                e1_2 fieldRState = (e1_2) this.paramFieldR;
                e1_2 fieldSState = (e1_2) this.paramFieldS;
                e1_2 fieldTState = (e1_2) this.paramFieldT;
                e1_2 fieldUState = (e1_2) this.paramFieldU;
                targetState.setValue("");
                flagState.setValue(Boolean.FALSE);
                valueAState.setValue(null);
                valueBState.setValue(null);
                fieldOState.setValue(null);
                fieldPState.setValue(null);
                fieldQState.setValue(null);
                fieldRState.setValue(null);
                fieldSState.setValue(null);
                fieldTState.setValue(null);
                fieldUState.setValue(null);
                break;
            }
        }
        // Every state, including a failed validation, ends with this same return value, so callers
        // learn of input errors only through the error state.
        return nd.a0_2.a;
    }
}
