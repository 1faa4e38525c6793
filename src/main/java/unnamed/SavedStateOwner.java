package unnamed;

/** An owner of a saved-state registry (an activity or a navigation entry). */
public interface SavedStateOwner {
    StateRegistry registry();
}
