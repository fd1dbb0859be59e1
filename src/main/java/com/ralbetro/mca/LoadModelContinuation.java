/*
 * State object through which ModelLoadController.load is resumed. Its public fields (model config,
 * execution profile, callback, measurements, holders, saved state) are there for load to fill and
 * read, because invokeSuspend hands load nothing but this object.
 */
package com.ralbetro.mca;

import app.callbacks.UnaryFunction;
import continuations.ContinuationBase;
import app.models.ModelConfig;
import app.diagnostics.MeasurementPoint;
import app.diagnostics.TuningExecutionProfile;
import diagnostics.MeasurementSeries;
import app.inference.ExecutionProfile;
import java.io.Serializable;
import lang.BoolHolder;
import lang.ObjectHolder;
import continuations.Resumable;

public final class LoadModelContinuation extends ContinuationBase {
   public ModelConfig modelConfig;
   public ExecutionProfile executionProfile;
   public UnaryFunction callback;
   public TuningExecutionProfile profile;
   public MeasurementPoint measurementPoint;
   public String pendingText;
   public ObjectHolder firstRef;
   public ObjectHolder secondRef;
   public MeasurementSeries measurements;
   public BoolHolder flagRef;
   public Serializable savedState;
   public Object result;
   public int label;

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Marks the call as a resumption of the suspended function.
      this.label |= Integer.MIN_VALUE;
      // Stores the delivered value in result, then re-enters load with null for all seven other
      // arguments and this object as the last one, so the resumed call has only this object's
      // fields to work from.
      return ModelLoadController.load(null, null, null, null, null, null, null, this);
   }

   public LoadModelContinuation(Resumable completion) {
      super(completion);
   }
}
