/*
 * Downloads a JSON array from a URL and reads it one element at a time with a streaming reader.
 * Each object and its position go to the mapper, and the non-null results are emitted in lists of
 * at most 250. A non-2xx status throws, while a missing body or a top-level value other than an
 * array ends the load with nothing emitted.
 */
package app.xtream

import android.util.JsonReader
import android.util.JsonToken
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.Request
import org.json.JSONObject

/**
 * Loader for streamed JSON list responses.
 */
class StreamedJsonListLoader<T : Any>(
    private val url: String,
    private val httpClient: XtreamApi,
    private val itemMapper: (JSONObject, Int) -> T?
) {

    /**
     * Load and parse a streamed JSON list response.
     * Results are emitted in batches via the provided FlowCollector.
     */
    suspend fun load(collector: FlowCollector<List<T>>) {
        val request = Request.Builder()
            .url(url)
            .header("User-Agent", "XtreamPlayTV/1.0 (AndroidTV)")
            .build()
        
        // use closes the response even when the status check throws.
        httpClient.client.newCall(request).execute().use { response ->
            if (!response.isSuccessful) {
                error("HTTP ${response.code} for $url")
            }
            
            val body = response.body ?: return@use
            val reader = JsonReader(
                body.charStream()
            ).apply {
                // Lenient mode lets the reader accept input that strict JSON parsing would reject.
                isLenient = true
            }
            
            reader.use { jsonReader ->
                if (jsonReader.peek() != JsonToken.BEGIN_ARRAY) return@use
                
                val batch = ArrayList<T>(250)
                // index counts every array element, not just mapped ones; for [obj, 5, obj] the
                // mapper sees 0 and 2.
                var index = 0
                jsonReader.beginArray()
                
                while (jsonReader.hasNext()) {
                    val item = XtreamApi.readJsonValue(jsonReader)
                    if (item is JSONObject) {
                        itemMapper(item, index)?.let { batch.add(it) }
                    }
                    
                    // Emit in batches of 250
                    index++
                    if (batch.size >= 250) {
                        // A copy is emitted because the same list is cleared and reused.
                        collector.emit(ArrayList(batch))
                        batch.clear()
                    }
                }
                
                jsonReader.endArray()
                
                // Emit remaining items
                if (batch.isNotEmpty()) {
                    // The remainder is emitted uncopied; if nothing mapped, no list is emitted.
                    collector.emit(batch)
                }
            }
        }
    }
}
