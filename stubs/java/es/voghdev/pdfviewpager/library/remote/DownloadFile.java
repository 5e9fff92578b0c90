package es.voghdev.pdfviewpager.library.remote;

/**
 * Stand-in for PDFViewPager's download contract (es.voghdev.pdfviewpager.library.remote.DownloadFile): the
 * listener RemotePDFViewPager reports to.
 */
public interface DownloadFile {

    interface Listener {
        void onSuccess(String url, String destinationPath);

        void onFailure(Exception e);

        void onProgressUpdate(int progress, int total);
    }
}
