/*
 * Answers one query about a CursorState each time invoke runs, picked by the index byte given at
 * construction, and boxes the answer as a Boolean or an Integer.
 */
package unnamed;

public final class CursorLimitCheck implements Callback2 {
  public final byte index;
  public final CursorState state;

  public CursorLimitCheck(CursorState cursorState, byte b) {
    this.index = b;
    this.state = cursorState;
  }

  @Override
  public final Object invoke() {
    Object valueOf;
    Object obj;
    byte b = this.index;
    boolean z = false;
    CursorState cursorState = this.state;
    // Case 0 is true while position is below limit, so position 3 with limit 5 gives true; case 1
    // is true while position is above zero; case 2 and every other index return the position
    // itself.
    switch (b) {
      case 0:
        if (cursorState.position.get() < cursorState.limit.get()) {
          z = true;
        }
        valueOf = Boolean.valueOf(z);
        obj = valueOf;
        break;

      case 1:
        if (cursorState.position.get() > 0) {
          z = true;
        }
        valueOf = Boolean.valueOf(z);
        obj = valueOf;
        break;

      case 2:
        valueOf = Integer.valueOf(cursorState.position.get());
        obj = valueOf;
        break;

      default:
        valueOf = Integer.valueOf(cursorState.position.get());
        obj = valueOf;
    }
    return obj;
  }
}
