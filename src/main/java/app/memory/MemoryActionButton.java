/*
 * Three composable lambdas share one invoke, picked by which constructor set kind: 0 composes
 * IncludeRevokedToggle with the stored launcher, 1 draws target as a coloured text label, and 2
 * composes one of two elements for a ChatAction. Field meanings shift per kind: target is the
 * launcher, the label prefix or the action, and loading carries the saving flag in kind 1.
 */
package app.memory;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import app.dsh.AnimationSpecs;
import app.chat3.ChatAction;
import app.chat3.ChatUiLambdas;
import app.chat3.DictionaryFiles;
import app.feedback.ui.McaDimens;
import s0.a1_2;
import s0.c7_2;
import s0.mb_2;
import s0.nb_2;
import s0.xa_2;
import s0.z0_2;
import w.w1_2;

/* Composable lambdas for the include-revoked toggle, on/off labels and the composer's primary action. */
public class MemoryActionButton implements app.callbacks.BinaryFunction {
    public final int kind; public final Object target; public final boolean enabled; public final boolean loading;
    /**
     * The changed argument is not stored; kind 0 passes a fixed value to IncludeRevokedToggle
     * instead.
     */
    public MemoryActionButton(boolean enabled, boolean loading, MemoryIdActionLauncher launcher, int changed){kind=0; this.enabled=enabled; this.loading=loading; target=launcher;}
    public MemoryActionButton(String text, boolean enabled, boolean saving){kind=1; target=text; this.enabled=enabled; loading=saving;}
    public MemoryActionButton(boolean enabled, boolean loading, ChatAction action){kind=2; this.enabled=enabled; this.loading=loading; target=action;}

    @Override public Object invoke(Object first, Object second) {
        if(kind==0) MemoryManagementScreensKt.IncludeRevokedToggle(enabled,loading,(MemoryIdActionLauncher)target,(Composer)first,androidx.compose.runtime.s_2.R(1));
        else if(kind==1){
            Composer composer=(Composer)first; int changed=(Integer)second; ComposerImpl composerImpl=(ComposerImpl)composer;
            // The test reads bits 0 and 1 of changed: changed = 2 makes the second argument false,
            // while changed = 3 or 0 makes it true.
            if(composerImpl.U(changed&1,(changed&3)!=2)){
                // The label is target with one of two fixed suffixes appended, picked by enabled.
                String value=((String)target).concat(enabled?"\u5f00":"\u5173");
                k1.q_2 modifier=w.c_2.B(k1.n_2.a,10,5);
                u2.m0_2 textStyle=((mb_2)composerImpl.k(nb_2.a)).o;
                long textColor;
                // Three colour cases follow: enabled and loading, enabled only with a literal
                // colour constant, and disabled; the first and last read different fields of the
                // same theme object.
                if(enabled&&loading){composerImpl.d0(-1003601857);textColor=((z0_2)composerImpl.k(a1_2.a)).d;composerImpl.q(false);}
                else if(enabled){textColor=AnimationSpecs.groupedColor(composerImpl,-1003600386,false,4279464755L);}
                else{composerImpl.d0(-1003598211);textColor=((z0_2)composerImpl.k(a1_2.a)).s;composerImpl.q(false);}
                xa_2.b(value,modifier,textColor,0L,null,null,0L,null,0L,0,false,0,0,textStyle,composer,48,0,131064);
            }else composerImpl.X();
        }
        else{
            Composer composer=(Composer)first; int changed=(Integer)second; ComposerImpl composerImpl=(ComposerImpl)composer;
            if(composerImpl.U(changed&1,(changed&3)!=2)){
                // Only enabled and not loading takes this branch; disabled or loading shows the
                // ChatAction element.
                if(enabled&&!loading){
                    composerImpl.d0(11995945);
                    k1.q_2 modifier=w1_2.p(k1.n_2.a,McaDimens.indicatorSize);
                    Object value=composerImpl.R();
                    if(value==androidx.compose.runtime.l_2.a){value=new ChatUiLambdas(3);composerImpl.n0(value);}
                    c7_2.a(r2.q_2.b(modifier,false,(de.k_2)value),r1.t_2.c,2,0L,0,0.0F,composer,432,56);
                    composerImpl.q(false);
                }else{
                    composerImpl.d0(12612597);
                    n.z_2.g((ChatAction)target,null,o.b_2.u(0.72F,560.0F,null,4),"composerPrimaryAction",DictionaryFiles.lambda114,composer,28032,2);
                    composerImpl.q(false);
                }
            }else composerImpl.X();
        }
        return nd.a0_2.a;
    }
}
