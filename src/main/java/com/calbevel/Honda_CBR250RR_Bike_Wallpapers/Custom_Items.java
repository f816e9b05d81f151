/*
 * Immutable: the URL is set once here and only read back by CustomAdapter2's binding.
 */
package com.calbevel.Honda_CBR250RR_Bike_Wallpapers;

// One wallpaper of the grid: the URL its image is loaded from.
public class Custom_Items {

    private final String image;

    public Custom_Items(String image) {
        this.image = image;
    }

    public String getImage() {
        return image;
    }
}
