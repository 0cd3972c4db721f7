/*
 * Exposes ImportStatusBinding.inflate as a one-argument Kotlin function object, so callers can
 * pass the shared INSTANCE wherever a LayoutInflater-to-binding function is expected.
 */
package app.ui;

import android.view.LayoutInflater;

import app.ui.binding.ImportStatusBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityImportInflater extends kotlin.jvm.internal.FunctionReferenceImpl implements Function1 {
    public static final ActivityImportInflater INSTANCE = new ActivityImportInflater();

    public ActivityImportInflater() {
        // Arity, owner, name and signature describe the referenced function for Kotlin reflection
        // and toString; invoke does not read them.
        super(1, ImportStatusBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/velbevel/databinding/ActivityImportBinding;", 0);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        LayoutInflater p0 = (LayoutInflater) obj;
        // A null inflater fails here with Kotlin's null-parameter exception before any inflation
        // starts.
        Intrinsics.checkNotNullParameter(p0, "p0");
        return ImportStatusBinding.inflate(p0);
    }
}
