package scope.lookup;

import naming.Payload;

import javamodel.JavaClassifier;

import javamodel.JavaField;

import java.util.Collection;
import java.util.Set;

/**
 * Name-keyed lookup contract for a scope: one classifier or property by name, every function for a
 * name, and the set of all names of each kind. EmptyScope and JavaClassScope implement it.
 */
public interface MemberScope {
    JavaClassifier getTypeAlias(Payload payload);

    Set getFunctionNames();

    Set getClassifierNames();

    Set getPropertyNames();

    Collection getFunctions(Payload payload);

    JavaField getProperty(Payload payload);
}
