// Stands in for RxHttp's ParseException; it is thrown for replies OkHttp received but the app refuses.
package rxhttp.wrapper.exception

import okhttp3.Response
import java.io.IOException

/** The server answered with an error [errorCode] (the envelope's code) and [message]. */
class ParseException(
    val errorCode: String,
    message: String?,
    @Transient val response: Response?
) : IOException(message)
