package models;

/**
 * A value held in a screen's state flow. ValueEmitter casts each value it is handed to this type
 * before setting it on its MutableStateFlow; nothing else in the code names it or reads a member
 * of it, so it declares none.
 */
public interface StateValue {
}
