/*
 * Listener implementation that adds no members of its own.
 */
package unnamed;

public final class NoOpListener implements Listener {}
