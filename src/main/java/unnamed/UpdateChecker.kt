package unnamed

import android.content.Context
import android.content.Intent
import android.content.pm.PackageInstaller
import android.app.PendingIntent
import ca.dravefen.funnies.MainActivity
import java.io.File
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.coroutines.Dispatchers

/** A newer Funnies on Eden: its version and the path of its APK on Eden. */
class UpdateInfo(@JvmField val version: String, @JvmField val apk: String)

/**
 * Looks on Eden for a newer Funnies: Eden keeps `app/update.json` ({"version": "...", "apk": "<path on Eden>"}) next to
 * the comics. [AVAILABLE] holds the update found, [DOWNLOADING] whether its APK is being fetched.
 */
object UpdateChecker {
    @JvmField val AVAILABLE = MutableStateHolder(null)
    @JvmField val DOWNLOADING = MutableStateHolder(false)

    /** Asks Eden for its update file when signed in; an older or equal version, or no answer, offers nothing. */
    @JvmStatic
    fun check(context: Context) {
        val session = StateStore.current().session
        // Not signed in: returns before touching AVAILABLE, so an update found earlier stays
        // offered.
        if (Strings.isBlank(session.token)) return
        // Any failure is caught and yields null. That covers the network, bad JSON, and a null
        // from text() that makes !! throw.
        val found = try {
            val json = Json.parseToJsonElement(EdenClient.fetchComicText(session.baseUrl, session.token, "app/update.json")).jsonObject
            UpdateInfo(json.text("version")!!, json.text("apk")!!)
        } catch (e: Exception) {
            null
        }
        // A null versionName becomes "", which newer reads as version 0.
        val installed = context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
        // An equal or older version stores null, clearing an earlier offer.
        AVAILABLE.value = found?.takeIf { newer(it.version, installed) }
    }

    /** Whether version [a] comes after [b], comparing their numbers part by part. */
    @JvmStatic
    fun newer(a: String, b: String): Boolean {
        // Parts that are not plain integers count as 0, so "1.2-beta" reads as [1, 0].
        val x = a.split('.').map { it.toIntOrNull() ?: 0 }
        val y = b.split('.').map { it.toIntOrNull() ?: 0 }
        // The shorter list is padded with zeros. newer("1.2.1", "1.2") is true; newer("1.2.0",
        // "1.2") is false.
        for (i in 0 until maxOf(x.size, y.size)) {
            val d = x.getOrElse(i) { 0 } - y.getOrElse(i) { 0 }
            if (d != 0) return d > 0
        }
        // Equal versions are not newer.
        return false
    }

    /** Fetches the update's APK from Eden and hands it to the package installer. */
    @JvmStatic
    fun install(context: Context, info: UpdateInfo) {
        val session = StateStore.current().session
        // Every update uses this one path under the cache dir.
        val apk = File(context.cacheDir, "update/funnies.apk")
        // Blocking network and disk IO, and any failure throws, so call this off the main thread
        // and catch.
        EdenClient.downloadToFile(session.baseUrl, session.token, info.apk, apk)
        val installer = context.packageManager.packageInstaller
        // MODE_FULL_INSTALL: the APK written is the whole package.
        val id = installer.createSession(PackageInstaller.SessionParams(PackageInstaller.SessionParams.MODE_FULL_INSTALL))
        // The APK is copied into the session and fsynced before commit. use closes the session
        // after commit.
        installer.openSession(id).use { s ->
            s.openWrite("funnies.apk", 0, apk.length()).use { out -> apk.inputStream().use { it.copyTo(out) }; s.fsync(out) }
            // The installer reports back by starting MainActivity through this intent.
            val done = PendingIntent.getActivity(context, 0, Intent(context, MainActivity::class.java), PendingIntent.FLAG_IMMUTABLE)
            s.commit(done.intentSender)
        }
    }
}

/** The update banner's tap (kind 9): downloads and installs the update, telling of a failure in [message]. */
class UpdateClickAction(
    @JvmField val scope: TaskScope,
    @JvmField val context: Context,
    @JvmField val message: ValueState,
    @JvmField val kind: Byte,
) : Function0<Any?> {
    override fun invoke(): Any? {
        // Nothing happens without a held update. AVAILABLE must hold only UpdateInfo or null for
        // this cast.
        val info = UpdateChecker.AVAILABLE.value as UpdateInfo? ?: return UnitValue.INSTANCE
        // Set before launching so the banner shows the download at once. The finally resets it on
        // success, failure or cancellation.
        UpdateChecker.DOWNLOADING.value = true
        scope.launch(Dispatchers.IO) {
            try {
                UpdateChecker.install(context, info)
                (message as MutableValue).setValue("Funnies ${info.version} is installing.")
            } catch (e: Exception) {
                (message as MutableValue).setValue("The update could not be downloaded. Try again later.")
            } finally {
                UpdateChecker.DOWNLOADING.value = false
            }
        }
        return UnitValue.INSTANCE
    }
}
