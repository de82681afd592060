package androidx.lifecycle.viewmodel.ktx;

/**
 * Class containing IDs used in the androidx.lifecycle.lifecycle-viewmodel-ktx library.
 */
public final class R {
    // This class is not instantiatable
    private R() {
    }

    /**
     * Class containing IDs used in the androidx.lifecycle.lifecycle-viewmodel-ktx library.
     */
    public static final class id {
        // This class is not instantiatable
        private id() {
        }

        /**
         * Tag to set to when setting a {@link androidx.lifecycle.ViewModelStoreOwner}
         * on a view, in order to scope a {@link androidx.lifecycle.ViewModel} to that view.
         */
        public static final int view_tree_view_model_store_owner = 0x7f0a0241;
    }
}
