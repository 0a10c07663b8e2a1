/*
 * Turns Retrofit responses into either the response body or a thrown exception, for remote data
 * sources to call. A successful response with a body returns that body; anything else throws, and
 * use cases map the exception to an AppError.
 */
package ae.gov.jalbenex.features.common.data

import ae.gov.jalbenex.features.common.domain.ErrorResponseMessageException
import ae.gov.jalbenex.features.common.domain.NoResponseException
import org.json.JSONObject
import retrofit2.Response

abstract class BaseRemoteDataSourceV2 {
    /**
     * The result is the non-null body, so callers never handle a null or an error status
     * themselves.
     */
    protected fun <R> handleApiResponse(response: Response<R>): R {
        if (!response.isSuccessful) {
            throw handleErrorResponse(response)
        }
        return handleSuccessfulResponse(response)
    }

    private fun <R> handleSuccessfulResponse(response: Response<R>): R {
        // A successful response with no body, such as a 204, ends here.
        if (response.body() == null) {
            throw NoResponseException
        }
        return response.body()!!
    }

    private fun <R> handleErrorResponse(response: Response<R>): Throwable {
        try {
            val errorJson = response.errorBody()?.string()
            // Any failure while reading or parsing the error body lands in the catch below.
            val responseJSONObject = JSONObject(errorJson)

            // Each of the three messages accepts a camelCase or PascalCase key and falls back to
            // an empty string, so {"Message":"x"} gives message "x" with messageAr and messageEn
            // empty.
            val message: String = if (responseJSONObject.has("message")) {
                responseJSONObject.getString("message")
            } else if (responseJSONObject.has("Message")) {
                responseJSONObject.getString("Message")
            } else {
                ""
            }

            val messageAr: String = if (responseJSONObject.has("messageAr")) {
                responseJSONObject.getString("messageAr")
            } else if (responseJSONObject.has("MessageAr")) {
                responseJSONObject.getString("MessageAr")
            } else {
                ""
            }

            val messageEn: String = if (responseJSONObject.has("messageEn")) {
                responseJSONObject.getString("messageEn")
            } else if (responseJSONObject.has("MessageEn")) {
                responseJSONObject.getString("MessageEn")
            } else {
                ""
            }

            val statusCode = response.code()
            return ErrorResponseMessageException(
                statusCode = statusCode,
                message = message,
                messageAr = messageAr,
                messageEn = messageEn
            )
        } catch (e: Exception) {
            val statusCode = response.code()
            // This is thrown rather than returned, so it leaves handleApiResponse from here
            // carrying only the status code.
            throw ErrorResponseMessageException(
                statusCode = statusCode
            )
        }

    }
}
