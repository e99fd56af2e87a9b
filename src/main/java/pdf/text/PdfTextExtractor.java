package pdf.text;

import com.itextpdf.kernel.pdf.PdfPage;

import java.util.HashMap;
import java.util.Map;

import extraction.DefaultTextExtractionStrategy;
import extraction.TextExtractionStrategy;

public final class PdfTextExtractor {

    /**
     * Extracts the text from a page by processing the content stream.
     * Uses {@link DefaultTextExtractionStrategy} as {@link TextExtractionStrategy}.
     *
     * @param page page to extract the text from.
     * @return the extracted text.
     */
    public static String extractText(PdfPage page) {
        // A new default strategy per call keeps text from earlier pages out of the result.
        return extractTextWith(page, new DefaultTextExtractionStrategy());
    }

    /**
     * Extracts the text from a page using the provided {@link TextExtractionStrategy} implementation.
     *
     * @param page     page to extract the text from.
     * @param strategy text extraction strategy.
     * @return the extracted text.
     */
    public static String extractTextWith(PdfPage page, TextExtractionStrategy strategy) {
        // Passes an empty listener map, so no custom operator callbacks are registered.
        return extractTextWithHandlers(page, strategy, new HashMap<>());
    }

    /**
     * Extracts the text from a page using the provided {@link TextExtractionStrategy} implementation
     * as well as a map of {@link TextShowListener} implementations.
     *
     * @param page          page to extract the text from.
     * @param strategy      text extraction strategy.
     * @param textListeners map of listeners, where the key is the operator and the value is the listener implementation.
     * @return the extracted text.
     */
    public static String extractTextWithHandlers(PdfPage page, TextExtractionStrategy strategy, final Map<String, TextShowListener> textListeners) {
        // Each call builds its own ContentProcessor. A strategy passed in by the caller, however,
        // keeps whatever it already collected, so reuse across pages returns accumulated text.
        final ContentProcessor contentProcessor = new ContentProcessor(strategy, textListeners);
        contentProcessor.processPageContent(page);
        return strategy.getResultantText();
    }
}
