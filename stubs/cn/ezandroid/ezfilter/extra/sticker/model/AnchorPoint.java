// Stand-in for the EZFilter sticker renderer (not rebuilt here): an anchor given as a reference
// point and an x and y offset from it.
package cn.ezandroid.ezfilter.extra.sticker.model;

public class AnchorPoint {
    public int anchor;
    public int x;
    public int y;

    public AnchorPoint(int anchor, int x, int y) {
        this.anchor = anchor;
        this.x = x;
        this.y = y;
    }
}
