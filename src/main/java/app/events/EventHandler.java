package app.events;

/** A marker for the app's shared stateless handlers; it declares no members. */
public interface EventHandler {
}
