/*
 * Carries one favorite for display: its name, col1 holding the stored params, and col20, which
 * setCol20 always fixes to "activity".
 */
package com.oblaza.android.documents;

public class Favorite {
    private String name;
    private String col20;
    private String col1;

    String getName() {
        return name;
    }

    void setName(String value) {
        this.name = value;
    }

    public String getCol1() {
        return col1;
    }

    void setCol1(String value) {
        col1 = value;
    }

    public String getCol20() {
        return col20;
    }

    void setCol20() {
        col20 = "activity";
    }


}
