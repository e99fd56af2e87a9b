package extraction;

/** An EventListener that puts the rendered pieces together into the page text. */
public interface TextExtractionStrategy extends EventListener {
    /**
     * Covers every piece received so far. Nothing clears it.
     */
    String getResultantText();
}
