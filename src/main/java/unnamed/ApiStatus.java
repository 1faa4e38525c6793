package unnamed;

/**
 * Outcome of an account backend request (AccountRepository.request; AccountApi is its other name). The view
 * model's errorMessage maps its ordinal to a text, so the order is part of the contract: 0 none,
 * 1 guest title, 2 no connection, 4 too many invites, 5 the server's message.
 */
public enum ApiStatus {
    Ok,
    NotManager,
    Offline,
    Error,
    TooMany,
    Refused,
    PaymentRequired
}
