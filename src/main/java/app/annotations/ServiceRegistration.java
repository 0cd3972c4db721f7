package app.annotations;

/** A registered service value (ExternalPlayerViewHolder.registerValue keeps one under ServiceKey). */
public interface ServiceRegistration {
}
