/*
 * Downloads an XML document from the URL given by c_2.a0() and streams it through a SAX reader
 * into EpgParser, returning that parser's result. run() lets the class serve as a SuspendBody.
 * Failures are recorded on the parser rather than thrown.
 */
package app.database2

import app.epg.EpgParser

import com.bumptech.glide.c_2

import java.io.StringReader
import java.net.URL

import javax.xml.parsers.SAXParserFactory

import org.xml.sax.InputSource

class EpgUrlFetcher() : app.coroutines.SuspendBody {

    /** The form that EpgSyncJob hands to withContext, with the (unused) continuation of a Java body. */
    constructor(completion: kotlin.coroutines.Continuation<*>?) : this()

    override suspend fun run(): Any? = fetch()

    suspend fun fetch(): Any? {
        val epgParser = EpgParser()
        return try {
            val epgUrl = c_2.a0()
            // The URL is handed to the parser before the empty check, so it is recorded even when
            // nothing is downloaded.
            epgParser.setUrl(epgUrl)
            // A null or empty URL skips the download, and the parser's result is returned as it
            // stands.
            if (!epgUrl.isNullOrEmpty()) {
                val saxFactory = SAXParserFactory.newInstance()
                val saxParser = saxFactory.newSAXParser()
                val xmlReader = saxParser.xmlReader
                xmlReader.contentHandler = epgParser
                // Do not load external entities or DTDs referenced by the downloaded document
                xmlReader.setEntityResolver { _, _ -> InputSource(StringReader("")) }
                val inputStream = URL(epgUrl).openStream()
                xmlReader.parse(InputSource(inputStream))
            }
            epgParser.result
        } catch (e: OutOfMemoryError) {
            // Both handlers store the text of the exception's cause, which reads "null" when there
            // is none. They still return the parser's result, so callers get a result instead of
            // an Exception or an OutOfMemoryError.
            e.printStackTrace()
            epgParser.setError("${e.cause}")
            epgParser.result
        } catch (e: Exception) {
            e.printStackTrace()
            epgParser.setError("${e.cause}")
            epgParser.result
        }
    }

}
