package app.streams;

import androidx.lifecycle.d1_2;

import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

/**
 * Lazy supplier. Kinds 0 to 11 return the delegate's value as a d1_2 store owner. Any other kind
 * returns the delegate's value as a List, and an SSL peer failure gives zb.n_2.a in its place.
 */
public final class StoreOwnerSupplier extends kc.i_2 implements jc.a_2 {
   public final int kind;
   public final jc.a_2 delegate;

   public StoreOwnerSupplier(jc.a_2 delegate, int kind) {
      super(0);
      this.kind = kind;
      this.delegate = delegate;
   }

   @Override
   public final Object a() {
      Object result;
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
            list = (List) this.delegate.a();
         } catch (SSLPeerUnverifiedException e) {
            list = zb.n_2.a;
         }
         result = list;
      }

      return result;
   }

   /**
    * Every kind does the same cast; only the kind value differs between callers.
    */
   public final d1_2 produceOwner() {
      int currentKind = this.kind;
      d1_2 owner;
      switch (currentKind) {
         case 0:
            owner = (d1_2) this.delegate.a();
            break;
         case 1:
            owner = (d1_2) this.delegate.a();
            break;
         case 2:
            owner = (d1_2) this.delegate.a();
            break;
         case 3:
            owner = (d1_2) this.delegate.a();
            break;
         case 4:
            owner = (d1_2) this.delegate.a();
            break;
         case 5:
            owner = (d1_2) this.delegate.a();
            break;
         case 6:
            owner = (d1_2) this.delegate.a();
            break;
         case 7:
            owner = (d1_2) this.delegate.a();
            break;
         case 8:
            owner = (d1_2) this.delegate.a();
            break;
         case 9:
            owner = (d1_2) this.delegate.a();
            break;
         case 10:
            owner = (d1_2) this.delegate.a();
            break;
         default:
            owner = (d1_2) this.delegate.a();
            break;
      }
      return owner;
   }
}
