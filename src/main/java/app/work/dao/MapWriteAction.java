/*
 * Forwards a TempMap to one of two WorkSpecDao fetch methods, together with the connection
 * captured at construction, and returns Unit.
 */
package app.work.dao;

import app.callbacks.UnaryFunction;
import app.collection.TempMap;
import kotlin.Unit;
import n6.Connection;

public final class MapWriteAction implements UnaryFunction {
   public final int variant;
   public final WorkSpecDao dao;
   public final Connection connection;

   public MapWriteAction(WorkSpecDao dao, Connection connection, int variant) {
      this.variant = variant;
      this.dao = dao;
      this.connection = connection;
   }

   @Override
   public final Object invoke(Object input) {
      int variant = this.variant;
      TempMap map = (TempMap)input;
      // A variant of 0 fills tag relations; every other value, not only 1, fills progress
      // relations.
      switch(variant) {
      case 0:
         this.dao.fetchWorkTagRelation(this.connection, map);
         break;
      default:
         this.dao.fetchWorkProgressRelation(this.connection, map);
         break;
      }

      return Unit.INSTANCE;
   }
}
