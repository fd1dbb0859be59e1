/**
 * Stands for kotlin-reflect's LazyJavaClassMemberScope under the name javascope.JavaClassScope (stand-in): the
 * members of one Java class, read through reflection and computed lazily: its inner class names, the nested names
 * synthetic parts generate (none: the runtime's composite provider holds no providers), its enum entries by name,
 * and its functions by name (the reflected methods; synthetic functions: none).
 */
package javascope;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import naming.SimpleName;

public class JavaClassScope {
    public final app.agent.admin.AgentRuntimeHolder context;
    public final descriptors.ClassDescriptor ownerDescriptor;
    public final javareflect.JavaClassModel jClass;
    public final storage.LazyValue innerClassNames;
    public final storage.LazyValue generatedNestedNames;
    public final storage.LazyValue enumEntries;

    public JavaClassScope(app.agent.admin.AgentRuntimeHolder context, descriptors.ClassDescriptor ownerDescriptor, javareflect.JavaClassModel jClass, storage.LockBasedStorage storage) {
        this.context = context;
        this.ownerDescriptor = ownerDescriptor;
        this.jClass = jClass;
        this.innerClassNames = new storage.LazyValue(storage, () -> {
            Set<SimpleName> names = new LinkedHashSet<>();
            for (Class<?> inner : jClass.klass.getDeclaredClasses()) {
                names.add(SimpleName.guess(inner.getSimpleName()));
            }
            return names;
        });
        this.generatedNestedNames = new storage.LazyValue(storage, Collections::emptySet);
        this.enumEntries = new storage.LazyValue(storage, () -> {
            Map<SimpleName, javareflect.JavaMemberModel> entries = new LinkedHashMap<>();
            for (Field field : jClass.klass.getDeclaredFields()) {
                if (field.isEnumConstant()) {
                    entries.put(SimpleName.guess(field.getName()), new javareflect.JavaMemberModel(field));
                }
            }
            return entries;
        });
    }

    /** The class's methods named name. */
    public List<javareflect.JavaMemberModel> lookupFunctions(SimpleName name) {
        List<javareflect.JavaMemberModel> functions = new ArrayList<>();
        for (Method method : jClass.klass.getDeclaredMethods()) {
            if (SimpleName.guess(method.getName()).equals(name)) {
                functions.add(new javareflect.JavaMemberModel(method));
            }
        }
        return functions;
    }

    /** The synthetic functions named name: none, as no synthetic parts provider is installed. */
    public List<javareflect.JavaMemberModel> lookupSyntheticFunctions(SimpleName name) {
        return Collections.emptyList();
    }

    /** The names of the class's methods and fields (an enum entry's member names). */
    public Set<SimpleName> memberNames() {
        Set<SimpleName> names = new LinkedHashSet<>();
        for (Method method : jClass.klass.getDeclaredMethods()) {
            names.add(SimpleName.guess(method.getName()));
        }
        for (Field field : jClass.klass.getDeclaredFields()) {
            names.add(SimpleName.guess(field.getName()));
        }
        return names;
    }
}
