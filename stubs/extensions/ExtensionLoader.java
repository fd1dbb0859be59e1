/** Stands for the library's extension loader (hands on to java.util.ServiceLoader over extensions.Extension). */
package extensions;

import java.util.ArrayList;
import java.util.List;
import java.util.ServiceLoader;

public final class ExtensionLoader {
    private ExtensionLoader() {
    }

    /** The extensions registered on the class path, in ServiceLoader order. */
    public static List<Extension> load() {
        List<Extension> extensions = new ArrayList<>();
        for (Extension extension : ServiceLoader.load(Extension.class)) {
            extensions.add(extension);
        }
        return extensions;
    }
}
