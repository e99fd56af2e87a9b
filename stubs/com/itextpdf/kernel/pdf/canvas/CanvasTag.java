// Replaces iText's com.itextpdf.kernel.pdf.canvas.CanvasTag (AGPL, not to be used): a marked-content tag (role and
// marked-content id) on the processor's tag stack.
package com.itextpdf.kernel.pdf.canvas;

import com.itextpdf.kernel.pdf.PdfName;

/**
 * Role and mcid are stored but cannot be read back, unlike iText's CanvasTag with getRole and
 * getMcid.
 */
public class CanvasTag {
    private final PdfName role;
    private final int mcid;

    public CanvasTag(PdfName role, int mcid) {
        this.role = role;
        this.mcid = mcid;
    }
}
