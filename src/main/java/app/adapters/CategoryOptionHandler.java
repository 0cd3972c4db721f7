/*
 * A Kotlin one-argument function object that passes a click on a category to the adapter's
 * callback. The kind chosen at construction picks the action: 0 opens the model, and any other
 * value deletes it, so one class serves both the open and the delete controls.
 */
package app.adapters;

import android.view.View;

import com.velbevel.devplayer.models.CategoryModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CategoryOptionHandler extends Lambda implements Function1 {

    public final int kind;
    public final CategoryAdapter3 adapter;
    public final CategoryModel model;

    public CategoryOptionHandler(CategoryAdapter3 adapter, CategoryModel model, int i) {
        super(1);
        this.kind = i;
        this.adapter = adapter;
        this.model = model;
    }

    @Override
    public Object invoke(Object obj) {
        // The argument must be a View, or the cast throws ClassCastException; a normal call
        // returns Unit.
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                onClick((View) obj);
                return unit;
            default:
                onClick((View) obj);
                return unit;
        }
    }

    public final void onClick(View it) {
        switch (this.kind) {
            case 0:
                // The callback is read from the adapter at click time, not captured at
                // construction.
                this.adapter.callback.onCategoryOpen(this.model);
                return;
            default:
                this.adapter.callback.onCategoryDelete(this.model);
                return;
        }
    }
}
