// Replaces the text that a text classification step reads (SourceText).
package unnamed;

public final class SourceText {
}
