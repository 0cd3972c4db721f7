package app.streams;

import androidx.lifecycle.d1_2;

/**
 * Lazy supplier of creation extras for the view model, taken from the same shared owner as the
 * store.
 */
public final class DefaultFactorySupplier extends kc.i_2 implements jc.a_2 {
   public final int kind;
   public final yb.b_2 owner;

   public DefaultFactorySupplier(yb.b_2 owner, int kind) {
      super(0);
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final Object a() {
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
    * Every kind behaves the same. An owner that implements lifecycle j_2 supplies its own extras
    * through j(); any other owner gets c1.a_2.b. Because of this, view models keep the owner's
    * default arguments when the owner provides them.
    */
   public final c1.b_2 produceExtras() {
      int currentKind = this.kind;
      c1.b_2 extras;
      switch (currentKind) {
         case 0: {
            d1_2 storeOwner = com.bumptech.glide.c_2.k(owner);
            if (storeOwner instanceof androidx.lifecycle.j_2) {
               extras = ((androidx.lifecycle.j_2) storeOwner).j();
            } else {
               extras = c1.a_2.b;
            }
            break;
         }
         case 1: {
            d1_2 storeOwner = com.bumptech.glide.c_2.k(owner);
            if (storeOwner instanceof androidx.lifecycle.j_2) {
               extras = ((androidx.lifecycle.j_2) storeOwner).j();
            } else {
               extras = c1.a_2.b;
            }
            break;
         }
         case 2: {
            d1_2 storeOwner = com.bumptech.glide.c_2.k(owner);
            if (storeOwner instanceof androidx.lifecycle.j_2) {
               extras = ((androidx.lifecycle.j_2) storeOwner).j();
            } else {
               extras = c1.a_2.b;
            }
            break;
         }
         case 3: {
            d1_2 storeOwner = com.bumptech.glide.c_2.k(owner);
            if (storeOwner instanceof androidx.lifecycle.j_2) {
               extras = ((androidx.lifecycle.j_2) storeOwner).j();
            } else {
               extras = c1.a_2.b;
            }
            break;
         }
         case 4: {
            d1_2 storeOwner = com.bumptech.glide.c_2.k(owner);
            if (storeOwner instanceof androidx.lifecycle.j_2) {
               extras = ((androidx.lifecycle.j_2) storeOwner).j();
            } else {
               extras = c1.a_2.b;
            }
            break;
         }
         case 5: {
            d1_2 storeOwner = com.bumptech.glide.c_2.k(owner);
            if (storeOwner instanceof androidx.lifecycle.j_2) {
               extras = ((androidx.lifecycle.j_2) storeOwner).j();
            } else {
               extras = c1.a_2.b;
            }
            break;
         }
         case 6: {
            d1_2 storeOwner = com.bumptech.glide.c_2.k(owner);
            if (storeOwner instanceof androidx.lifecycle.j_2) {
               extras = ((androidx.lifecycle.j_2) storeOwner).j();
            } else {
               extras = c1.a_2.b;
            }
            break;
         }
         case 7: {
            d1_2 storeOwner = com.bumptech.glide.c_2.k(owner);
            if (storeOwner instanceof androidx.lifecycle.j_2) {
               extras = ((androidx.lifecycle.j_2) storeOwner).j();
            } else {
               extras = c1.a_2.b;
            }
            break;
         }
         case 8: {
            d1_2 storeOwner = com.bumptech.glide.c_2.k(owner);
            if (storeOwner instanceof androidx.lifecycle.j_2) {
               extras = ((androidx.lifecycle.j_2) storeOwner).j();
            } else {
               extras = c1.a_2.b;
            }
            break;
         }
         case 9: {
            d1_2 storeOwner = com.bumptech.glide.c_2.k(owner);
            if (storeOwner instanceof androidx.lifecycle.j_2) {
               extras = ((androidx.lifecycle.j_2) storeOwner).j();
            } else {
               extras = c1.a_2.b;
            }
            break;
         }
         case 10: {
            d1_2 storeOwner = com.bumptech.glide.c_2.k(owner);
            if (storeOwner instanceof androidx.lifecycle.j_2) {
               extras = ((androidx.lifecycle.j_2) storeOwner).j();
            } else {
               extras = c1.a_2.b;
            }
            break;
         }
         default: {
            d1_2 storeOwner = com.bumptech.glide.c_2.k(owner);
            if (storeOwner instanceof androidx.lifecycle.j_2) {
               extras = ((androidx.lifecycle.j_2) storeOwner).j();
            } else {
               extras = c1.a_2.b;
            }
            break;
         }
      }

      return extras;
   }
}
