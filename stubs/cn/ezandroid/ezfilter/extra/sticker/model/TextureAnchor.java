// Stand-in for the EZFilter sticker renderer (not rebuilt here): where a part's image is pinned.
package cn.ezandroid.ezfilter.extra.sticker.model;

public class TextureAnchor {
    public AnchorPoint leftAnchor;
    public AnchorPoint rightAnchor;
    public int width;
    public int height;
}
