// Stand-in for the EZFilter sticker renderer (a renderer, not rebuilt here): it draws nothing and
// keeps the sticker and screen anchor it is given.
package cn.ezandroid.ezfilter.extra.sticker;

import android.content.Context;

import cn.ezandroid.ezfilter.extra.sticker.model.ScreenAnchor;
import cn.ezandroid.ezfilter.extra.sticker.model.Sticker;

public class StickerRender {
    private Sticker sticker;
    private ScreenAnchor screenAnchor;

    public StickerRender(Context context) {
    }

    public void setSticker(Sticker sticker) {
        this.sticker = sticker;
    }

    public Sticker getSticker() {
        return sticker;
    }

    public void setScreenAnchor(ScreenAnchor screenAnchor) {
        this.screenAnchor = screenAnchor;
    }

    public ScreenAnchor getScreenAnchor() {
        return screenAnchor;
    }
}
