/*
 * Suspending function of three arguments that packages a request, a recipe id and a network flag
 * into a ModelSnapshot. k builds a fresh instance with arity 4 for each call, stores the arguments
 * in its fields and runs invokeSuspend at once, which returns the snapshot without suspending.
 */
package app.agent4;

import a.a_2;
import app.callbacks.p_2;
import nd.a0_2;
import sd.d_2;
import ud.i_2;

@SuppressWarnings("rawtypes")
public final class DraftSaveCoroutine extends i_2 implements de.p_2 {
   public boolean networkEnabled;
   public AgentModelFeed request;
   public String recipeId;

   public DraftSaveCoroutine(int arity, d_2 completion) {
      super(arity, completion);
   }

   @Override
   public final Object k(Object requestArg, Object recipeIdArg, Object networkEnabledArg, Object completionArg) {
      AgentModelFeed request = (AgentModelFeed)requestArg;
      String recipeId = (String)recipeIdArg;
      // Unboxing throws NullPointerException if networkEnabledArg is null.
      boolean networkEnabled = ((Boolean)networkEnabledArg).booleanValue();
      DraftSaveCoroutine coroutine = new DraftSaveCoroutine(4, (d_2)completionArg);
      coroutine.request = request;
      coroutine.recipeId = recipeId;
      coroutine.networkEnabled = networkEnabled;
      return coroutine.invokeSuspend(a0_2.a);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      a_2.o0(result);
      return new ModelSnapshot(this.request, this.recipeId, this.networkEnabled);
   }
}
