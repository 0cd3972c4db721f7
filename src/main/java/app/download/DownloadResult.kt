package app.download

/** The raw answer of an API call that SafeCallWrapper hands to BaseRepository.handleResult. */
typealias DownloadResult = retrofit2.Response<Any>
