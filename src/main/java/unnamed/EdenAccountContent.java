package unnamed;

import android.content.Context;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Content lambda for the Eden account section. When not connected it shows the sign-in form; when
 * connected it shows the server, the check for new comics, offline downloads and sign-out. Every
 * field is fixed at construction, and each state holder is read again on every call.
 */
public final class EdenAccountContent implements s20 {
    public final qk0 viewModel;
    public final jv0 colors;
    public final Context context;
    public final io navigator;
    public final f30 library;
    public final te1 checkingForNew;
    public final lo0 downloadProgress;
    public final lo0 downloadedStrips;
    public final te1 downloadSize;
    public final lo0 email;
    public final boolean isConnected;
    public final lo0 openStrip;
    public final lo0 password;
    public final lo0 serverAddress;
    public final te1 serverError;
    public final lo0 serverPassword;
    public final lo0 signingIn;
    public final lo0 useServerAddress;

    public EdenAccountContent(boolean isConnected, jv0 colors, Context context, qk0 viewModel, io navigator, f30 library, lo0 checkingForNew, lo0 downloadProgress, lo0 useServerAddress, lo0 serverAddress, lo0 email, lo0 password, lo0 signingIn, lo0 serverPassword, lo0 downloadedStrips, lo0 downloadSize, lo0 openStrip, lo0 serverError) {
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

    @Override // unnamed.s20
    public final Object d(Object scopeArg, Object composerArg, Object changedArg) {
        li scope = (li) scopeArg;
        n30 composer = (n30) composerArg;
        int intValue = (Integer) changedArg;
        scope.getClass();
        // When N returns false the whole body is skipped and only Q runs.
        if (composer.N(intValue & 1, (intValue & 17) != 16)) {
            am0 modifier = am0.a;
            jv0 jv0Colors = this.colors;
            if (!this.isConnected) {
                composer.V(711129597);
                // The same useServerAddress flag also picks the address field or the email field
                // below, so the intro text always matches the field that is shown.
                String intro = ((Boolean) this.useServerAddress.getValue()).booleanValue()
                        ? "Sign in with Eden's address and its server password (Settings › Server & devices › Server password on the home computer)."
                        : "Sign in with your Eden account: the email and password from Eden's Settings › Server & devices › Eden account. Comics then stream from Eden, and any strip can be downloaded to read offline.";
                long textColor = jv0Colors.i;
                long fontSize = fi1.e(14);
                long lineHeight = fi1.e(20);
                kl1.b(intro, q90.F(modifier, 0.0f, 0.0f, 0.0f, 12.0f, 7), textColor, fontSize, null, 0L, null, lineHeight, 0, false, 0, 0, null, composer, 24624, 48, 260072);
                if (((Boolean) this.useServerAddress.getValue()).booleanValue()) {
                    composer.V(711599278);
                    lo0 addressState = this.serverAddress;
                    String address = (String) addressState.getValue();
                    dm0 addressModifier = ic1.b(modifier, 1.0f);
                    ob0 addressKeyboard = new ob0(5, 123);
                    // The x7 handler is built only when K yields al.a, and is then handed to f0.
                    // The email and password fields below follow the same pattern.
                    Object onAddressChange = composer.K();
                    if (onAddressChange == al.a) {
                        onAddressChange = new x7(addressState, (byte) 4);
                        composer.f0(onAddressChange);
                    }
                    wr.h(address, (n20) onAddressChange, addressModifier, false, null, r90.e, null, addressKeyboard, null, true, 0, 0, null, null, composer, 1573296, 8224696);
                    composer.p(false);
                } else {
                    composer.V(711885625);
                    lo0 emailState = this.email;
                    String emailValue = (String) emailState.getValue();
                    dm0 emailModifier = ic1.b(modifier, 1.0f);
                    ob0 emailKeyboard = new ob0(6, 123);
                    Object onEmailChange = composer.K();
                    if (onEmailChange == al.a) {
                        onEmailChange = new x7(emailState, (byte) 5);
                        composer.f0(onEmailChange);
                    }
                    wr.h(emailValue, (n20) onEmailChange, emailModifier, false, null, r90.f, null, emailKeyboard, null, true, 0, 0, null, null, composer, 1573296, 8224696);
                    composer.p(false);
                }
                kq.i(composer, ic1.c(modifier, 8.0f));
                lo0 passwordState = this.password;
                String passwordValue = (String) passwordState.getValue();
                dm0 passwordModifier = ic1.b(modifier, 1.0f);
                yv0 passwordTransformation = new yv0();
                ob0 passwordKeyboard = new ob0(7, 123);
                Object onPasswordChange = composer.K();
                if (onPasswordChange == al.a) {
                    onPasswordChange = new x7(passwordState, (byte) 6);
                    composer.f0(onPasswordChange);
                }
                lo0 addressMode = this.useServerAddress;
                wr.h(passwordValue, (n20) onPasswordChange, passwordModifier, false, null, r90.J(1124792516, new o(addressMode, (byte) 22), composer), passwordTransformation, passwordKeyboard, null, true, 0, 0, null, null, composer, 1573296, 8208312);
                kq.i(composer, ic1.c(modifier, 12.0f));
                // An address only needs to be non-blank; an account email must contain '@'.
                boolean canSignIn = !mf1.t((String) passwordState.getValue()) && (((Boolean) addressMode.getValue()).booleanValue() ? !mf1.t((String) this.serverAddress.getValue()) : mf1.o((String) this.email.getValue(), '@'));
                String signInLabel = ((Boolean) this.signingIn.getValue()).booleanValue() ? "Signing in…" : "Sign in";
                dm0 buttonModifier = ic1.b(modifier, 1.0f);
                // The button stays disabled while signingIn is true, so a second tap cannot start
                // another sign-in before the first one finishes.
                boolean enabled = !((Boolean) this.signingIn.getValue()).booleanValue() && canSignIn;
                // na1 captures context, viewModel and navigator. If any of them reports a change
                // through h, a new handler is built so it never holds an old one.
                boolean changed = composer.h(this.context) | composer.h(this.viewModel) | composer.h(this.navigator);
                Object onSignIn = composer.K();
                if (changed || onSignIn == al.a) {
                    onSignIn = new na1(this.context, this.viewModel, this.navigator, this.signingIn, this.serverPassword, addressMode, this.serverAddress, passwordState, this.email);
                    composer.f0(onSignIn);
                }
                ComicsUi.showSectionTitle(signInLabel, buttonModifier, enabled, (c20) onSignIn, composer, 48, 0);
                kq.i(composer, ic1.c(modifier, 4.0f));
                String toggleLabel = ((Boolean) addressMode.getValue()).booleanValue() ? "Use my Eden account instead" : "Use a server address instead";
                Object onToggle = composer.K();
                if (onToggle == al.a) {
                    onToggle = new g3(addressMode, this.serverPassword, (byte) 25);
                    composer.f0(onToggle);
                }
                GraphicsKit.secondaryButton(toggleLabel, (c20) onToggle, composer, 48);
                composer.p(false);
            } else {
                composer.V(714262023);
                long titleColor = jv0Colors.h;
                long titleSize = fi1.e(16);
                kl1.b("Connected to Eden", null, titleColor, titleSize, v10.i, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597446, 0, 262058);
                kl1.b(mf1.w(mf1.w(this.library.g.a, "https://"), "http://"), null, jv0Colors.i, fi1.e(13), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
                kq.i(composer, ic1.c(modifier, 12.0f));
                te1 checking = this.checkingForNew;
                String checkLabel = ((Boolean) checking.getValue()).booleanValue() ? "Checking Eden for new comics…" : "Check Eden for new comics";
                dm0 checkModifier = ic1.b(modifier, 1.0f);
                // The check handler is rebuilt when either the checking state or the context
                // reports a change.
                boolean checkChanged = composer.f(checking) | composer.h(this.context);
                Object onCheck = composer.K();
                if (checkChanged || onCheck == al.a) {
                    onCheck = new g3(this.context, checking, (byte) 26);
                    composer.f0(onCheck);
                }
                ComicsUi.showOutlinedButton(checkLabel, checkModifier, (c20) onCheck, composer, 48);
                long lastChecked = this.library.g.c;
                // A value of 0 or below hides the line. A positive value is read as epoch
                // milliseconds and formatted with a medium date and a short time.
                if (lastChecked > 0L) {
                    composer.V(714731549);
                    String lastCheckedText = "Last checked " + DateFormat.getDateTimeInstance(2, 3).format(new Date(lastChecked));
                    long hintColor = jv0Colors.j;
                    long hintSize = fi1.e(12);
                    kl1.b(lastCheckedText, q90.F(modifier, 0.0f, 6.0f, 0.0f, 0.0f, 13), hintColor, hintSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24624, 0, 262120);
                    composer.p(false);
                } else {
                    composer.V(714958345);
                    composer.p(false);
                }
                kq.i(composer, ic1.c(modifier, 14.0f));
                ComicsUi.showSpacer(null, composer, 0);
                kq.i(composer, ic1.c(modifier, 10.0f));
                // Only strips whose field a appears in library.f are listed. Entries of
                // downloadedStrips that are missing from that set are dropped.
                List list = (List) this.downloadedStrips.getValue();
                ArrayList arrayList = new ArrayList();
                for (Object strip : list) {
                    if (this.library.f.contains(((vf1) strip).a)) {
                        arrayList.add(strip);
                    }
                }
                String downloadedText;
                if (arrayList.isEmpty()) {
                    composer.V(-945693130);
                    composer.p(false);
                    downloadedText = "None yet. Open a strip on the shelves and choose Download for offline.";
                } else {
                    composer.V(715811956);
                    Object stripLabel = composer.K();
                    if (stripLabel == al.a) {
                        stripLabel = new g71((byte) 4);
                        composer.f0(stripLabel);
                    }
                    String titles = oh.f0(arrayList, ", ", null, null, (n20) stripLabel, 30);
                    iv0 sizes = (iv0) this.downloadSize.getValue();
                    // For example, titles "A, B" with a known size become "A, B  ·  " followed by
                    // the formatted size in sizes.f. With no size the titles stand alone.
                    downloadedText = titles.concat(sizes != null ? "  ·  ".concat(ComicsUi.formatSize(((Number) sizes.f).longValue())) : "");
                    composer.p(false);
                }
                SettingsWidgets.settingRow("Downloaded for offline", downloadedText, null, composer, 6, 12);
                // The progress block is drawn only while downloadProgress.a is true. The byte
                // counts are added only when d is positive, in the form "<c> of <d>".
                if (((bh1) this.downloadProgress.getValue()).a) {
                    composer.V(715479269);
                    kl1.b(((bh1) this.downloadProgress.getValue()).b, null, jv0Colors.h, fi1.e(14), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
                    lo0 progressState = this.downloadProgress;
                    boolean progressChanged = composer.f(progressState);
                    Object progress = composer.K();
                    if (progressChanged || progress == al.a) {
                        progress = new v7(progressState, (byte) 8);
                        composer.f0(progress);
                    }
                    e11.a((c20) progress, q90.E(ic1.b(modifier, 1.0f), 0.0f, 8.0f, 1), jv0Colors.k, jv0Colors.f, 0, 0.0f, null, composer, 48);
                    if (((bh1) this.downloadProgress.getValue()).d > 0L) {
                        composer.V(715824962);
                        kl1.b(v2.k(ComicsUi.formatSize(((bh1) this.downloadProgress.getValue()).c), " of ", ComicsUi.formatSize(((bh1) this.downloadProgress.getValue()).d)), null, jv0Colors.i, fi1.e(13), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
                    } else {
                        composer.V(715838249);
                    }
                    // The first p closes the group opened at 201 or 204. The second closes the
                    // group opened at 190.
                    composer.p(false);
                    composer.p(false);
                } else {
                    composer.V(715852137);
                    composer.p(false);
                }
                ComicsUi.showSpacer(null, composer, 0);
                iv0 cacheSizes = (iv0) this.downloadSize.getValue();
                SettingsWidgets.settingRow("Recently read pictures", "Kept for quick swiping and short trips offline. ".concat(cacheSizes != null ? ComicsUi.formatSize(((Number) cacheSizes.g).longValue()) : ""), r90.J(-1819578908, new j4(this.navigator, this.openStrip, (byte) 15), composer), composer, 3078, 4);
                ComicsUi.showSpacer(null, composer, 0);
                kq.i(composer, ic1.c(modifier, 4.0f));
                Object onSignOut = composer.K();
                if (onSignOut == al.a) {
                    onSignOut = new ServiceFactory((byte) 16);
                    composer.f0(onSignOut);
                }
                GraphicsKit.secondaryButton("Sign out of Eden", (c20) onSignOut, composer, 54);
                composer.p(false);
            }
            // This runs in both the connected and the signed-out layouts. The first non-null of
            // downloadProgress.e, serverError and serverPassword is shown, and nothing is drawn
            // when all three are null.
            String message = ((bh1) this.downloadProgress.getValue()).e;
            if (message == null && (message = (String) this.serverError.getValue()) == null) {
                message = (String) this.serverPassword.getValue();
            }
            if (message == null) {
                composer.V(716494890);
            } else {
                composer.V(716494891);
                long messageColor = jv0Colors.k;
                long messageSize = fi1.e(14);
                kl1.b(message, q90.F(modifier, 0.0f, 10.0f, 0.0f, 0.0f, 13), messageColor, messageSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24624, 0, 262120);
            }
            composer.p(false);
        } else {
            composer.Q();
        }
        return fp1.a;
    }
}
