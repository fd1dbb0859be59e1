/*
 * Zero-argument supplier whose five untyped slots mean different things depending on kind. Kind 0
 * resolves the type for a parameter through the hub's McaAgentSupport, using attributes adjusted
 * twice by copy. Any other kind loads an assistant memory item into four mutable states and
 * returns Unit.
 */
package java.types;

import androidx.compose.runtime.MutableState;

import app.callbacks.ValueSupplier;

import app.chat3.AssistantMemoryUiItem;

import com.ralbetro.mca.McaServiceHub;

import ee.Intrinsics;

import agent.lease.McaAgentSupport;

import kotlin.Unit;

import te.LoadState;
import te.TypeRef;

import typing.TypeSource;

import ze.RunHistoryContinuation;

public final class StateSyncTask implements ValueSupplier {
    // Selects which of the merged bodies runs.
    public final int kind;
    /**
     * The slots are cast only inside invoke, so a slot holding the wrong type for its kind fails
     * with ClassCastException at that point.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    public StateSyncTask(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, int kind) {
        this.kind = kind;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
        this.fifth = obj5;
    }

    @Override // app.callbacks.ValueSupplier
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                McaServiceHub mcaServiceHub = (McaServiceHub) this.first;
                LoadState loadState = (LoadState) this.second;
                JavaTypeAttributes javaTypeAttributes = (JavaTypeAttributes) this.third;
                TypeSource typeSource = (TypeSource) this.fourth;
                RunHistoryContinuation runHistoryContinuation = (RunHistoryContinuation) this.fifth;
                McaAgentSupport mcaAgentSupport = (McaAgentSupport) mcaServiceHub.tertiary;
                TypeRef typeRef = typeSource.getTypeRef();
                // The first copy, mask 31, replaces only defaultType, taking the TypeRef's default
                // type or null when the source has no TypeRef. The second, mask 59, replaces only
                // isRaw with the continuation's value. The null and false arguments are ignored
                // because their mask bits are set.
                return mcaAgentSupport.typeForParameter(loadState, JavaTypeAttributes.copy(JavaTypeAttributes.copy(javaTypeAttributes, null, false, null, typeRef != null ? typeRef.getDefaultType() : null, 31), null, runHistoryContinuation.isRaw(), null, null, 59));
            default:
                // The scope "auto_summary" is stored as "role_progress" and any other scope is
                // stored unchanged. The id and content go to the next two states, and the fifth
                // state is cleared to null.
                AssistantMemoryUiItem assistantMemoryUiItem = (AssistantMemoryUiItem) this.first;
                ((MutableState) this.second).setValue(Intrinsics.e(assistantMemoryUiItem.scope, "auto_summary") ? "role_progress" : assistantMemoryUiItem.scope);
                ((MutableState) this.third).setValue(assistantMemoryUiItem.id);
                ((MutableState) this.fourth).setValue(assistantMemoryUiItem.content);
                ((MutableState) this.fifth).setValue(null);
                return Unit.INSTANCE;
        }
    }
}
