/*
 * Runs a load request through the session and wraps the outcome. A success gives a SuccessState
 * with its image converted; a failure gives an ErrorState whose image is converted only when
 * present; any other result type throws.
 */
package unnamed

object ResponseMapper {
    suspend fun mapResponse(
        session: WebBuilder,
        request: LoadRequest,
    ): Any? {
        val result = session.execute(request)
        return when (result) {
            is LoadSuccess -> SuccessState(convertImage(result.image, request.context), result)
            is LoadFailure -> ErrorState(result.image?.let { convertImage(it, request.context) }, result)
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
