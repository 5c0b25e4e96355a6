/*
 * Draws an account section inside a column: a sign-in form while not connected, or the server
 * details, offline downloads, picture cache and a sign-out button once connected, followed in both
 * cases by one optional message line. Every value comes from the state holders given to the
 * constructor and is read again on each invoke, so the section follows their changes. Click
 * handlers are kept in composer slots and rebuilt only when the slot is empty or a captured input
 * reports a change. Each startReplaceGroup is matched by end(false) on every path, with empty
 * groups for hidden parts, so the group structure stays balanced whichever branch runs.
 */
package unnamed;

import android.content.Context;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;

public final class EdenAccountContent implements Function3<Object, Object, Object, Object> {
    public final EdenPanelViewModel viewModel;
    public final ColorPalette colors;
    public final Context context;
    public final EdenPanelNavigator navigator;
    public final AppStateBase library;
    /**
     * Read for the check button's label, and tested for change before the check handler is reused.
     */
    public final State checkingForNew;
    /**
     * Holds isRunning, label, bytesDone, bytesTotal and errorMessage for the offline download; the
     * value is fetched through getValue at each use.
     */
    public final MutableState downloadProgress;
    /**
     * Candidate list of downloaded strips, filtered against library.offlineIds before it is shown.
     */
    public final MutableState downloadedStrips;
    /**
     * Pair of sizes: first follows the downloaded titles, second follows the recently read
     * pictures text; a null pair drops both figures.
     */
    public final State downloadSize;
    public final MutableState email;
    /**
     * Fixed per instance; chooses between the sign-in form and the connected layout.
     */
    public final boolean isConnected;
    public final MutableState openStrip;
    public final MutableState password;
    public final MutableState serverAddress;
    public final State serverError;
    /**
     * Captured by the sign-in and toggle handlers, and also the last fallback for the message line
     * at the end of invoke.
     */
    public final MutableState serverPassword;
    /**
     * While true, the sign-in button is disabled and its label reads as in progress.
     */
    public final MutableState signingIn;
    /**
     * Chooses between address and account sign-in: it switches the intro text, the first field,
     * the sign-in check and the toggle label.
     */
    public final MutableState useServerAddress;

    public EdenAccountContent(boolean isConnected, ColorPalette colors, Context context, EdenPanelViewModel viewModel, EdenPanelNavigator navigator, AppStateBase library, MutableState checkingForNew, MutableState downloadProgress, MutableState useServerAddress, MutableState serverAddress, MutableState email, MutableState password, MutableState signingIn, MutableState serverPassword, MutableState downloadedStrips, MutableState downloadSize, MutableState openStrip, MutableState serverError) {
        this.isConnected = isConnected;
        this.colors = colors;
        this.context = context;
        this.viewModel = viewModel;
        this.navigator = navigator;
        this.library = library;
        this.checkingForNew = checkingForNew;
        this.downloadProgress = downloadProgress;
        this.useServerAddress = useServerAddress;
        this.serverAddress = serverAddress;
        this.email = email;
        this.password = password;
        this.signingIn = signingIn;
        this.serverPassword = serverPassword;
        this.downloadedStrips = downloadedStrips;
        this.downloadSize = downloadSize;
        this.openStrip = openStrip;
        this.serverError = serverError;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        ColumnScope scope = (ColumnScope) scopeArg;
        ComposerImpl composer = (ComposerImpl) composerArg;
        int intValue = (Integer) changedArg;
        scope.getClass();
        // When shouldExecute returns false, the whole body is skipped with skipToGroupEnd and the
        // earlier output stays.
        if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
            ModifierCompanion modifier = ModifierCompanion.a;
            ColorPalette palette = this.colors;
            if (!this.isConnected) {
                composer.startReplaceGroup(711129597);
                String intro = ((Boolean) this.useServerAddress.getValue()).booleanValue()
                        ? "Sign in with Eden's address and its server password (Settings › Server & devices › Server password on the home computer)."
                        : "Sign in with your Eden account: the email and password from Eden's Settings › Server & devices › Eden account. Comics then stream from Eden, and any strip can be downloaded to read offline.";
                long textColor = palette.secondaryTextColor;
                long fontSize = Units.sp(14);
                long lineHeight = Units.sp(20);
                TextKit.text(intro, PaddingModifiers.paddingDefault(modifier, 0.0f, 0.0f, 0.0f, 12.0f, 7), textColor, fontSize, null, 0L, null, lineHeight, 0, false, 0, 0, null, composer, 24624, 48, 260072);
                // Only one of the address and email fields is shown, but each has its own state,
                // so switching modes leaves the other entry as it was.
                if (((Boolean) this.useServerAddress.getValue()).booleanValue()) {
                    composer.startReplaceGroup(711599278);
                    MutableState addressState = this.serverAddress;
                    String address = (String) addressState.getValue();
                    ComposeModifier addressModifier = Sizing.fillMaxWidth(modifier, 1.0f);
                    KeyboardOptions addressKeyboard = new KeyboardOptions(5, 123);
                    // The TextFieldSetter handler is built only when K yields SharedMarker.EMPTY, and is then handed to f0.
                    // The email and password fields below follow the same pattern.
                    Object onAddressChange = composer.rememberedValue();
                    if (onAddressChange == SharedMarker.EMPTY) {
                        onAddressChange = new TextFieldSetter(addressState, (byte) 4);
                        composer.updateRememberedValue(onAddressChange);
                    }
                    TextFieldHelpers.textField(address, (Function1) onAddressChange, addressModifier, false, null, r90.ADDRESS_LABEL, null, addressKeyboard, null, true, 0, 0, null, null, composer, 1573296, 8224696);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(711885625);
                    MutableState emailState = this.email;
                    String emailValue = (String) emailState.getValue();
                    ComposeModifier emailModifier = Sizing.fillMaxWidth(modifier, 1.0f);
                    KeyboardOptions emailKeyboard = new KeyboardOptions(6, 123);
                    Object onEmailChange = composer.rememberedValue();
                    if (onEmailChange == SharedMarker.EMPTY) {
                        onEmailChange = new TextFieldSetter(emailState, (byte) 5);
                        composer.updateRememberedValue(onEmailChange);
                    }
                    TextFieldHelpers.textField(emailValue, (Function1) onEmailChange, emailModifier, false, null, r90.EMAIL_LABEL, null, emailKeyboard, null, true, 0, 0, null, null, composer, 1573296, 8224696);
                    composer.end(false);
                }
                kq.spacer(composer, Sizing.height(modifier, 8.0f));
                MutableState passwordState = this.password;
                String passwordValue = (String) passwordState.getValue();
                ComposeModifier passwordModifier = Sizing.fillMaxWidth(modifier, 1.0f);
                // The password characters are masked on screen while the state holds the real
                // text.
                PasswordVisualTransformation passwordTransformation = new PasswordVisualTransformation();
                KeyboardOptions passwordKeyboard = new KeyboardOptions(7, 123);
                Object onPasswordChange = composer.rememberedValue();
                if (onPasswordChange == SharedMarker.EMPTY) {
                    onPasswordChange = new TextFieldSetter(passwordState, (byte) 6);
                    composer.updateRememberedValue(onPasswordChange);
                }
                MutableState addressMode = this.useServerAddress;
                // The field label is a composable lambda built from PasswordFieldLabel with the
                // mode state.
                TextFieldHelpers.textField(passwordValue, (Function1) onPasswordChange, passwordModifier, false, null, Helpers.composableLambda(1124792516, new PasswordFieldLabel(addressMode, (byte) 22), composer), passwordTransformation, passwordKeyboard, null, true, 0, 0, null, null, composer, 1573296, 8208312);
                kq.spacer(composer, Sizing.height(modifier, 12.0f));
                // An address only needs to be non-blank; an account email must contain '@'.
                boolean canSignIn = !StringsKt.isBlank((String) passwordState.getValue()) && (((Boolean) addressMode.getValue()).booleanValue() ? !StringsKt.isBlank((String) this.serverAddress.getValue()) : StringsKt.contains((String) this.email.getValue(), '@', false));
                String signInLabel = ((Boolean) this.signingIn.getValue()).booleanValue() ? "Signing in…" : "Sign in";
                ComposeModifier buttonModifier = Sizing.fillMaxWidth(modifier, 1.0f);
                // For example, password "x" in address mode with a blank address gives canSignIn
                // false, so the button stays disabled even when not signing in; entering any
                // non-blank address enables it.
                boolean enabled = !((Boolean) this.signingIn.getValue()).booleanValue() && canSignIn;
                // EdenSignInAction captures context, viewModel and navigator. If any of them reports a change
                // through h, a new handler is built so it never holds an old one.
                boolean changed = composer.changedInstance(this.context) | composer.changedInstance(this.viewModel) | composer.changedInstance(this.navigator);
                Object onSignIn = composer.rememberedValue();
                if (changed || onSignIn == SharedMarker.EMPTY) {
                    // The handler receives the state holders themselves rather than their current
                    // text.
                    onSignIn = new EdenSignInAction(this.context, this.viewModel, this.navigator, this.signingIn, this.serverPassword, addressMode, this.serverAddress, passwordState, this.email);
                    composer.updateRememberedValue(onSignIn);
                }
                ComicsUi.showSectionTitle(signInLabel, buttonModifier, enabled, (Function0) onSignIn, composer, 48, 0);
                kq.spacer(composer, Sizing.height(modifier, 4.0f));
                // The toggle label names the mode that is not active.
                String toggleLabel = ((Boolean) addressMode.getValue()).booleanValue() ? "Use my Eden account instead" : "Use a server address instead";
                Object onToggle = composer.rememberedValue();
                if (onToggle == SharedMarker.EMPTY) {
                    // Built once when the slot is empty and never rebuilt here, since it captures
                    // only the two state holders.
                    onToggle = new EdenPanelAction(addressMode, this.serverPassword, (byte) 25);
                    composer.updateRememberedValue(onToggle);
                }
                GraphicsKit.secondaryButton(toggleLabel, (Function0) onToggle, composer, 48);
                composer.end(false);
            } else {
                composer.startReplaceGroup(714262023);
                long titleColor = palette.primaryTextColor;
                long titleSize = Units.sp(16);
                TextKit.text("Connected to Eden", null, titleColor, titleSize, FontWeight.i, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597446, 0, 262058);
                TextKit.text(StringsKt.removePrefix(StringsKt.removePrefix(this.library.edenSession.edenUrl, "https://"), "http://"), null, palette.secondaryTextColor, Units.sp(13), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
                kq.spacer(composer, Sizing.height(modifier, 12.0f));
                State checking = this.checkingForNew;
                String checkLabel = ((Boolean) checking.getValue()).booleanValue() ? "Checking Eden for new comics…" : "Check Eden for new comics";
                ComposeModifier checkModifier = Sizing.fillMaxWidth(modifier, 1.0f);
                // The check handler is rebuilt when the checking state object or the context
                // reports a change, or when the slot is empty.
                boolean checkChanged = composer.changed(checking) | composer.changedInstance(this.context);
                Object onCheck = composer.rememberedValue();
                if (checkChanged || onCheck == SharedMarker.EMPTY) {
                    onCheck = new EdenPanelAction(this.context, checking, (byte) 26);
                    composer.updateRememberedValue(onCheck);
                }
                ComicsUi.showOutlinedButton(checkLabel, checkModifier, (Function0) onCheck, composer, 48);
                long lastChecked = this.library.edenSession.lastCheckedAt;
                // A lastCheckedAt of zero or less hides the line, and the empty group in the other
                // branch keeps the groups matched.
                if (lastChecked > 0L) {
                    composer.startReplaceGroup(714731549);
                    // DateFormat styles MEDIUM for the date and SHORT for the time are used in the
                    // default locale, reading lastChecked as milliseconds since the epoch.
                    String lastCheckedText = "Last checked " + DateFormat.getDateTimeInstance(2, 3).format(new Date(lastChecked));
                    long hintColor = palette.mutedTextColor;
                    long hintSize = Units.sp(12);
                    TextKit.text(lastCheckedText, PaddingModifiers.paddingDefault(modifier, 0.0f, 6.0f, 0.0f, 0.0f, 13), hintColor, hintSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24624, 0, 262120);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(714958345);
                    composer.end(false);
                }
                kq.spacer(composer, Sizing.height(modifier, 14.0f));
                ComicsUi.showSpacer(null, composer, 0);
                kq.spacer(composer, Sizing.height(modifier, 10.0f));
                // Only strips whose stripId appears in library.offlineIds are listed. Entries of
                // downloadedStrips that are missing from that set are dropped.
                List list = (List) this.downloadedStrips.getValue();
                ArrayList arrayList = new ArrayList();
                for (Object strip : list) {
                    if (this.library.offlineIds.contains(((StripBase) strip).stripId)) {
                        arrayList.add(strip);
                    }
                }
                String downloadedText;
                // With no listed strips a hint takes the place of the title list, and the empty
                // group keeps the groups matched.
                if (arrayList.isEmpty()) {
                    composer.startReplaceGroup(-945693130);
                    composer.end(false);
                    downloadedText = "None yet. Open a strip on the shelves and choose Download for offline.";
                } else {
                    composer.startReplaceGroup(715811956);
                    Object stripLabel = composer.rememberedValue();
                    if (stripLabel == SharedMarker.EMPTY) {
                        // Built once; joinToString uses it to produce each strip's text between
                        // the ", " separators.
                        stripLabel = new TitleOrRestoreLambda((byte) 4);
                        composer.updateRememberedValue(stripLabel);
                    }
                    String titles = CollectionHelpers.joinToString(arrayList, ", ", null, null, (Function1) stripLabel, 30);
                    ObjectPair sizes = (ObjectPair) this.downloadSize.getValue();
                    // For example, titles "A, B" with a known size become "A, B  ·  " followed by
                    // the formatted size in sizes.first. With no size the titles stand alone.
                    downloadedText = titles.concat(sizes != null ? "  ·  ".concat(ComicsUi.formatSize(((Number) sizes.first).longValue())) : "");
                    composer.end(false);
                }
                SettingsWidgets.settingRow("Downloaded for offline", downloadedText, null, composer, 6, 12);
                // The progress block is drawn only while downloadProgress.isRunning is true. The byte
                // counts are added only when bytesTotal is positive, in the form "<bytesDone> of <bytesTotal>".
                if (((OfflineDownloadProgress) this.downloadProgress.getValue()).isRunning) {
                    composer.startReplaceGroup(715479269);
                    TextKit.text(((OfflineDownloadProgress) this.downloadProgress.getValue()).label, null, palette.primaryTextColor, Units.sp(14), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
                    MutableState progressState = this.downloadProgress;
                    // The supplier for the bar is rebuilt when the progress state object reports a
                    // change, or when the slot is empty.
                    boolean progressChanged = composer.changed(progressState);
                    Object progress = composer.rememberedValue();
                    if (progressChanged || progress == SharedMarker.EMPTY) {
                        progress = new DownloadProgressSupplier(progressState, (byte) 8);
                        composer.updateRememberedValue(progress);
                    }
                    ProgressBars.linear((Function0) progress, PaddingModifiers.paddingSymmetricDefault(Sizing.fillMaxWidth(modifier, 1.0f), 0.0f, 8.0f, 1), palette.accentColor, palette.trackColor, 0, 0.0f, null, composer, 48);
                    // For example, a bytesTotal of 0 shows only the label and bar, while a
                    // positive total adds the counts line.
                    if (((OfflineDownloadProgress) this.downloadProgress.getValue()).bytesTotal > 0L) {
                        composer.startReplaceGroup(715824962);
                        TextKit.text(ComicsUi.formatSize(((OfflineDownloadProgress) this.downloadProgress.getValue()).bytesDone) + " of " + ComicsUi.formatSize(((OfflineDownloadProgress) this.downloadProgress.getValue()).bytesTotal), null, palette.secondaryTextColor, Units.sp(13), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
                    } else {
                        composer.startReplaceGroup(715838249);
                    }
                    // The first end closes the byte-count group opened on either branch above; the
                    // second closes the progress group.
                    composer.end(false);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(715852137);
                    composer.end(false);
                }
                ComicsUi.showSpacer(null, composer, 0);
                ObjectPair cacheSizes = (ObjectPair) this.downloadSize.getValue();
                // With a null size pair the text ends after its trailing space with no figure. The
                // row's trailing control is a composable lambda built from ClearPicturesButton
                // with the navigator and openStrip.
                SettingsWidgets.settingRow("Recently read pictures", "Kept for quick swiping and short trips offline. ".concat(cacheSizes != null ? ComicsUi.formatSize(((Number) cacheSizes.second).longValue()) : ""), Helpers.composableLambda(-1819578908, new ClearPicturesButton(this.navigator, this.openStrip, (byte) 15), composer), composer, 3078, 4);
                ComicsUi.showSpacer(null, composer, 0);
                kq.spacer(composer, Sizing.height(modifier, 4.0f));
                Object onSignOut = composer.rememberedValue();
                if (onSignOut == SharedMarker.EMPTY) {
                    // The sign-out handler captures no state, so it is built once and reused.
                    onSignOut = new ServiceFactory((byte) 16);
                    composer.updateRememberedValue(onSignOut);
                }
                GraphicsKit.secondaryButton("Sign out of Eden", (Function0) onSignOut, composer, 54);
                composer.end(false);
            }
            // This runs in both the connected and the signed-out layouts. The first non-null of
            // downloadProgress.errorMessage, serverError and serverPassword is shown, and nothing is drawn
            // when all three are null.
            String message = ((OfflineDownloadProgress) this.downloadProgress.getValue()).errorMessage;
            if (message == null && (message = (String) this.serverError.getValue()) == null) {
                message = (String) this.serverPassword.getValue();
            }
            // Each outcome opens its own group, and the end below closes whichever was opened.
            if (message == null) {
                composer.startReplaceGroup(716494890);
            } else {
                composer.startReplaceGroup(716494891);
                long messageColor = palette.accentColor;
                long messageSize = Units.sp(14);
                TextKit.text(message, PaddingModifiers.paddingDefault(modifier, 0.0f, 10.0f, 0.0f, 0.0f, 13), messageColor, messageSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24624, 0, 262120);
            }
            composer.end(false);
        } else {
            composer.skipToGroupEnd();
        }
        // Returns the Unit value, since the Function3 contract needs a result.
        return UnitValue.INSTANCE;
    }
}
