/*
 * MemberScope built over a JavaClass. The constructor indexes methods, fields and classifiers by
 * name: methods pass through keySelector and fields and classifiers through filter. Single-item
 * lookups and getFunctions read those maps, whereas getFunctionNames and getPropertyNames rescan
 * jClass on every call. getClassifierNames returns the key set of the classifier map.
 */
package scope.lookup;

import app.util.KeySelectorFunction;

import app.callbacks.UnaryFunction;

import app.task.CollectionUtils;

import app.task.CollectionUtils2;

import kotlin.collections.EmptyList;

import app.task.MapCapacity;

import runtime.Intrinsics;

import javamodel.JavaClass;

import javamodel.JavaClassifier;

import javamodel.JavaField;

import javamodel.JavaMethod;

import naming.Payload;

import sequences.Sequence;

import sequences.SequenceIterator;

import sequences.SequenceUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class JavaClassScope implements MemberScope {
    public final KeySelectorFunction keySelector;
    public final LinkedHashMap classifiersByName;
    public final UnaryFunction filter;
    public final JavaClass jClass;
    public final LinkedHashMap propertiesByName;
    public final LinkedHashMap functionsByName;

    public JavaClassScope(JavaClass javaClass, UnaryFunction filter) {
        Intrinsics.checkNotNullParameter("jClass", javaClass);
        this.jClass = javaClass;
        this.filter = filter;
        this.keySelector = new KeySelectorFunction(this, 17);
        // Methods are grouped by name into one ArrayList per name, in the order the sequence
        // yields them, so overloads share a single bucket.
        Sequence methodSequence = SequenceUtils.filter(CollectionUtils.asSequence(javaClass.getMethods()), this.keySelector);
        LinkedHashMap functionsMap = new LinkedHashMap();
        SequenceIterator methodIterator = new SequenceIterator(methodSequence);
        while (methodIterator.hasNext()) {
            Object next = methodIterator.next();
            JavaMethod method = (JavaMethod) next;
            Payload name = method.getName();
            Object bucket = functionsMap.get(name);
            if (bucket == null) {
                bucket = new ArrayList();
                functionsMap.put(name, bucket);
            }
            ((List) bucket).add(next);
        }
        this.functionsByName = functionsMap;
        // Fields are keyed by name; a later field with the same name replaces the earlier value,
        // and the LinkedHashMap keeps the key's first insertion position.
        Sequence fieldSequence = SequenceUtils.filter(CollectionUtils.asSequence(javaClass.getFields()), this.filter);
        LinkedHashMap propertiesMap = new LinkedHashMap();
        SequenceIterator fieldIterator = new SequenceIterator(fieldSequence);
        while (fieldIterator.hasNext()) {
            Object field = fieldIterator.next();
            Object value = field;
            propertiesMap.put(((JavaField) field).getName(), value);
        }
        this.propertiesByName = propertiesMap;
        ArrayList<Object> classifiers = javaClass.getClassifiers();
        UnaryFunction classifierFilter = this.filter;
        ArrayList filtered = new ArrayList();
        for (Object classifier : classifiers) {
            // The filter's result is cast to Boolean, so the filter must return a Boolean for
            // every classifier.
            if (((Boolean) classifierFilter.apply(classifier)).booleanValue()) {
                filtered.add(classifier);
            }
        }
        // Presizes the map from the filtered list's size, never going below 16.
        int capacity = MapCapacity.mapCapacity(CollectionUtils2.collectionSizeOrDefault(filtered, 10));
        if (capacity < 16) {
            capacity = 16;
        }
        LinkedHashMap classifiersMap = new LinkedHashMap(capacity);
        for (Object entry : filtered) {
            Object value = entry;
            // Same duplicate rule as for fields: the last classifier with a given name wins.
            classifiersMap.put(((JavaClassifier) entry).getName(), value);
        }
        this.classifiersByName = classifiersMap;
    }

    @Override
    public final JavaClassifier getTypeAlias(Payload payload) {
        Intrinsics.checkNotNullParameter("name", payload);
        // Returns null when no filtered classifier has that name.
        return (JavaClassifier) this.classifiersByName.get(payload);
    }

    @Override
    public final Set getFunctionNames() {
        // Rebuilt on every call with the same keySelector filter instead of reading
        // functionsByName; the set keeps the order in which names first appear.
        Sequence sequence = SequenceUtils.filter(CollectionUtils.asSequence(this.jClass.getMethods()), this.keySelector);
        LinkedHashSet names = new LinkedHashSet();
        SequenceIterator iterator = new SequenceIterator(sequence);
        while (iterator.hasNext()) {
            names.add(((JavaMethod) iterator.next()).getName());
        }
        return names;
    }

    @Override
    public final Set getClassifierNames() {
        // Returns the map's key set view; no copy is made.
        return this.classifiersByName.keySet();
    }

    @Override
    public final Set getPropertyNames() {
        Sequence sequence = SequenceUtils.filter(CollectionUtils.asSequence(this.jClass.getFields()), this.filter);
        LinkedHashSet names = new LinkedHashSet();
        SequenceIterator iterator = new SequenceIterator(sequence);
        while (iterator.hasNext()) {
            names.add(((JavaField) iterator.next()).getName());
        }
        return names;
    }

    @Override
    public final Collection getFunctions(Payload payload) {
        Intrinsics.checkNotNullParameter("name", payload);
        List list = (List) this.functionsByName.get(payload);
        // An unknown name yields the shared EmptyList instead of null.
        return list != null ? list : EmptyList.INSTANCE;
    }

    @Override
    public final JavaField getProperty(Payload payload) {
        Intrinsics.checkNotNullParameter("name", payload);
        // Returns null when no filtered field has that name.
        return (JavaField) this.propertiesByName.get(payload);
    }
}
