package pdf.text;

import com.itextpdf.kernel.pdf.PdfName;
import com.itextpdf.kernel.pdf.PdfStream;
import com.itextpdf.kernel.pdf.canvas.CanvasTag;

import java.util.Stack;

/**
 * XObject 绘制回调。
 * <p>
 * 回调方法参数包括 ContentProcessor 实例、画布标签栈、XObject 流和 XObject 的名称。
 */
public interface XObjectListener {
    /**
     * XObject 绘制回调方法。
     *
     * @param contentProcessor 当前的内容处理器
     * @param canvasTagStack 画布标签栈
     * @param xObjectStream PDF 流对象（XObject 的内容）
     * @param xObjectName XObject 的名称
     */
    void handleXObject(ContentProcessor contentProcessor, Stack<CanvasTag> canvasTagStack, PdfStream xObjectStream, PdfName xObjectName);
}
