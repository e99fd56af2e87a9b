// Replaces iText's com.itextpdf.kernel.pdf.PdfStream (AGPL, not to be used), wrapping PDFBox's COSStream.
package com.itextpdf.kernel.pdf;

import org.apache.pdfbox.cos.COSStream;

public class PdfStream extends PdfObject {
    public PdfStream(COSStream stream) {
        super(stream);
    }
}
