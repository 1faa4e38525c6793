/*
 * The answer to binding a trial to an account: whether it was attached, else the error code
 * ("code_unavailable", "cooldown" or another), or neither.
 */
package unnamed

data class BindResult(val code: String?, val attached: Boolean)
