/*
 * Abstract base for a callback bound to a listener; subclasses decide how to deliver to the
 * listener and what to do when it is gone.
 */
package app.services;

/**
 * The role of play-services' BaseGmsClient.CallbackProxy (obfuscated zzc): built with a listener,
 * delivers to it (zza) or reports it gone (zzc). The library class is an inner class that R8
 * stripped of its InnerClasses entry, so javac cannot subclass it from here; ConnectionResultTask
 * extends this instead.
 */
public abstract class CallbackProxy<TListener> {

    /**
     * The listener argument is not stored here, so a subclass that needs it must keep its own
     * reference.
     */
    public CallbackProxy(TListener listener) {
    }

    /** Delivers the callback to the listener. */
    public abstract void zza(Object listener);

    /** Called when the listener is gone before delivery. */
    public abstract void zzc();
}
