package unnamed

import okhttp3.HttpUrl

/** A server address as the user reads it: "https://romm.example.com/" gives "romm.example.com". */
fun displayAddress(url: HttpUrl): String = url.toString().substringAfter("://").trimEnd('/')
