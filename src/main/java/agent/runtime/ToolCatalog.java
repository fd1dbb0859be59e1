/*
 * Serves tool lookup and listing through one class whose kind field selects the behavior. Kinds 0
 * and 1 come from the three-argument constructor and delegate: 0 filters a repository through a
 * descriptor list, and 1 puts tools from a factory behind a base catalog. Kinds 2 and 3 are built
 * from tool lists and keep a key-to-tool map and a descriptor list, but in swapped fields.
 * findTask and listTasks both switch on kind.
 */
package agent.runtime;

import agent.TaskRepository;
import agent.Tool;
import agent.ToolDescriptor;
import app.chat4.ServiceFactory;
import app.text.TextJoin;
import app.toolpkg.ModelSupport;
import app.tools.KeyComparator;
import app.tools.SchemaValidator;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

/**
 * A tool catalog whose [kind] selects its variant: 0 exposes listed descriptors through a delegate
 * repository, 1 layers extra tools over a base catalog, 2 is an assembled catalog and 3 is the
 * validated built-in catalog.
 */
public final class ToolCatalog implements TaskRepository {
   public final Object primary;
   public final Object fallback;
   public final int kind;

   /**
    * Kind 0 expects primary to be an ArrayList of ToolDescriptor and fallback a TaskRepository.
    * Kind 1 expects primary to be a ToolCatalog of kind 0 or 3 and fallback a ServiceFactory
    * yielding tools. The casts in findTask and listTasks fail otherwise.
    */
   public ToolCatalog(int kind, Object primary, Object fallback) {
      this.kind = kind;
      this.primary = primary;
      this.fallback = fallback;
   }

   public ToolCatalog(ArrayList tools) {
      this.kind = 2;
      // The order of the list held in sorted, produced with KeyComparator(4), fixes the order of
      // both the map and the descriptor list built below.
      List sorted = od.p_2.n1(tools, new KeyComparator(4));
      AbstractMap byKey = new LinkedHashMap(sorted.size());
      Iterator iterator = sorted.iterator();

      while(iterator.hasNext()) {
         Tool tool = (Tool)iterator.next();
         // put returns the tool already stored under the key, so the second tool with a repeated
         // key throws. For example, keys a, b, a fail on the third tool.
         if (byKey.put(tool.descriptor().toolKey, tool) != null) {
            throw new IllegalArgumentException("assembled tool catalog contains a duplicate tool key after filtering");
         }
      }

      this.primary = Collections.unmodifiableMap(byKey);
      ArrayList descriptors = new ArrayList(od.q_2.t0(sorted, 10));
      iterator = sorted.iterator();

      while(iterator.hasNext()) {
         descriptors.add(((Tool)iterator.next()).descriptor());
      }

      // Both results are unmodifiable, so neither the map nor the list that listTasks returns can
      // be changed through this catalog.
      this.fallback = Collections.unmodifiableList(descriptors);
   }

   public ToolCatalog(List tools) {
      try {
         this.kind = 3;
         if (tools.isEmpty()) {
            throw new IllegalArgumentException("built-in tool catalog must not be empty");
         }
         LinkedHashMap byKey = new LinkedHashMap(tools.size());
         Iterator iter = tools.iterator();

         while (iter.hasNext()) {
            Tool tool = (Tool) iter.next();
            ToolDescriptor descriptor = tool.descriptor();
            String toolKey = descriptor.toolKey;
            String schema = descriptor.schemaJson;
            // The duplicate check runs before schema validation, so a repeated key is reported
            // even if its schema is also invalid.
            if (byKey.containsKey(toolKey)) {
               String message = TextJoin.join("duplicate built-in tool key: ", toolKey);
               throw new IllegalArgumentException(message.toString());
            }
            Set keywords = SchemaValidator.SUPPORTED_KEYWORDS;
            SchemaValidator.validate(schema);
            // The schema text must equal the string ModelSupport.toJsonString produces after
            // parsing it, so the stored text and its re-encoding have to match exactly.
            if (!ModelSupport.toJsonString(new JSONObject(schema)).equals(schema)) {
               String message = TextJoin.join("built-in tool schema must be canonical JSON: ", toolKey);
               throw new IllegalArgumentException(message.toString());
            }
            // The stored schemaHash must match encodeBase64 of the current schema text, so editing
            // a schema without updating its hash fails here.
            if (!ModelSupport.encodeBase64(schema).equals(descriptor.schemaHash)) {
               String message = TextJoin.join("built-in tool schema hash is stale: ", toolKey);
               throw new IllegalArgumentException(message.toString());
            }
            // opt returns null when the root has no additionalProperties key, so an omitted key is
            // compared as null.
            if (!ee.l_2.e(new JSONObject(schema).opt("additionalProperties"), Boolean.FALSE)) {
               String message = TextJoin.join("built-in tool schema root must forbid additional properties: ", toolKey);
               throw new IllegalArgumentException(message.toString());
            }
            byKey.put(toolKey, tool);
         }

         // The kind 3 layout puts the key-to-tool map, not wrapped, in fallback and the descriptor
         // list in primary, the reverse of kind 2.
         this.fallback = byKey;
         Set keys = ((LinkedHashMap) this.fallback).keySet();
         // Descriptors are collected in the order of the key sequence that od.p_2.m1 returns, with
         // each key looked up in the map.
         Iterable orderedKeys = od.p_2.m1((Iterable) keys);
         ArrayList list = new ArrayList(od.q_2.t0(orderedKeys, 10));
         Iterator keyIterator = orderedKeys.iterator();

         while (keyIterator.hasNext()) {
            list.add(((Tool) od.c0_2.P((String) keyIterator.next(), (Map) this.fallback)).descriptor());
         }

         this.primary = list;
      } catch (Throwable thrown) {
         // Every failure in the block, including the IllegalArgumentExceptions above and parse
         // errors from JSONObject, propagates unchanged.
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public final Tool findTask(String key) {
      switch (this.kind) {
         case 0: {
            // Linear scan of the listed descriptors; a key that is not listed returns null even if
            // the delegate repository knows it.
            Iterator iterator = ((ArrayList) this.primary).iterator();
            Object found;
            while (true) {
               if (!iterator.hasNext()) {
                  found = null;
                  break;
               }
               found = iterator.next();
               if (ee.l_2.e(((ToolDescriptor) found).toolKey, key)) {
                  break;
               }
            }

            ToolDescriptor descriptor = (ToolDescriptor) found;
            return descriptor != null ? ((TaskRepository) this.fallback).findTask(descriptor.toolKey) : null;
         }
         case 1: {
            // The base catalog is checked first, so it wins over an addition with the same key.
            // The factory is called only when the base misses, and get runs again on each such
            // lookup.
            Tool tool = ((ToolCatalog) this.primary).findTask(key);
            if (tool != null) {
               return tool;
            }
            Iterator iterator = ((Iterable) ((ServiceFactory) this.fallback).get()).iterator();
            while (iterator.hasNext()) {
               Object candidate = iterator.next();
               if (ee.l_2.e(((Tool) candidate).descriptor().toolKey, key)) {
                  return (Tool) candidate;
               }
            }
            return null;
         }
         case 2:
            return (Tool) ((Map) this.primary).get(key);
         default:
            return (Tool) ((LinkedHashMap) this.fallback).get(key);
      }
   }

   @Override
   public final List listTasks() {
      switch (this.kind) {
         case 0:
            // Returns a list derived from the stored descriptors with SortKeyComparator(3); the
            // delegate repository is not consulted.
            return od.p_2.n1((ArrayList) this.primary, new SortKeyComparator(3));
         case 1: {
            // Reads the base catalog's primary field directly rather than calling its listTasks,
            // so the base must be kind 0 or 3, where primary is an ArrayList.
            ArrayList baseList = (ArrayList) ((ToolCatalog) this.primary).primary;
            List base = baseList;
            // Example: with base keys a and b and additions b, c, c, b is filtered out as a base
            // key, the repeated c is dropped, and the result merges the base with c.
            HashSet keys = new HashSet<>();
            Iterator iterator = baseList.iterator();
            while (iterator.hasNext()) {
               keys.add(((ToolDescriptor) iterator.next()).toolKey);
            }

            Iterable additions = (Iterable) ((ServiceFactory) this.fallback).get();
            ArrayList mapped = new ArrayList<>(od.q_2.t0(additions, 10));
            iterator = additions.iterator();
            while (iterator.hasNext()) {
               mapped.add(((Tool) iterator.next()).descriptor());
            }

            // Keep only additions whose key the base catalog does not already have.
            ArrayList filtered = new ArrayList<>();
            iterator = mapped.iterator();
            while (iterator.hasNext()) {
               Object descriptor = iterator.next();
               if (!keys.contains(((ToolDescriptor) descriptor).toolKey)) {
                  filtered.add(descriptor);
               }
            }

            // Drop repeated keys among the additions, keeping the first.
            HashSet seen = new HashSet<>();
            ArrayList unique = new ArrayList<>();
            iterator = filtered.iterator();
            while (iterator.hasNext()) {
               Object descriptor = iterator.next();
               if (seen.add(((ToolDescriptor) descriptor).toolKey)) {
                  unique.add(descriptor);
               }
            }

            // With no new additions the base list is returned as stored and not re-sorted.
            // Otherwise the merged list is sorted with SortKeyComparator(0) (by key).
            return unique.isEmpty() ? base : od.p_2.n1(od.p_2.f1(base, unique), new SortKeyComparator(0));
         }
         case 2:
            return (List) this.fallback;
         default:
            // Kind 3 and any unknown kind return the stored list itself rather than a copy, so
            // callers share it.
            return (ArrayList) this.primary;
      }
   }

   /**
    * Type erasure leaves the cast unchecked, so the Throwable is rethrown as it is without a
    * throws clause; the RuntimeException return type only lets callers write throw
    * sneakyThrow(...).
    */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
