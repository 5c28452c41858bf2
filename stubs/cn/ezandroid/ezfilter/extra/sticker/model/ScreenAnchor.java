// Stand-in for the EZFilter sticker renderer (not rebuilt here): where a sticker is pinned on
// the screen.
package cn.ezandroid.ezfilter.extra.sticker.model;

public class ScreenAnchor {
    public AnchorPoint leftAnchor;
    public AnchorPoint rightAnchor;
}
