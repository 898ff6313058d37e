/*
 * Downloads the XMLTV guide for one profile, streams it through a pull parser and sends its
 * programme entries to a flow collector in batches. The host's response is checked for a gzip
 * header and decompressed when needed. Each programme start tag resets the per-programme
 * variables, nested title, desc and date tags fill them in, and the matching end tag turns them
 * into an entity. Entries are kept when they overlap the time window, or when they do not overlap
 * it if inverted is set.
 */
package app.xtream

import android.util.Xml
import app.channel.EpgEntity
import app.iptv.model.Profile
import app.iptv.model.YearParser
import java.io.InputStream
import java.io.PushbackInputStream
import java.net.URLEncoder
import java.util.zip.GZIPInputStream
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.Request
import org.xmlpull.v1.XmlPullParser

internal class XmltvLoader(
    private val profile: Profile,
    private val source: XtreamApi,
    private val windowStart: Long,
    private val windowEnd: Long,
    private val inverted: Boolean,
) {
    suspend fun load(collector: FlowCollector<List<EpgEntity>>) {
        // No scheme is added, so profile.host must already carry one. Username and password are
        // URL-encoded so that characters such as & or spaces cannot break the query string.
        val url = profile.host + ":" + profile.port +
            "/xmltv.php?username=" + URLEncoder.encode(profile.username, "UTF-8") +
            "&password=" + URLEncoder.encode(profile.password, "UTF-8")

        val builder = Request.Builder()
        builder.url(url)
        builder.header("User-Agent", "XtreamPlayTV/1.0 (AndroidTV)")
        val request = builder.build()

        // use closes the response on every exit, including exceptions thrown by the parser or the
        // collector.
        source.client.newCall(request).execute().use { response ->
            if (!response.isSuccessful) {
                throw IllegalStateException("HTTP ${response.code} for xmltv")
            }

            // A missing body ends the load without emitting anything.
            val body = response.body ?: return

            val inputStream = body.byteStream().buffered(65536)
            // The pushback capacity of 2 matches the two bytes peeked below, and pushing back a
            // third would throw.
            val pushbackStream = PushbackInputStream(inputStream, 2)

            // Peek at the first two bytes to detect a gzip header.
            val firstByte = pushbackStream.read()
            val secondByte = pushbackStream.read()
            // Bytes are unread in reverse order so firstByte is read first again, and -1 (end of
            // stream) is never pushed back.
            if (secondByte != -1) pushbackStream.unread(secondByte)
            if (firstByte != -1) pushbackStream.unread(firstByte)

            // 0x1F 0x8B is the gzip magic number, so decompression depends on the content rather
            // than on response headers.
            val isGzip = firstByte == 0x1F && secondByte == 0x8B

            val stream: InputStream = if (isGzip) {
                GZIPInputStream(pushbackStream, 65536)
            } else {
                pushbackStream
            }

            val parser = Xml.newPullParser()
            // With namespaces off, parser.name returns plain tag names such as "programme".
            parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false)
            parser.setInput(stream, null)

            val buffer = ArrayList<EpgEntity>(250)
            // Repeated channel ids map to one shared String instance, so thousands of entities do
            // not each hold their own copy.
            val epgIdInterner = HashMap<String, String>(8_192)

            var channelId: String? = null
            var title: String? = null
            var desc: String? = null
            var year: String? = null
            var startEpoch = 0L
            var endEpoch = 0L
            var inProgramme = false
            var hasProgramme = false

            var event = parser.eventType
            while (event != XmlPullParser.END_DOCUMENT) {
                when (event) {
                    XmlPullParser.START_TAG -> {
                        when (parser.name) {
                            "programme" -> {
                                channelId = parser.getAttributeValue(null, "channel")?.let { epgIdInterner.getOrPut(it) { it } }
                                startEpoch = XtreamApi.parseXmltvTime(parser.getAttributeValue(null, "start"))
                                endEpoch = XtreamApi.parseXmltvTime(parser.getAttributeValue(null, "stop"))
                                title = null
                                desc = null
                                year = null
                                // For example, with a window of 1000..2000, a programme from 1900
                                // to 2100 overlaps and is kept, but it is dropped when inverted is
                                // true. Programmes with a start of 0 or less, or an end no later
                                // than the start, are always dropped.
                                inProgramme = (channelId != null) && startEpoch > 0 && endEpoch > startEpoch && (
                                        (endEpoch >= windowStart && startEpoch <= windowEnd) != inverted
                                        )
                                hasProgramme = true
                            }
                            "title" -> if (hasProgramme && inProgramme) title = parser.nextText()
                            "desc" -> if (hasProgramme && inProgramme) desc = parser.nextText()
                            "date" -> if (hasProgramme && inProgramme) year = YearParser.extractYear(
                                parser.nextText()
                            )
                        }
                    }
                    XmlPullParser.END_TAG -> {
                        if (parser.name == "programme") {
                            if (inProgramme && channelId != null) {
                                // The id combines the channel, start and end, so the same slot
                                // seen twice yields the same id.
                                buffer.add(
                                    EpgEntity(
                                        /* id = */ "$channelId:$startEpoch:$endEpoch",
                                        /* channelEpgId = */ channelId,
                                        /* title = */ title ?: "",
                                        /* description = */ desc,
                                        /* startEpochSeconds = */ startEpoch,
                                        /* endEpochSeconds = */ endEpoch,
                                        /* year = */ year,
                                    )
                                )
                                if (buffer.size >= 250) {
                                    // A copy is emitted because buffer is cleared and reused right
                                    // after.
                                    collector.emit(ArrayList(buffer))
                                    buffer.clear()
                                }
                            }
                            // Resetting both flags makes title, desc or date tags outside a
                            // programme be ignored.
                            inProgramme = false
                            hasProgramme = false
                        }
                    }
                }
                event = parser.next()
            }

            if (buffer.isNotEmpty()) {
                // The final batch holds fewer than 250 entries, and the buffer itself is passed
                // because it is no longer reused.
                collector.emit(buffer)
            }
        }
    }
}
