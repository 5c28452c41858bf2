// Stand-in for the Toro video-list library (im.ene.toro), which no registry serves: how a
// player treats the end of its media.
package im.ene.toro.exoplayer;

/**
 * This is an enum here, so only these two values exist; in Toro, MediaSourceBuilder is an
 * interface, and DEFAULT and LOOPING are two of its implementations.
 */
public enum MediaSourceBuilder {
    DEFAULT,
    LOOPING
}
