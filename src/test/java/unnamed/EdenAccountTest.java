/*
 * Drives the Settings screen against a local EdenServer and an AccountServer in front of it.
 * servers writes two strips on Eden, points the system property funnies.signin.url at the account
 * server, restarts the app and opens Settings. The tests type into fields through the screen
 * host's InputConnection, tap buttons, and check the visible texts, the session in StateStore and
 * the files fetched into the library. Screenshots are taken at each stage.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static unnamed.FunniesAppTest.catalog;
import static unnamed.FunniesAppTest.write;

import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import java.io.File;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** Settings › Comics from Eden: signing in by account or by address, checking for new comics, signing out (J32-J37). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EdenAccountTest {
    /**
     * Closes the Screen after each test so no test sees another's screen.
     */
    @org.junit.After
    public void closeScreen() {
        Screen.close();
    }

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private EdenServer eden;
    private AccountServer accounts;
    private Screen screen;

    /**
     * Bunny Tales and Night Owls are on Eden only; the library fills once the app signs in and
     * checks.
     */
    @Before
    public void servers() throws Exception {
        File comics = folder.newFolder("comics");
        write(new File(comics, "library.json"), "{\"entries\":[{\"strip\":\"Bunny Tales\",\"author\":\"Ada Hill\",\"folder\":\"bunny\",\"rating\":\"kids\"},"
                + "{\"strip\":\"Night Owls\",\"author\":\"Ben Ray\",\"folder\":\"owls\"}]}");
        write(new File(comics, "bunny/catalog.json"), catalog("{\"id\":\"1\",\"title\":\"Carrots\",\"chapters\":[{\"path\":\"1.png\",\"bytes\":10}]}"));
        write(new File(comics, "owls/catalog.json"), catalog("{\"id\":\"1\",\"title\":\"Moonlight\",\"chapters\":[{\"path\":\"1.png\",\"bytes\":10}]}"));
        eden = new EdenServer(comics, "open sesame");
        accounts = new AccountServer(eden, "me@home.example", "secret");
        // The app's account sign-in goes to this local server while the property is set.
        System.setProperty("funnies.signin.url", accounts.signInUrl());
        FunniesAppTest.restart();
        FunniesAppTest.waitFor("the library", () -> (Boolean) LibraryStore.loaded.getValue());
        screen = new Screen();
        SettingsTest.openSettings(screen);
    }

    @After
    public void stop() {
        // Cleared after each test so the property does not carry over into later tests.
        System.clearProperty("funnies.signin.url");
        accounts.close();
        eden.close();
    }

    /** Types into the field labelled [label], in place of what it holds. */
    private void type(String label, String text) {
        screen.tap(label);
        InputConnection input = screen.host.onCreateInputConnection(new EditorInfo());
        input.deleteSurroundingText(1000, 0);
        input.commitText(text, 1);
        screen.idle();
    }

    /**
     * Taps Sign in and waits until the given text appears, whether it is a success or an error
     * message.
     */
    private void signIn(String expected) throws Exception {
        screen.tap("Sign in");
        screen.waitFor(expected, () -> screen.texts().contains(expected));
    }

    private static String token() {
        return StateStore.current().session.token;
    }

    @Test
    public void signsInByAccountChecksForNewComicsAndSignsOut() throws Exception {
        // An email without a password does not sign in, nor does a malformed email with a
        // password; the token stays empty both times.
        type("Email", "me@home.example");
        screen.tap("Sign in");
        assertEquals("", token());
        type("Email", "me.home.example");
        type("Password", "guess");
        screen.tap("Sign in");
        assertEquals("", token());
        screen.screenshot("eden-sign-in-disabled");

        type("Email", "me@home.example");
        // The right email with the wrong password shows the account server's refusal.
        signIn("That email and password don't match an Eden account.");
        screen.screenshot("eden-wrong-password");
        type("Password", "secret");
        signIn("Connected to Eden");
        assertTrue(screen.texts().contains(eden.url().substring("http://".length())));
        assertEquals(eden.url(), StateStore.current().session.address);
        assertFalse(token().isEmpty());
        screen.screenshot("eden-connected");

        // The check fetches the owls catalog into the library, and Last checked appears once it is
        // done.
        screen.tap("Check Eden for new comics");
        screen.waitFor("the check", () -> screen.texts().stream().anyMatch(t -> t.startsWith("Last checked ")));
        assertTrue(new File(LibraryStore.getRoot(), "owls/catalog.json").isFile());
        screen.screenshot("eden-checked");
        screen.tapDescribed("Back");
        screen.tap("Shelves");
        assertTrue(screen.texts().containsAll(java.util.List.of("Bunny Tales", "Night Owls")));
        screen.screenshot("eden-shelves-filled");

        screen.tap("Bunny Tales");
        // The download button's label starts with "Download for offline", so the button is found
        // by that prefix.
        screen.tap(screen.texts().stream().filter(t -> t.startsWith("Download for offline")).findFirst().get());
        screen.back();
        screen.tap("Today");
        SettingsTest.openSettings(screen);
        // The strip is listed in Settings with 0 KB.
        assertTrue(screen.texts().contains("Bunny Tales  \u00b7  0 KB"));
        screen.screenshot("eden-downloading");
        // Signing out clears the token and brings back the Sign in button. Both strips stay in the
        // library.
        screen.tap("Sign out of Eden");
        assertEquals("", token());
        assertTrue(screen.texts().contains("Sign in"));
        assertEquals(2, ((java.util.List<?>) LibraryStore.libraries.getValue()).size());
        screen.screenshot("eden-signed-out");
    }

    /**
     * The address form shows its own fields. A wrong server password gets Eden's 401 message, and
     * the right one connects with the typed address saved in the session.
     */
    @Test
    public void signsInByServerAddress() throws Exception {
        screen.tap("Use a server address instead");
        assertTrue(screen.texts().containsAll(java.util.List.of("Eden's address", "Server password", "Use my Eden account instead")));
        type("Eden's address", eden.url());
        type("Server password", "guess");
        signIn("Eden answered 401.");
        type("Server password", "open sesame");
        signIn("Connected to Eden");
        assertEquals(eden.url(), StateStore.current().session.address);
        screen.screenshot("eden-connected-by-address");
    }
}
