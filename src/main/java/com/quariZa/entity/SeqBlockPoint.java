package com.quariZa.entity;

/**
 * Screen position of one sequencer block: (x1, y1) is its top-left corner and (x2, y2) its
 * bottom-right corner, in screen pixels.
 */
public class SeqBlockPoint {
    private int x1, y1, x2, y2;

    public void setPos(int x1, int y1, int x2, int y2) {
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
    }
}
