package unnamed

import android.content.Context
import java.io.File
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/** Replaces the Eden session in the state (and saves it). */
private fun storeSession(change: (Session) -> Session) =
    StateStore.update { AppSnapshot.copy(it, null, null, null, null, null, null, change(it.session), 63) }

/**
 * When the message is null, this falls back to toString, so the panel still shows the exception's
 * class.
 */
private fun messageOf(e: Throwable) = e.message ?: e.toString()

/**
 * The Eden panel's view model: the scope its work runs on (results come back on the main thread), and the error of the
 * last check for new comics.
 */
class EdenPanelViewModel {
    // Every instance shares the companion's scope, so all panel work runs under one SupervisorJob
    // on the main thread.
    @JvmField
    val scope: CoroutineScope = work

    companion object {
        /**
         * Because this is a SupervisorJob, one failing job does not cancel the others launched
         * here.
         */
        @JvmField
        val work = CoroutineScope(SupervisorJob() + MainDispatcher)

        /**
         * A null value means the last check ended without an error, or that a check is running.
         */
        @JvmField
        val checkError = StateFlowImpl(null)
    }
}

/**
 * "Sign in": by Eden account (email and password, through the account service) or by server address (Eden's address
 * and its server password). The session goes into the state, the password field empties, and strips waiting to be
 * downloaded carry on; an error of the service or of Eden shows as the message.
 */
class EdenSignInAction(
    @JvmField val context: Context,
    @JvmField val viewModel: EdenPanelViewModel,
    @JvmField val navigator: EdenPanelNavigator?,
    @JvmField val signingIn: MutableState,
    @JvmField val message: MutableState,
    @JvmField val byAddress: MutableState,
    @JvmField val address: MutableState,
    @JvmField val password: MutableState,
    @JvmField val email: MutableState,
) : Function0<Any?> {
    override fun invoke(): Any? {
        // The fields are read before launching, so edits made during sign-in do not change the
        // request.
        val useAddress = byAddress.getValue() as Boolean
        val typedAddress = address.getValue() as String
        val typedEmail = email.getValue() as String
        val typedPassword = password.getValue() as String
        // signingIn is set first and reset in finally, so it returns to false on success, failure
        // and cancellation.
        signingIn.setValue(true)
        message.setValue(null)
        viewModel.scope.launch {
            try {
                // The network calls run on IO, and the result comes back on the main thread for
                // the state updates.
                val (eden, sid) = withContext(Dispatchers.IO) {
                    if (useAddress) {
                        // The typed address is normalized for the session, but the login itself
                        // uses the address exactly as typed.
                        EdenClient.normalizeBaseUrl(typedAddress) to EdenClient.loginForSession(typedAddress, typedPassword)
                    } else {
                        EdenClient.signInAccount(typedEmail, typedPassword).let { it.eden to it.sid }
                    }
                }
                // The last check time is kept only when signing back into the same Eden address. A
                // different address starts it at 0.
                storeSession { Session(eden, sid, if (it.edenUrl == eden) it.lastCheckedAt else 0L) }
                // The password is cleared only after success. On failure it stays in the field.
                password.setValue("")
                EdenPanelViewModel.checkError.value = null
                // Downloads restart only when at least one strip is kept offline.
                if (StateStore.current().selectedIds.isNotEmpty()) SyncManager.start(context)
            } catch (e: CancellationException) {
                // Cancellation is rethrown so that a cancelled scope is not shown as a sign-in
                // error.
                throw e
            } catch (e: Throwable) {
                message.setValue(messageOf(e))
            } finally {
                signingIn.setValue(false)
            }
        }
        return UnitValue.INSTANCE
    }
}

/**
 * Buttons of the Eden panel, by kind: 25 switches between account and server-address sign-in (first = the mode,
 * second = the message, cleared); 26 checks Eden for new comics (first = the context, second = whether a check runs):
 * library.json and each strip's catalog.json come from Eden into files/library, the shelves read them again, and the
 * time of the check is kept.
 */
class EdenPanelAction(@JvmField val first: Any?, @JvmField val second: State, @JvmField val kind: Byte) : Function0<Any?> {
    private fun set(state: Any?, value: Any?) = (state as MutableState).setValue(value)

    override fun invoke(): Any? {
        // Kind 25 toggles the mode. Any other kind checks for new comics, but only while second is
        // not true, so repeated taps start one check.
        if (kind.toInt() == 25) {
            val mode = first as MutableState
            mode.setValue(!(mode.getValue() as Boolean))
            set(second, null)
        } else if (second.getValue() != true) {
            set(second, true)
            // The previous error is cleared before the new check starts.
            EdenPanelViewModel.checkError.value = null
            EdenPanelViewModel.work.launch {
                try {
                    withContext(Dispatchers.IO) { checkForNew() }
                } catch (e: CancellationException) {
                    throw e
                } catch (e: UnauthorizedException) {
                    // A rejected session keeps the address and the last check time but drops the
                    // token.
                    storeSession { Session(it.edenUrl, "", it.lastCheckedAt) }
                    EdenPanelViewModel.checkError.value = "Sign in to Eden again to carry on."
                } catch (e: Throwable) {
                    EdenPanelViewModel.checkError.value = messageOf(e)
                } finally {
                    set(second, false)
                }
            }
        }
        return UnitValue.INSTANCE
    }

    private fun checkForNew() {
        val session = StateStore.current().session
        val root = LibraryStore.getRoot()
        val manifest = EdenClient.fetchComicText(session.edenUrl, session.sessionToken, "library.json")
        // A manifest without "entries" gives no folders. An entry without "folder" throws
        // NullPointerException and ends the check.
        val folders = Json.parseToJsonElement(manifest).jsonObject["entries"]?.jsonArray.orEmpty()
            .map { it.jsonObject["folder"]!!.jsonPrimitive.content }
        // Every catalog is fetched before anything is written, so a network failure leaves the
        // files on disk unchanged.
        val catalogs = folders.map { it to EdenClient.fetchComicText(session.edenUrl, session.sessionToken, "$it/catalog.json") }
        for ((folder, catalog) in catalogs) {
            // writeText does not create parent folders, so the strip's folder is made first.
            File(root, folder).mkdirs()
            File(File(root, folder), "catalog.json").writeText(catalog)
        }
        // The root is made even when there are no folders, because the manifest goes there.
        root.mkdirs()
        // The manifest is written after the catalogs, so it lists no folder whose catalog was not
        // yet written.
        File(root, "library.json").writeText(manifest)
        LibraryStore.INSTANCE.reload()
        // The check time is stored only once every fetch and write has succeeded.
        storeSession { Session(it.edenUrl, it.sessionToken, System.currentTimeMillis()) }
    }
}

/** A text field's setter, by kind: 4 the server address, 5 the email, 6 the password. */
class TextFieldSetter(@JvmField val state: MutableState, @JvmField val kind: Byte) : Function1<Any?, Any?> {
    override fun invoke(text: Any?): Any? {
        // kind is not read here, so all three setters behave alike.
        state.setValue(text)
        return UnitValue.INSTANCE
    }
}

/** The download's progress bar (kind 8): the share of its bytes done. */
class DownloadProgressSupplier(@JvmField val progress: MutableState, @JvmField val kind: Byte) : Function0<Any?> {
    override fun invoke(): Any? {
        val p = progress.getValue() as OfflineDownloadProgress
        // A total of 0 or below gives 0 instead of dividing. Example: 50 of 200 bytes gives 0.25.
        return if (p.bytesTotal > 0) p.bytesDone.toFloat() / p.bytesTotal else 0f
    }
}

/**
 * "Recently read pictures" (kind 15): its "Clear" button empties the pictures cache; [cleared] counts the clearings,
 * so the sizes are measured again.
 */
class ClearPicturesButton(@JvmField val navigator: EdenPanelNavigator?, @JvmField val cleared: MutableState, @JvmField val kind: Byte) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val onClick = object : Function0<Any?> {
            override fun invoke(): Any? {
                // The work is launched on the shared scope. Files are deleted on IO, and the
                // counter is bumped back on the main thread.
                EdenPanelViewModel.work.launch {
                    // A null folder, or one listFiles cannot read, deletes nothing. The folder
                    // itself is kept and only its contents go.
                    withContext(Dispatchers.IO) { PictureCache.dir?.listFiles()?.forEach { it.deleteRecursively() } }
                    cleared.setValue(cleared.getValue() as Int + 1)
                }
                return UnitValue.INSTANCE
            }
        }
        ComicsUi.showClickableLabel("Clear", false, null, onClick, composer as Composer, 0)
        return UnitValue.INSTANCE
    }
}

/** Measures what the panel shows the sizes of: the strips kept offline (first) and the pictures cache (second). */
class MeasureSizes(@JvmField val offline: Set<*>, @JvmField val sizes: MutableState) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val measured = withContext(Dispatchers.IO) {
            // Both sums run on IO. Each offline id is resolved to its folder through
            // LibraryStore.resolveFile.
            ObjectPair(offline.sumOf { bytesIn(LibraryStore.resolveFile(it as String)) }, bytesIn(PictureCache.dir))
        }
        sizes.setValue(measured)
    }

    /**
     * A null folder counts as 0 bytes. Only regular files are summed, so folders themselves add
     * nothing.
     */
    private fun bytesIn(dir: File?): Long = dir?.walk()?.filter { it.isFile }?.sumOf { it.length() } ?: 0L
}

/** One-argument lambdas, by kind: 4 a strip's title (the panel's list of strips kept offline), 29 the restore of a
 * text field's scroll position, which keeps nothing (it starts again at the top). */
class TitleOrRestoreLambda(@JvmField val kind: Byte) : Function1<Any?, Any?> {
    /**
     * Any kind other than 4 returns null.
     */
    override fun invoke(value: Any?): Any? = if (kind.toInt() == 4) (value as ComicSeries).title else null
}

/** A text field's label. */
class FieldLabel(@JvmField val text: String) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val theme = (composer as Composer).consume(ThemeLocals.THEME) as AppTheme
        // The label is drawn in the theme's secondary text colour at 12 sp and weight 400.
        Layouts.text(composer, text, null, TextLook(theme.textSecondary, Density.sp(12f), 400, 0, 1, 0L))
        return UnitValue.INSTANCE
    }
}

/** The password field's label (kind 22): the server password when signing in by address. */
class PasswordFieldLabel(@JvmField val byAddress: MutableState, @JvmField val kind: Byte) : Function2<Any?, Any?, Any?> {
    /**
     * The label is chosen from byAddress on each call, so it follows the sign-in mode switch.
     */
    override fun invoke(composer: Any?, changed: Any?): Any? =
        FieldLabel(if (byAddress.getValue() as Boolean) "Server password" else "Password").invoke(composer, changed)
}
