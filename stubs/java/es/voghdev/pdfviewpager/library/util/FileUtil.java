package es.voghdev.pdfviewpager.library.util;

/**
 * Stand-in for PDFViewPager's file helper (es.voghdev.pdfviewpager.library.util.FileUtil).
 */
public class FileUtil {

    /**
     * The part after the last '/', e.g. "LooperPro_2.pdf" for ".../resources/Pdf/LooperPro_2.pdf".
     */
    public static String extractFileNameFromURL(String url) {
        return url.substring(url.lastIndexOf('/') + 1);
    }
}
