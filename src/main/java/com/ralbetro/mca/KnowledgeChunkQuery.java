/*
 * Takes a connection as the argument, prepares sql on it and reads every row into a KnowledgeChunk
 * list. The strings in args fill positions from 1, and twelve more positions starting at offset +
 * 1 take the optional kind, source, limit and filter values and the required count. The statement
 * is closed in a finally block, so it is closed whether the rows are read fully or an exception is
 * thrown part way.
 */
package com.ralbetro.mca;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class KnowledgeChunkQuery implements app.callbacks.UnaryFunction {
   public final String sql;
   public final List args;
   public final int offset;
   public final String kind;
   public final String source;
   public final Integer limit;
   public final String filter;
   public final int count;

   public KnowledgeChunkQuery(String sql, List args, int offset, String kind, String source, Integer limit, String filter, int count) {
      this.sql = sql;
      this.args = args;
      this.offset = offset;
      this.kind = kind;
      this.source = source;
      this.limit = limit;
      this.filter = filter;
      this.count = count;
   }

   @Override
   public final Object c(Object argument) {
      n6.a_2 connection = (n6.a_2)argument;
      n6.c_2 statement = connection.w0(this.sql);

      try {
         // Positions start at 1 and follow the list order of args. Each element is cast to String,
         // so a non-string element throws ClassCastException.
         int index = 1;
         Iterator iterator = this.args.iterator();

         while(iterator.hasNext()) {
            statement.G(index, (String)iterator.next());
            ++index;
         }

         // kind fills five positions (offset + 1, 2, 3, 5 and 8), source three (+4, +6, +9), limit
         // two (+7, +10), filter +11 and count +12. Each null value uses the one-argument h call
         // at its position. The layout assumes offset equals args.size(). Example: with two args
         // and offset 2, kind goes to 3, 4, 5, 7 and 10, source to 6, 8 and 11, limit to 9 and 12,
         // filter to 13 and count to 14.
         int base = this.offset;
         String kind = this.kind;
         if (kind == null) {
            statement.h(base + 1);
         } else {
            statement.G(base + 1, kind);
         }

         if (kind == null) {
            statement.h(base + 2);
         } else {
            statement.G(base + 2, kind);
         }

         if (kind == null) {
            statement.h(base + 3);
         } else {
            statement.G(base + 3, kind);
         }

         String source = this.source;
         if (source == null) {
            statement.h(base + 4);
         } else {
            statement.G(base + 4, source);
         }

         if (kind == null) {
            statement.h(base + 5);
         } else {
            statement.G(base + 5, kind);
         }

         if (source == null) {
            statement.h(base + 6);
         } else {
            statement.G(base + 6, source);
         }

         Integer limit = this.limit;
         if (limit == null) {
            statement.h(base + 7);
         } else {
            statement.f(base + 7, limit.intValue());
         }

         if (kind == null) {
            statement.h(base + 8);
         } else {
            statement.G(base + 8, kind);
         }

         if (source == null) {
            statement.h(base + 9);
         } else {
            statement.G(base + 9, source);
         }

         if (limit == null) {
            statement.h(base + 10);
         } else {
            statement.f(base + 10, limit.intValue());
         }

         String filter = this.filter;
         if (filter == null) {
            statement.h(base + 11);
         } else {
            statement.G(base + 11, filter);
         }

         // count is a primitive int, so this position has no null branch, unlike the eleven before
         // it.
         statement.f(base + 12, this.count);
         // Column indexes are obtained once by column name before the loop and reused for every
         // row.
         int idColumn = b7.b0_2.p(statement, "id");
         int knowledgeBaseColumn = b7.b0_2.p(statement, "knowledgeBaseId");
         int documentColumn = b7.b0_2.p(statement, "documentId");
         int positionColumn = b7.b0_2.p(statement, "position");
         int contentColumn = b7.b0_2.p(statement, "content");
         int contentHashColumn = b7.b0_2.p(statement, "contentHash");
         int tokensColumn = b7.b0_2.p(statement, "estimatedTokens");
         ArrayList chunks = new ArrayList();

         // position and estimatedTokens are read as long and cast to int. The other five columns
         // are read as strings.
         while(statement.r0()) {
            chunks.add(new KnowledgeChunk(statement.a0(idColumn), statement.a0(knowledgeBaseColumn), statement.a0(documentColumn), (int)statement.getLong(positionColumn), statement.a0(contentColumn), statement.a0(contentHashColumn), (int)statement.getLong(tokensColumn)));
         }

         return chunks;
      } finally {
         statement.close();
      }
   }
}
