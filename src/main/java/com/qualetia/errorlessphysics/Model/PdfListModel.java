/*
 * Holds one chapter row's title, chapter and solution URLs, saved file paths and a downloading
 * flag. Only the two saved paths have setters. The title and URLs are therefore fixed at
 * construction, while the paths can be filled in once a file is saved.
 */
package com.qualetia.errorlessphysics.Model;

/**
 * One chapter row: its title, the chapter and solution URLs, and the paths of the files saved from
 * them ("" while not saved).
 */
public class PdfListModel {
    String strTitle;
    String strPdf;
    String strSolutionPdf;
    String strChapterDownloadPath;
    String strSolutionDownloadPath;
    /**
     * No method here sets it; it starts false and isIs_downloading reports it.
     */
    boolean is_downloading;

    public PdfListModel(String strTitle, String strPdf, String strSolutionPdf, String strChapterDownloadPath, String strSolutionDownloadPath) {
        this.strTitle = strTitle;
        this.strPdf = strPdf;
        this.strSolutionPdf = strSolutionPdf;
        this.strChapterDownloadPath = strChapterDownloadPath;
        this.strSolutionDownloadPath = strSolutionDownloadPath;
    }

    public String getStrTitle() {
        return strTitle;
    }

    public String getStrPdf() {
        return strPdf;
    }

    public String getStrSolutionPdf() {
        return strSolutionPdf;
    }

    public String getStrChapterDownloadPath() {
        return strChapterDownloadPath;
    }

    public void setStrChapterDownloadPath(String strChapterDownloadPath) {
        this.strChapterDownloadPath = strChapterDownloadPath;
    }

    public String getStrSolutionDownloadPath() {
        return strSolutionDownloadPath;
    }

    public void setStrSolutionDownloadPath(String strSolutionDownloadPath) {
        this.strSolutionDownloadPath = strSolutionDownloadPath;
    }

    public boolean isIs_downloading() {
        return is_downloading;
    }
}
