package unnamed;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import ca.dravefen.funnies.MainActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Drives MainActivity as a user would: reads the texts on screen, taps them, presses back, takes screenshots. */
final class Screen {
    /** The activity of the running test, destroyed when it ends (close) so that its composition stops. */
    private static ActivityController<MainActivity> last;

    final MainActivity activity;
    final ComposeHostView host;

    Screen() {
        // Kept static so close() can reach it from the @After hook.
        last = Robolectric.buildActivity(MainActivity.class).setup();
        activity = last.get();
        // The compose host is the first child of the content view.
        host = (ComposeHostView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        idle();
    }

    /** Ends the test's activity: its composition and effects stop, so none of it runs on in the next test. */
    static void close() {
        // Does nothing when no Screen was built in this test.
        if (last != null) last.pause().stop().destroy();
        last = null;
    }

    /** The user leaves the app and comes back to it. */
    void leaveAndReturn() {
        last.pause().stop().restart().start().resume();
        idle();
    }

    /** Lets queued work on the main thread run (recompositions, effects), until nothing is left. */
    void idle() {
        // Runs a fixed 20 rounds, because one round can queue more work, such as a recomposition
        // after an effect. Layout after each round keeps positions current for taps.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            host.layoutTree();
        }
    }

    /** Waits for background work that ends in a change on screen. */
    void waitFor(String what, java.util.function.BooleanSupplier done) throws Exception {
        // Idles before each check so background results reach the screen. On timeout the message
        // lists what is shown.
        for (long end = System.currentTimeMillis() + 10000; ; Thread.sleep(20)) {
            idle();
            if (done.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting for " + what + "; on screen: " + texts());
        }
    }

    List<String> texts() {
        List<String> out = new ArrayList<>();
        collect(host.root, out, null);
        return out;
    }

    /**
     * Either list may be null. Nodes gets one entry per text element, so its indexes line up with
     * the texts. Unplaced nodes and their subtrees are skipped.
     */
    private static void collect(UiLayoutNode node, List<String> texts, List<UiLayoutNode> nodes) {
        for (Object e : node.elements()) {
            if (e instanceof TextElement) {
                if (texts != null) texts.add(((TextElement) e).text);
                if (nodes != null) nodes.add(node);
            }
        }
        for (UiLayoutNode child : node.children) {
            if (child.placed) collect(child, texts, nodes);
        }
    }

    /** The node that shows exactly this text. */
    UiLayoutNode node(String text) {
        List<String> texts = new ArrayList<>();
        List<UiLayoutNode> nodes = new ArrayList<>();
        collect(host.root, texts, nodes);
        // When the text shows more than once, the first in drawing order is taken.
        int i = texts.indexOf(text);
        if (i < 0) throw new AssertionError("no \"" + text + "\" on screen: " + texts);
        return nodes.get(i);
    }

    void tap(String text) {
        tap(node(text));
    }

    /** Taps the middle of [node]. */
    void tap(UiLayoutNode node) {
        int[] at = node.positionInRoot();
        // The centre, in root coordinates, as dispatched to the host.
        tapAt(at[0] + node.width / 2f, at[1] + node.height / 2f);
    }

    /** Taps the button described as [label] (an icon button's content description). */
    void tapDescribed(String label) {
        UiLayoutNode node = find(e -> e instanceof SemanticsElement
                && label.equals(((SemanticsElement) e).config().properties.get(SemanticsKeys.CONTENT_DESCRIPTION)));
        if (node == null) throw new AssertionError("no button \"" + label + "\" on screen");
        tap(node);
    }

    /** The first placed node, in drawing order, that carries an element that [element] accepts; null when none does. */
    UiLayoutNode find(java.util.function.Predicate<Object> element) {
        return find(host.root, element);
    }

    private static UiLayoutNode find(UiLayoutNode node, java.util.function.Predicate<Object> element) {
        // A node's own elements are tested before its children, so an ancestor wins over a
        // descendant that also matches.
        for (Object e : node.elements()) if (element.test(e)) return node;
        for (UiLayoutNode child : node.children) {
            UiLayoutNode found = child.placed ? find(child, element) : null;
            if (found != null) return found;
        }
        return null;
    }

    void tapAt(float x, float y) {
        long now = SystemClock.uptimeMillis();
        // Down and up at one point, 50 ms apart, make a tap.
        host.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        host.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    /** A finger moved across the screen from (x1, y1) to (x2, y2). */
    void swipe(float x1, float y1, float x2, float y2) {
        long now = SystemClock.uptimeMillis();
        host.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x1, y1, 0));
        for (int i = 1; i <= 10; i++) {
            // Ten moves 16 ms apart, then up at 200 ms. E.g. from x 600 to 100 each step moves 50
            // px.
            host.dispatchTouchEvent(MotionEvent.obtain(now, now + i * 16, MotionEvent.ACTION_MOVE, x1 + (x2 - x1) * i / 10, y1 + (y2 - y1) * i / 10, 0));
        }
        host.dispatchTouchEvent(MotionEvent.obtain(now, now + 200, MotionEvent.ACTION_UP, x2, y2, 0));
        idle();
    }

    void back() {
        // Both halves of the key press are sent, as a real back press would send them.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        idle();
    }

    /** The window drawn into a bitmap, also written to target/screenshots/<name>.png. */
    Bitmap screenshot(String name) throws Exception {
        View decor = activity.getWindow().getDecorView();
        // Draws the decor view, so the whole window is in the bitmap. The folder is relative to
        // the working directory.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File dir = new File("target/screenshots");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return bitmap;
    }

    /** Waits until the window shows [color] at (x, y), pictures being decoded in the background; keeps the screenshot. */
    void waitForColor(String name, int x, int y, int color) throws Exception {
        waitFor(name, () -> {
            try {
                // Each poll rewrites the file, so it keeps the last frame checked.
                return screenshot(name).getPixel(x, y) == color;
            } catch (Exception e) {
                // BooleanSupplier cannot throw checked exceptions, so they are wrapped.
                throw new AssertionError(e);
            }
        });
    }
}
