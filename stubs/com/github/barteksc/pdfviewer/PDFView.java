package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

/**
 * Stand-in for the PDF view, a renderer that is not to be had here. It draws no page: it opens the
 * document with Apache PDFBox to learn its page count, shows the given page list (or every page),
 * starts at the default page and reports each page change to the listener.
 */
public class PDFView extends View {
    private int currentPage;
    private int pageCount;
    private OnPageChangeListener listener;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Configurator fromAsset(String assetName) {
        return new Configurator(() -> {
            try (InputStream in = getContext().getAssets().open(assetName)) {
                return in.readAllBytes();
            }
        });
    }

    public Configurator fromFile(File file) {
        return new Configurator(() -> java.nio.file.Files.readAllBytes(file.toPath()));
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public int getPageCount() {
        return pageCount;
    }

    /** Shows the page at this position among the pages shown; a position out of range is ignored. */
    public void jumpTo(int page) {
        if (page >= 0 && page < pageCount) {
            currentPage = page;
            if (listener != null) {
                listener.onPageChanged(currentPage, pageCount);
            }
        }
    }

    interface Source {
        byte[] read() throws IOException;
    }

    public class Configurator {
        private final Source source;
        private int defaultPage;
        private int[] pageList;
        private String password = "";
        private OnPageChangeListener onPageChangeListener;

        Configurator(Source source) {
            this.source = source;
        }

        public Configurator defaultPage(int defaultPage) {
            this.defaultPage = defaultPage;
            return this;
        }

        public Configurator pages(int... pageList) {
            this.pageList = pageList;
            return this;
        }

        public Configurator password(String password) {
            this.password = password;
            return this;
        }

        public Configurator onPageChange(OnPageChangeListener listener) {
            this.onPageChangeListener = listener;
            return this;
        }

        public Configurator nightMode(boolean nightMode) {
            return this;
        }

        public Configurator scrollHandle(DefaultScrollHandle scrollHandle) {
            return this;
        }

        /** Opens the document; one that cannot be read shows no page. */
        public void load() {
            listener = onPageChangeListener;
            try (PDDocument document = Loader.loadPDF(source.read(), password)) {
                pageCount = pageList != null ? pageList.length : document.getNumberOfPages();
            } catch (IOException e) {
                pageCount = 0;
                return;
            }
            currentPage = 0;
            jumpTo(Math.min(defaultPage, pageCount - 1));
        }
    }
}
