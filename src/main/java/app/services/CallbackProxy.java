package app.services;

/**
 * The role of play-services' BaseGmsClient.CallbackProxy (obfuscated zzc): holds a listener and
 * delivers it once. The library class is an inner class that R8 stripped of its InnerClasses
 * entry, so javac cannot subclass it from here; ConnectionResultTask extends this instead.
 */
public abstract class CallbackProxy<TListener> {
    private TListener listener;

    public CallbackProxy(TListener listener) {
        this.listener = listener;
    }

    /** Delivers the callback to the listener. */
    public abstract void zza(Object listener);

    /** Called when the listener is gone before delivery. */
    public abstract void zzc();

    /** Delivers to the listener, or reports the failure when it was removed, then drops it. */
    public final void deliverCallback() {
        TListener current;
        synchronized (this) {
            current = listener;
        }
        if (current != null) {
            zza(current);
        } else {
            zzc();
        }
        synchronized (this) {
            listener = null;
        }
    }
}
