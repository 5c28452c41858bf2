/*
 * Configures a sticker renderer that shows one image component over the whole screen. The
 * constructor builds a Sticker with a single Component, sets its duration from dur and its source
 * from src, and anchors its texture. It then registers the sticker with setSticker and sets a
 * full-screen ScreenAnchor. mPath appears only in the log line.
 */
package studio.obvetra.particle.particle;

import android.content.Context;
import android.util.Log;

import cn.ezandroid.ezfilter.extra.sticker.StickerRender;
import cn.ezandroid.ezfilter.extra.sticker.model.AnchorPoint;
import cn.ezandroid.ezfilter.extra.sticker.model.Component;
import cn.ezandroid.ezfilter.extra.sticker.model.ScreenAnchor;
import cn.ezandroid.ezfilter.extra.sticker.model.Sticker;
import cn.ezandroid.ezfilter.extra.sticker.model.TextureAnchor;

import java.util.ArrayList;

public class RoseRendor extends StickerRender {
    public RoseRendor(Context mContext,String mPath,int dur,String src) {
        super(mContext);
        // Logs at error level on every construction, without going through LogUtil's isEnableLog
        // switch.
        Log.e("TAG", "RoseRendor: Path==>"+mPath+"  src==>"+src);
        /*Sticker Animation*/
        Sticker stickerConfig = new Sticker();
        stickerConfig.components = new ArrayList<>();

        // 第一个动画组：开场
        Component start = new Component();
        // dur is in seconds and is converted to milliseconds, so a dur of 5 gives 5000. A dur
        // above 2147483 overflows the int product.
        start.duration = dur*1000; // 动画时长（dur秒）
        // 素材的路径
        start.src = src;
        // 素材宽高
         TextureAnchor textureStart = new TextureAnchor();
        textureStart.leftAnchor = new AnchorPoint(-1, 0, 0);
        textureStart.rightAnchor = new AnchorPoint(-2, 0, 0);
         // Copies start's width and height as they stand, and this code never assigns either one.
         textureStart.width = start.width;
         textureStart.height = start.height;
        start.textureAnchor = textureStart;
        stickerConfig.components.add(start);
        setSticker(stickerConfig);

        // 设置为全屏
        ScreenAnchor screenAnchor = new ScreenAnchor();
        screenAnchor.leftAnchor = new AnchorPoint(-1, 0, 0);
        screenAnchor.rightAnchor = new AnchorPoint(-2, 0, 0);
        setScreenAnchor(screenAnchor);

    }
}
