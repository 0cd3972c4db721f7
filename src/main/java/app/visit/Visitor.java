package app.visit;

/** Marker for handlers that visit items; app.dispatch.ActionHandler uses no member of it. */
public interface Visitor {
}
