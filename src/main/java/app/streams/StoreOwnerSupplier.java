/*
 * Adapts a Function0 delegate into the value a lazy initializer needs, with the conversion chosen
 * by an integer kind. The fragments wrap an owner producer in this class and pass it to
 * LazyKt.lazy, so in that use invoke() runs once per Lazy and its result becomes the shared store
 * owner. produceOwner() performs the owner cast, while the default branch of invoke() casts the
 * delegate's result to a List instead.
 */
package app.streams;

import androidx.lifecycle.ViewModelStoreOwner;

import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

/**
 * Lazy supplier. Kinds 0 to 11 return the delegate's value as a ViewModelStoreOwner store owner. Any other kind
 * returns the delegate's value as a List, and an SSL peer failure gives an empty list in its place.
 */
public final class StoreOwnerSupplier extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
   public final int kind;
   /**
    * Invoked on every call. This class caches nothing itself, so calling it outside a Lazy runs
    * the delegate again each time.
    */
   public final kotlin.jvm.functions.Function0 delegate;

   public StoreOwnerSupplier(kotlin.jvm.functions.Function0 delegate, int kind) {
      super(0);
      this.kind = kind;
      this.delegate = delegate;
   }

   @Override
   public final Object invoke() {
      Object result;
      // Kinds 0 through 11 go to produceOwner(), for example 4 from StreamCategoryFragment and 5
      // from ParentalCategoryFragment. Kind 12, or any negative kind, reaches default.
      switch(this.kind) {
      case 0:
         result = this.produceOwner();
         break;
      case 1:
         result = this.produceOwner();
         break;
      case 2:
         result = this.produceOwner();
         break;
      case 3:
         result = this.produceOwner();
         break;
      case 4:
         result = this.produceOwner();
         break;
      case 5:
         result = this.produceOwner();
         break;
      case 6:
         result = this.produceOwner();
         break;
      case 7:
         result = this.produceOwner();
         break;
      case 8:
         result = this.produceOwner();
         break;
      case 9:
         result = this.produceOwner();
         break;
      case 10:
         result = this.produceOwner();
         break;
      case 11:
         result = this.produceOwner();
         break;
      default:
         List list;
         try {
            // lets the catch compile: the delegate can throw this without declaring it
            if (false) {
               throw (SSLPeerUnverifiedException) null;
            }
            // A result that is not a List throws ClassCastException, which the catch does not
            // handle. Only SSLPeerUnverifiedException is caught, and other exceptions from the
            // delegate reach the caller.
            list = (List) this.delegate.invoke();
         } catch (SSLPeerUnverifiedException e) {
            list = kotlin.collections.CollectionsKt.emptyList();
         }
         result = list;
      }

      return result;
   }

   /**
    * Kind 11 has no case of its own here and falls to default, which does the same cast, so every
    * kind returns the delegate's value as a ViewModelStoreOwner. Called directly with kind 12 or
    * more, it still casts rather than returning a List.
    */
   public final ViewModelStoreOwner produceOwner() {
      int currentKind = this.kind;
      ViewModelStoreOwner owner;
      switch (currentKind) {
         case 0:
            // A null delegate result passes the cast and is returned as null.
            owner = (ViewModelStoreOwner) this.delegate.invoke();
            break;
         case 1:
            owner = (ViewModelStoreOwner) this.delegate.invoke();
            break;
         case 2:
            owner = (ViewModelStoreOwner) this.delegate.invoke();
            break;
         case 3:
            owner = (ViewModelStoreOwner) this.delegate.invoke();
            break;
         case 4:
            owner = (ViewModelStoreOwner) this.delegate.invoke();
            break;
         case 5:
            owner = (ViewModelStoreOwner) this.delegate.invoke();
            break;
         case 6:
            owner = (ViewModelStoreOwner) this.delegate.invoke();
            break;
         case 7:
            owner = (ViewModelStoreOwner) this.delegate.invoke();
            break;
         case 8:
            owner = (ViewModelStoreOwner) this.delegate.invoke();
            break;
         case 9:
            owner = (ViewModelStoreOwner) this.delegate.invoke();
            break;
         case 10:
            owner = (ViewModelStoreOwner) this.delegate.invoke();
            break;
         default:
            owner = (ViewModelStoreOwner) this.delegate.invoke();
            break;
      }
      return owner;
   }
}
