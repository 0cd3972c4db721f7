/*
 * Single-method function from one object to another, used by ByFunctionOrdering and EntryFunction.
 */
package collect;

/** A function of one value. Part of the copy of Guava's ImmutableMap.Builder merged into app.sheet.SheetStateHolder (kind 2), whose package-private Guava classes cannot be reached from outside; nothing in the app constructs that kind. */
public interface Function {
    Object apply(Object input);
}
