package unnamed;

/**
 * The answer to a message sent to support. Declaration order fixes each constant's ordinal, which
 * the report's send maps: 0 sent, 1 too long, 2 rate limited, 3 and 4 bot, others offline.
 */
public enum SupportStatus {
    Ok,
    Invalid,
    RateLimited,
    Guest,
    Unavailable,
    Failed
}
