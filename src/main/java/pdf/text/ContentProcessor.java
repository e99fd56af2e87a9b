/*
 * Runs a PDF page's content stream with PDFBox's stream engine and reports each glyph's Unicode
 * text to an EventListener. The constructor registers the text, graphics-state and positioning
 * operators, so the engine keeps the text rendering matrix current when it calls showGlyph.
 * processOperator first looks up the operator name in the listener map, and a match skips the
 * engine's own handling. showGlyph emits a newline whenever the vertical position changes by more
 * than one unit. lastBaseline is kept on the instance, so it carries over between calls.
 */
package pdf.text;

import com.itextpdf.kernel.pdf.PdfLiteral;
import com.itextpdf.kernel.pdf.PdfObject;
import com.itextpdf.kernel.pdf.PdfPage;

import org.apache.pdfbox.contentstream.PDFStreamEngine;
import org.apache.pdfbox.contentstream.operator.Operator;
import org.apache.pdfbox.contentstream.operator.state.Concatenate;
import org.apache.pdfbox.contentstream.operator.state.Restore;
import org.apache.pdfbox.contentstream.operator.state.Save;
import org.apache.pdfbox.contentstream.operator.state.SetGraphicsStateParameters;
import org.apache.pdfbox.contentstream.operator.state.SetMatrix;
import org.apache.pdfbox.contentstream.operator.text.BeginText;
import org.apache.pdfbox.contentstream.operator.text.EndText;
import org.apache.pdfbox.contentstream.operator.text.MoveText;
import org.apache.pdfbox.contentstream.operator.text.MoveTextSetLeading;
import org.apache.pdfbox.contentstream.operator.text.NextLine;
import org.apache.pdfbox.contentstream.operator.text.SetFontAndSize;
import org.apache.pdfbox.contentstream.operator.text.SetTextLeading;
import org.apache.pdfbox.contentstream.operator.text.ShowText;
import org.apache.pdfbox.contentstream.operator.text.ShowTextAdjusted;
import org.apache.pdfbox.contentstream.operator.text.ShowTextLine;
import org.apache.pdfbox.contentstream.operator.text.ShowTextLineAndSpace;
import org.apache.pdfbox.cos.COSBase;
import org.apache.pdfbox.pdmodel.font.PDFont;
import org.apache.pdfbox.util.Matrix;
import org.apache.pdfbox.util.Vector;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import extraction.EventListener;

/**
 * Runs a page's content stream and passes its text to the listener, a new line wherever the
 * baseline moves. An operator named in the text-show listener map goes to that listener instead.
 */
public class ContentProcessor extends PDFStreamEngine {
    private final EventListener listener;
    private final Map<String, TextShowListener> textShowListeners;
    /**
     * Null until the first mapped glyph, so no newline comes before the first text. It is never
     * reset, so a second page's first glyph is compared with the previous page's last one.
     */
    private Float lastBaseline;

    public ContentProcessor(EventListener listener, Map<String, TextShowListener> textShowListeners) {
        this.listener = listener;
        this.textShowListeners = textShowListeners;
        // Only operators registered here are executed. They cover text objects, the graphics state
        // stack, matrices, text positioning, font and leading, and the four text-showing operators
        // that lead to showGlyph.
        addOperator(new BeginText(this));
        addOperator(new EndText(this));
        addOperator(new Concatenate(this));
        addOperator(new Save(this));
        addOperator(new Restore(this));
        addOperator(new SetGraphicsStateParameters(this));
        addOperator(new SetMatrix(this));
        addOperator(new MoveText(this));
        addOperator(new MoveTextSetLeading(this));
        addOperator(new NextLine(this));
        addOperator(new SetFontAndSize(this));
        addOperator(new SetTextLeading(this));
        addOperator(new ShowText(this));
        addOperator(new ShowTextAdjusted(this));
        addOperator(new ShowTextLine(this));
        addOperator(new ShowTextLineAndSpace(this));
    }

    public void processPageContent(PdfPage page) {
        try {
            processPage(page.getPdfBoxPage());
        } catch (IOException e) {
            // Wrapped so callers need no throws clause. An error stops processing of the page.
            throw new UncheckedIOException(e);
        }
    }

    @Override
    protected void processOperator(Operator operator, List<COSBase> operands) throws IOException {
        // Keyed by operator name. A listed operator is never run by the engine, so its glyphs do
        // not reach showGlyph and the text position is not advanced for it.
        TextShowListener textShowListener = textShowListeners.get(operator.getName());
        if (textShowListener == null) {
            super.processOperator(operator, operands);
            return;
        }
        List<PdfObject> objects = new ArrayList<>();
        // Operands are handed over in their original order.
        for (COSBase operand : operands) objects.add(new PdfObject(operand));
        textShowListener.showText(this, new PdfLiteral(operator.getName()), objects);
    }

    @Override
    protected void showGlyph(Matrix textRenderingMatrix, PDFont font, int code, Vector displacement) throws IOException {
        // A glyph with no Unicode mapping is dropped and does not update lastBaseline.
        String unicode = font.toUnicode(code);
        if (unicode == null) return;
        // The vertical translation of the text rendering matrix, which is the glyph's baseline
        // position.
        float baseline = textRenderingMatrix.getTranslateY();
        // The threshold is one unit in either direction. For example, baselines 700.0 then 700.4
        // stay on one line, but a next glyph at 686 differs by 14.4 and gets a newline first.
        // Horizontal gaps never add spaces.
        if (lastBaseline != null && Math.abs(baseline - lastBaseline) > 1f) listener.textRendered("\n");
        lastBaseline = baseline;
        listener.textRendered(unicode);
    }
}
