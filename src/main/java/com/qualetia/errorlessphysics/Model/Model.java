/*
 * Holds one ad configuration record read from the Firebase database: the Google and Facebook ad
 * IDs plus a flag choosing the network. The screens' child listeners create it with getValue,
 * which fills each field through its matching setter, and then read it back through the getters.
 */
package com.qualetia.errorlessphysics.Model;

public class Model {
    String GsdkID;
    String GbannerID;
    String GfsID;
    String FbsdkID;
    String FbbannerID;
    String FbfsID;
    /**
     * Stored as a String rather than a boolean: callers compare it with "true", and a missing
     * database value stays null.
     */
    String isGAds;

    public String getGsdkID() {
        return GsdkID;
    }

    public void setGsdkID(String gsdkID) {
        GsdkID = gsdkID;
    }

    public String getGbannerID() {
        return GbannerID;
    }

    public void setGbannerID(String gbannerID) {
        GbannerID = gbannerID;
    }

    public String getGfsID() {
        return GfsID;
    }

    public void setGfsID(String gfsID) {
        GfsID = gfsID;
    }

    public String getFbsdkID() {
        return FbsdkID;
    }

    public void setFbsdkID(String fbsdkID) {
        FbsdkID = fbsdkID;
    }

    public String getFbbannerID() {
        return FbbannerID;
    }

    public void setFbbannerID(String fbbannerID) {
        FbbannerID = fbbannerID;
    }

    public String getFbfsID() {
        return FbfsID;
    }

    public void setFbfsID(String fbfsID) {
        FbfsID = fbfsID;
    }

    public String getIsGAds() {
        return isGAds;
    }

    public void setIsGAds(String isGAds) {
        this.isGAds = isGAds;
    }
}
