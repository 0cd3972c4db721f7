/*
 * Returns the owner activity's default CreationExtras as a no-argument Kotlin function. Both
 * invoke and its helper switch on kind, but every branch, listed or default, makes the same
 * getDefaultViewModelCreationExtras call. So every kind gives the same result for the same owner.
 */
package app.ui;

public final class CreationExtrasSupplier extends kotlin.jvm.internal.Lambda
        implements kotlin.jvm.functions.Function0 {

    /**
     * Affects only which identical branch runs. Kind 2 has no case, so it reaches the default and
     * gets the same value.
     */
    public final int kind;
    public final androidx.activity.ComponentActivity owner;

    public CreationExtrasSupplier(
            androidx.activity.ComponentActivity owner, int kind) {
        // Arity 0 to match Function0.
        super(0);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        // Example: kind 0, kind 2 and kind 99 all end up in creationExtras and return the same
        // object.
        switch (kind) {
            case 0: return creationExtras();
            case 1: return creationExtras();
            case 3: return creationExtras();
            case 4: return creationExtras();
            case 5: return creationExtras();
            case 6: return creationExtras();
            case 7: return creationExtras();
            case 8: return creationExtras();
            case 9: return creationExtras();
            case 10: return creationExtras();
            case 11: return creationExtras();
            case 12: return creationExtras();
            case 13: return creationExtras();
            case 14: return creationExtras();
            case 15: return creationExtras();
            case 16: return creationExtras();
            case 17: return creationExtras();
            case 18: return creationExtras();
            default: return creationExtras();
        }
    }

    public final androidx.lifecycle.viewmodel.CreationExtras creationExtras() {
        // Unlike the two accessor classes above, the value is returned as the owner gives it, with
        // no labelled ha.j_2.u call first.
        switch (kind) {
            // Read from owner on every call; nothing is cached on this object.
            case 0: return owner.getDefaultViewModelCreationExtras();
            case 1: return owner.getDefaultViewModelCreationExtras();
            case 3: return owner.getDefaultViewModelCreationExtras();
            case 4: return owner.getDefaultViewModelCreationExtras();
            case 5: return owner.getDefaultViewModelCreationExtras();
            case 6: return owner.getDefaultViewModelCreationExtras();
            case 7: return owner.getDefaultViewModelCreationExtras();
            case 8: return owner.getDefaultViewModelCreationExtras();
            case 9: return owner.getDefaultViewModelCreationExtras();
            case 10: return owner.getDefaultViewModelCreationExtras();
            case 11: return owner.getDefaultViewModelCreationExtras();
            case 12: return owner.getDefaultViewModelCreationExtras();
            case 13: return owner.getDefaultViewModelCreationExtras();
            case 14: return owner.getDefaultViewModelCreationExtras();
            case 15: return owner.getDefaultViewModelCreationExtras();
            case 16: return owner.getDefaultViewModelCreationExtras();
            case 17: return owner.getDefaultViewModelCreationExtras();
            case 18: return owner.getDefaultViewModelCreationExtras();
            default: return owner.getDefaultViewModelCreationExtras();
        }
    }
}
