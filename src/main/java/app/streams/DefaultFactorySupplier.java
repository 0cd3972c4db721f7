/*
 * Supplies the CreationExtras that a ViewModelLazy uses when it builds a view model, reading them
 * from a shared lazy store owner on each call. invoke() is the Function0 entry point that
 * ViewModelLazy calls, and it routes every kind to produceExtras(), which returns either the
 * owner's own extras or the empty set. The kind field selects a branch in both methods, but every
 * branch does the same work, so the value passed in does not change the result. For example,
 * StreamCategoryFragment passes 4 and ParentalCategoryFragment passes 5, and both get identical
 * behaviour.
 */
package app.streams;

import androidx.lifecycle.ViewModelStoreOwner;

/**
 * Extends the Kotlin Lambda base and implements Function0, so an instance can be passed wherever a
 * no-argument function returning extras is expected, such as the extras slot of ViewModelLazy.
 */
public final class DefaultFactorySupplier extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
   /**
    * Any int is accepted: 0 to 10 match a numbered case, and larger or negative values reach
    * default, which does the same thing.
    */
   public final int kind;
   /**
    * The same Lazy object the fragments also hand to ViewModelStoreSupplier and
    * ViewModelStoreProvider, so all three see one owner. In the shown fragments it comes from
    * LazyKt.lazy, so its initializer runs at most once and later getValue() calls return the
    * cached owner.
    */
   public final kotlin.Lazy owner;

   public DefaultFactorySupplier(kotlin.Lazy owner, int kind) {
      // Arity 0 matches invoke() taking no arguments.
      super(0);
      this.kind = kind;
      this.owner = owner;
   }

   /**
    * Returns Object because Function0 is generic and erased, but the value is always a
    * CreationExtras. For example, kind 5 takes case 5 and kind 42 takes default, and both end in
    * the same produceExtras() call.
    */
   @Override
   public final Object invoke() {
      Object result;
      switch(this.kind) {
      case 0:
         result = this.produceExtras();
         break;
      case 1:
         result = this.produceExtras();
         break;
      case 2:
         result = this.produceExtras();
         break;
      case 3:
         result = this.produceExtras();
         break;
      case 4:
         result = this.produceExtras();
         break;
      case 5:
         result = this.produceExtras();
         break;
      case 6:
         result = this.produceExtras();
         break;
      case 7:
         result = this.produceExtras();
         break;
      case 8:
         result = this.produceExtras();
         break;
      case 9:
         result = this.produceExtras();
         break;
      case 10:
         result = this.produceExtras();
         break;
      default:
         result = this.produceExtras();
      }

      return result;
   }

   /**
    * Every kind behaves the same. An owner that implements HasDefaultViewModelProviderFactory supplies its own
    * extras through getDefaultViewModelCreationExtras(); any other owner gets CreationExtras.Empty. Because of this, view models keep the owner's
    * default arguments when the owner provides them.
    */
   public final androidx.lifecycle.viewmodel.CreationExtras produceExtras() {
      // Reads kind from the field rather than taking a parameter, so calling produceExtras()
      // directly gives the same result as going through invoke().
      int currentKind = this.kind;
      androidx.lifecycle.viewmodel.CreationExtras extras;
      switch (currentKind) {
         case 0: {
            // The cast assumes the Lazy yields a ViewModelStoreOwner, and any other object throws
            // ClassCastException here. If this is the first getValue() on the shared Lazy, the
            // owner's initializer runs now.
            ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) owner.getValue();
            // A null owner passes the cast but fails instanceof, so it yields CreationExtras.Empty
            // rather than an exception.
            if (storeOwner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory) {
               extras = ((androidx.lifecycle.HasDefaultViewModelProviderFactory) storeOwner).getDefaultViewModelCreationExtras();
            } else {
               // CreationExtras.Empty is a shared singleton holding no entries.
               extras = androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
            }
            break;
         }
         case 1: {
            ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) owner.getValue();
            if (storeOwner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory) {
               extras = ((androidx.lifecycle.HasDefaultViewModelProviderFactory) storeOwner).getDefaultViewModelCreationExtras();
            } else {
               extras = androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
            }
            break;
         }
         case 2: {
            ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) owner.getValue();
            if (storeOwner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory) {
               extras = ((androidx.lifecycle.HasDefaultViewModelProviderFactory) storeOwner).getDefaultViewModelCreationExtras();
            } else {
               extras = androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
            }
            break;
         }
         case 3: {
            ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) owner.getValue();
            if (storeOwner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory) {
               extras = ((androidx.lifecycle.HasDefaultViewModelProviderFactory) storeOwner).getDefaultViewModelCreationExtras();
            } else {
               extras = androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
            }
            break;
         }
         case 4: {
            ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) owner.getValue();
            if (storeOwner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory) {
               extras = ((androidx.lifecycle.HasDefaultViewModelProviderFactory) storeOwner).getDefaultViewModelCreationExtras();
            } else {
               extras = androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
            }
            break;
         }
         case 5: {
            ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) owner.getValue();
            if (storeOwner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory) {
               extras = ((androidx.lifecycle.HasDefaultViewModelProviderFactory) storeOwner).getDefaultViewModelCreationExtras();
            } else {
               extras = androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
            }
            break;
         }
         case 6: {
            ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) owner.getValue();
            if (storeOwner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory) {
               extras = ((androidx.lifecycle.HasDefaultViewModelProviderFactory) storeOwner).getDefaultViewModelCreationExtras();
            } else {
               extras = androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
            }
            break;
         }
         case 7: {
            ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) owner.getValue();
            if (storeOwner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory) {
               extras = ((androidx.lifecycle.HasDefaultViewModelProviderFactory) storeOwner).getDefaultViewModelCreationExtras();
            } else {
               extras = androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
            }
            break;
         }
         case 8: {
            ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) owner.getValue();
            if (storeOwner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory) {
               extras = ((androidx.lifecycle.HasDefaultViewModelProviderFactory) storeOwner).getDefaultViewModelCreationExtras();
            } else {
               extras = androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
            }
            break;
         }
         case 9: {
            ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) owner.getValue();
            if (storeOwner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory) {
               extras = ((androidx.lifecycle.HasDefaultViewModelProviderFactory) storeOwner).getDefaultViewModelCreationExtras();
            } else {
               extras = androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
            }
            break;
         }
         case 10: {
            ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) owner.getValue();
            if (storeOwner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory) {
               extras = ((androidx.lifecycle.HasDefaultViewModelProviderFactory) storeOwner).getDefaultViewModelCreationExtras();
            } else {
               extras = androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
            }
            break;
         }
         default: {
            ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) owner.getValue();
            if (storeOwner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory) {
               extras = ((androidx.lifecycle.HasDefaultViewModelProviderFactory) storeOwner).getDefaultViewModelCreationExtras();
            } else {
               extras = androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
            }
            break;
         }
      }

      // Exactly one branch above assigns extras before break, so it is always set when reached
      // here.
      return extras;
   }
}
