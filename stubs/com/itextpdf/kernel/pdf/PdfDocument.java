// Replaces iText's com.itextpdf.kernel.pdf.PdfDocument (AGPL, not to be used) over PDFBox: an open PDF whose pages
// pdf/text reads, numbered from 1 as in iText.
package com.itextpdf.kernel.pdf;

import org.apache.pdfbox.pdmodel.PDDocument;

public class PdfDocument {
    private final PDDocument document;

    public PdfDocument(PDDocument document) {
        this.document = document;
    }

    public PdfPage getPage(int pageNum) {
        return new PdfPage(document.getPage(pageNum - 1));
    }
}
