/*
 * Builds a PDF with PDFBox from lists of lines and reads it back through PdfTextExtractor and
 * PageProcessor, one page at a time.
 */
package pdf.text

import com.itextpdf.kernel.pdf.PdfDocument
import extraction.DefaultTextExtractionStrategy
import org.apache.pdfbox.Loader
import org.apache.pdfbox.pdmodel.PDDocument
import org.apache.pdfbox.pdmodel.PDPage
import org.apache.pdfbox.pdmodel.PDPageContentStream
import org.apache.pdfbox.pdmodel.font.PDType1Font
import org.apache.pdfbox.pdmodel.font.Standard14Fonts
import java.io.ByteArrayOutputStream
import org.junit.Assert.assertEquals
import org.junit.Test

class PdfTextExtractorTest {
    /**
     * Each list becomes one page; lines start at 50,700 in 12-point Helvetica, and each newLine
     * moves down the 14-point leading.
     */
    private fun pdf(vararg pages: List<String>): ByteArray = PDDocument().use { doc ->
        for (lines in pages) {
            val page = PDPage().also(doc::addPage)
            PDPageContentStream(doc, page).use { s ->
                s.beginText()
                s.setFont(PDType1Font(Standard14Fonts.FontName.HELVETICA), 12f)
                s.setLeading(14f)
                s.newLineAtOffset(50f, 700f)
                lines.forEach { s.showText(it); s.newLine() }
                s.endText()
            }
        }
        ByteArrayOutputStream().also(doc::save).toByteArray()
    }

    @Test
    fun pageTextIsReadBackLineByLine() {
        Loader.loadPDF(pdf(listOf("Hello PDF", "second line"), listOf("page two"))).use { doc ->
            val pdf = PdfDocument(doc)
            // Pages are numbered from 1; the page's two lines come back joined by a newline, with
            // none after the last.
            assertEquals("Hello PDF\nsecond line", PdfTextExtractor.extractText(pdf.getPage(1)))
            // runPage with a DefaultTextExtractionStrategy reads page 2's text on its own.
            assertEquals("page two", PageProcessor(pdf).runPage(2, DefaultTextExtractionStrategy()).resultantText)
        }
    }
}
