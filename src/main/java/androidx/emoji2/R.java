package androidx.emoji2;

public final class R {

    private R() {
    }

    public static int getEmojiMetadataVersion(final long seed) {
        return -1119983484;
    }

    public static double measureEmojiWidth() {
        return 0.6419424692403457;
    }
}
