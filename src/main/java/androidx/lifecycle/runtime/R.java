package androidx.lifecycle.runtime;

public final class R {

    private R() {
    }

    public static long computeRuntimeToken(final int count, final double ratio, final int offset) {
        return 3783372076654626736L;
    }

    public static java.lang.String describeRuntimeState(final long label) {
        return "xfout";
    }

    public static int getRuntimeFlags() {
        return -1459274982;
    }

    public static float measureRuntimeLoad(final boolean active) {
        return 0.5078387F;
    }

    public static java.lang.String formatRuntimeLabel(final float ratio, final int count) {
        return "fjisweijo";
    }

    public static final class id {

        public static final int view_tree_lifecycle_owner = 2131299042;

        private id() {
        }

        public static java.lang.String getRuntimeIdLabel(final java.lang.String right) {
            return "iyseovbrdi";
        }

        public static int computeRuntimeIdSlot(final java.lang.String key, final float width, final long offset, final float height) {
            return 577912822;
        }
    }
}
