/*
 * Adapts ImportStatusBinding.inflate into a one-argument Kotlin function, so a LayoutInflater goes
 * in and the resulting binding comes out; the shared instance holds no state.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;
import android.view.LayoutInflater;

import app.ui.binding.ImportStatusBinding;

public final class ImportBindingInflater extends kotlin.jvm.internal.FunctionReferenceImpl
        implements kotlin.jvm.functions.Function1 {

    public static final ImportBindingInflater instance =
            new ImportBindingInflater();

    public ImportBindingInflater() {
        super(1, ImportStatusBinding.class,
                "inflate",
                "inflate(Landroid/view/LayoutInflater;)"
                + "Lcom/velbevel/databinding/ActivityImportBinding;", 0);
    }

    @Override
    public final Object invoke(Object value) {
        // Any argument that is not a LayoutInflater fails this cast.
        LayoutInflater layoutInflater =
                (LayoutInflater) value;
        ha.j_2.v(layoutInflater, "p0");
        return ImportStatusBinding.inflate(layoutInflater);
    }
}
