/** Stands for kotlin-reflect's MemberScope of a class's static members (ClassDescriptor.getStaticScope) under the name scopes.StaticScope (stand-in interface; scope.lookup.CacheState implements it). */
package scopes;

public interface StaticScope {
}
