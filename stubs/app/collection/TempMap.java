/** Stands for the HashMap that WorkManager's Room DAO fills in chunks (Room's relation fetch: work spec id -> related rows). */
package app.collection;

import java.util.ArrayList;
import java.util.HashMap;

public class TempMap extends HashMap<String, ArrayList<Object>> {
    public TempMap() {
    }
}
