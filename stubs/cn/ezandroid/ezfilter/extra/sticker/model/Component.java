// Stand-in for the EZFilter sticker renderer (not rebuilt here): one part of a sticker, its
// image source, size and duration in milliseconds.
package cn.ezandroid.ezfilter.extra.sticker.model;

public class Component {
    public int duration;
    public String src;
    public int width;
    public int height;
    public TextureAnchor textureAnchor;
}
