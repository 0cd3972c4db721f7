package app.components;

/** A part that a ComponentFactory makes. */
public interface Component {
}
