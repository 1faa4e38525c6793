/*
 * Selects a range of the state's text, clamping both ends to the text length and putting the
 * smaller one first; equality, hashing and the text form use only start and end.
 */
package unnamed;

public final class SetSelectionCommand implements Command {
   public final int start;
   public final int end;

   public SetSelectionCommand(int start, int end) {
      this.start = start;
      this.end = end;
   }

   @Override
   public final void apply(SelectionState state) {
      int startLength = state.text.length();
      int coercedStart = RangeUtils.coerceIn(start, 0, startLength);
      int endLength = state.text.length();
      int coercedEnd = RangeUtils.coerceIn(end, 0, endLength);
      // Clamping can reverse or collapse the range: with text length 5, start 7 and end 2 become 5
      // and 2, so select(2, 5) runs. Equal ends are passed with end first.
      if (coercedStart < coercedEnd) {
         state.select(coercedStart, coercedEnd);
         return;
      }
      state.select(coercedEnd, coercedStart);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof SetSelectionCommand)) {
         return false;
      }
      SetSelectionCommand command = (SetSelectionCommand) other;
      int otherStart = command.start;
      if (this.start != otherStart) {
         return false;
      }
      return end == command.end;
   }

   @Override
   public final int hashCode() {
      // For example, start 2 and end 5 give 2 * 31 + 5 = 67.
      return start * 31 + end;
   }

   @Override
   public final String toString() {
      return DataClassHelpers.formatIntPair(start, "SetSelectionCommand(start=", end, ", end=", ")");
   }
}
