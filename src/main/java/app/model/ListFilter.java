/*
 * Has one abstract method taking a string, so a lambda or method reference can implement it.
 */
package app.model;

/**
 * Receives the progress text ("Loading: n/total") while a playlist is parsed and stored.
 */
public interface ListFilter {
    void report(String progress);
}
