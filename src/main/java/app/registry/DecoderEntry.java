/*
 * Immutable triple that pairs a decoder object with the data class it accepts and the resource
 * class it produces, so a registry can match an entry on both classes.
 */
package app.registry;

/**
 * A registered decoder (Glide ResourceDecoderRegistry's entry): the data class it reads and the
 * resource class it makes.
 */
public final class DecoderEntry {
    public final Class dataClass;
    public final Class resourceClass;
    public final Object decoder;

    public DecoderEntry(Class dataClass, Class resourceClass, Object decoder) {
        this.dataClass = dataClass;
        this.resourceClass = resourceClass;
        this.decoder = decoder;
    }
}
