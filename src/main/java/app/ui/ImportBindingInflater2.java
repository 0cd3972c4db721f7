/*
 * Singleton function object that turns a LayoutInflater into an ImportStatusBinding; the
 * superclass call records arity 1 and the name and signature of the referenced inflate method.
 */
package app.ui;

import android.view.LayoutInflater;

import app.ui.binding.ImportStatusBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class ImportBindingInflater2 extends BindingReference<ImportStatusBinding> implements Function1<LayoutInflater, ImportStatusBinding> {
    public static final ImportBindingInflater2 INSTANCE = new ImportBindingInflater2();

    public ImportBindingInflater2() {
        super(1, ImportStatusBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/velbevel/databinding/ActivityImportBinding;", 0);
    }

    @Override
    public final ImportStatusBinding invoke(LayoutInflater layoutInflater) {
        // A null inflater throws here instead of reaching ImportStatusBinding.inflate.
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        return ImportStatusBinding.inflate(layoutInflater);
    }
}
