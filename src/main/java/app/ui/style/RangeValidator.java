/*
 * Validator whose check is chosen by an integer kind fixed at construction: a long in [0, 100), a
 * double in [0.0, 1.0], or a non-negative long.
 */
package app.ui.style;

import validation.Validator;

public final class RangeValidator implements Validator {
   /**
    * Selects the branch in isValid; any kind outside 0 to 28, negatives included, falls to the
    * non-negative long check.
    */
   public final int kind;

   @Override
   public boolean isValid(Object value) {
      boolean result;
      // value must box the matching type: the long cases unbox a Long and the double cases a
      // Double, so an Integer, a null or any other type throws instead of returning false.
      switch(this.kind) {
         case 0:
            // Kinds 0 and 1 accept 0 through 99: 99L passes, while 100L and -1L fail.
            result = ((long)value) >= 0L && ((long)value) < 100L;
            break;
         case 1:
            result = ((long)value) >= 0L && ((long)value) < 100L;
            break;
         case 2:
            result = ((long)value) >= 0L;
            break;
         case 3:
            result = ((long)value) >= 0L;
            break;
         case 4:
            result = ((long)value) >= 0L;
            break;
         case 5:
            result = ((long)value) >= 0L;
            break;
         case 6:
            result = ((long)value) >= 0L;
            break;
         case 7:
            result = ((long)value) >= 0L;
            break;
         case 8:
            result = ((long)value) >= 0L;
            break;
         case 9:
            result = ((long)value) >= 0L;
            break;
         case 10:
            result = ((long)value) >= 0L;
            break;
         case 11:
            result = ((long)value) >= 0L;
            break;
         case 12:
            result = ((long)value) >= 0L;
            break;
         case 13:
            result = ((long)value) >= 0L;
            break;
         case 14:
            result = ((long)value) >= 0L;
            break;
         case 15:
            result = ((long)value) >= 0L;
            break;
         case 16:
            result = ((long)value) >= 0L;
            break;
         case 17:
            result = ((long)value) >= 0L;
            break;
         case 18:
            result = ((long)value) >= 0L;
            break;
         case 19:
            result = ((long)value) >= 0L;
            break;
         case 20:
            // Kinds 20, 23 and 24 accept doubles from 0.0 to 1.0 inclusive: 1.0 passes, 1.5 fails,
            // and NaN fails because every comparison with it is false.
            result = ((double)value) >= 0.0D && ((double)value) <= 1.0D;
            break;
         case 21:
            result = ((long)value) >= 0L;
            break;
         case 22:
            result = ((long)value) >= 0L;
            break;
         case 23:
            result = ((double)value) >= 0.0D && ((double)value) <= 1.0D;
            break;
         case 24:
            result = ((double)value) >= 0.0D && ((double)value) <= 1.0D;
            break;
         case 25:
            result = ((long)value) >= 0L;
            break;
         case 26:
            result = ((long)value) >= 0L;
            break;
         case 27:
            result = ((long)value) >= 0L;
            break;
         case 28:
            result = ((long)value) >= 0L;
            break;
         default:
            result = ((long)value) >= 0L;
      }

      return result;
   }

   public RangeValidator(int i) {
      this.kind = i;
   }
}
