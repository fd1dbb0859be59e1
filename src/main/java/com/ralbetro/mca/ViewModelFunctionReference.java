/*
 * Packs many single-argument function references into one class. referenceId decides which call
 * c(Object) makes on the object in the inherited field s_3, casting that object and the argument
 * to the types the call expects. c returns either the call's result or nd.a0_2.a. The
 * MainViewModel constructor fixes arity 1 and derives owner class, name, JVM signature and flags
 * for the super constructor from referenceId through four static lookups; the general constructor
 * takes all of them from its caller. log reuses the same dispatch, so one instance can serve as a
 * ModelRouter, a k_2 and a UnaryFunction.
 */
package com.ralbetro.mca;

import de.k_2;
import app.ui.compose.i1_2;
import ee.j_2;
import ee.l_2;
import java.io.File;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;
import app.models.ModelConfig;
import app.model.download.BundleVerifier;
import nd.a0_2;
import org.json.JSONArray;

public class ViewModelFunctionReference extends runtime.FunctionReferenceBase implements k_2, ModelRouter, app.callbacks.UnaryFunction
{
    /**
     * Selects the branch in c: ids 0 to 28 have their own case, and any other id falls to default.
     * Several ids share the same behaviour.
     */
    public final int referenceId;

    /**
     * General form: the metadata goes to the superclass unchanged, and referenceId is stored only
     * here.
     */
    public ViewModelFunctionReference(final int arity, final Object receiver, final Class owner, final String name, final String signature, final int flags, final int extraFlags, final int referenceId) {
        super(arity, receiver, owner, name, signature, flags, extraFlags);
        this.referenceId = referenceId;
    }

    public ViewModelFunctionReference(final MainViewModel mainViewModel, final int referenceId) {
        super(1, mainViewModel, ownerClass(referenceId), functionName(referenceId), functionSignature(referenceId), functionFlags(referenceId), 0);
        this.referenceId = referenceId;
    }

    // Reflection metadata of the function each reference id is bound to.
    private static Class ownerClass(final int referenceId) {
        // Ids 1, 2, 5 and 13 map to GenerationSupport; ids 3, 4 and 8 to 12 map to MainViewModel;
        // every other id, such as 0, maps to ModelLoadController.
        switch (referenceId) {
            case 1:
            case 2:
            case 5:
            case 13:
                return GenerationSupport.class;
            case 3:
            case 4:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
                return MainViewModel.class;
            default:
                return ModelLoadController.class;
        }
    }

    private static String functionName(final int referenceId) {
        // Shared names match shared behaviour in c: ids 3, 4 and 12 are all showStatus, ids 8 and
        // 11 are both cancelActiveLocalApiImageGeneration, and any unlisted id, such as 0, is
        // loadModel.
        switch (referenceId) {
            case 1:
                return "busy";
            case 2:
                return "fail";
            case 3:
            case 4:
            case 12:
                return "showStatus";
            case 5:
                return "prepareChatInput";
            case 8:
            case 11:
                return "cancelActiveLocalApiImageGeneration";
            case 9:
                return "apiUrl";
            case 10:
                return "chatImageNegativePromptSupported";
            case 13:
                return "chatImageOptionsForCurrentSelection";
            default:
                return "loadModel";
        }
    }

    private static String functionSignature(final int referenceId) {
        // Signatures use JVM descriptor syntax, where L...; names a class, V means void and Z
        // means boolean. For example, id 9's (Ljava/lang/String;)Ljava/lang/String; takes a String
        // and returns one.
        switch (referenceId) {
            case 1:
                return "busy(Lcom/ralbetro/mca/MainViewModel;Ljava/lang/String;)V";
            case 2:
                return "fail(Lcom/ralbetro/mca/MainViewModel;Ljava/lang/String;)V";
            case 3:
            case 4:
            case 12:
                return "showStatus$app_release(Ljava/lang/String;)V";
            case 5:
                return "prepareChatInput(Lcom/ralbetro/mca/MainViewModel;Lcom/ralbetro/mca/MainUiState;)Lcom/ralbetro/mca/PreparedChatInput;";
            case 8:
            case 11:
                return "cancelActiveLocalApiImageGeneration(Ljava/lang/String;)Z";
            case 9:
                return "apiUrl(Ljava/lang/String;)Ljava/lang/String;";
            case 10:
                return "chatImageNegativePromptSupported$app_release(Lcom/ralbetro/mca/MainUiState;)Z";
            case 13:
                return "chatImageOptionsForCurrentSelection(Lcom/ralbetro/mca/MainViewModel;Lcom/ralbetro/mca/MainUiState;)Lcom/ralbetro/mca/LocalImageGenerationOptions;";
            default:
                return "loadModel(Lcom/ralbetro/mca/MainViewModel;Lcom/ralbetro/core/modelstore/ModelManifest;)V";
        }
    }

    // Top-level functions are flagged 1, members of MainViewModel 0.
    private static int functionFlags(final int referenceId) {
        switch (referenceId) {
            case 3:
            case 4:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
                return 0;
            default:
                return 1;
        }
    }

    /** As a ModelRouter (LocalApiServer's and the chat services' routers): the bound call with the line. */
    @Override
    public final void log(final String message) {
        // The line goes through c unchanged, so the instance needs an id whose branch takes a
        // String, such as 3, 4 or 12. A branch expecting a Set, File, Throwable, Number or state
        // object fails its cast.
        c((Object) message);
    }

    @Override
    public final Object c(final Object o) {
        switch (this.referenceId) {
            default: {
                // Default branch: the argument is cast to Set, s_3 is cast to e6.h_2, and its
                // ReentrantLock d guards the read of its map c.
                l_2.i("p0", (Set)o);
                final e6.h_2 owner = (e6.h_2)super.s_3;
                final ReentrantLock lock = owner.d;
                // The lock covers only the od.p_2.u1 call over owner.c.values() and is released in
                // finally even if that call throws, so the iteration below runs unlocked.
                lock.lock();
                Iterable iterable;
                try {
                    iterable = od.p_2.u1((Iterable)owner.c.values());
                } finally {
                    lock.unlock();
                }
                final Iterator iterator = iterable.iterator();
                if (iterator.hasNext()) {
                    ((e6.n_2)iterator.next()).getClass();
                    throw null;
                }
                return a0_2.a;
            }
            case 28: {
                final Throwable t = (Throwable)o;
                ((i1_2)super.s_3).l(t);
                return a0_2.a;
            }
            case 27: {
                final String s = (String)o;
                l_2.i("p0", s);
                ((WebSearchKeyStore)super.s_3).getClass();
                // encryptPayload is called statically, yet the receiver is still cast, so a
                // receiver of another type fails the cast before the call. The BundleVerifier,
                // ErrorLogger and endpoints branches follow the same pattern.
                return WebSearchKeyStore.encryptPayload(s);
            }
            case 26: {
                ((ImageTranslationSource)super.s_3).showStatus((String)o);
                return a0_2.a;
            }
            case 25: {
                ((UiStore)super.s_3).setStatusMessage((String)o);
                return a0_2.a;
            }
            case 24: {
                final int intValue = ((Number)o).intValue();
                // intValue truncates the Number, so 1.9 reads index 1. org.json's opt returns null
                // for an index outside the array rather than throwing.
                return ((JSONArray)super.s_3).opt(intValue);
            }
            case 23: {
                final File file = (File)o;
                l_2.i("p0", file);
                ((BundleVerifier)super.s_3).getClass();
                // Ids 21, 22 and 23 run identical code and return BundleVerifier.sha256Of for the
                // file.
                return BundleVerifier.sha256Of(file);
            }
            case 22: {
                final File file2 = (File)o;
                l_2.i("p0", file2);
                ((BundleVerifier)super.s_3).getClass();
                return BundleVerifier.sha256Of(file2);
            }
            case 21: {
                final File file3 = (File)o;
                l_2.i("p0", file3);
                ((BundleVerifier)super.s_3).getClass();
                return BundleVerifier.sha256Of(file3);
            }
            case 20: {
                final Throwable t2 = (Throwable)o;
                l_2.i("p0", t2);
                ((ErrorLogger)super.s_3).getClass();
                // Ids 18, 19 and 20 run identical code, logging the throwable through
                // ErrorLogger.log.
                ErrorLogger.log(t2);
                return a0_2.a;
            }
            case 19: {
                final Throwable t3 = (Throwable)o;
                l_2.i("p0", t3);
                ((ErrorLogger)super.s_3).getClass();
                ErrorLogger.log(t3);
                return a0_2.a;
            }
            case 18: {
                final Throwable t4 = (Throwable)o;
                l_2.i("p0", t4);
                ((ErrorLogger)super.s_3).getClass();
                ErrorLogger.log(t4);
                return a0_2.a;
            }
            // The MainViewModel showStatus branches (ids 3, 4, 6, 7, 12, 15 and 17) cast the
            // argument straight to String. Unlike the fail and busy branches, they skip the l_2.i
            // call on it.
            case 17: {
                ((MainViewModel)super.s_3).showStatus((String)o);
                return a0_2.a;
            }
            case 16: {
                final String s2 = (String)o;
                l_2.i("p0", s2);
                // Ids 2, 14 and 16 all pass the MainViewModel and the string to
                // GenerationSupport.fail.
                GenerationSupport.fail((MainViewModel)super.s_3, s2);
                return a0_2.a;
            }
            case 15: {
                ((MainViewModel)super.s_3).showStatus((String)o);
                return a0_2.a;
            }
            case 14: {
                final String s3 = (String)o;
                l_2.i("p0", s3);
                GenerationSupport.fail((MainViewModel)super.s_3, s3);
                return a0_2.a;
            }
            case 13: {
                final MainUiState mainUiState = (MainUiState)o;
                l_2.i("p0", mainUiState);
                l_2.i("<this>", (MainViewModel)super.s_3);
                // The MainViewModel goes to l_2.i under "<this>" but not to the builder; only the
                // UI state reaches ModelImportUtils.buildLocalLoraOptions.
                return ModelImportUtils.buildLocalLoraOptions(mainUiState);
            }
            case 12: {
                ((MainViewModel)super.s_3).showStatus((String)o);
                return a0_2.a;
            }
            case 11: {
                final String s4 = (String)o;
                l_2.i("p0", s4);
                // Ids 8 and 11 are identical and return the result of
                // cancelActiveLocalApiImageGeneration, a boolean per its Z descriptor.
                return MainViewModel.cancelActiveLocalApiImageGeneration((MainViewModel)super.s_3, s4);
            }
            case 10: {
                final MainUiState mainUiState2 = (MainUiState)o;
                l_2.i("p0", mainUiState2);
                ((MainViewModel)super.s_3).getClass();
                return MainViewModel.chatImageNegativePromptSupported(mainUiState2);
            }
            case 9: {
                final String s5 = (String)o;
                l_2.i("p0", s5);
                ((MainViewModel)super.s_3).endpoints.getClass();
                // Only the static LocalChatEndpoints.buildBaseUrl uses the string; the view
                // model's endpoints field is read but not passed.
                return LocalChatEndpoints.buildBaseUrl(s5);
            }
            case 8: {
                final String s6 = (String)o;
                l_2.i("p0", s6);
                return MainViewModel.cancelActiveLocalApiImageGeneration((MainViewModel)super.s_3, s6);
            }
            case 7: {
                ((MainViewModel)super.s_3).showStatus((String)o);
                return a0_2.a;
            }
            case 6: {
                ((MainViewModel)super.s_3).showStatus((String)o);
                return a0_2.a;
            }
            case 5: {
                final MainUiState mainUiState3 = (MainUiState)o;
                l_2.i("p0", mainUiState3);
                final MainViewModel mainViewModel = (MainViewModel)super.s_3;
                l_2.i("<this>", mainViewModel);
                // Id 5 returns what the MainViewModel's service host builds from the UI state
                // through buildPromptContext.
                return mainViewModel.getServiceHost().buildPromptContext(mainUiState3);
            }
            case 4: {
                ((MainViewModel)super.s_3).showStatus((String)o);
                return a0_2.a;
            }
            case 3: {
                ((MainViewModel)super.s_3).showStatus((String)o);
                return a0_2.a;
            }
            case 2: {
                final String s7 = (String)o;
                l_2.i("p0", s7);
                GenerationSupport.fail((MainViewModel)super.s_3, s7);
                return a0_2.a;
            }
            case 1: {
                final String s8 = (String)o;
                l_2.i("p0", s8);
                // Id 1 passes its string to GenerationSupport.busy, and id 0 below hands its
                // ModelConfig to GenerationSupport.loadModel.
                GenerationSupport.busy((MainViewModel)super.s_3, s8);
                return a0_2.a;
            }
            case 0: {
                final ModelConfig modelManifest = (ModelConfig)o;
                l_2.i("p0", modelManifest);
                GenerationSupport.loadModel((MainViewModel)super.s_3, modelManifest);
                return a0_2.a;
            }
        }
    }
}
