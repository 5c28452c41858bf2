// Stand-in for the Toro video-list library (im.ene.toro), which no registry serves: the settings
// that players are built with.
package im.ene.toro.exoplayer;

public final class Config {
    final MediaSourceBuilder mediaSourceBuilder;

    Config(MediaSourceBuilder mediaSourceBuilder) {
        this.mediaSourceBuilder = mediaSourceBuilder;
    }

    public Builder newBuilder() {
        return new Builder().setMediaSourceBuilder(mediaSourceBuilder);
    }

    public static final class Builder {
        private MediaSourceBuilder mediaSourceBuilder = MediaSourceBuilder.DEFAULT;

        public Builder setMediaSourceBuilder(MediaSourceBuilder mediaSourceBuilder) {
            this.mediaSourceBuilder = mediaSourceBuilder;
            return this;
        }

        public Config build() {
            return new Config(mediaSourceBuilder);
        }
    }
}
