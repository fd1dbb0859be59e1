/*
 * Holds an insertion-ordered map of index entries, along with a shared set of the three DataClass
 * visibilities PUBLIC, PRIVATE and LOCAL_ONLY.
 */
package agent.toolpackage;

import java.util.LinkedHashMap;
import java.util.Set;

import agent.DataClass;
import app.task.SetFactory;

public final class PackageIndex {
   public static final Set VISIBILITIES = SetFactory.toSet(new DataClass[]{DataClass.PUBLIC, DataClass.PRIVATE, DataClass.LOCAL_ONLY});
   /**
    * A LinkedHashMap keeps entries in the order they were added.
    */
   public final LinkedHashMap entries;

   public PackageIndex(LinkedHashMap entries) {
      this.entries = entries;
   }
}
