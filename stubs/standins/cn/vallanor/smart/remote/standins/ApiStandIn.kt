package cn.vallanor.smart.remote.standins

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.Collections
import java.util.concurrent.atomic.AtomicInteger

/**
 * Stand-in for the cloud code library: a small HTTP server on 127.0.0.1 (the JDK's) that answers the app's API
 * (`…/v2/config`, `types`, `manufacturer`, `brand`, `testkeys`, `catetestkeys`, `remote`, `search`) in the
 * `{"status":true,"data":…}` envelope, computed from the query and the data file it ships
 * (`stubs/standins/api-data.json`, read relative to the working directory), serves the type icons named there as
 * SVG, and accepts `feedback` (multipart, POST or PUT) and `feedback_msg` (form). Every request is printed and kept
 * in [requests]; [fail] makes named endpoints answer as a failing server does.
 */
object ApiStandIn {
    /** One request as the server received it: form and multipart fields in [fields], uploaded files in [files]. */
    class Request(val method: String, val path: String, val query: Map<String, String>,
                  val fields: Map<String, String>, val files: List<Upload>) {
        override fun toString() = "$method $path$query${if (fields.isEmpty()) "" else " fields=$fields"}" +
            if (files.isEmpty()) "" else " files=$files"
    }

    class Upload(val field: String, val filename: String, val contentType: String, val bytes: ByteArray) {
        override fun toString() = "$field:$filename($contentType, ${bytes.size} bytes)"
    }

    val requests: MutableList<Request> = Collections.synchronizedList(ArrayList())
    private val failing: MutableSet<String> = Collections.synchronizedSet(HashSet())
    private var server: HttpServer? = null
    private lateinit var data: JsonObject
    lateinit var host: String
        private set
    /** The requests being answered now. */
    val open = AtomicInteger()

    /** Starts the server once, points the app at it and forgets what earlier runs received. */
    fun start() {
        if (server == null) {
            data = JsonParser.parseString(File("stubs/standins/api-data.json").readText()).asJsonObject
            val s = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
            s.createContext("/") { ex ->
                open.incrementAndGet()
                try { handle(ex) } catch (e: Exception) { println("[api] ${ex.requestURI} failed: $e"); ex.sendResponseHeaders(500, -1) }
                finally { ex.close(); open.decrementAndGet() }
            }
            s.start()
            server = s
            host = "http://127.0.0.1:${s.address.port}"
        }
        requests.clear()
        failing.clear()
        System.setProperty("remote.api.host", "$host/v2/")
    }

    /** Makes these endpoints (e.g. "config", "feedback") fail: status false for the API, HTTP 500 for posts. */
    fun fail(vararg endpoints: String) {
        failing.addAll(endpoints)
    }

    /** The requests received for one endpoint, e.g. "manufacturer" or "feedback". */
    fun received(endpoint: String): List<Request> = synchronized(requests) { requests.filter { it.path == "/v2/$endpoint" } }

    private fun handle(ex: HttpExchange) {
        val path = ex.requestURI.rawPath
        val query = form(ex.requestURI.rawQuery)
        val body = ex.requestBody.readBytes()
        val contentType = ex.requestHeaders.getFirst("Content-Type").orEmpty()
        val files = ArrayList<Upload>()
        val fields = when {
            contentType.startsWith("multipart/form-data") -> multipart(body, contentType.substringAfter("boundary="), files)
            contentType.startsWith("application/x-www-form-urlencoded") -> form(String(body, Charsets.UTF_8))
            else -> emptyMap()
        }
        val request = Request(ex.requestMethod, path, query, fields, files)
        requests.add(request)
        val endpoint = path.removePrefix("/v2/")
        val (code, type, answer) = when {
            !path.startsWith("/v2/") -> file(path)
            endpoint in failing -> if (endpoint.startsWith("feedback")) Triple(500, "text/plain", "failed")
                else Triple(200, "application/json", """{"status":false,"data":null}""")
            endpoint == "feedback" || endpoint == "feedback_msg" ->
                if (ex.requestMethod == "POST" || (endpoint == "feedback" && ex.requestMethod == "PUT"))
                    Triple(200, "application/json", """{"status":true,"data":"ok"}""")
                else Triple(405, "text/plain", "method not allowed")
            else -> api(endpoint, query)?.let { Triple(200, "application/json", envelope(it)) }
                ?: Triple(404, "application/json", """{"status":false,"data":null}""")
        }
        println("[api] $request -> $code ${describe(answer)}")
        val bytes = answer.toByteArray(Charsets.UTF_8)
        ex.responseHeaders.add("Content-Type", "$type; charset=utf-8")
        ex.sendResponseHeaders(code, bytes.size.toLong())
        ex.responseBody.write(bytes)
    }

    private fun describe(answer: String) = if (answer.length <= 160) answer else answer.take(157) + "..."

    private fun envelope(payload: JsonElement) = JsonObject().apply {
        addProperty("status", true)
        add("data", payload)
    }.toString()

    private fun file(path: String): Triple<Int, String, String> {
        val svg = data.getAsJsonObject("files").get(path)?.asString ?: return Triple(404, "text/plain", "not found")
        return Triple(200, "image/svg+xml", svg)
    }

    private fun api(endpoint: String, q: Map<String, String>): JsonElement? = when (endpoint) {
        "config" -> JsonParser.parseString(data.get("config").toString().replace("{host}", host))
        "types" -> JsonArray().apply {
            for (t in types()) add(JsonObject().apply {
                for (k in listOf("avatar", "name", "id", "code_name")) add(k, t.get(k))
            })
        }
        "manufacturer" -> brandsOf(q["tid"]?.toIntOrNull()) { true }
        "search" -> q["s"].orEmpty().lowercase().let { s ->
            brandsOf(q["tid"]?.toIntOrNull()) { b -> b.str("name").lowercase().contains(s) || b.str("en_name").lowercase().contains(s) }
        }
        "brand" -> JsonArray().apply {
            val tid = q["tid"]?.toIntOrNull() ?: 0
            val brand = brands().firstOrNull { it.int("id") == q["mid"]?.toIntOrNull() }
            for (n in 1..(brand?.getAsJsonObject("types")?.get("$tid")?.asInt ?: 0)) {
                val r = remote(remoteId(tid, brand!!.int("id"), n))!!
                add(JsonObject().apply {
                    for (k in listOf("tid", "name", "id", "mid", "frequency")) add(k, r.get(k))
                })
            }
        }
        "testkeys" -> JsonArray().apply {
            for (rid in q["rids"].orEmpty().split(',').mapNotNull { it.trim().toIntOrNull() }) testKeys(remote(rid), this)
        }
        "catetestkeys" -> JsonArray().apply {
            val tid = q["tid"]?.toIntOrNull() ?: 0
            for (b in brands()) for (n in 1..(b.getAsJsonObject("types").get("$tid")?.asInt ?: 0))
                testKeys(remote(remoteId(tid, b.int("id"), n)), this)
        }
        "remote" -> q["rid"]?.toIntOrNull()?.let { remote(it) }
        else -> null
    }

    private fun types() = data.getAsJsonArray("types").map { it.asJsonObject }
    private fun brands() = data.getAsJsonArray("brands").map { it.asJsonObject }
    private fun JsonObject.str(k: String) = get(k).asString
    private fun JsonObject.int(k: String) = get(k).asInt

    private fun brandsOf(tid: Int?, filter: (JsonObject) -> Boolean) = JsonArray().apply {
        for ((idx, b) in brands().filter { it.getAsJsonObject("types").has("$tid") && filter(it) }.withIndex())
            add(JsonObject().apply {
                addProperty("tid", tid)
                addProperty("en_name", b.str("en_name"))
                addProperty("id", b.int("id"))
                addProperty("name", b.str("name"))
                addProperty("initial", b.str("initial"))
                addProperty("idx", idx)
            })
    }

    private fun remoteId(tid: Int, mid: Int, n: Int) = tid * 100000 + mid * 100 + n

    /** The remote [rid] with all keys of its type, or null when no brand has it. */
    private fun remote(rid: Int): JsonObject? {
        val tid = rid / 100000
        val mid = rid / 100 % 1000
        val n = rid % 100
        val brand = brands().firstOrNull { it.int("id") == mid } ?: return null
        if (n < 1 || n > (brand.getAsJsonObject("types").get("$tid")?.asInt ?: 0)) return null
        val type = types().first { it.int("id") == tid }
        val frequency = brand.get("frequency")?.asString ?: "38000"
        val sets = data.getAsJsonObject("key_sets")
        val keyIds = type.getAsJsonArray("keys").flatMap { k ->
            if (k.asJsonPrimitive.isString) sets.getAsJsonArray(k.asString).map { it.asInt } else listOf(k.asInt)
        }
        val address = (mid * 7 + n * 59 + tid * 13) and 0xFF
        val keys = JsonArray()
        for ((i, keyId) in keyIds.withIndex()) {
            val pulse = nec(address, (i * 5 + 3) and 0xFF)
            keys.add(JsonObject().apply {
                addProperty("id", rid * 100 + i)
                addProperty("key_id", keyId)
                addProperty("ag_key_id", i + 1)
                addProperty("pulse", pulse.joinToString(","))
                addProperty("repeat", "")
                addProperty("remote_id", rid)
                add("meta", JsonObject().apply {
                    val name = data.getAsJsonObject("key_names").get("$keyId")?.asString ?: "key_$keyId"
                    addProperty("name", name)
                    addProperty("display_name", name.replace('_', ' ').replaceFirstChar { it.uppercase() })
                })
                addProperty("ag_pulse", compressed(frequency.toInt(), pulse))
                addProperty("ag_pulse_repeat", "")
            })
        }
        return JsonObject().apply {
            addProperty("tid", tid)
            addProperty("mid", mid)
            addProperty("id", rid)
            addProperty("name", "${brand.str("en_name")} ${type.str("code_name")}-$n")
            addProperty("frequency", frequency)
            addProperty("category", tid)
            add("keys", keys)
        }
    }

    private fun testKeys(remote: JsonObject?, out: JsonArray) {
        val testIds = data.getAsJsonArray("test_keys").map { it.asInt }
        for (k in remote?.getAsJsonArray("keys") ?: return) {
            val key = k.asJsonObject
            if (key.int("key_id") !in testIds) continue
            out.add(JsonObject().apply {
                for (f in listOf("key_id", "pulse", "ag_key_id", "ag_pulse", "id", "repeat", "remote_id")) add(f, key.get(f))
                add("pulse_compressed", key.get("ag_pulse"))
                add("frequency", remote.get("frequency"))
            })
        }
    }

    /** NEC frame in µs, starting with "on": leader, address, ~address, command, ~command (LSB first), stop bit. */
    private fun nec(address: Int, command: Int): List<Int> {
        val out = arrayListOf(9000, 4500)
        for (byte in intArrayOf(address, address.inv() and 0xFF, command, command.inv() and 0xFF))
            for (bit in 0 until 8) out += listOf(560, if ((byte shr bit) and 1 == 1) 1690 else 560)
        out += 560
        return out
    }

    /** The blaster's form of a pattern, as hex: the carrier in kHz, then each duration in µs as 16 bits big-endian. */
    private fun compressed(frequency: Int, pulse: List<Int>) =
        "%02X".format(frequency / 1000) + pulse.joinToString("") { "%04X".format(it) }

    private fun form(s: String?): Map<String, String> =
        if (s.isNullOrEmpty()) emptyMap() else s.split('&').filter { it.isNotEmpty() }.associate {
            URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8")
        }

    /** Splits a multipart/form-data body into its fields; file parts go to [files]. */
    private fun multipart(body: ByteArray, boundary: String, files: MutableList<Upload>): Map<String, String> {
        val fields = LinkedHashMap<String, String>()
        val text = String(body, Charsets.ISO_8859_1)
        for (part in text.split("--${boundary.trim('"')}")) {
            val headerEnd = part.indexOf("\r\n\r\n")
            if (headerEnd < 0) continue
            val headers = part.substring(0, headerEnd)
            val content = part.substring(headerEnd + 4).removeSuffix("\r\n")
            val disposition = headers.lines().firstOrNull { it.startsWith("Content-Disposition", true) } ?: continue
            val name = Regex("""\bname="([^"]*)"""").find(disposition)?.groupValues?.get(1) ?: continue
            val filename = Regex("""filename="([^"]*)"""").find(disposition)?.groupValues?.get(1)
            val bytes = content.toByteArray(Charsets.ISO_8859_1)
            if (filename == null) fields[name] = String(bytes, Charsets.UTF_8)
            else files += Upload(name, filename, headers.lines().firstOrNull { it.startsWith("Content-Type", true) }
                ?.substringAfter(':')?.trim().orEmpty(), bytes)
        }
        return fields
    }
}
