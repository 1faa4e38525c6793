package unnamed;

/**
 * The sheet (pending action) open over the account screen, held in AccountState.sheet. Other names
 * its callers used: PendingAction (SubscriptionViewModel), Action2 (RemoveAction), Availability
 * (ShareLinkImporter). Kinds: IdleAction (none; ModeFlags), PromptAction (log out), SimpleAction,
 * RetryAction (an invite that needs payment; SubscriptionNote, JoinNote), TextAction (text input;
 * ErrorState), RemoveAction (remove a device; TargetedAction).
 */
public interface AccountSheet {
}
