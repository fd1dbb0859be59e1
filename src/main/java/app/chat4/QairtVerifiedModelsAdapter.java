/*
 * Singleton function reference of arity two that exposes
 * RuntimeParamsJson.currentQairtVerifiedLocalModelIds as a BinaryFunction: invoke checks that a
 * non-null Context and List were passed and returns the Set the static method builds from them.
 */
package app.chat4;

import android.content.Context;

import com.ralbetro.mca.RuntimeParamsJson;

import app.callbacks.BinaryFunction;
import intrinsics.FunctionReferenceBase;
import intrinsics.Intrinsics;

import java.util.List;

public final class QairtVerifiedModelsAdapter
        extends FunctionReferenceBase
        implements BinaryFunction {
    /**
     * The metadata records arity 2, the owner class, the method name and its JVM signature, which
     * takes a Context and a List and returns a Set.
     */
    public static final QairtVerifiedModelsAdapter INSTANCE = new QairtVerifiedModelsAdapter(2, RuntimeParamsJson.class, "currentQairtVerifiedLocalModelIds", "currentQairtVerifiedLocalModelIds(Landroid/content/Context;Ljava/util/List;)Ljava/util/Set;", 1);

    public QairtVerifiedModelsAdapter(int n, Class clazz, String str, String str2, int n2){
        super(n,clazz,str, str2,n2);
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Context context = (Context) first;
        List list = (List) second;
        Intrinsics.checkNotNullParameter("p0", context);
        Intrinsics.checkNotNullParameter("p1", list);
        return RuntimeParamsJson.currentQairtVerifiedLocalModelIds(context, list);
    }

}
