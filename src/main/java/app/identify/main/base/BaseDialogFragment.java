package app.identify.main.base;

/**
 * The dialog base under this package's name; it is app.scan.identify.base.BaseDialogFragment.
 */
public abstract class BaseDialogFragment extends app.scan.identify.base.BaseDialogFragment {
}
