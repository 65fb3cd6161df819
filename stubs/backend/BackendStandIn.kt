// Stands in for the three servers the app calls and this machine cannot reach:
// - the two-factor API (R.string.production_host / livestage_host, read by di.TwoFactorModule):
//   POST /twofactor/device and POST /user/twofactor/push/verify;
// - the time server (https://timesync.example, timesync.di.TimeModule): HEAD / and its Date header;
// - the Beanie analytics service (BeanieEnvironment and the old Environment URLs): POST events, mergeuser.
// One MockWebServer serves TLS for all those hosts with a certificate made at start, as a tunnelling
// proxy: the app's OkHttp, unchanged, reaches it through the JVM's https.proxyHost/https.proxyPort
// and trusts it through javax.net.ssl.trustStore (see setting()/applySetting()). It keeps its own
// enrolments, TOTP check (RFC 6238, SHA1), clock, push verifications and received events.
package stubs.backend

import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import okhttp3.Protocol
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okhttp3.mockwebserver.SocketPolicy
import okhttp3.tls.HandshakeCertificates
import okhttp3.tls.HeldCertificate
import java.awt.image.BufferedImage
import java.io.Closeable
import java.io.File
import java.net.ServerSocket
import java.nio.ByteBuffer
import java.security.KeyStore
import java.security.SecureRandom
import java.time.Instant
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Locale
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import javax.imageio.ImageIO

class BackendStandIn : Closeable {

    data class Enrolment(val email: String, val subjectId: String, val secret: String, val otpauthUri: String) {
        /** Writes [otpauthUri] as a QR code PNG (what the camera path scans). */
        fun writeQrPng(file: File): File {
            val matrix = QRCodeWriter().encode(otpauthUri, BarcodeFormat.QR_CODE, 400, 400)
            val image = BufferedImage(matrix.width, matrix.height, BufferedImage.TYPE_INT_RGB)
            for (x in 0 until matrix.width) for (y in 0 until matrix.height) {
                image.setRGB(x, y, if (matrix[x, y]) 0xFF000000.toInt() else -1)
            }
            file.absoluteFile.parentFile.mkdirs()
            ImageIO.write(image, "png", file)
            return file
        }
    }

    data class Device(val email: String, val subjectId: String, val deviceName: String, val deviceToken: String, val platform: String?)

    /** An answered push: [pushResponse] is "Accepted" or "Declined". */
    data class VerificationAnswer(val subjectId: String, val email: String, val token: String, val pushResponse: String, val platform: String?)

    private val ca = HeldCertificate.Builder().certificateAuthority(0)
        .commonName("Backend stand-in CA").duration(1000, TimeUnit.DAYS).build()
    private val serverCertificate = HeldCertificate.Builder().commonName(TIME_HOST)
        .apply { HOSTS.forEach { addSubjectAlternativeName(it) } }
        .duration(1000, TimeUnit.DAYS).signedBy(ca).build()
    private val serverTls = HandshakeCertificates.Builder().heldCertificate(serverCertificate, ca.certificate).build()
    private val trustStore = File.createTempFile("backend-stand-in", ".p12").also { it.deleteOnExit(); writeTrustStore(it) }

    private val random = SecureRandom()
    private val enrolments = ConcurrentHashMap<String, Enrolment>() // lower-case email -> enrolment
    private val keys = ConcurrentHashMap<String, ByteArray>() // subject id -> secret
    private val pushes = ConcurrentHashMap<String, String>() // token -> subject id
    private val devices = CopyOnWriteArrayList<Device>()
    private val answers = CopyOnWriteArrayList<VerificationAnswer>()
    private val events = CopyOnWriteArrayList<JsonObject>()
    private val mergeUsers = CopyOnWriteArrayList<JsonObject>()
    private val savedProperties = HashMap<String, String?>()
    private var server: MockWebServer? = null

    /** The stand-in's clock runs this far ahead (negative: behind) of this machine's clock. */
    @Volatile var clockOffsetMillis = 0L

    /** While true, the analytics endpoints answer 503. */
    @Volatile var analyticsDown = false

    /** Gets a line for each request the stand-in records or refuses; main() prints them. */
    @Volatile var log: (String) -> Unit = {}

    /** The port it listens on (kept across stop() and start()). */
    var port = 0
        private set

    val caCertificatePem: String get() = ca.certificatePem()

    fun now() = System.currentTimeMillis() + clockOffsetMillis

    /** Starts listening on localhost; [port] 0 picks a free port the first time, then the same one again. */
    @Synchronized fun start(port: Int = this.port): BackendStandIn {
        check(server == null) { "already started" }
        // A port given to MockWebServer is bound with SO_REUSEADDR, so a restart can bind it again.
        this.port = if (port != 0) port else ServerSocket(0).use { it.localPort }
        server = MockWebServer().apply {
            dispatcher = router
            protocols = listOf(Protocol.HTTP_1_1)
            useHttps(serverTls.sslSocketFactory(), true)
            start(this@BackendStandIn.port)
        }
        return this
    }

    @Synchronized fun stop() {
        server?.shutdown()
        server = null
    }

    override fun close() = stop()

    /** The JVM settings that send HTTPS through the stand-in and make its certificate trusted. */
    fun setting(trustStoreFile: File = trustStore): Map<String, String> = mapOf(
        "https.proxyHost" to "localhost",
        "https.proxyPort" to port.toString(),
        "javax.net.ssl.trustStore" to trustStoreFile.absolutePath,
        "javax.net.ssl.trustStorePassword" to TRUST_STORE_PASSWORD,
        "javax.net.ssl.trustStoreType" to "PKCS12",
    )

    /** Applies [setting] to this JVM; OkHttp clients built after this call reach the stand-in. */
    @Synchronized fun applySetting() {
        for ((key, value) in setting()) {
            if (key !in savedProperties) savedProperties[key] = System.getProperty(key)
            System.setProperty(key, value)
        }
    }

    /** Puts back the properties [applySetting] changed. */
    @Synchronized fun clearSetting() {
        for ((key, value) in savedProperties) {
            if (value == null) System.clearProperty(key) else System.setProperty(key, value)
        }
        savedProperties.clear()
    }

    fun writeCaPem(file: File): File = file.apply { absoluteFile.parentFile.mkdirs(); writeText(caCertificatePem) }

    fun writeTrustStore(file: File): File {
        val store = KeyStore.getInstance("PKCS12").apply { load(null, null) }
        store.setCertificateEntry("backend-stand-in-ca", ca.certificate)
        file.absoluteFile.parentFile.mkdirs()
        file.outputStream().use { store.store(it, TRUST_STORE_PASSWORD.toCharArray()) }
        return file
    }

    /** Creates an account for [email]: a random secret, a subject id and the otpauth URI the QR capture reads. */
    fun enrol(email: String): Enrolment {
        val key = ByteArray(16).also { random.nextBytes(it) } // 26 base32 characters, as manual entry expects
        val secret = base32(key)
        val uri = "otpauth://totp/$issuer:$email?secret=$secret&issuer=$issuer&digits=6&period=30&algorithm=SHA1"
        val enrolment = Enrolment(email, UUID.randomUUID().toString(), secret, uri)
        keys[enrolment.subjectId] = key
        enrolments[email.lowercase(Locale.ROOT)] = enrolment
        return enrolment
    }

    /** The code the stand-in expects now for [email] (its own clock). */
    fun code(email: String): String = totp(keys.getValue(enrolments.getValue(email.lowercase(Locale.ROOT)).subjectId), now() / 30_000)

    /** Opens a pending verification for [subjectId] and gives the push data map (`subjectId`, `email`, `token`). */
    fun openPush(subjectId: String): Map<String, String> {
        val enrolment = enrolments.values.first { it.subjectId == subjectId }
        val token = UUID.randomUUID().toString()
        pushes[token] = subjectId
        return mapOf("subjectId" to subjectId, "email" to enrolment.email, "token" to token)
    }

    fun devices(): List<Device> = devices.toList()
    fun verifications(): List<VerificationAnswer> = answers.toList()
    fun events(): List<JsonObject> = events.toList()
    fun mergeUsers(): List<JsonObject> = mergeUsers.toList()

    private val router = object : Dispatcher() {
        // Every connection starts with CONNECT and then turns to TLS.
        override fun peek() = MockResponse().setSocketPolicy(SocketPolicy.UPGRADE_TO_SSL_AT_END)

        override fun dispatch(request: RecordedRequest): MockResponse {
            if (request.method == "CONNECT") {
                return MockResponse().removeHeader("Content-Length").setSocketPolicy(SocketPolicy.UPGRADE_TO_SSL_AT_END)
            }
            val host = request.getHeader("Host").orEmpty().substringBefore(':')
            val route = "${request.method} ${request.path.orEmpty().substringBefore('?')}"
            return try {
                when {
                    host in TWO_FACTOR_HOSTS && route == "POST /twofactor/device" -> register(body(request))
                    host in TWO_FACTOR_HOSTS && route == "POST /user/twofactor/push/verify" -> verify(body(request))
                    host == TIME_HOST && (route == "HEAD /" || route == "GET /") ->
                        MockResponse().setHeader("Date", HTTP_DATE.format(Instant.ofEpochMilli(now())))
                    host in ANALYTICS_HOSTS && analyticsDown -> MockResponse().setResponseCode(503).also { log("analytics down: $route") }
                    host in ANALYTICS_HOSTS && route == "POST /events" -> {
                        val received = Json.parseToJsonElement(request.body.readUtf8()).jsonArray.map { it.jsonObject }
                        events += received
                        received.forEach { log("event: $it") }
                        MockResponse().setBody("1")
                    }
                    host in ANALYTICS_HOSTS && route == "POST /mergeuser" -> {
                        mergeUsers += body(request).also { log("mergeuser: $it") }
                        MockResponse().setBody("1")
                    }
                    else -> MockResponse().setResponseCode(404).also { log("no such endpoint: $host $route") }
                }
            } catch (e: IllegalArgumentException) { // unreadable JSON, or not of the expected shape
                log("bad request: $host $route: $e")
                MockResponse().setResponseCode(400)
            }
        }
    }

    private fun register(input: JsonObject): MockResponse {
        val email = input.string("Email")
        val deviceName = input.string("DeviceName")
        val deviceToken = input.string("DeviceToken")
        val code = input.string("Code")
        if (email == null || deviceName == null || deviceToken == null || code == null) {
            return registration(400, "INVALID_BODY", null)
        }
        val enrolment = enrolments[email.lowercase(Locale.ROOT)]
        if (enrolment == null || deviceToken.isBlank()) {
            log("registration failed: $email (${if (enrolment == null) "not enrolled" else "no device token"})")
            return registration(200, "REGISTRATION_FAILED", null)
        }
        if (!codeMatches(enrolment, code)) {
            log("registration with an invalid code: $email code $code")
            return registration(200, "INVALID_CODE", null)
        }
        val device = Device(enrolment.email, enrolment.subjectId, deviceName, deviceToken, input.string("Platform"))
        devices += device
        log("registered device: $device")
        return registration(200, "SUCCESS", enrolment.subjectId)
    }

    private fun verify(input: JsonObject): MockResponse {
        val subjectId = input.string("SubjectId")
        val token = input.string("Token")
        val pushResponse = input.string("PushResponse")
        val code = input.string("Code")
        if (subjectId == null || token == null || code == null || pushResponse !in setOf("Accepted", "Declined")) {
            return verification(400, false)
        }
        if (pushes[token] != subjectId) {
            log("verification for no pending push: subject $subjectId token $token")
            return verification(404, false)
        }
        val enrolment = enrolments.values.first { it.subjectId == subjectId }
        if (!codeMatches(enrolment, code)) {
            log("verification with an invalid code: subject $subjectId code $code")
            return verification(200, false)
        }
        pushes.remove(token)
        val answer = VerificationAnswer(subjectId, enrolment.email, token, pushResponse!!, input.string("Platform"))
        answers += answer
        log("verification answer: $answer")
        return verification(200, true)
    }

    private fun registration(status: Int, code: String, subjectId: String?) = MockResponse().setResponseCode(status)
        .setHeader("Content-Type", "application/json")
        .setBody(buildJsonObject { put("code", code); if (subjectId != null) put("subjectId", subjectId) }.toString())

    private fun verification(status: Int, success: Boolean) = MockResponse().setResponseCode(status)
        .setHeader("Content-Type", "application/json")
        .setBody(buildJsonObject { put("success", success) }.toString())

    private fun body(request: RecordedRequest) = Json.parseToJsonElement(request.body.readUtf8()).jsonObject

    private fun JsonObject.string(name: String) = get(name)?.jsonPrimitive?.contentOrNull

    /** One 30 s step either side of the stand-in's clock. */
    private fun codeMatches(enrolment: Enrolment, code: String): Boolean {
        val step = now() / 30_000
        return (step - 1..step + 1).any { totp(keys.getValue(enrolment.subjectId), it) == code }
    }

    companion object {
        /** The two-factor API; put `https://twofactor.example/` into R.string.production_host. */
        const val TWO_FACTOR_HOST = "twofactor.example"
        const val TWO_FACTOR_LIVESTAGE_HOST = "twofactor.livestage.example"
        const val TIME_HOST = "timesync.example"
        val TWO_FACTOR_HOSTS = listOf(TWO_FACTOR_HOST, TWO_FACTOR_LIVESTAGE_HOST)
        val ANALYTICS_HOSTS = listOf(
            "analytics-bff.example", "analytics-bff.uat.example",
            "product-analytics-bff.example", "product-analytics-bff.test.example",
        )
        val HOSTS = TWO_FACTOR_HOSTS + TIME_HOST + ANALYTICS_HOSTS
        private const val TRUST_STORE_PASSWORD = "stand-in"
        private val HTTP_DATE = DateTimeFormatter.ofPattern("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US).withZone(ZoneOffset.UTC)

        /** The issuer the app's QR capture accepts: QrCodeParser's VALID_ISSUER. */
        val issuer: String by lazy {
            Class.forName("com.obvedex.authenticator.feature.qrcapture.QrCodeParser")
                .getDeclaredField("VALID_ISSUER").apply { isAccessible = true }.get(null) as String
        }

        /** RFC 6238 TOTP, HMAC-SHA1, 6 digits, for the 30 s [step]. */
        fun totp(key: ByteArray, step: Long): String {
            val mac = Mac.getInstance("HmacSHA1").apply { init(SecretKeySpec(key, "HmacSHA1")) }
            val hash = mac.doFinal(ByteBuffer.allocate(8).putLong(step).array())
            val offset = hash[hash.size - 1].toInt() and 0xf
            val binary = ByteBuffer.wrap(hash, offset, 4).int and 0x7fffffff
            return "%06d".format(binary % 1_000_000)
        }

        fun base32(bytes: ByteArray): String {
            val alphabet = "ABCDEFGHIJKLMNOPQRSTUVWXYZ234567"
            val out = StringBuilder()
            var buffer = 0
            var bits = 0
            for (byte in bytes) {
                buffer = (buffer shl 8) or (byte.toInt() and 0xff)
                bits += 8
                while (bits >= 5) {
                    bits -= 5
                    out.append(alphabet[(buffer shr bits) and 31])
                }
                buffer = buffer and ((1 shl bits) - 1)
            }
            if (bits > 0) out.append(alphabet[(buffer shl (5 - bits)) and 31])
            return out.toString()
        }

        /**
         * Command line: `[--port=N] [--clock-offset=SECONDS] [--out=DIR] EMAIL...` starts the stand-in,
         * enrols each email (prints its otpauth URI, writes its QR PNG), writes the CA certificate PEM and
         * a PKCS12 trust store to DIR (default target/stubs), prints the proxy setting, then prints what
         * it records until stopped.
         */
        @JvmStatic fun main(args: Array<String>) {
            fun option(name: String) = args.firstOrNull { it.startsWith("--$name=") }?.substringAfter('=')
            val out = File(option("out") ?: "target/stubs")
            val standIn = BackendStandIn()
            standIn.clockOffsetMillis = (option("clock-offset")?.toLong() ?: 0L) * 1000
            standIn.log = { println(it) }
            standIn.start(option("port")?.toInt() ?: 8443)
            val pem = standIn.writeCaPem(File(out, "ca.pem"))
            val setting = standIn.setting(standIn.writeTrustStore(File(out, "ca.p12")))
            println("Backend stand-in on localhost:${standIn.port} for ${HOSTS.joinToString()}")
            println("CA certificate: ${pem.path}")
            println("Proxy setting (JVM): ${setting.entries.joinToString(" ") { "-D${it.key}=${it.value}" }}")
            println("Proxy setting (curl): curl -sI --proxy http://localhost:${standIn.port} --cacert ${pem.path} https://$TIME_HOST/")
            for (email in args.filterNot { it.startsWith("--") }) {
                val enrolment = standIn.enrol(email)
                val png = enrolment.writeQrPng(File(out, "$email.png"))
                println("Enrolled $email: subject ${enrolment.subjectId}, secret ${enrolment.secret}")
                println(enrolment.otpauthUri)
                println("QR code: ${png.path}")
            }
            Thread.currentThread().join()
        }
    }
}
