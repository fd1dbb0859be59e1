package state;

/**
 * kotlinx-coroutines' MutableStateFlow under the startup state's name; updateState(expected, new)
 * is gh.c1_2's (a null expected value sets unconditionally).
 */
public interface MutableStateHolder extends gh.c1_2 {
}
