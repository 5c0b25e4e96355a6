/*
 * Calls EdenClient directly against a local EdenServer and AccountServer. It checks account
 * sign-in, password sign-in, reading a comic file with the session, the error messages for refused
 * credentials, and how a base address is normalized.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.io.File;
import java.io.IOException;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class EdenClientTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void signsInByAccountOrByAddressAndReadsComicsWithTheSession() throws Exception {
        File comics = folder.newFolder("comics");
        FunniesAppTest.write(new File(comics, "zebra/catalog.json"), "{\"packs\":[]}");
        try (EdenServer eden = new EdenServer(comics, "open sesame");
             AccountServer accounts = new AccountServer(eden, "me@home.example", "secret")) {
            // Routes account sign-in to the local AccountServer; the finally block clears the
            // property again.
            System.setProperty("funnies.signin.url", accounts.signInUrl());

            // The spaces around the email are accepted, and the session returned names the local
            // Eden address.
            EdenSession session = EdenClient.signInAccount(" me@home.example ", "secret");
            assertEquals(eden.url(), session.eden);
            assertEquals("{\"packs\":[]}", EdenClient.fetchComicText(session.eden, session.sid, "zebra/catalog.json"));
            IOException wrong = assertThrows(IOException.class, () -> EdenClient.signInAccount("me@home.example", "guess"));
            assertEquals("That email and password don't match an Eden account.", wrong.getMessage());

            // The trailing slashes on the address still produce a session id that works against
            // the plain address.
            String sid = EdenClient.loginForSession(eden.url() + "//", "open sesame");
            assertEquals("{\"packs\":[]}", EdenClient.fetchComicText(eden.url(), sid, "zebra/catalog.json"));
            IOException refused = assertThrows(IOException.class, () -> EdenClient.loginForSession(eden.url(), "guess"));
            assertEquals("Eden answered 401.", refused.getMessage());
            // A session id Eden does not know fails with UnauthorizedException rather than a plain
            // IOException.
            assertThrows(UnauthorizedException.class, () -> EdenClient.fetchComicText(eden.url(), "stale", "zebra/catalog.json"));
        } finally {
            System.clearProperty("funnies.signin.url");
        }
        assertEquals("https://eden.home", EdenClient.normalizeBaseUrl(" eden.home/ "));
    }
}
