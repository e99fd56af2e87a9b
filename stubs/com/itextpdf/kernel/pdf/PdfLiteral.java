// Replaces iText's com.itextpdf.kernel.pdf.PdfLiteral (AGPL, not to be used): a content-stream operator such as "TJ".
package com.itextpdf.kernel.pdf;

public class PdfLiteral extends PdfObject {
    private final String value;

    public PdfLiteral(String value) {
        super(null);
        this.value = value;
    }

    @Override
    public String toString() {
        return value;
    }
}
