/** Stands for Kotlin's CombinedContext under the name the code uses (stand-in): the elements, at most one per key; a later one replaces its key's. */
package context;

import app.callbacks.BinaryFunction;
import java.util.ArrayList;
import java.util.List;

public final class ContextList implements context.CoroutineContext {
    private final List<context.Element> elements;

    private ContextList(List<context.Element> elements) {
        this.elements = elements;
    }

    public static context.CoroutineContext of(context.Element element) {
        List<context.Element> list = new ArrayList<>();
        list.add(element);
        return new ContextList(list);
    }

    private static void collect(context.CoroutineContext context, List<context.Element> into) {
        if (context instanceof ContextList) {
            for (context.Element element : ((ContextList) context).elements) {
                add(into, element);
            }
        } else if (context instanceof context.Element) {
            add(into, (context.Element) context);
        } else if (context instanceof Combined) {
            collect(((Combined) context).ours, into);
        }
    }

    private static void add(List<context.Element> into, context.Element element) {
        for (int i = 0; i < into.size(); i++) {
            if (into.get(i).getKey() == element.getKey()) {
                into.remove(i);
                break;
            }
        }
        into.add(element);
    }

    @Override
    public context.Element get(context.Key key) {
        for (context.Element element : this.elements) {
            if (element.getKey() == key) {
                return element;
            }
        }
        return null;
    }

    @Override
    public Object fold(BinaryFunction operation, Object initial) {
        Object acc = initial;
        for (context.Element element : this.elements) {
            acc = operation.invoke(acc, element);
        }
        return acc;
    }

    @Override
    public context.CoroutineContext minusKey(context.Key key) {
        List<context.Element> rest = new ArrayList<>();
        for (context.Element element : this.elements) {
            if (element.getKey() != key) {
                rest.add(element);
            }
        }
        return rest.isEmpty() ? EmptyContext.INSTANCE : new ContextList(rest);
    }

    @Override
    public context.CoroutineContext plus(context.CoroutineContext context) {
        if (context == EmptyContext.INSTANCE) {
            return this;
        }
        List<context.Element> all = new ArrayList<>(this.elements);
        collect(context, all);
        context.CoroutineContext result = new ContextList(all);
        return context instanceof Combined ? new Combined(result, ((Combined) context).theirs) : result;
    }
}
