/*
 * Closed set of possible outcomes for checking an account.
 */
package unnamed;

public enum AccountCheckResult {
  Ok,
  Invalid,
  RateLimited,
  Guest,
  Unavailable,
  Failed,
}
