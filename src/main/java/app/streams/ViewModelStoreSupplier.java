/*
 * Supplies the ViewModelStore that a ViewModelLazy keeps its view model in, taken from the shared
 * lazy owner. invoke() is the call ViewModelLazy makes, and it routes every kind to
 * produceStore(), where every branch does the same lookup, so the kind does not change the result.
 * The owner comes from a Lazy also given to DefaultFactorySupplier, so the store and the extras
 * are read from the same owner object.
 */
package app.streams;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

public final class ViewModelStoreSupplier extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
   public final int kind;
   /**
    * Must yield a non-null ViewModelStoreOwner, because produceStore() calls getViewModelStore()
    * on it directly and a null owner throws NullPointerException.
    */
   public final kotlin.Lazy owner;

   public ViewModelStoreSupplier(kotlin.Lazy owner, int kind) {
      super(0);
      this.kind = kind;
      this.owner = owner;
   }

   /**
    * For example, kind 4 and kind 99 both end in produceStore(). A kind above 10 only changes
    * which switch label is taken.
    */
   @Override
   public final Object invoke() {
      Object result;
      switch(this.kind) {
      case 0:
         result = this.produceStore();
         break;
      case 1:
         result = this.produceStore();
         break;
      case 2:
         result = this.produceStore();
         break;
      case 3:
         result = this.produceStore();
         break;
      case 4:
         result = this.produceStore();
         break;
      case 5:
         result = this.produceStore();
         break;
      case 6:
         result = this.produceStore();
         break;
      case 7:
         result = this.produceStore();
         break;
      case 8:
         result = this.produceStore();
         break;
      case 9:
         result = this.produceStore();
         break;
      case 10:
         result = this.produceStore();
         break;
      default:
         result = this.produceStore();
      }

      return result;
   }

   /**
    * Every kind resolves the owner through owner.getValue() and returns its view model store. The lazy owner is
    * first resolved here.
    */
   public final ViewModelStore produceStore() {
      // Nothing is cached here, and each call asks the owner for its store again.
      int currentKind = this.kind;
      ViewModelStore store;
      switch (currentKind) {
         case 0:
            store = ((ViewModelStoreOwner) owner.getValue()).getViewModelStore();
            break;
         case 1:
            store = ((ViewModelStoreOwner) owner.getValue()).getViewModelStore();
            break;
         case 2:
            store = ((ViewModelStoreOwner) owner.getValue()).getViewModelStore();
            break;
         case 3:
            store = ((ViewModelStoreOwner) owner.getValue()).getViewModelStore();
            break;
         case 4:
            store = ((ViewModelStoreOwner) owner.getValue()).getViewModelStore();
            break;
         case 5:
            store = ((ViewModelStoreOwner) owner.getValue()).getViewModelStore();
            break;
         case 6:
            store = ((ViewModelStoreOwner) owner.getValue()).getViewModelStore();
            break;
         case 7:
            store = ((ViewModelStoreOwner) owner.getValue()).getViewModelStore();
            break;
         case 8:
            store = ((ViewModelStoreOwner) owner.getValue()).getViewModelStore();
            break;
         case 9:
            store = ((ViewModelStoreOwner) owner.getValue()).getViewModelStore();
            break;
         case 10:
            store = ((ViewModelStoreOwner) owner.getValue()).getViewModelStore();
            break;
         default:
            store = ((ViewModelStoreOwner) owner.getValue()).getViewModelStore();
      }

      return store;
   }
}
