package com.github.barteksc.pdfviewer.listener;

/** Stand-in for the PDF view's page listener: page is zero-based within the pages shown. */
public interface OnPageChangeListener {
    void onPageChanged(int page, int pageCount);
}
