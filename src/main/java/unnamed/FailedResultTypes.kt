/*
 * Plain types that FailedResult names and no file here holds: the result of a request (FailedResult
 * is one) and the error response that a failed one carries (no member is called).
 */
package unnamed

interface RequestResult

class ErrorResponse
