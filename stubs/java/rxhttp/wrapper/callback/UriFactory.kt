// Stands in for RxHttp's UriFactory; the download it serves is handed on to OkHttp.
package rxhttp.wrapper.callback

import android.content.Context
import android.net.Uri
import okhttp3.Response

/** Makes the Uri a download is written to. */
abstract class UriFactory(@JvmField val context: Context) {
    abstract fun insert(response: Response): Uri
}
