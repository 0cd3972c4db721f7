/*
 * A single abstract method, so a lambda can implement it.
 */
package app.listeners;

/**
 * Receives the text of a resolved request (a redirected stream URL, or "" when it failed).
 */
public interface ListFilter {
    void onResult(String result);
}
