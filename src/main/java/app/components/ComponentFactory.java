/*
 * Has one abstract method, so a lambda can implement it.
 */
package app.components;

/** Makes a new component on each call. */
public interface ComponentFactory {
    Component create();
}
