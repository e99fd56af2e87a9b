// Replaces iText's com.itextpdf.kernel.pdf.PdfName (AGPL, not to be used), wrapping PDFBox's COSName.
package com.itextpdf.kernel.pdf;

import org.apache.pdfbox.cos.COSName;

public class PdfName extends PdfObject {
    public PdfName(COSName name) {
        super(name);
    }
}
