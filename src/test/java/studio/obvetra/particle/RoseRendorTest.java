/*
 * Builds both RoseRendor classes with the same Robolectric application context and arguments, then
 * checks that each sets a one-part sticker with the given image, a duration of 5000, and left and
 * right screen anchors of -1 and -2.
 */
package studio.obvetra.particle;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import cn.ezandroid.ezfilter.extra.sticker.StickerRender;
import cn.ezandroid.ezfilter.extra.sticker.model.Component;
import studio.obvetra.AppTestBase;

public class RoseRendorTest extends AppTestBase {

    @Test
    public void bothRenderersGetAFullScreenOnePartSticker() {
        // Both renderers go through the same checks; the second is written in full because both
        // classes share the simple name RoseRendor.
        for (StickerRender render : new StickerRender[]{
                new RoseRendor(RuntimeEnvironment.getApplication(), "/rose", 5, "rose.png"),
                new studio.obvetra.particle.particle.RoseRendor(RuntimeEnvironment.getApplication(), "/rose", 5, "rose.png")}) {
            assertEquals(1, render.getSticker().components.size());
            Component part = render.getSticker().components.get(0);
            // The 5 passed to each constructor is expected back as 5000.
            assertEquals(5000, part.duration);
            assertEquals("rose.png", part.src);
            assertEquals(-1, render.getScreenAnchor().leftAnchor.anchor);
            assertEquals(-2, render.getScreenAnchor().rightAnchor.anchor);
        }
    }
}
