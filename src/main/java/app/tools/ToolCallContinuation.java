package app.tools;

import agent.ToolCommand;
import agent.ToolDescriptor;
import app.immutable.ModelUtils;

/**
 * Holds the resumed value, the suspension point in label, and the command and descriptor kept
 * across a suspension of runTool.
 */
public final class ToolCallContinuation extends ud.c_2 {
   public Object result;
   public int label;
   public ToolCommand command;
   public ToolDescriptor descriptor;

   public ToolCallContinuation(sd.d_2 continuation) {
      super(continuation);
   }

   // Stores the resumed value, marks the call as resumed and re-enters the suspended tool run.
   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit separates a resumed call from a first call; the low bits still hold the
      // suspension point.
      this.label |= Integer.MIN_VALUE;
      return ModelUtils.runTool(null, null, null, false, null, this);
   }
}
