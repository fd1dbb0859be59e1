package app.ui

/**
 * The kind-selected flow collector under the name OutboxFlowTask and FlowCollectionJob give it: its
 * kinds (1 the catalog refresh, 3 the run lookup, 4 takeWhile, 8 the engine snapshot) are AbstractFactory's.
 */
typealias StateCollector = AbstractFactory
