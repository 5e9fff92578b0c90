/*
 * The library renders each page as an image through Android's PdfRenderer. This stub only collects
 * the strings drawn with Tj from a page whose /Contents is a single object reference. A compressed
 * stream, a contents array or TJ text therefore leaves the page blank, and pages follow the order
 * of their objects in the file rather than the page tree.
 */
package es.voghdev.pdfviewpager.library.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for PDFViewPager's adapter (es.voghdev.pdfviewpager.library.adapter.PDFPagerAdapter), which no
 * registry here serves. Instead of rendering, it reads the file's page objects and shows one page per item with
 * the text its (uncompressed) content stream draws. A path that does not start with '/' is in the cache folder.
 */
public class PDFPagerAdapter extends PagerAdapter {

    private static final Pattern OBJECT = Pattern.compile("(\\d+)\\s+0\\s+obj(.*?)endobj", Pattern.DOTALL);
    private static final Pattern PAGE = Pattern.compile("/Type\\s*/Page(?![a-zA-Z])");
    private static final Pattern CONTENTS = Pattern.compile("/Contents\\s+(\\d+)\\s+0\\s+R");
    private static final Pattern TEXT = Pattern.compile("\\((.*?)(?<!\\\\)\\)\\s*Tj");

    private final Context context;
    private final List<String> pages = new ArrayList<>();

    public PDFPagerAdapter(Context context, String pdfPath) {
        this.context = context;
        File file = pdfPath.startsWith("/") ? new File(pdfPath) : new File(context.getCacheDir(), pdfPath);
        byte[] data = new byte[(int) file.length()];
        try (DataInputStream in = new DataInputStream(new FileInputStream(file))) {
            in.readFully(data);
        } catch (IOException e) {
            return;
        }
        Map<String, String> objects = new HashMap<>();
        Matcher object = OBJECT.matcher(new String(data, StandardCharsets.ISO_8859_1));
        List<String> pageObjects = new ArrayList<>();
        while (object.find()) {
            objects.put(object.group(1), object.group(2));
            if (PAGE.matcher(object.group(2)).find()) {
                pageObjects.add(object.group(2));
            }
        }
        for (String page : pageObjects) {
            Matcher contents = CONTENTS.matcher(page);
            StringBuilder text = new StringBuilder();
            Matcher line = TEXT.matcher(contents.find() && objects.containsKey(contents.group(1)) ? objects.get(contents.group(1)) : "");
            while (line.find()) {
                text.append(line.group(1).replaceAll("\\\\(.)", "$1")).append('\n');
            }
            pages.add(text.toString());
        }
    }

    /**
     * Lets go of the pages read from the file.
     */
    public void close() {
        pages.clear();
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        TextView page = new TextView(context);
        page.setText(pages.get(position));
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
