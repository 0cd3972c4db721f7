package app.streams;

import androidx.lifecycle.c1_2;

/**
 * Lazy supplier of the view model store from the shared owner. All kinds behave the same, so the
 * kind value chosen by a caller does not change the result.
 */
public final class ViewModelStoreSupplier extends kc.i_2 implements jc.a_2 {
   public final int kind;
   public final yb.b_2 owner;

   public ViewModelStoreSupplier(yb.b_2 owner, int kind) {
      super(0);
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final Object a() {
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
    * Every kind resolves the owner through c_2.k and returns its p() store. The lazy owner is
    * first resolved here.
    */
   public final c1_2 produceStore() {
      int currentKind = this.kind;
      c1_2 store;
      switch (currentKind) {
         case 0:
            store = com.bumptech.glide.c_2.k(owner).p();
            break;
         case 1:
            store = com.bumptech.glide.c_2.k(owner).p();
            break;
         case 2:
            store = com.bumptech.glide.c_2.k(owner).p();
            break;
         case 3:
            store = com.bumptech.glide.c_2.k(owner).p();
            break;
         case 4:
            store = com.bumptech.glide.c_2.k(owner).p();
            break;
         case 5:
            store = com.bumptech.glide.c_2.k(owner).p();
            break;
         case 6:
            store = com.bumptech.glide.c_2.k(owner).p();
            break;
         case 7:
            store = com.bumptech.glide.c_2.k(owner).p();
            break;
         case 8:
            store = com.bumptech.glide.c_2.k(owner).p();
            break;
         case 9:
            store = com.bumptech.glide.c_2.k(owner).p();
            break;
         case 10:
            store = com.bumptech.glide.c_2.k(owner).p();
            break;
         default:
            store = com.bumptech.glide.c_2.k(owner).p();
      }

      return store;
   }
}
