/*
 * A Kotlin one-argument function object that, when called with a clicked View, opens the bound
 * category through CategoryViewHolder.openCategory. The kind value is stored, but both switch
 * branches in invoke and onClick take the same path, so every kind opens the category. The holder
 * and model are fixed at construction, so one instance is tied to one row's category.
 */
package app.adapters;

import android.view.View;

import com.velbevel.devplayer.models.CategoryModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CategoryClickHandler extends Lambda implements Function1 {

    public final int kind;
    public final CategoryViewHolder holder;
    public final CategoryModel model;

    public CategoryClickHandler(CategoryViewHolder holder, CategoryModel model, int i) {
        // Arity 1 tells the Kotlin Lambda base class that this object takes one argument, matching
        // Function1.
        super(1);
        this.kind = i;
        this.holder = holder;
        this.model = model;
    }

    @Override
    public Object invoke(Object obj) {
        // invoke casts its argument to View, so anything else throws ClassCastException; a normal
        // call always returns Unit.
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
                CategoryViewHolder.openCategory(this.holder, this.model);
                return;
            default:
                CategoryViewHolder.openCategory(this.holder, this.model);
                return;
        }
    }
}
