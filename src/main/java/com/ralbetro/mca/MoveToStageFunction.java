/*
 * A one-argument function that takes a String and passes it to cm.z0_2.K, together with the stored
 * object reference, tag and start time, then returns nd.a0_2.a. The superclass call records a name
 * and a signature string for a method called moveToStage. Both mode branches behave the same.
 */
package com.ralbetro.mca;

public final class MoveToStageFunction extends ee.j_2 implements app.callbacks.UnaryFunction {
    public final int mode;

    public final ee.x_2 stageRef;

    public final String tag;

    public final long startTime;

    public MoveToStageFunction(ee.x_2 objectRef, String str, long j, int i) {
        super(1, ee.k_2.class, "moveToStage", "translate$lambda$2$moveToStage(Lkotlin/jvm/internal/Ref$ObjectRef;Ljava/lang/String;JLjava/lang/String;)V", 0);
        this.mode = i;
        this.stageRef = objectRef;
        this.tag = str;
        this.startTime = j;
    }

    @Override
    public final Object c(Object obj) {
        switch (this.mode) {
            case 0:
                String str = (String) obj;
                ee.l_2.i("p0", str);
                ee.x_2 objectRef = this.stageRef;
                // Every call receives the same stageRef, so repeated calls share whatever that
                // reference holds.
                cm.z0_2.K(objectRef, this.tag, this.startTime, str);
                return nd.a0_2.a;
            default:
                String str2 = (String) obj;
                ee.l_2.i("p0", str2);
                ee.x_2 objectRef2 = this.stageRef;
                cm.z0_2.K(objectRef2, this.tag, this.startTime, str2);
                return nd.a0_2.a;
        }
    }
}
