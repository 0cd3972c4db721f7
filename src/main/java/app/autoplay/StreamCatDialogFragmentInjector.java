package app.autoplay;

/**
 * Hilt's injector for StreamCatDialogFragment: the fragment component (ActivityComponentImpl) implements it, and
 * ComponentFragment.injectOnce casts the fragment's generated component to it.
 */
public interface StreamCatDialogFragmentInjector {
}
