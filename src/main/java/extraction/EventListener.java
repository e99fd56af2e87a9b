package extraction;

/** Receives the text of a page as pdf.text.ContentProcessor renders it, a piece at a time. */
public interface EventListener {
    /**
     * ContentProcessor calls this with one glyph's text at a time, and with "\n" when the baseline
     * moves.
     */
    void textRendered(String text);
}
