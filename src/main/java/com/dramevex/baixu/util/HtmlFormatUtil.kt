package com.dramevex.baixu.util

/**
 * Prepares server HTML for a WebView.
 */
object HtmlFormatUtil {

    /**
     * Wraps an HTML fragment in a page whose images and tables fit the screen width (height
     * following), with word wrapping, so rich text from the server needs no horizontal scrolling.
     */
    @JvmStatic
    fun getNewContent(html: String?): String {
        return "<html><head>" +
                "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\">" +
                "<style>img{max-width:100% !important;height:auto !important;}" +
                "table{max-width:100% !important;}" +
                "body{margin:0;padding:8px;word-wrap:break-word;}</style>" +
                "</head><body>" + (html ?: "") + "</body></html>"
    }
}
