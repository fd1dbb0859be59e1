/*
 * Routes the callback argument by mode. Mode 0 treats it as a list and hands it to the manager's
 * result sink. Every other mode treats it as a string and passes it to activateCloudChatModel.
 */
package com.ralbetro.mca;

import java.util.List;

public final class ChangeHandler implements app.callbacks.UnaryFunction {
   public final int mode;
   public final ModelManager manager;

   public ChangeHandler(ModelManager manager, int mode) {
      this.mode = mode;
      this.manager = manager;
   }

   @Override
   public final Object c(Object argument) {
      switch(this.mode) {
      case 0:
         List list = (List)argument;
         ee.l_2.i("it", list);
         this.manager.resultSink.c(list);
         break;
      default:
         this.manager.activateCloudChatModel((String)argument);
      }

      return nd.a0_2.a;
   }
}
