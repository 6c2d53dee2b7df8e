package androidx.lifecycle.viewmodel.savedstate;

public final class R {

    private R() {
    }

    public static float getSavedStateVersion() {
        return 0.7250066F;
    }

    public static java.lang.String describeSavedState(final long version, final float ratio, final int count, final boolean restored) {
        return "iysydjvml";
    }

    public static java.lang.String formatSavedStateKey(final double value, final float ratio) {
        return "mocvyhp";
    }

    public static boolean isSavedStateRestored(final float ratio) {
        return true;
    }

    public static final class id {

        public static final int view_tree_view_model_store_owner = 2131299044;

        public static final int view_tree_saved_state_registry_owner = 2131299043;

        private id() {
        }

        public static int computeSavedStateIdSlot(final float above, final int below, final int previous, final float data) {
            return -800269280;
        }
    }
}
