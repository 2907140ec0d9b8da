// Stands in for the Kotlin standard library's string trimming under the name the app's build gave it.
package text;

public final class TextTransforms {
    /** The text without its first start and last end characters. */
    public static String transform(int start, int end, String text) {
        return text.substring(start, text.length() - end);
    }
}
