package com.qualetia.errorlessphysics.Model;

/**
 * One card of the home screen: a drawable id, the card's name and a short description.
 */
public class SubMainCardModel {
    int img;
    String subName;
    String des;

    public SubMainCardModel(int img, String subName, String des) {
        this.img = img;
        this.subName = subName;
        this.des = des;
    }

    public int getImg() {
        return img;
    }

    public String getSubName() {
        return subName;
    }

    public String getDes() {
        return des;
    }
}
