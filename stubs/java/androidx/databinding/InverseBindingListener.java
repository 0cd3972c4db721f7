package androidx.databinding;

/**
 * Stand-in: androidx.databinding's runtime (databinding-runtime) is not served by the registry;
 * told when a two-way bound view's value changed, so the binding writes it back to the model.
 */
public interface InverseBindingListener {
    void onChange();
}
