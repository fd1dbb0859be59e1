package state

/*
 * The state callbacks LocalApiServer's third constructor takes (it only keeps them in its shared
 * fields). They are the function references the view model hands out, so each name stands for the
 * function type those references implement: an update and an observer take one value, a reset none.
 */

typealias StateUpdater = Function1<Any?, Any?>

typealias StateObserver = Function1<Any?, Any?>

typealias StateResetter = Function0<Any?>
