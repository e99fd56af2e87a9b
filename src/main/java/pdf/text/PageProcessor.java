/*
 * Runs the content of one page of a PdfDocument through a new ContentProcessor, which feeds a
 * caller-supplied listener, and returns that same listener so its collected state can be read.
 */
package pdf.text;

import com.itextpdf.kernel.pdf.PdfDocument;

import java.util.HashMap;
import java.util.Map;

import extraction.EventListener;

public class PageProcessor {

     public final PdfDocument document;

     public PageProcessor(PdfDocument document) {
          this.document = document;
     }

     public <E extends EventListener> E runPage(int pageNumber, E renderListener) {
          // Passes a fresh empty map, so no TextShowListener is registered for any operator.
          return runPageWith(pageNumber, renderListener, new HashMap<>());
     }

     public <E extends EventListener> E runPageWith(int pageNumber, E renderListener, final Map<String, TextShowListener> textShowListeners) {
          final ContentProcessor processor = new ContentProcessor(renderListener, textShowListeners);
          // iText numbers pages from 1, so pageNumber must lie between 1 and the document's page
          // count.
          processor.processPageContent(document.getPage(pageNumber));
          return renderListener;
     }

}
