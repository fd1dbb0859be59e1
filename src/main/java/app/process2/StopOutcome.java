/*
 * An immutable record of how a stop request ended. It holds whether the target stopped, whether
 * the stop escalated, whether a fence is required, a detail message, the pids that were tracked
 * and the pids that survived. The three-argument constructor builds the plain success case:
 * stopped, with no escalation, no fence and no survivors. equals, hashCode and toString cover all
 * six fields in declaration order.
 */
package app.process2;

import app.chat3.ComposeUtilsKt;
import app.hashing.HashUtils;
import app.labels.BooleanLabelAppender;
import kotlin.collections.EmptyList;
import java.util.List;
import java.util.Objects;

public final class StopOutcome {
    public final boolean stopped;
    public final boolean escalated;
    public final boolean fenceRequired;
    public final String detail;
    public final List<Integer> trackedPids;
    public final List<Integer> survivingPids;
    public StopOutcome(boolean stopped, boolean escalated, boolean fenceRequired, String detail, List<Integer> trackedPids, List<Integer> survivingPids) {
        this.stopped = stopped;
        this.escalated = escalated;
        this.fenceRequired = fenceRequired;
        this.detail = detail;
        this.trackedPids = trackedPids;
        this.survivingPids = survivingPids;
    }
    // Flag bit 16 replaces the tracked pids with an empty list.
    public StopOutcome(String detail,List<Integer> list,int i){
        // For example, flags 16 yield empty tracked and surviving lists, while flags 0 keep the
        // given list as the tracked pids. Surviving pids are empty in every case built by this
        // constructor.
        this(true,false,false,detail,(i&16)!=0 ?(List)EmptyList.INSTANCE: list,(List)EmptyList.INSTANCE);
    }
    @Override
    public final boolean equals(Object other){
        if (this==other){return true;}
        if (!(other instanceof StopOutcome)){
            return false;
        }
        StopOutcome x=(StopOutcome)other;
        boolean a=stopped==x.stopped;
        if (!a){
            return false;
        }
        boolean b=escalated==x.escalated;
        if ((!b)){
            return false;
        }
        boolean c=fenceRequired==x.fenceRequired;
        if ( (!c)){
            return false;
        }
        boolean d=Objects.equals(detail,x.detail);
        if ((!d)){
            return false;
        }
        boolean e=Objects.equals(trackedPids,x.trackedPids);
        if (!e){
            return false;
        }
        boolean f=Objects.equals(survivingPids,x.survivingPids);
        if ( (!f)){
            return false;
        }
        return true;
    }
    @Override
    public final int hashCode(){
        // The fields are folded in declaration order with multiplier 31, from stopped through
        // trackedPids, and survivingPids's hash is added last. Equal records therefore hash alike.
        return this.survivingPids.hashCode()+BooleanLabelAppender.combineHash(HashUtils.mixString(HashUtils.mixBoolean(HashUtils.mixBoolean(Boolean.hashCode(this.stopped)*31,31,this.escalated)
                ,31,this.fenceRequired),31,this.detail),31,this.trackedPids);
    }
    @Override
    public final String toString(){
        boolean a=this.stopped;
        boolean b=this.escalated;
        boolean c=this.fenceRequired;
        String d=this.detail;
        List e=this.trackedPids;
        List f=this.survivingPids;
        // The helpers append the labels, the three booleans and the detail text. The two pid lists
        // are appended afterwards in their own toString form.
        StringBuilder x=BooleanLabelAppender.appendBooleanLabels("DshStopOutcome(stopped=",", escalated=",", fenceRequired=",a,b);
        ComposeUtilsKt.appendBool(", detail=", d, ", trackedPids=",x,c);
        x.append(e).append(", survivingPids=").append(f).append(")");
        return   x.toString();
    }
}
