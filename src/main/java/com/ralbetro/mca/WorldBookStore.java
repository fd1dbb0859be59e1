package com.ralbetro.mca;

import java.util.List;
import java.util.Set;

/**
 * Where world books and the owners that hold them (chats, assistants ...) are kept. releaseOwners
 * drops the given owners of a scope from the world books and gives back the world books as they
 * now stand (SupportUtils.releaseWorldBookOwners).
 */
public interface WorldBookStore {
    List releaseOwners(ScopeKind scope, Set ownerIds) throws Exception;
}
