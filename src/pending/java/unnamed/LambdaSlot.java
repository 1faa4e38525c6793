/*
 * Packs twelve two-argument functions into one class: each instance carries a kind byte, and i
 * dispatches on it to a separate body. Kinds 0 to 8 take an fj1 and an int flag word, then run or
 * skip content depending on composer.R and return k25.a. Kind 9 returns an r72 built from insets
 * read through eb1.o, kind 10 maps a wc0 color to a Boolean or an Integer, and the last kind
 * merges two x1 values field by field.
 */
package unnamed;

import java.util.WeakHashMap;

// Shared two-argument lambdas, selected by kind.
public final class LambdaSlot implements di1 {
   /**
    * One shared instance per kind; every kind above 10 reaches the default branch of i, so
    * VARIANT_11 is the x1 merger.
    */
   public static final LambdaSlot VARIANT_0 = new LambdaSlot((byte)0);
   public static final LambdaSlot VARIANT_1 = new LambdaSlot((byte)1);
   public static final LambdaSlot VARIANT_2 = new LambdaSlot((byte)2);
   public static final LambdaSlot VARIANT_3 = new LambdaSlot((byte)3);
   public static final LambdaSlot VARIANT_4 = new LambdaSlot((byte)4);
   public static final LambdaSlot VARIANT_5 = new LambdaSlot((byte)5);
   public static final LambdaSlot VARIANT_6 = new LambdaSlot((byte)6);
   public static final LambdaSlot VARIANT_7 = new LambdaSlot((byte)7);
   public static final LambdaSlot VARIANT_8 = new LambdaSlot((byte)8);
   public static final LambdaSlot VARIANT_9 = new LambdaSlot((byte)9);
   public static final LambdaSlot VARIANT_10 = new LambdaSlot((byte)10);
   public static final LambdaSlot VARIANT_11 = new LambdaSlot((byte)11);

   public final byte kind;

   public LambdaSlot(final byte kind) {
      this.kind = kind;
   }

   @Override
   public final Object i(final Object p1, final Object p2) {
      switch (this.kind) {
         case 0: {
            fj1 composer = (fj1) p1;
            int changed = ((Number) p2).intValue();
            // The low bit of changed is the first argument and (changed & 3) != 2 the second, so
            // changed = 2 gives R(0, false) and changed = 3 gives R(1, true); when R returns false
            // the body is skipped and U is called instead.
            if (composer.R(changed & 1, (changed & 3) != 2)) {
               kw.a.a(null, 0.0F, 0.0F, null, 0L, composer, 196608);
            } else {
               composer.U();
            }
            return k25.a;
         }
         case 1: {
            fj1 composer = (fj1) p1;
            int changed = ((Number) p2).intValue();
            if (composer.R(changed & 1, (changed & 3) != 2)) {
               kw.a.a(null, 0.0F, 0.0F, null, 0L, composer, 196608);
            } else {
               composer.U();
            }

            return k25.a;
         }
         // Kinds 2 to 6 have no body: they call U only when R returns false, and otherwise do
         // nothing before returning k25.a.
         case 2: {
            fj1 composer = (fj1) p1;
            int changed = ((Number) p2).intValue();
            if (!composer.R(changed & 1, (changed & 3) != 2)) {
               composer.U();
            }

            return k25.a;
         }
         case 3: {
            fj1 composer = (fj1) p1;
            int changed = ((Number) p2).intValue();
            if (!composer.R(changed & 1, (changed & 3) != 2)) {
               composer.U();
            }

            return k25.a;
         }
         case 4: {
            fj1 composer = (fj1) p1;
            int changed = ((Number) p2).intValue();
            if (!composer.R(changed & 1, (changed & 3) != 2)) {
               composer.U();
            }

            return k25.a;
         }
         case 5: {
            fj1 composer = (fj1) p1;
            int changed = ((Number) p2).intValue();
            if (!composer.R(changed & 1, (changed & 3) != 2)) {
               composer.U();
            }

            return k25.a;
         }
         case 6: {
            fj1 composer = (fj1) p1;
            int changed = ((Number) p2).intValue();
            if (!composer.R(changed & 1, (changed & 3) != 2)) {
               composer.U();
            }

            return k25.a;
         }
         case 7: {
            fj1 composer = (fj1) p1;
            int changed = ((Number) p2).intValue();
            if (composer.R(changed & 1, (changed & 3) != 2)) {
               // Kinds 7 and 8 run mf5.f with null and zero arguments and a final 7, where kinds 0
               // and 1 run kw.a.a.
               mf5.f(null, 0.0F, 0L, composer, 0, 7);
            } else {
               composer.U();
            }

            return k25.a;
         }
         case 8: {
            fj1 composer = (fj1) p1;
            int changed = ((Number) p2).intValue();
            if (composer.R(changed & 1, (changed & 3) != 2)) {
               mf5.f(null, 0.0F, 0L, composer, 0, 7);
            } else {
               composer.U();
            }

            return k25.a;
         }
         case 9: {
            fj1 composer = (fj1)p1;
            ((Number)p2).intValue();
            // The group opened here with a0 is closed by p(false) below, so the two calls must
            // stay paired around the insets read.
            composer.a0(-511854661);
            kw instance = kw.a;
            WeakHashMap map = zb5.w;
            h25 insets = eb1.o(composer).l;
            r72 result = new r72(insets, 48);
            composer.p(false);
            return result;
         }
         case 10: {
            ql3 receiver = (ql3) p1;
            long color = ((wc0) p2).a;
            // A packed color equal to 16 yields Boolean.FALSE; any other value goes through la.e0
            // and is boxed as an Integer, so callers must handle both result types.
            return color == 16L ? (Object) Boolean.FALSE : Integer.valueOf(la.e0(color));
         }
         default: {
            x1 first = (x1) p1;
            x1 second = (x1) p2;
            String mergedId;
            // Each field comes from first when first and that field are non-null, otherwise from
            // second, so second must be non-null whenever first is null or lacks a field; for
            // example first = (null, A) and second = (B, C) give (B, A).
            if (first == null || (mergedId = first.a) == null) {
               mergedId = second.a;
            }
            zh1 mergedAction;
            if (first == null || (mergedAction = first.b) == null) {
               mergedAction = second.b;
            }
            return new x1(mergedId, mergedAction);
         }
      }
   }
}
