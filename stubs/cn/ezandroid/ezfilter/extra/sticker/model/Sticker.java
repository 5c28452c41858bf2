// Stand-in for the EZFilter sticker renderer (not rebuilt here): a sticker made of parts.
package cn.ezandroid.ezfilter.extra.sticker.model;

import java.util.List;

public class Sticker {
    public List<Component> components;
}
