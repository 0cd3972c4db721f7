package app.annotations;

/** The key ExternalPlayerViewHolder registers a ServiceRegistration under (ServiceKey.class). */
public @interface ServiceKey {
}
