package unnamed

/**
 * The body of a trial request (requestTrial): the user's consent and the id of the client that
 * asks (its install id). Other names callers used: JsonCodec().toJson(TrialRequest(true, clientId)).
 */
data class TrialRequest(val consent: Boolean, val clientId: String)
