// Replaces iText's com.itextpdf.kernel.pdf.PdfObject (AGPL, not to be used): a content-stream operand, wrapping the
// PDFBox object.
package com.itextpdf.kernel.pdf;

import org.apache.pdfbox.cos.COSBase;

public class PdfObject {
    private final COSBase cosObject;

    public PdfObject(COSBase cosObject) {
        this.cosObject = cosObject;
    }

    public COSBase getCosObject() {
        return cosObject;
    }
}
