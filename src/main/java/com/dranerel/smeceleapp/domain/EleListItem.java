/*
 * One row of an elevator list: a name, a position and an int icon value. All three are given to
 * the constructor and can be changed through setters.
 */
package com.dranerel.smeceleapp.domain;

/**
 * @Description 电梯列表item对象
 */

public class EleListItem {
    private String eleName;
    private String elePosition;
    private int eleIcon;

    /**
     * This is the only constructor, so each item needs all three values; there is no no-argument
     * form.
     */
    public EleListItem(String eleName, String elePosition, int eleIcon) {
        this.eleName = eleName;
        this.elePosition = elePosition;
        this.eleIcon = eleIcon;
    }

    public String getEleName() {
        return eleName;
    }

    public void setEleName(String eleName) {
        this.eleName = eleName;
    }

    public String getElePosition() {
        return elePosition;
    }

    public void setElePosition(String elePosition) {
        this.elePosition = elePosition;
    }

    public int getEleIcon() {
        return eleIcon;
    }

    public void setEleIcon(int eleIcon) {
        this.eleIcon = eleIcon;
    }
}
