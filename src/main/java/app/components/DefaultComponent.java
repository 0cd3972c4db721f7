package app.components;

/** A component with no state of its own. */
public class DefaultComponent implements Component {
}
