/*
 * Runs one prepared SQL statement on a connection passed to apply, binding a list of strings
 * followed by one long value. The constructor captures the SQL text, the string arguments, an int
 * that picks where the long goes, the long itself and a kind tag. apply prepares the statement,
 * binds everything, executes it and closes it, then returns Unit. Both kind branches run the same
 * steps.
 */
package com.ralbetro.mca;

import app.callbacks.UnaryFunction;
import n6.Connection;
import app.db.SQLiteStatement;
import kotlin.Unit;
import app.runtime.Intrinsics;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * One instance describes a single execution. It can be applied more than once, and each call
 * prepares and closes its own statement.
 */
public final class BatchInsertStatement implements UnaryFunction {
   public final int kind;
   public final String sql;
   public final List bindArgs;
   public final int version;
   public final long timestamp;

   /**
    * The ArrayList is stored as given. Changes made to it before apply runs show up in the bound
    * values.
    */
   public BatchInsertStatement(String sql, ArrayList bindArgs, int version, long timestamp, int kind) {
      this.kind = kind;
      this.sql = sql;
      this.bindArgs = bindArgs;
      this.version = version;
      this.timestamp = timestamp;
   }

   @Override
public Object apply(Object input){
      try {
         switch (this.kind) {
            case 0: {
               // version is read as the count of string arguments. It sets the position of the
               // long, not the list size.
               List<String> args = this.bindArgs;
               int count = this.version;
               long stamp = this.timestamp;
      
               Connection connection = (Connection) input;
               Intrinsics.checkNotNullParameter("_connection", connection);
               SQLiteStatement statement = connection.prepare(this.sql);
      
               try {
                  Object value;
                  // Strings bind to positions starting at 1. Each element is cast to String, so
                  // any other type throws ClassCastException here.
                  Iterator iterator = args.iterator();
                  int index = 1;
      
                  while (iterator.hasNext()) {
                     value = iterator.next();
                     statement.bindString(index, (String) value);
                     ++index;
                  }
      
                  // The long goes to position version + 1. With three strings and version 3 it
                  // lands on position 4. With version 5 it would land on 6 and leave positions 4
                  // and 5 unbound.
                  statement.bindLong(count + 1, stamp);
                  statement.execute();
               } finally {
                  statement.close();
               }
               break;
            }
               default: {
                    List<String> args = this.bindArgs;
                    int count = this.version;
                    long stamp = this.timestamp;
            
                    Connection connection = (Connection) input;
                    Intrinsics.checkNotNullParameter("_connection", connection);
                    SQLiteStatement statement = connection.prepare(this.sql);
            
                    try {
                       Object value;
                       Iterator iterator = args.iterator();
                       int index = 1;
            
                       while (iterator.hasNext()) {
                          value = iterator.next();
                          statement.bindString(index, (String) value);
                          ++index;
                       }
            
                       statement.bindLong(count + 1, stamp);
                       statement.execute();
                    } finally {
                       statement.close();
                    }
                    break;
               }
            }

            return Unit.INSTANCE;
         }
         catch (Throwable thrown)  {
            throw rethrowUnchecked(thrown);
        }
   }

   /**
    * Java infers T as RuntimeException at the call site, so a checked exception passes through
    * without a throws clause. The erased cast does nothing at run time. The method never returns,
    * and the caller's throw exists only to satisfy the compiler.
    */
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
      throw (T) throwable;
   }
}
