// Replaces iText's com.itextpdf.kernel.pdf.PdfPage (AGPL, not to be used): one page, parsed by PDFBox.
package com.itextpdf.kernel.pdf;

import org.apache.pdfbox.pdmodel.PDPage;

public class PdfPage {
    private final PDPage page;

    public PdfPage(PDPage page) {
        this.page = page;
    }

    /** The PDFBox page whose content stream is processed. */
    public PDPage getPdfBoxPage() {
        return page;
    }
}
