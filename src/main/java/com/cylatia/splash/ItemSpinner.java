/*
 * Holds one drawable resource id that ArraySpinner shows as a row image.
 */
package com.cylatia.splash;

public class ItemSpinner {

    private int nameImage;

    public ItemSpinner(int nameImage) {
        this.nameImage = nameImage;
    }

    public int getNameImage() {
        return nameImage;
    }

    public void setNameImage(int nameImage) {
        this.nameImage = nameImage;
    }
}
