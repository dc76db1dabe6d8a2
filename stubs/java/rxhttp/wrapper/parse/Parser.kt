// Stands in for RxHttp's response parser interface; it reads the okhttp3.Response that OkHttp returned.
package rxhttp.wrapper.parse

import okhttp3.Response

/** Turns an OkHttp response into a value. */
interface Parser<T> {
    fun onParse(response: Response): T
}
